/*
 * Holds the one required navigation argument, the offense group id, and converts it to and from a
 * Bundle under the key "offenseGroupId".
 */
package ru.telralor.madi.inspector.ui.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class OffenseTypeFragmentArgs(
    val offenseGroupId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one fromBundle reads, or the round trip fails.
        result.putString("offenseGroupId", this.offenseGroupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OffenseTypeFragmentArgs {
            bundle.classLoader = OffenseTypeFragmentArgs::class.java.classLoader
            // Both a missing key and a stored null throw IllegalArgumentException, so any instance
            // returned has a non-null id.
            val offenseGroupId : String?
            if (bundle.containsKey("offenseGroupId")) {
                offenseGroupId = bundle.getString("offenseGroupId")
                if (offenseGroupId == null) {
                    throw IllegalArgumentException("Argument \"offenseGroupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offenseGroupId\" is missing and does not have an android:defaultValue")
            }
            return OffenseTypeFragmentArgs(offenseGroupId)
        }
    }
}
