/*
 * Removes every map object from offensesLayer3ObjectCollection, emptying that layer.
 */
package ru.renviria.moshelper.ui.fragments

private fun MapFragment.clearLayer3() {
    offensesLayer3ObjectCollection.clear()
}
