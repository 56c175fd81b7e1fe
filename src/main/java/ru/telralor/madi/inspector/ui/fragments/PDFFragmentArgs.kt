/*
 * Carries the PDF screen's title and file URI as strings and converts them to and from a Bundle
 * under fixed keys, which toBundle and fromBundle must share. A missing key falls back to the same
 * default the constructor uses, while a key stored with a null value throws
 * IllegalArgumentException.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class PDFFragmentArgs(
    val directionTitle: String = "\"\"",
    val directionFileUri: String = "\"\""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("direction_title", this.directionTitle)
        result.putString("direction_file_uri", this.directionFileUri)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PDFFragmentArgs {
            // Set before reading, so the bundle resolves its values with this class's loader.
            bundle.classLoader = PDFFragmentArgs::class.java.classLoader
            val __directionTitle : String
            // containsKey separates an absent key, which gets the default, from an explicit null,
            // which is rejected.
            if (bundle.containsKey("direction_title")) {
                __directionTitle = bundle.getString("direction_title") ?:
                        throw IllegalArgumentException("Argument \"direction_title\" is marked as non-null but was passed a null value.")
            } else {
                __directionTitle = "\"\""
            }
            val __directionFileUri : String
            if (bundle.containsKey("direction_file_uri")) {
                __directionFileUri = bundle.getString("direction_file_uri") ?:
                        throw IllegalArgumentException("Argument \"direction_file_uri\" is marked as non-null but was passed a null value.")
            } else {
                __directionFileUri = "\"\""
            }
            return PDFFragmentArgs(__directionTitle, __directionFileUri)
        }
    }
}
