/*
 * LinearLayout base that stores its context and gives subclasses an initViews hook, which runs
 * from both constructors. It also provides helpers that scale pixel values by UiUtil's factors.
 */
package com.obdera.yczscy.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseLinearLayout  extends LinearLayout {
    /**
     * 上下文环境。
     */
    protected Context mContext;

    public BaseLinearLayout(Context context) {
        super(context);
        init(context);
        initViews(context);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initViews(context);
    }

    /**
     * 保存上下文环境。
     *
     * @param context   上下文环境。
     */
    private void init(Context context) {
        mContext = context;
    }

    /**
     * This hook runs inside the super constructor, so subclass fields that have initializers are
     * not yet assigned when it executes.
     */
    protected void initViews(Context context) {

    }
    /**
     * Example: value 10 with SCALE_X 1.5 and DENSITY 2 gives 30; the int cast cuts off any
     * fraction.
     */
    public int getDensityScalX(int value) {
        return (int) (value * UiUtil.SCALE_X * UiUtil.DENSITY);
    }

    public int getDensityScalY(int value) {
        return (int) (value * UiUtil.SCALE_Y * UiUtil.DENSITY);
    }

    /**
     * Applies only the screen scale factor, without density; for example, 10 at SCALE_X 1.5 gives
     * 15.
     */
    public int getIntForScalX(int value) {
        return (int) (value * UiUtil.SCALE_X);
    }

    public int getIntForScalY(int value) {
        return (int) (value * UiUtil.SCALE_Y);
    }
}
