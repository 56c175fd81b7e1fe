package ru.renviria.moshelper.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /**
     * True only when the permission is currently granted. Revoked and never-asked permissions both
     * return false.
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Does nothing if the permission is already granted. Otherwise it calls the system request, and
     * when no rationale is due (never asked, or denied for good, when the system answers at once)
     * it also shows rationaleDialog, which leads to the settings.
     */
    public static void requestPermission(
            @NonNull Activity activity,
            @NonNull
                    String permission,
            int requestCode, @Nullable Dialog rationaleDialog) {
        if (!hasPermission(activity, permission)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    && rationaleDialog != null) {
                rationaleDialog.show();
            }
            ActivityCompat.requestPermissions(activity, new String[] { permission }, requestCode);
        }
    }

}
