/*
 * A progress dialog that cannot be cancelled and takes its message from a string resource.
 */
package ru.renviria.moshelper.common;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(@NonNull Context context, @StringRes int message) {
        super(context);
        setMessage(context.getString(message));
        // Back press and outside touches do not close it, so whoever shows it must dismiss it.
        setCancelable(false);
    }
}
