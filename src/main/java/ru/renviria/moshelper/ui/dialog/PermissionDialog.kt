/*
 * Builds alert dialogs for two cases: no app can handle an intent, and a permission needs
 * explaining with a way to reach the app's system settings. Each factory only creates the dialog;
 * the caller must show it.
 */
package ru.renviria.moshelper.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import ru.renviria.moshelper.R

/**
 * A null listener on OK means the button only dismisses the dialog.
 */
fun newNoAppropriateAppDialog(context: Context): AlertDialog = AlertDialog
    .Builder(context)
    .setMessage(R.string.error_intent_no_app_text)
    .setPositiveButton(R.string.ok, null)
    .create()

/**
 * OK just dismisses, while the Settings button opens the system details screen of this app so the
 * user can grant the permission there.
 */
fun newRationalPermissionDialog(context: Context, @StringRes messageRes: Int): AlertDialog = AlertDialog
    .Builder(context)
    .setMessage(messageRes)
    .setPositiveButton(context.getString(R.string.ok), null)
    .setNegativeButton(context.getString(R.string.settings)) { _, _ ->
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" URI built from this app's package name tells the settings screen which app
        // to show.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
    .create()
