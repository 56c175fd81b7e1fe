/*
 * Holds the friend profile screen's two required integer navigation arguments, id and mutuality,
 * and converts them to and from a Bundle under those same keys. fromBundle throws
 * IllegalArgumentException when either key is absent, so neither value has a fallback.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FriendProfileFragmentArgs(
    val id: Int,
    val mutuality: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putInt("mutuality", this.mutuality)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FriendProfileFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = FriendProfileFragmentArgs::class.java.classLoader
            val __id : Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __mutuality : Int
            if (bundle.containsKey("mutuality")) {
                __mutuality = bundle.getInt("mutuality")
            } else {
                throw IllegalArgumentException("Required argument \"mutuality\" is missing and does not have an android:defaultValue")
            }
            return FriendProfileFragmentArgs(__id, __mutuality)
        }
    }
}
