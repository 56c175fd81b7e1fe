/*
 * Empties offensesLayer4ObjectCollection by removing all map objects it holds.
 */
package ru.renviria.moshelper.ui.fragments

private fun MapFragment.clearLayer4() {
    offensesLayer4ObjectCollection.clear()
}
