/*
 * Carries level and progress between navigation destinations as Int entries under the keys "level"
 * and "progress". toBundle writes both values. fromBundle reads each one back and uses 0 for a
 * missing key, so an empty bundle gives (0, 0), the same as the constructor defaults.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileLevelsFragmentArgs(
    val level: Int = 0,
    val progress: Int = 0
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("level", this.level)
        result.putInt("progress", this.progress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileLevelsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ProfileLevelsFragmentArgs::class.java.classLoader
            val __level : Int
            if (bundle.containsKey("level")) {
                __level = bundle.getInt("level")
            } else {
                __level = 0
            }
            val __progress : Int
            if (bundle.containsKey("progress")) {
                __progress = bundle.getInt("progress")
            } else {
                __progress = 0
            }
            return ProfileLevelsFragmentArgs(__level, __progress)
        }
    }
}
