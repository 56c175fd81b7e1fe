/*
 * Mapping that yields true only for a non-null, non-empty string.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.arch.core.util.Function

@Suppress("FunctionName")
private fun Function1() = Function { ocrResult: String? ->
    !ocrResult.isNullOrEmpty()
}
