package com.obdera.yczscy.network;

import android.util.Log;

import d.c0;

import g.a_2;
import g.g_2;
import g.o.d_2;

import java.io.IOException;

public class HttpRequestManager {

    private static HttpRequestManager instance;
    private HttpRequestManager(){}

    /**
     * Lazily creates one shared instance; synchronized so two first calls cannot both create one.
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
    public void request(a_2<c0> apiCall, String tag, RequestCallback callback){
        // Each request gets its own ResponseSubscriber holding this tag, so one callback can serve
        // several requests and tell them apart.
        apiCall.b(d_2.b())
                .a(g.i.b.a_2.a())
                .a(new ResponseSubscriber(tag, callback));
    }


    /**
     * 网络请求回调类
     */
    private class ResponseSubscriber extends g_2<c0>{

        private String tag;
        private RequestCallback callback;

        public ResponseSubscriber(String tag, RequestCallback callback){
            this.tag = tag;
            this.callback = callback;
        }

        @Override
        public void c() {
            Log.e("lty", "onCompleted");
            // A null callback is allowed; events are then only logged.
            if(callback != null){
                callback.onCompleted(tag);
            }
        }

        @Override
        public void d() {
            Log.e("lty", "onStart");
            if(callback != null){
                callback.onStart(tag);
            }
        }

        @Override
        public void a(Throwable e) {
            Log.e("lty", "onError" + e.toString());
            if(callback != null){
                // Failures pass an empty result and the throwable as the error.
                callback.onFail("", e, tag);
            }
        }

        @Override
        public void a(c0 info) {
            Log.e("lty", "onNext");
            // If reading the body fails, onNext still fires, with an empty string.
            String result  = "";
            try{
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
