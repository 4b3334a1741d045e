/*
 * Wraps each subclass's layout in a shared frame that has a title bar, a status view and a divider
 * line, and swallows fast repeated taps. In onCreate the activity registers with AppManager, hides
 * the action bar and sets a white status bar. It then inflates activity_base, puts the subclass
 * layout into mainContent, binds ButterKnife, and calls init, initView and setListeners in that
 * order. Every ACTION_DOWN is hit-tested against the decor view tree, and it is dropped when
 * isFastDoubleClick reports a second down on the same target within 400 ms. The title-bar setters
 * forward to LabelTextLayout, and a click on its left layout finishes the activity.
 */
package com.obdera.yczscy.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.baselib.core.util.AppManager;
import app.baselib.core.util.StatusBarHelper;
import app.permission.core.PermissionHelper;

import com.obdera.cdelbaselib.view.LabelTextLayout;
import com.obdera.yczscy.R;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity implements LabelTextLayout.LabelClickListener {

    /**
     * Null until onCreate runs, so showLoding and hideLoding must not be called before then.
     */
    private ProgressDialog progressDialog;
    /**
     * The last hit-test target seen by isFastDoubleClick; null is also a valid stored value, used
     * when a tap hits no touchable view.
     */
    private View ViewActionDownPrevious;
    /**
     * Zero means no first tap is pending; otherwise it holds the time of the first of a possible
     * double tap.
     */
    private long timeActionDownPrevious;

    /**
     * 查找touch停留的View
     *
     * @param view
     * @param mx
     * @param my
     * @return
     */
    private View findViewByXY(View view, int mx, int my) {
        // Depth-first search that tries the children in index order and stops at the first
        // non-null hit; a ViewGroup itself is never tested, only the views below it, and the
        // result is null when nothing matches.
        View targetView = null;
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                targetView = findViewByXY(child, mx, my);
                if (targetView != null) {
                    /**
                     * 找到View，返回.
                     */
                    break;
                }
            }

        } else {
            targetView = getTouchTarget(view, mx, my);
        }
        return targetView;
    }

    /**
     * The leaf's getTouchables list is scanned, and the first entry that contains the point and is
     * clickable wins.
     */
    private View getTouchTarget(View view, int x, int y) {
        View target = null;
        ArrayList<View> TouchableViews = view.getTouchables();
        for (View child : TouchableViews) {
            if (isTouchPointInView(child, x, y)) {
                target = child;
                break;
            }
        }
        return target;
    }

    /**
     * 标题栏
     */
    protected LabelTextLayout titleBar;

    /**
     * 控制标题栏隐藏
     */
    protected LinearLayout titleLayout;

    /**
     * 标题状态栏线条
     */
    protected View lineView;

    /**
     * 标题状态栏
     */
    protected View statusView;

    /**
     * 中间的内容
     */
    protected FrameLayout mainContent;

    /**
     * 初始化
     */
    protected abstract void init();

    /**
     * 初始化View视图
     */
    protected abstract void initView();

    protected abstract void setListeners();

    /**
     * 获取资源布局ID
     * @return
     */
    public abstract int getLayoutId();

    private void initTitleView(int viewId) {
        // Each cast expects activity_base to declare these ids with exactly these view types.
        titleLayout = (LinearLayout) findViewById(R.id.base_title_layout);
        titleBar = (LabelTextLayout) findViewById(R.id.base_title_bar);
        statusView = findViewById(R.id.base_main_status_view);
        lineView = findViewById(R.id.base_main_line);
        titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));

        mainContent = (FrameLayout) findViewById(R.id.base_main_content);
        // No parent is passed here, so layout_ attributes on the root of the subclass layout are
        // ignored and FrameLayout's default params apply.
        View contentView = View.inflate(this, viewId, null);
        mainContent.addView(contentView);
        // Title bar clicks are routed to onClickListener.
        titleBar.setLabelClickListener(this);
    }

    /**
     * 判断点击速度
     *
     * @param targetView
     * @return
     */
    private boolean isFastDoubleClick(View targetView) {
        // Tapping a different view only records that view and returns false, and it leaves the
        // stored timestamp in place. Taps that hit no view compare null with null, so they are
        // timed like taps on one view.
        if (null == ViewActionDownPrevious || targetView == ViewActionDownPrevious) {
        } else {
            ViewActionDownPrevious = targetView;
            return false;
        }
        int diff = 400;
        long nowTime = System.currentTimeMillis();
        // For example, a tap on X at 1000 ms stores 1000 and returns false, and a tap on X at 1300
        // ms is 300 ms later, under 400, so it returns true and clears the timestamp. A third tap
        // at 1600 ms then counts as a new first tap.
        if (0 == timeActionDownPrevious) {
            timeActionDownPrevious = nowTime;
            ViewActionDownPrevious = targetView;
            return false;
        } else {
            if (nowTime - timeActionDownPrevious < diff) {
                timeActionDownPrevious = 0;
                ViewActionDownPrevious = targetView;
                return true;
            } else {
                // A slow second tap also clears the timestamp instead of recording itself, so the
                // next tap on the same view is treated as a first tap.
                timeActionDownPrevious = 0;
                ViewActionDownPrevious = targetView;
                return false;
            }
        }
    }

    private boolean isTouchPointInView(View mView, int x, int y) {
        int[] location = new int[2];
        mView.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];

        // point is inside view bounds
        if (mView.isClickable() && y >= viewY && y <= viewY + mView.getMeasuredHeight()
                && x >= viewX && x <= viewX + mView.getMeasuredWidth()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning true keeps this down event away from the view hierarchy, so the tap that
            // completes a fast double tap has no effect; all other actions always reach super.
            if (isFastDoubleClick(getViewAtActivity((int) ev.getX(), (int) ev.getY()))) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public View getViewAtActivity(int x, int y) {
        return findViewByXY(this.getWindow().getDecorView(), x, y);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionHelper sees the result before the framework's own handling.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //管理页面
        AppManager.getInstance().addActivity(this);
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }


        StatusBarHelper.setColor(this, Color.WHITE);

        // This must come before initTitleView, because the ids looked up there live in
        // activity_base.
        setContentView(R.layout.activity_base);
        initTitleView(getLayoutId());
        // Binding happens after the subclass layout is inside mainContent, so its views can be
        // found.
        ButterKnife.bind(this);
        // The dialog is created before init, so subclass setup code may already call showLoding.
        progressDialog = new ProgressDialog(this);
        //初始化 app内容页
        init();
        //初始化 view
        initView();
        //初始化 listener
        setListeners();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onCreate.
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * =================================================  show toast ==============================================================================
     * 显示toast
     *
     * @param msg
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * =================================================  title bar ==============================================================================
     * 设置标题是否可见标题栏
     */
    public void setTitleBarVisible(boolean isVisible) {
        if (isVisible) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE collapses the bar, but it does not reset the top margin that setTitle or
            // setLeftImage gave mainContent.
            titleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题栏背景
     *
     * @param color
     */
    public void setTitleBarBackground(int color) {
        titleBar.setBackgroundColor(color);
    }

    /**
     * 设置标题文本
     *
     * @param text
     */
    public void setTitle(String text) {
        // Null or empty text changes nothing: the current title and its visibility stay as they
        // are.
        if (!TextUtils.isEmpty(text)) {
            setTitleBarVisible(true);
            titleBar.settitleText(text);
            //设置此界面RelativeLayout的topMargin
            float statusHeight = getResources().getDimension(R.dimen.common_title_bar_height);
            float lineHeight = getResources().getDimension(R.dimen.common_line_height);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainContent.getLayoutParams();
            params.topMargin = (int) (statusHeight + lineHeight);
            mainContent.setLayoutParams(params);
        }
    }

    /**
     * 设置title 颜色
     * @param color
     */
    public void setTitleTextColor(int color){
        titleBar.settitleTextColor(color);
    }

    /**
     * 设置左标题是否可见
     *
     * @param isVisible
     */
    public void setLeftTextVisible(boolean isVisible) {
        titleBar.setLeftTextVisible(isVisible);
    }

    /**
     * 设置左标题颜色
     *
     * @param color
     */
    public void setLeftTextColor(@ColorInt int color) {
        titleBar.setLeftTextColor(color);
    }

    /**
     * 设置左标题文本
     *
     * @param text
     */
    public void setLeftText(String text) {
        // The bar is shown even when the text is empty; only the left text is hidden then.
        setTitleBarVisible(true);
        if (!TextUtils.isEmpty(text)) {
            setLeftTextVisible(true);
            titleBar.setLeftText(text);

        } else {
            setLeftTextVisible(false);
        }
    }

    /**
     * 设置左边图标是否可见
     *
     * @param isVisible
     */
    public void setLeftImageVisible(boolean isVisible) {
        titleBar.setLeftImageVisible(isVisible);

    }

    /**
     * 设置左边图片
     *
     * @param resId
     */
    public void setLeftImage(@DrawableRes int resId) {
        setTitleBarVisible(true);
        // Zero means no drawable and hides the image; a real resource also applies the same top
        // margin as setTitle.
        if (resId != 0) {
            setLeftImageVisible(true);
            titleBar.getLeftImageView().setImageResource(resId);
            //设置此界面RelativeLayout的topMargin
            float statusHeight = getResources().getDimension(R.dimen.common_title_bar_height);
            float lineHeight = getResources().getDimension(R.dimen.common_line_height);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainContent.getLayoutParams();
            params.topMargin = (int) (statusHeight + lineHeight);
            mainContent.setLayoutParams(params);

        } else {
            setLeftImageVisible(false);
        }
    }

    /**
     * 设置右标题是否可见
     *
     * @param isVisible
     */
    public void setRightTextVisible(boolean isVisible) {
        titleBar.setRightTextVisible(isVisible);

    }

    /**
     * 设置右标题颜色
     *
     * @param color
     */
    public void setRightTextColor(@ColorInt int color) {
        titleBar.setRightTextColor(color);
    }

    /**
     * 设置右标题文本
     *
     * @param text
     */
    public void setRightText(String text, @ColorInt int color) {
        setTitleBarVisible(true);
        // The colour is applied only when the text is not empty.
        if (!TextUtils.isEmpty(text)) {
            setRightTextVisible(true);
            titleBar.setRightText(text);
            setRightTextColor(color);
        } else {
            setRightTextVisible(false);
        }
    }

    /**
     * 设置右边图标是否可见
     *
     * @param isVisible
     */
    public void setRightImageVisible(boolean isVisible) {
        titleBar.setRightImageVisible(isVisible);
    }

    /**
     * 设置右边图片
     *
     * @param resId
     */
    public void setRightImage(@DrawableRes int resId) {
        setTitleBarVisible(true);
        // Unlike setLeftImage, this leaves the margin of mainContent unchanged.
        if (resId != 0) {
            setRightImageVisible(true);
            titleBar.getRightImage().setImageResource(resId);
        } else {
            setRightImageVisible(false);
        }
    }

    /**
     * 设置中间的标题图片
     *
     * @param resId
     */
    public void setTitleRightImage(@DrawableRes int resId) {
        setTitleBarVisible(true);
        if (resId != 0) {
            // The centre title image is shown or hidden according to whether a resource is given.
            titleBar.getCenterTitleImage().setVisibility(View.VISIBLE);
            titleBar.getCenterTitleImage().setImageResource(resId);
        } else {
            titleBar.getCenterTitleImage().setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏底部的分割线
     */
    public void hideTitleBarLine() {
        lineView.setVisibility(View.GONE);
    }

    /**
     * 设置底部分割先的颜色
     */
    public void setLineColor(int color) {
        // This also shows the line again after hideTitleBarLine.
        lineView.setBackgroundColor(color);
        lineView.setVisibility(View.VISIBLE);
    }

    /**
     * 顶部状态栏颜色
     *
     * @param color
     */
    public void setStatusBarColor(@ColorInt int color) {
        StatusBarHelper.setStatusBarColor(this, color);
    }

    /*************************
     * =================================================  dialog ==============================================================================
     *************************/

    /**
     * 显示加载中对话框
     */
    public void showLoding(String message) {
        // The message is updated even while the dialog is open, and show is skipped then, so
        // repeated calls reuse one dialog.
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 隐藏加载中对话框
     */
    public void hideLoding() {
        // Does nothing when the dialog is not showing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /*************************
     * =================================================  title click ==============================================================================
     *************************/
    @Override
    public void onClickListener(View view) {
        // Views are compared by identity, so only the left layout reacts; clicks on other parts of
        // the bar do nothing unless a subclass overrides this method.
        if (view == titleBar.getLeftLayout()) {
            finish();
        }
    }
}
