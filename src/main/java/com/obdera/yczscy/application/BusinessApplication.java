/*
 * Application subclass that keeps itself in a static context for app-wide use and starts Umeng
 * analytics at launch.
 */
package com.obdera.yczscy.application;

import android.content.Context;

import com.obdera.cdelbaselib.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class BusinessApplication extends BaseApplication {

    private static Context appContext;


    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before analytics init, so getAppContext returns null only until onCreate runs.
        appContext = this;
        initUMApp();

    }

    private void initUMApp() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);

        // AUTO lets the SDK record activity pages without manual calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

}
