/*
 * Reports whether the calling thread is the UI thread by comparing its looper with Android's main
 * looper.
 */
package com.obdera.yczscy.update;

import android.os.Looper;

public abstract class ThreadUtil {
    /**
     * 判断是否为主(Ui)线程
     *
     * @return 如果在主线程, 则返回true
     */
    public static boolean isMainThread() {
        Looper looper = Looper.myLooper();
        return looper != null && looper == Looper.getMainLooper();
    }

}
