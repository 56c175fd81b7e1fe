/*
 * Empties the fragment's second offense layer collection through its clear call.
 */
package ru.renviria.moshelper.ui.fragments

internal suspend fun MapFragment.clearOffensesLayer2() = offensesLayer2ObjectCollection.clear()
