/*
 * Mapping that yields true whenever the given drawable is not null.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.graphics.drawable.Drawable

import androidx.arch.core.util.Function

@Suppress("FunctionName")
private fun Function5() = Function { drawable: Drawable? ->
    drawable != null
}
