/*
 * Static helpers that inspect the device and the app: whether other installed apps request mock
 * location or the mock setting is on, a three-signal root heuristic, GPS state, device name, ID
 * and display size, plus file and asset readers and writers that log failures through ErrorLogger
 * rather than throw. getUserAgent joins getDeviceName, the Android release and a CRC32 of the
 * installed APK; that checksum is the only shared state, held in sBinaryChecksum and filled by
 * updateBinaryChecksum on the first getUserAgent call. getDeviceID and getUserAgent take their
 * Context from App.Companion.getSContext, so it must be set before they run.
 */
package ru.renviria.moshelper.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;

import androidx.annotation.NonNull;

import logging.ErrorLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import ru.renviria.moshelper.App;
import ru.telralor.pakpm.data.services.SettingsService;

public final class Utils {

    /**
     * Walks every installed package and returns true at the first one, other than this app and
     * those isWhiteListApplication accepts, whose requested permissions include
     * ACCESS_MOCK_LOCATION; false if none does.
     */
    public static boolean areThereMockPermissionApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo applicationInfo : packages) {
            try {
                PackageInfo packageInfo = pm.getPackageInfo(applicationInfo.packageName,
                        PackageManager.GET_PERMISSIONS);

                // Get Permissions
                String[] requestedPermissions = packageInfo.requestedPermissions;

                // requestedPermissions is null for a package that requests none, so it is checked
                // before looping.
                if (requestedPermissions != null) {
                    for (String requestedPermission : requestedPermissions) {
                        if (requestedPermission.equals(
                                "android.permission.ACCESS_MOCK_LOCATION") &&
                                !applicationInfo.packageName.equals(context.getPackageName()) &&
                                !isWhiteListApplication(applicationInfo.packageName)) {
                            return true;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A package that can't be looked up is logged and skipped, so the scan goes on.
                ErrorLogger.logException(e, "Exception");
            }
        }

        return false;
    }

    public static boolean canHandleIntent(@NonNull Context context, @NonNull Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Overwrites dst with the bytes of src. Errors, a missing src included, are logged and not
     * rethrown, as in writeStringToFile.
     */
    public static void copyFile(File src, File dst) {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int count;
            // read gives -1 at end of input, which ends the loop after the last chunk is written.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e, "Exception");
        }
    }

    public static File getCacheDir(Context context, String subDirName) {
        // External cache is preferred, with the internal cache as fallback when that gives null;
        // mkdirs creates any missing parents, and the directory is returned whether or not it
        // already existed.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) cacheDir = context.getCacheDir();
        File dir = new File(cacheDir, subDirName);
        dir.mkdirs();
        return dir;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceID() {
        return Settings.Secure.getString(
                App.Companion.getSContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The check is case-sensitive: manufacturer "Google" with model "Pixel 5" gives "Google
        // Pixel 5", while a model already starting with the manufacturer is used alone, only
        // capitalized.
        if (model.startsWith(manufacturer)) {
            return TextUtil.capitalize(model);
        } else {
            return TextUtil.capitalize(manufacturer) + " " + model;
        }
    }

    public static Point getDisplaySize(Activity activity) {
        Display display
                = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static Bitmap getResourceBitmap(Context context, int resourceId) {
        return BitmapFactory.decodeResource(context.getResources(), resourceId);
    }

    public static String getUserAgent() {
        Context context = App.Companion.getSContext();

        String deviceName = getDeviceName();
        String androidVersion = Build.VERSION.RELEASE;

        // A one-letter release from 'A' to 'Z' becomes a number: 'Q' gives 16 - 6 = 10, and since
        // char arithmetic yields an int, valueOf prints digits; any other release string is used
        // as is.
        if (androidVersion.length() == 1 && androidVersion.charAt(0) >= 'A' &&
                androidVersion.charAt(0) <= 'Z')
            androidVersion = String.valueOf(androidVersion.charAt(0) - 'A' - 6);

        // Drops every character that is not a word character, whitespace or dot, so "Pixel-5 (XL)"
        // becomes "Pixel5 XL".
        String regex = "[^\\w\\d\\s.]";
        Pattern p = Pattern.compile(regex);
        deviceName = p.matcher(deviceName).replaceAll("");

        // The checksum is computed once and kept; a failed computation stores "EXC", which is
        // non-null, so it is not retried.
        if (sBinaryChecksum == null) {
            updateBinaryChecksum(context);
        }

        // Yields "MosHelper/<version> (Android; name; release; checksum)", with the version taken
        // from the literal below.
        return String.format("MosHelper/%s (Android; %s; %s; %s)",
                "3.1.8.798",
                deviceName,
                androidVersion,
                sBinaryChecksum);
    }

    /**
     * Scores three signals and reports rooted when at least two hold: a blacklisted package is
     * installed, a non-whitelisted /system/app entry contains both "super" and "apk", or /data is
     * writable. Both lists come from SettingsService.
     */
    public static boolean isDeviceRooted(Context context) {
        boolean firstCondition = false;
        boolean secondCondition = false;

        PackageManager packageManager = context.getPackageManager();

        String[] blackList = SettingsService.INSTANCE.getBlackList();
        for (String blackListAppName : blackList) {
            try {
                // getPackageInfo throws for a package that isn't installed, so reaching the next
                // line means it is present; any exception counts as absent.
                packageManager.getPackageInfo(blackListAppName, PackageManager.GET_ACTIVITIES);
                firstCondition = true;
                break;
            } catch (Exception ignored) {
            }
        }

        String[] whiteList = SettingsService.INSTANCE.getWhiteList();
        // A host without the system app directory (Robolectric's) lists nothing there.
        String[] installedApps = new File("/system/app").list();
        if (installedApps == null) installedApps = new String[0];
        for (String installedApp : installedApps) {
            // Entries are lowercased so "Super" or "APK" in any case still match; the whitelist
            // comparison ignores case too.
            installedApp = installedApp.toLowerCase();
            boolean isInWhiteList = false;
            for (String whiteListAppName : whiteList) {
                if (whiteListAppName.equalsIgnoreCase(installedApp)) {
                    isInWhiteList = true;
                    break;
                }
            }

            if (!isInWhiteList &&
                    installedApp.contains("super") && installedApp.contains("apk")) {
                secondCondition = true;
                break;
            }
        }


        boolean thirdCondition = new File("/data").canWrite();

        // For example, a blacklisted package plus a writable /data gives 1 + 0 + 1 = 2, which is
        // enough.
        int countTrueConditions =
                (firstCondition ? 1 : 0) + (secondCondition ? 1 : 0) + (thirdCondition ? 1 : 0);

        return countTrueConditions >= 2;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isMockSettingsON(Context context) {
        // True for any value of the secure setting "mock_location" other than "0".
        if (!Settings.Secure.getString(
                context.getContentResolver(), "mock_location").equals("0")) return true;
        else return false;
    }

    /**
     * Accepts any package under the com.samsung.android prefix (case-sensitive) and, ignoring
     * case, the single name checked next.
     */
    private static boolean isWhiteListApplication(String packageName) {
        if (packageName.startsWith("com.samsung.android")) {
            return true;
        }
        if (packageName.equalsIgnoreCase("com.sec.enterprise.knox.express")) {
            return true;
        }

        return false;
    }

    public static String readAssetsFileToString(Context context, String assetsFilePath) {
        StringBuilder builder = new StringBuilder();
        try {
            InputStream inputStream;
            InputStreamReader reader;
            BufferedReader bufferedReader;

            // Decoded with the platform default charset; lines are joined with "\n" only between
            // them, so terminators, "\r\n" included, and any trailing newline are dropped:
            // "a\r\nb\n" reads as "a\nb". Any exception is logged and gives null.
            inputStream = context.getResources().getAssets().open(assetsFilePath);
            reader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(reader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (builder.length() > 0) {
                    builder.append("\n");
                }
                builder.append(line);
            }
            bufferedReader.close();
            reader.close();
            inputStream.close();

        } catch (Exception e) {
            ErrorLogger.logException(e, "Exception");
            return null;
        }
        return builder.toString();
    }

    public static String readFileToString(File file) {
        StringBuilder builder = new StringBuilder();
        try {
            // A missing file gives null without logging and an empty file gives ""; reading
            // otherwise matches readAssetsFileToString.
            if (!file.exists()) {
                return null;
            }

            FileInputStream inputStream;
            InputStreamReader reader;
            BufferedReader bufferedReader;

            inputStream = new FileInputStream(file);
            reader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(reader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (builder.length() > 0) {
                    builder.append("\n");
                }
                builder.append(line);
            }
            bufferedReader.close();
            reader.close();
            inputStream.close();

        } catch (Exception e) {
            ErrorLogger.logException(e, "Exception");
            return null;
        }
        return builder.toString();
    }

    /**
     * Decimal CRC32 of the installed APK, or "EXC"; null until getUserAgent first needs it.
     */
    private static String sBinaryChecksum;

    /**
     * Streams the APK at sourceDir through CRC32 in 4 KB chunks and stores getValue() as decimal,
     * an unsigned 32-bit value from 0 to 4294967295; any failure, such as an unreadable file,
     * stores "EXC" instead.
     */
    private static void updateBinaryChecksum(Context context) {
        try {
            ApplicationInfo appInfo = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .applicationInfo;
            ErrorLogger.logInfo("Installed package: %s", appInfo.packageName);
            ErrorLogger.logInfo("Apk file path: %s", appInfo.sourceDir);
            File file = new File(appInfo.sourceDir);

            CRC32 crc = new CRC32();
            byte[] buf = new byte[4096];
            int readed;

            InputStream is = new FileInputStream(file);

            BufferedInputStream bis = new BufferedInputStream(is);

            while ((readed = bis.read(buf)) > 0)
                crc.update(buf, 0, readed);

            bis.close();
            is.close();
            sBinaryChecksum = String.valueOf(crc.getValue());
            ErrorLogger.logInfo("Binary Checksum: %s", sBinaryChecksum);
        } catch (Exception e) {
            sBinaryChecksum = "EXC";
        }
    }

    public static void writeStringToFile(File file, String string) {
        FileOutputStream outputStream;
        BufferedOutputStream bufferedOutputStream;
        try {
            outputStream = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(outputStream);
            // The string is encoded as UTF-8 and replaces any previous content; errors are logged,
            // not thrown.
            bufferedOutputStream.write(string.getBytes("utf-8"));
            bufferedOutputStream.close();
            outputStream.close();
        } catch (Exception e) {
            ErrorLogger.logException(e, "Exception");
        }
    }



}
