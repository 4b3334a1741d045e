/*
 * Reads the app's own PackageInfo and gives its version name and code, with fallbacks when the
 * lookup fails.
 */
package com.obdera.yczscy.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, from the manifest.
 */
public class PhoneUtil {

    public static String getVerName(Context context) {
        PackageInfo info = packageInfo(context);
        // Empty text when the lookup failed.
        return info == null ? "" : info.versionName;
    }

    public static int getVerCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 when the lookup failed.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Looks up this app's own package; flags 0 asks only for the basic fields, which
            // include both versions. Failure returns null, which the getters turn into their
            // fallbacks.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
