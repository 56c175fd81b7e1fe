/*
 * Holds the rating screen's navigation arguments and converts them to and from a Bundle under the
 * keys title, type, district and id. title, type and district are required. fromBundle throws
 * IllegalArgumentException when any of them is absent, or when title or type is present but null.
 * id is optional and defaults to 0, both in the constructor and when its key is missing.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class RatingFragmentArgs(
        val title: String,
        val type: String,
        val district: Long,
        val id: Long = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle reads and the ones RatingFragmentDirections
        // writes.
        result.putString("title", this.title)
        result.putString("type", this.type)
        result.putLong("district", this.district)
        result.putLong("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): RatingFragmentArgs {
            // Sets the class loader the Bundle uses when unparcelling its contents.
            bundle.classLoader = RatingFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that exists but maps to null is rejected too, since title is non-null in
                // the class.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __district : Long
            if (bundle.containsKey("district")) {
                // containsKey is checked first because getLong alone would return 0 for a missing
                // key instead of failing.
                __district = bundle.getLong("district")
            } else {
                throw IllegalArgumentException("Required argument \"district\" is missing and does not have an android:defaultValue")
            }
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = 0L
            }
            return RatingFragmentArgs(
                    title = __title,
                    type = __type,
                    district = __district,
                    id = __id
            )
        }
    }
}
