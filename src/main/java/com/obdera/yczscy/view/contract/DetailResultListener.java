package com.obdera.yczscy.view.contract;

/**
 * @描述： 回调监听
 */
public interface DetailResultListener {
    <T> void onResult(T result, int type);
}
