package ru.telralor.pakpm.shared.extentions

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * True while the context's configuration is in night mode.
 */
fun Context.isDarkMode(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

val Context.isDarkMode: Boolean
    @JvmName("isDarkModeProperty") get() = isDarkMode()

@JvmName("isDarkModeOf")
fun isDarkMode(context: Context): Boolean = context.isDarkMode()

/**
 * Colour of a theme attribute; a colour state list attribute gives its default colour.
 */
@ColorInt
fun Context.getAttributeColor(@AttrRes attr: Int): Int =
    obtainStyledAttributes(intArrayOf(attr)).run { getColor(0, 0).also { recycle() } }

@JvmName("getAttributeColorOf")
@ColorInt
fun getAttributeColor(context: Context, @AttrRes attr: Int): Int = context.getAttributeColor(attr)

/**
 * The colour resource a theme attribute points to (its caller resolves it with getColor).
 */
@ColorRes
fun Context.getAttributeColorValue(@AttrRes attr: Int): Int =
    TypedValue().also { theme.resolveAttribute(attr, it, true) }.resourceId

/**
 * Opens this app's page in the system settings, where the user can grant permissions.
 */
fun Context.openApplicationSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/**
 * The activity this context is or wraps; null for an application or service context.
 */
fun Context.getActivity(): AppCompatActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}

fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * True while a service of [serviceClass] of this app is running.
 */
@Suppress("DEPRECATION")
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean =
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .getRunningServices(Int.MAX_VALUE)
        .any { it.service.className == serviceClass.name }
