package ru.telralor.pakpm.shared.extentions

import android.content.res.Resources
import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

private val density: Float get() = Resources.getSystem().displayMetrics.density

/**
 * Pixels for this many dp, by the system display density, rounded to the nearest pixel.
 */
val Int.dp: Int
    @JvmName("dpToPx") get() = (this * density).roundToInt()

val Float.dp: Float
    @JvmName("dpToPx") get() = this * density

fun Int.getDp(): Int = dp

fun Float.getDp(): Float = dp

@JvmName("getDpOf")
fun getDp(value: Float): Float = value.dp

fun Boolean.toInt(): Int = if (this) 1 else 0

/**
 * Parses "#RRGGBB" or "#AARRGGBB" (or a colour name); [defaultColor] when it does not parse.
 */
@ColorInt
fun String.toColor(@ColorInt defaultColor: Int): Int =
    runCatching { Color.parseColor(this) }.getOrDefault(defaultColor)
