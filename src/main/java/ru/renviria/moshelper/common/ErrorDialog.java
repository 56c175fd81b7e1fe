/*
 * Dialog builder preset with the error title, an OK button and a message given either as text or
 * as a string resource; callers still create and show it.
 */
package ru.renviria.moshelper.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import ru.renviria.moshelper.R;

public class ErrorDialog extends AlertDialog.Builder {
    public ErrorDialog(Context context, String message) {
        super(context);
        setTitle(R.string.error);
        setMessage(message);
        // With a null listener, OK only dismisses the dialog.
        setPositiveButton(R.string.ok, null);
    }

    public ErrorDialog(@NonNull Context context, @StringRes int message) {
        super(context);
        setTitle(R.string.error);
        // The resource id is resolved right away through the given context, not when the dialog is
        // shown.
        setMessage(context.getString(message));
        setPositiveButton(R.string.ok, null);
    }
}
