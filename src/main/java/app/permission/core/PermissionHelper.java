/*
 * Answers a runtime permission request by walking the permission and grant arrays side by side.
 */
package app.permission.core;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Receives the answers to runtime permission requests from the base activities.
 */
public class PermissionHelper {

    /**
     * Returns true when every permission asked for was granted; the refused ones are logged.
     */
    public static boolean onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        boolean allGranted = true;
        // The walk stops at the shorter array, so unmatched entries are ignored. With empty arrays
        // the loop never runs and the result is true.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                Log.w(activity.getClass().getSimpleName(), "permission refused: " + permissions[i] + " (request " + requestCode + ")");
            }
        }
        return allGranted;
    }
}
