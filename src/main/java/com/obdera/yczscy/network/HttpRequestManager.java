/*
 * Runs a Retrofit Observable off the main thread and reports its lifecycle to a RequestCallback on
 * the Android main thread. request subscribes an inner Subscriber that turns the ResponseBody into
 * trimmed text. The callback's tag is passed back on every call so that a single listener can tell
 * apart its concurrent requests.
 */
package com.obdera.yczscy.network;

import android.util.Log;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import java.io.IOException;

public class HttpRequestManager {

    private static HttpRequestManager instance;
    private HttpRequestManager(){}

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized HttpRequestManager getInstance(){
        if(instance == null){
            instance = new HttpRequestManager();
        }
        return instance;
    }


    /**
     * 网络请求执行
     * @param apiCall
     * @param tag
     * @param callback
     */
    public void request(Observable<ResponseBody> apiCall, String tag, RequestCallback callback){
        // subscribeOn puts the HTTP work on the io pool, and observeOn delivers onNext, onError
        // and onCompleted on the main thread.
        apiCall.subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(tag, callback));
    }


    /**
     * 网络请求回调类
     */
    private class ResponseSubscriber extends Subscriber<ResponseBody>{

        private String tag;
        private RequestCallback callback;

        public ResponseSubscriber(String tag, RequestCallback callback){
            this.tag = tag;
            this.callback = callback;
        }

        @Override
        public void onCompleted() {
            Log.e("lty", "onCompleted");
            if(callback != null){
                callback.onCompleted(tag);
            }
        }

        @Override
        public void onStart() {
            // RxJava calls onStart inside subscribe on the thread that called request, before the
            // switch to io, so it is not guaranteed to run on the main thread.
            Log.e("lty", "onStart");
            if(callback != null){
                callback.onStart(tag);
            }
        }

        @Override
        public void onError(Throwable e) {
            Log.e("lty", "onError" + e.toString());
            if(callback != null){
                // Errors report an empty result string; the Throwable is passed as the error
                // object.
                callback.onFail("", e, tag);
            }
        }

        @Override
        public void onNext(ResponseBody info) {
            Log.e("lty", "onNext");
            String result  = "";
            try{
                // string() reads and closes the body; if reading fails, onNext still fires with an
                // empty string.
                result = info.string().trim();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if(callback != null){
                callback.onNext(result, tag);
            }
        }
    }

}
