package com.obdera.yczscy.callback;

/**
 * 功    能：所有Model的回调接口定义
 */
public interface ResultCallback<T> {

    //成功回调
    void onSuccess(Object bean);

    //错误回调
    void onError(String errorCode, String errorMsg, String apiName);

}
