/*
 * Expandable list that measures its height from all of its rows instead of from the limit its
 * parent passes in.
 */
package com.obdera.yczscy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class MyExpandableListView extends ExpandableListView {
    public MyExpandableListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重写onMeasure方法，调用系统的方法，重新设置了测量规则。
        int i = 536870911;//右移两位后的最大值
        int heightMeasureSpec_custom = MeasureSpec.makeMeasureSpec(i, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec_custom);
    }

    public MyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
