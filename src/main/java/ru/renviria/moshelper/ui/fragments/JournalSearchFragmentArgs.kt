/*
 * Holds this screen's navigation arguments, an offense id and a search query, and converts them to
 * and from a Bundle under the keys "offenseId" and "query". A missing key falls back to the
 * constructor default, 0 or the empty string.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class JournalSearchFragmentArgs(
    val offenseId: Long = 0L,
    val query: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("offenseId", this.offenseId)
        result.putString("query", this.query)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JournalSearchFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = JournalSearchFragmentArgs::class.java.classLoader
            val __offenseId : Long
            if (bundle.containsKey("offenseId")) {
                __offenseId = bundle.getLong("offenseId")
            } else {
                __offenseId = 0L
            }
            val __query : String?
            if (bundle.containsKey("query")) {
                __query = bundle.getString("query")
                // A present key holding null is rejected with an exception rather than replaced by
                // the default.
                if (__query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
                }
            } else {
                __query = ""
            }
            return JournalSearchFragmentArgs(__offenseId, __query)
        }
    }
}
