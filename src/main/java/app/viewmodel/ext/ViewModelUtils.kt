package app.viewmodel.ext

import org.koin.core.definition.BeanDefinition

/**
 * Mark [BeanDefinition] as view model
 */
fun BeanDefinition<*>.markAsViewModel() {
    // Overwrites any earlier value under this key, so repeated calls are harmless.
    properties["isViewModel"] = true
}
