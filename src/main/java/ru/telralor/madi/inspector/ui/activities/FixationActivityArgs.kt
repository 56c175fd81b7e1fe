/*
 * Carries the fixation activity's single required argument, offensesId, and converts it to and
 * from a Bundle. toBundle and fromBundle use the same "offensesId" key, so a bundle made by one is
 * read back by the other.
 */
package ru.telralor.madi.inspector.ui.activities

import android.os.Bundle
import androidx.navigation.NavArgs

data class FixationActivityArgs(
    val offensesId: String
) : NavArgs {
    /**
     * @return Bundle of args
     */
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offensesId", this.offensesId)
        return result
    }

    companion object {
        /**
         * @param bundle containing arguments
         * @return Object that holds arguments
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): FixationActivityArgs {
            bundle.classLoader = FixationActivityArgs::class.java.classLoader
            val __offensesId: String?
            if (bundle.containsKey("offensesId")) {
                __offensesId = bundle.getString("offensesId")
                if (__offensesId == null) {
                    throw IllegalArgumentException("Argument \"offensesId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offensesId\" is missing and does not have an android:defaultValue")
            }
            return FixationActivityArgs(__offensesId)
        }
    }
}
