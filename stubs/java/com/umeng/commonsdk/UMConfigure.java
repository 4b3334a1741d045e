package com.umeng.commonsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK's start-up call (the SDK itself can't be had here). It
 * reads the app key and channel from the manifest's meta-data as the real three-argument init
 * does, and sends nothing anywhere.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;
    private static String channel;

    /**
     * pushSecret is ignored in this stub, while the real Umeng SDK uses it to set up its push
     * service.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                appKey = metaData.getString("UMENG_APPKEY");
                channel = metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("UMConfigure", e);
        }
        Log.i("UMConfigure", "analytics stand-in: key=" + appKey + ", channel=" + channel + ", device=" + deviceType);
    }

    public static String getAppKey() {
        return appKey;
    }
}
