/*
 * Receives one request's lifecycle, with the caller's tag echoed on every call.
 */
package com.obdera.yczscy.network;

/****************************
 * 类说明：　　网络请求回调接口
 */

public interface RequestCallback {

    void onCompleted(String tag);
    void onStart(String tag);
    void onFail(String result, Object error, String tag);
    void onNext(String result, String tag);

}
