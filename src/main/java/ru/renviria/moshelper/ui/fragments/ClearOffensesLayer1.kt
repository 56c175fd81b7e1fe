/*
 * Empties the fragment's first offense layer collection through its clear call.
 */
package ru.renviria.moshelper.ui.fragments

internal suspend fun MapFragment.clearOffensesLayer1() = offensesLayer1ObjectCollection.clear()
