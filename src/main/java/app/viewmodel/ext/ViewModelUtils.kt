package app.viewmodel.ext

import definition.Definition

/**
 * Mark [Definition] as view model
 */
fun Definition<*>.markAsViewModel() {
    // Overwrites any earlier value under this key, so repeated calls are harmless.
    properties["isViewModel"] = true
}
