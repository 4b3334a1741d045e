package com.obdera.yczscy.administrator.view.listener;

/**
 * Receivers get info with a caller-chosen T and must cast it.
 */
public interface ItemPositionReceiver {

    <T> void onItemPosition(T info, int position);
}
