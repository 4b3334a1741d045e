package com.obdera.yczscy.administrator.view.listener;

/**
 * T is inferred per call, so implementations must cast info themselves.
 */
public interface ItemPositionCallback {

    /**
     * 传参
     *
     * @param info
     * @param position
     */
        <T> void onResult(T info, int position);
}
