/*
 * Fetches one URL with HttpURLConnection on a new thread and writes the body to dir/fileName,
 * overwriting any file already there. start spawns the thread and download does the transfer.
 * Every outcome is posted to the main looper through mainHandler, so the callbacks always run on
 * the UI thread. The callback fields are read only when the posted task runs, so setting them
 * after start still takes effect if that happens before the posted task runs.
 */
package com.obdera.yczscy.update.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obdera.yczscy.update.callback.ErrorCallback;
import com.obdera.yczscy.update.callback.MessageCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file to dir/fileName on a background thread, then reports on the main thread:
 * the message callback gets the saved path, the error callback gets what went wrong.
 */
public class Downloader {
    private final Context context;
    private final String url;
    private final File target;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ErrorCallback errorCallback;
    private MessageCallback messageCallback;

    public Downloader(Context context, String url, String dir, String fileName) {
        this.context = context;
        this.url = url;
        this.target = new File(dir, fileName);
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "Downloader").start();
    }

    private void download() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Anything other than 200, including other 2xx codes, counts as failure; the early
            // return still reaches the finally that disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                reportError("下载失败: HTTP " + connection.getResponseCode());
                return;
            }
            // Try-with-resources closes both streams even when a read or write throws; the
            // exception then reaches the outer catch and is reported.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 only at end of stream and may fill less than the 8 KB buffer, so
                // only the bytes actually read are written.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            final String path = target.getAbsolutePath();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (messageCallback != null) {
                        messageCallback.onMessages(path);
                    }
                }
            });
        } catch (Exception e) {
            // The text carries the exception's class name and message, e.g. for a
            // java.net.UnknownHostException.
            reportError("下载失败: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void reportError(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (errorCallback != null) {
                    errorCallback.onError(message);
                }
            }
        });
    }
}
