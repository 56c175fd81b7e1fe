/*
 * Boolean negation usable wherever a (Boolean) -> Boolean function is expected.
 */
package ru.renviria.moshelper.ui.viewmodel

internal object AutoSignDetectNegate : Function1<Boolean, Boolean> {

    override fun invoke(p1: Boolean): Boolean = !p1
}
