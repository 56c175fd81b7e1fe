/*
 * Process-wide map from font name plus weight to a loaded typeface, filled by getFont.
 */
package ru.telralor.pakpm.shared.binding

import android.graphics.Typeface

import java.util.HashMap

object FontCache {
    val fonts = HashMap<String, Typeface>()
}
