/*
 * Base class for network models. Each construction builds an OkHttp client with 180-second
 * timeouts and a body-level logging interceptor whose logger writes nothing. It then builds a
 * Retrofit instance on SysUrls.BASE_URL with Gson conversion and RxJava adapters and stores the
 * ApiService in the static requestInterface. CallBackAdapter parses each reply as a BaseEntity:
 * result code 1 goes to parserData, and everything else goes to onRequetDataFail.
 */
package com.obdera.yczscy.base;

import android.util.Log;

import com.obdera.yczscy.network.ApiService;
import com.obdera.yczscy.network.RequestCallback;
import com.obdera.yczscy.utils.GsonUtil;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseModel {
    /**
     * Static and reassigned by every new BaseModel, so all models share the ApiService built most
     * recently.
     */
    public static ApiService requestInterface;
    /**
     * In seconds; used for the connect, write and read timeouts alike.
     */
    private static final int DEFAULT_TIMEOUT = 180;//设置超时

    public class CallBackAdapter implements RequestCallback {
        @Override
        public void onStart(String url) {
            Log.e("request", "onRequestStart[basepresenter]" + url);
            onRequetDataStart(url);
        }

        @Override
        public void onNext(String result, String url) {
            try {
                BaseEntity jsonResult = GsonUtil.getModel(result, BaseEntity.class);
                // Only result code 1 counts as success; any other code passes the server's message
                // on as the error.
                if (jsonResult.getResultCode() == 1) {
                    parserData(result, url);
                } else {
                    onFail(result, jsonResult.getResultMsg(), url);
                }
            } catch (Exception e) {
                // A reply that Gson cannot map to BaseEntity, or a null parse result, ends up here
                // and is reported with a fixed data-error message.
                e.printStackTrace();
                onFail(result, "数据异常", url);
            }
        }

        @Override
        public void onFail(String url, Object error, String content) {
            onRequetDataFail(url, error, content);
        }

        /**
         * Nothing to do here, since success and failure are already reported from onNext and
         * onFail.
         */
        @Override
        public void onCompleted(String url) {

        }

    }

    public abstract void parserData(String result, String url);

    protected abstract void onRequetDataStart(String url);

    protected abstract void onRequetDataFail(String url, Object error, String content);


    public BaseModel() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                });
        loggingInterceptor.setLevel((HttpLoggingInterceptor.Level.BODY));

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        //loggingInterceptor自己定义的打印调试使用
        httpClient.addInterceptor(loggingInterceptor);
        httpClient.connectTimeout(DEFAULT_TIMEOUT , TimeUnit.SECONDS);//设置超时
        httpClient.writeTimeout(DEFAULT_TIMEOUT , TimeUnit.SECONDS);//设置超时
        httpClient.readTimeout(DEFAULT_TIMEOUT , TimeUnit.SECONDS);//设置超时
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(SysUrls.BASE_URL)
                //设置数据解析器
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        requestInterface = retrofit.create(ApiService.class);
    }
}
