/*
 * Creates a horizontal progress dialog with the given message, running from 0 to 100, but does not
 * show it. Callers show it and advance the progress themselves.
 */
package com.obdera.yczscy.widget;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogHelper {
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);     //进度条的样式
        progressDialog.setMessage(message);           //信息
        progressDialog.setMax( 100 );          //最大值
        progressDialog.setProgress( 0 );      //初始化进度
        progressDialog.setIndeterminate( false ); //是否不确定
        // The back key can close it, but no cancel listener is set here.
        progressDialog.setCancelable( true );     //是否能退出

        return progressDialog;
    }
}
