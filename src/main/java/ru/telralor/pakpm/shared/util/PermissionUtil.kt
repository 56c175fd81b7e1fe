/*
 * Remembers, for each permission name, whether it is being asked for the first time. The flags
 * live in a private preferences file opened through a Context taken from Koin.
 */
package ru.telralor.pakpm.shared.util

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object PermissionUtil : KoinComponent {

    private val prefs: SharedPreferences = get<Context>().getSharedPreferences("PermissionUtil", Context.MODE_PRIVATE)

    fun firstTimeAskingPermission(permission: String, firstTime: Boolean) {
        prefs.edit().putBoolean(permission, firstTime).apply()
    }

    fun isFirstTimeAskingPermission(permission: String): Boolean {
        // A permission never stored counts as first-time until false is saved for it.
        return prefs.getBoolean(permission, true)
    }
}
