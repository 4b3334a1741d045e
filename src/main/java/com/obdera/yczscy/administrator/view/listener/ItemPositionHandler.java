/*
 * Callback that receives one item of any type together with its position.
 */
package com.obdera.yczscy.administrator.view.listener;

public interface ItemPositionHandler {

    <T> void onResult(T info, int position);
}
