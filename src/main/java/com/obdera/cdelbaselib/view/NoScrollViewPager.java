/*
 * A ViewPager with swiping turned off: both touch hooks return false, so the pager never takes a
 * gesture from its pages and never consumes one itself.
 */
package com.obdera.cdelbaselib.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that cannot be swiped; pages change only through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Leaves touches to the page's own views, so the page's lists still scroll.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Returning false here also keeps a touch that the page left unhandled from turning the pager.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
