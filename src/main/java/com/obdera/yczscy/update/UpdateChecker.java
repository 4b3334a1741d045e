/*
 * Asks a server whether a newer app version exists, offers it in a dialog, downloads the APK into
 * the cache directory and hands it to the system installer. checkUpdate sends a signed request
 * through Retrofit, and its async callback stores the reply in updateInfo, which showDialog and
 * the three button listeners read later. The update button runs startDownload, whose Downloader
 * message callback calls installApk on the same cache path. Every other outcome goes out through
 * the success or error listener, so set those before checkUpdate; release clears the context and
 * both listeners.
 */
package com.obdera.yczscy.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.util.Log;

import com.obdera.yczscy.base.SysUrls;
import com.obdera.yczscy.entity.UpdateInfo;
import com.obdera.yczscy.update.callback.ErrorCallback;
import com.obdera.yczscy.update.callback.MessageCallback;
import com.obdera.yczscy.update.callback.PlainCallback;
import com.obdera.yczscy.update.callback.TaggedCallback;
import com.obdera.yczscy.update.download.Downloader;
import com.obdera.yczscy.utils.DateUtil;
import com.obdera.yczscy.utils.FileUtil;
import com.obdera.yczscy.utils.MD5;
import com.obdera.yczscy.utils.PhoneUtil;
import com.obdera.yczscy.utils.SharedPreferencesUtil;
import com.obdera.yczscy.utils.StringUtil;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpdateChecker implements PlainCallback, TaggedCallback {

    public static String tempApkName = "/temp.apk"; //临时APK文件名

    public static String appKey = "YOUR_APP_KEY"; // appkey

    private MessageCallback successListener; // 完成回调接口

    private ErrorCallback errorListener; // 失败回调接口

    private Downloader downloader;
    private AlertDialog dialog;

    private Context context; // 上下文

    /**
     * Chooses the second dialog button: when true, an ignore button (left out for forced updates);
     * when false, a cancel button. When false, it also shows a toast when no newer version exists.
     */
    private boolean manualCheck = true; // 手动检查? (静默检查或手动检查)

    private UpdateInfo updateInfo = null; // 保存从服务器上获取的参数

    private DialogInterface.OnClickListener updateClickListener = new DialogInterface.OnClickListener() { // 升级按钮点击事件
        public void onClick(DialogInterface dialog, int which) {
            UpdateChecker.this.dialog.dismiss();
            startDownload();
        }
    };
    private DialogInterface.OnClickListener ignoreClickListener = new DialogInterface.OnClickListener() { // 忽略此版本按钮点击事件
        @Override
        public void onClick(DialogInterface dialog, int which) {
            UpdateChecker.this.dialog.dismiss();
            //强制升级者不能忽略本版本
            if (null != updateInfo) {
                if ("1".equals(updateInfo.getForceupdate())) {
                    Log.e("Updater", "必须升级才能使用");
                } else {
                    // Parsing and re-printing normalises the code, e.g. "007" becomes "7"; the
                    // cancel listener passes the raw string instead.
                    int vercode = Integer.parseInt(updateInfo.getVerCode());
                    notifySuccess(String.valueOf(vercode), updateInfo.getInfo());
                }
            }

        }
    };
    private DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener() { // 取消按钮点击事件
        @Override
        public void onClick(DialogInterface dialog, int which) {
            UpdateChecker.this.dialog.dismiss();
            if (null != updateInfo) {
                notifySuccess(updateInfo.getVerCode(), updateInfo.getInfo());
            }
        }
    };

    public UpdateChecker(Context context, boolean manualCheck) {
        this.context = context;
        this.manualCheck = manualCheck;
    }

    /**
     * 关闭对话框
     */
    private void dismissDialog() {

        // Does nothing after release has cleared the context.
        if (this.context != null && dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * 开始下载APK
     */
    private void startDownload() {
        // Reports an error instead of downloading when no reply is stored or StringUtil.isNotNull
        // rejects the download path.
        if (updateInfo == null || !StringUtil.isNotNull(updateInfo.getDownloadpath())) {
            this.notifyError("updateInfo对象为空");
        } else {
            String cacheDir = context.getCacheDir().getAbsolutePath(); // 获取缓存目录
            downloader = new Downloader(this.context, updateInfo.getDownloadpath(),
                    cacheDir, tempApkName);
            downloader.setErrorCallback(new ErrorCallback() {
                public void onError(String strMessage) {
                    notifyError(strMessage);
                }
            });
            downloader.setMessageCallback(new MessageCallback() {
                public void onMessages(String... strMessages) {
                    // Any message from the downloader is taken as a finished download; the message
                    // strings are ignored.
                    installApk();
                }
            });
            downloader.start();
        }
    }

    /**
     * 自动安装程序
     */
    private void installApk() {
        try {
            String cacheDir = context.getCacheDir().getAbsolutePath(); // 获取缓存目录
            String newName = tempApkName;
            FileUtil.chmod("644", cacheDir + newName);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android 7 a file:// URI may not leave the app; the installer reads the APK through FileProvider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared in the manifest; otherwise
            // getUriForFile throws, and the catch below reports it.
            intent.setDataAndType(Build.VERSION.SDK_INT >= 24
                            ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(cacheDir + newName))
                            : Uri.parse("file://" + cacheDir + newName),
                    "application/vnd.android.package-archive");
            context.startActivity(intent); // 启动安装APK
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(e.toString());
        }
    }

    /**
     * After this, showDialog shows nothing and notifications are dropped, but checkUpdate still
     * reads the cleared context.
     */
    public void release() {
        dismissDialog();
        this.context = null;
        this.successListener = null;
        this.errorListener = null;
    }

    /**
     * 显示是否升级对话框
     *
     * @param message 提示文字信息
     */
    private void showDialog(CharSequence message) {
        if (this.context != null) {
            // The dialog is built only once; later calls reuse its first message and buttons even
            // if updateInfo has changed.
            if (dialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("版本更新");
                if (message != null) {
                    builder.setMessage(Html.fromHtml(message.toString()));
                }
                // The dialog can't be dismissed with back or an outside tap, so one of its buttons
                // must decide the outcome.
                builder.setCancelable(false);
                if (null != updateInfo) {
                    if (!"1".equals(updateInfo.getForceupdate())) {
                        builder.setPositiveButton("更新", updateClickListener);
                    } else {
                        builder.setPositiveButton("强制更新", updateClickListener);
                    }
                    if (manualCheck) {
                        if (!"1".equals(updateInfo.getForceupdate())) {
                            builder.setNeutralButton("忽略", ignoreClickListener);
                        }
                    } else {
                        builder.setNegativeButton("取消", cancelClickListener);
                    }
                }
                dialog = builder.create();

            }
            if (!dialog.isShowing() && this.context != null) {
                dialog.show();
            }
        }
    }

    public void checkUpdate() {
        // Returns without calling either listener, so a rejected appKey produces no callback at
        // all.
        if (!StringUtil.isNotNull(appKey)) return;
        // 访问的参数
        HashMap<String, Object> httpParams = new HashMap<>();
        String time = DateUtil.getString(new Date());
        // Holds the version name, not the numeric code, and is sent as "versioncode".
        String versionCode = PhoneUtil.getVerName(context);
        String userId = SharedPreferencesUtil.readString("userID", "");
        // The key is an MD5 of user id, version name, time and SysUrls.PERSONAL_KEY, joined in
        // that order; for user "42" and version "1.2" the hashed text begins "421.2", then the
        // time string and the key.
        String mingDiu = userId + versionCode + time + SysUrls.PERSONAL_KEY;
        String key = MD5.getMD5(mingDiu);

        httpParams.put("time", time);
        httpParams.put("pkey", key);
        httpParams.put("appkey", appKey);
        httpParams.put("uid", userId);
        httpParams.put("versioncode", versionCode);
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://manage.mobile.example/").addConverterFactory(GsonConverterFactory.create()).build();
        UpdateApi updateApi = retrofit.create(UpdateApi.class);
        Call<UpdateInfo> call = updateApi.checkUpdate(httpParams);
        // The request runs asynchronously; Retrofit on Android delivers these callbacks on the
        // main thread, which is why onResponse can build dialogs and toasts.
        call.enqueue(new Callback<UpdateInfo>() {
            @Override
            public void onResponse(Call<UpdateInfo> call, Response<UpdateInfo> response) {
                try {
                    Log.e("Updater", response.body().getCode());
                    updateInfo = response.body();
                    // Only a code of "1" counts as a valid reply; any other code is sent to the
                    // error listener.
                    if (!"1".equals(updateInfo.getCode())) {
                        notifyError("返回值中code不等于１");
                        return;
                    }
                    if (updateInfo == null) {
                        notifyError("updateInfo对象为空");
                        return;
                    }
                    String content = updateInfo.getInfo();
                    // Compares the server's numeric version with the installed version code; e.g.
                    // server "12" against installed 11 gives true and opens the dialog.
                    int newVerCode = Integer.parseInt(updateInfo.getVerCode());
                    boolean hasNewVersion = newVerCode > PhoneUtil.getVerCode(context);

                    // With no newer version, a false manualCheck adds a toast before success, a
                    // true manualCheck reports success silently, and a newer version always opens
                    // the dialog without a success call yet.
                    if (!hasNewVersion && !manualCheck) {
                        // 已是最新版本
                        ToastUtil.showToast(context.getApplicationContext(), "已是最新版本");
                        notifySuccess(String.valueOf(newVerCode), content);
                    } else if (hasNewVersion) {
                        // 有新版本

                        showDialog(content);
                    } else {
                        notifySuccess(String.valueOf(newVerCode), content);
                    }
                } catch (Exception e) {
                    // A missing body or a non-numeric version code lands here and is passed on as
                    // error text.
                    e.printStackTrace();
                    notifyError(e.toString());
                }
            }

            @Override
            public void onFailure(Call<UpdateInfo> call, Throwable t) {
                // Network and conversion failures reach only the error listener.
                notifyError(t.toString());
            }
        });
    }

    /**
     * With no listener set, the message is dropped.
     */
    private void notifyError(String errorInfo) {
        if (this.errorListener != null) {
            this.errorListener.onError(errorInfo);
        }
    }

    /**
     * The listener receives the version code first and then the info text, as two varargs entries.
     */
    private void notifySuccess(String newVersionCode, String info) {
        if (this.successListener != null) {
            this.successListener.onMessages(newVersionCode, info);
        }
    }

    public void setSuccessListener(MessageCallback messageCallback) {
        this.successListener = messageCallback;
    }

    public void setErrorListener(ErrorCallback errorCallback) {
        this.errorListener = errorCallback;
    }

}
