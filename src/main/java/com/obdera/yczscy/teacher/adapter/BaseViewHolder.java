/*
 * Base type for row holders; its constructor ignores the row view passed to it.
 */
package com.obdera.yczscy.teacher.adapter;

import android.view.View;

public class BaseViewHolder {
    public BaseViewHolder(View itemView) {
    }
}
