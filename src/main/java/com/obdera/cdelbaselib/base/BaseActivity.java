/*
 * Abstract base activity that puts each subclass layout inside a shared frame with a title bar,
 * status view and divider line. It keeps the activity registered with AppManager between onCreate
 * and onDestroy. onCreate runs in a fixed order: base frame, subclass layout, init, ButterKnife
 * binding, initView, setListeners. Bound fields are therefore still unset inside init. The title
 * setters reveal the title layout, and setTitle and setLeftImage also push the content below it.
 * Every ACTION_DOWN is mapped to the clickable view under the finger, and a quick second tap on
 * the same view is swallowed.
 */
package com.obdera.cdelbaselib.base;

import android.graphics.Color;
import android.os.Bundle;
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
import butterknife.Unbinder;

import app.permission.core.PermissionHelper;
import com.obdera.cdelbaselib.R;
import app.baselib.core.util.AppManager;
import app.baselib.core.util.StatusBarHelper;

import com.obdera.cdelbaselib.view.LabelTextLayout;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity implements LabelTextLayout.LabelClickListener {
    private Unbinder unbinder;
    protected LabelTextLayout titleBar;
    protected LinearLayout titleLayout;
    protected FrameLayout mainContent;
    protected View statusView;
    protected View lineView;
    //当前activity中 事件分发下最新触碰到的view
    private View ViewActionDownPrevious;
    //ACTION_DOWN事件发生时间
    private long timeActionDownPrevious;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        //全局设置状态栏颜色为白色
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);

        int layoutid = getLayoutId();
        setContentView(R.layout.activity_base);
        // The subclass layout must be in the hierarchy before ButterKnife.bind, or its views
        // cannot be bound.
        initTitleView(layoutid);
        init();

        unbinder = ButterKnife.bind(this);
        initView();
        setListeners();
    }

    protected abstract void init();

    protected abstract void initView();

    protected abstract void setListeners();

    @Override
    protected void onDestroy() {
        // Undoes the two registrations made in onCreate before the framework teardown.
        AppManager.getInstance().removeActivity(this);
        unbinder.unbind();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionHelper sees the result first, and the default handling still runs afterwards.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Finds the fixed parts of activity_base and inflates the subclass layout without a parent
     * into mainContent. It also makes this activity the title bar's label listener, so
     * onClickListener receives its clicks.
     */
    private void initTitleView(int layoutid) {
        titleLayout = findViewById(R.id.base_title_layout);
        titleBar = findViewById(R.id.base_title_bar);
        statusView = findViewById(R.id.base_main_status_view);
        lineView = findViewById(R.id.base_main_line);

        titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        mainContent = findViewById(R.id.base_main_content);
        View view = View.inflate(this, layoutid, null);
        mainContent.addView(view);
        titleBar.setLabelClickListener(this);
    }


    /**
     * Searches child subtrees in index order and returns the first hit. Only leaf views are
     * tested, so a clickable ViewGroup with no matching leaf under the point yields null.
     */
    private View findViewByXY(View view, int x, int y) {
        View targetView = null;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                targetView = findViewByXY(child, x, y);
                if (targetView != null) {
                    break;
                }
            }
        } else {
            targetView = getTouchTarget(view, x, y);
        }
        return targetView;
    }

    /**
     * Returns the first view from getTouchables whose on-screen bounds contain the point, or null.
     */
    private View getTouchTarget(View view, int x, int y) {
        ArrayList<View> touchableViews = view.getTouchables();
        for (View child : touchableViews) {
            if (isTouchPointInView(child, x, y)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Uses screen coordinates with inclusive edges and also requires isClickable. A view at
     * (100,200) measuring 50x40 accepts x 100..150 and y 200..240.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (view.isClickable() && y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * Trace: a tap on A at t=0 finds the timestamp at 0, so it records t and A and returns false.
     * A tap on A at t=300 gives 300<400, so it returns true and resets the timestamp. A third tap
     * at t=500 starts over and is allowed. A tap on another view only updates the remembered view
     * and keeps the timestamp. Within a burst, at most every second tap is dropped.
     */
    private boolean isFastDoubleClick(View child) {
        //若前一次触碰事件不为空
        if (ViewActionDownPrevious != null) {
            //本次事件发生时触碰点对应view与前一次触碰不在同一view, 该情形也被定义为合法行为
            if (child != ViewActionDownPrevious) {
                ViewActionDownPrevious = child;
                return false;
            }
        }
        //若本次是用户第一次触碰屏幕或者前次手动更新时间戳
        if (0 == timeActionDownPrevious) {
            timeActionDownPrevious = System.currentTimeMillis();
            ViewActionDownPrevious = child;
            return false;
        }

        //两次事件间隔小于400ms判定为双击, 随后重置时间戳
        boolean isDoubleClick = System.currentTimeMillis() - timeActionDownPrevious < 400;
        timeActionDownPrevious = 0;
        ViewActionDownPrevious = child;
        return isDoubleClick;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is filtered. Returning true consumes it before super, and the gesture's
        // later events still go through super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getViewAtActivity((int) event.getX(), (int) event.getY());
            boolean fastDbClick = isFastDoubleClick(view);
            if (fastDbClick) {
                //拦截非法事件
                return true;
            }
        }
        return super.dispatchTouchEvent(event);

    }

    public View getViewAtActivity(int x, int y) {
        // The search starts at the window's decor view, so title bar views are included.
        return (this.findViewByXY(getWindow().getDecorView(), x, y));
    }

    public void hideTitleBarLine() {
        lineView.setVisibility(View.GONE);
    }

    @Override
    public void onClickListener(View view) {
        // Only the title bar's left area reacts, by finishing the activity.
        if (view == titleBar.getLeftLayout()) {
            finish();
        }
    }

    /**
     * A non-zero resource shows the image and pushes the content down. With a title bar of 144.0
     * px and a line of 3.0 px, topMargin becomes 147. Passing 0 hides the image but leaves the
     * margin and the title bar visible.
     */
    public void setLeftImage(int leftImage) {
        setTitleBarVisible(true);
        if (leftImage != 0) {
            setLeftImageVisible(true);
            titleBar.getLeftImageView().setImageResource(leftImage);
            float titleHeight = getResources().getDimension(R.dimen.common_title_bar_height);
            float lineheight = getResources().getDimension(R.dimen.common_line_height);
            // The cast requires mainContent's parent in activity_base to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainContent.getLayoutParams();
            layoutParams.topMargin = (int) (titleHeight + lineheight);
            mainContent.setLayoutParams(layoutParams);
        } else {
            setLeftImageVisible(false);
        }
    }

    public void setLeftImageVisible(boolean isShow) {
        titleBar.setLeftImageVisible(isShow);
    }

    public void setLeftText(String label) {
        setTitleBarVisible(true);
        // A null or empty label hides the left text, but the title bar is still made visible.
        if (!TextUtils.isEmpty(label)) {
            setLeftTextVisible(true);
            titleBar.setLeftText(label);
        } else {
            setLeftTextVisible(false);
        }
    }

    public void setLeftTextColor(int color) {
        titleBar.setLeftTextColor(color);
    }

    public void setLeftTextVisible(boolean isShow) {
        titleBar.setLeftTextVisible(isShow);
    }

    public void setLineColor(int color) {
        // Also re-shows a line hidden by hideTitleBarLine.
        lineView.setBackgroundColor(color);
        lineView.setVisibility(View.VISIBLE);
    }

    public void setRightImage(int resId) {
        setTitleBarVisible(true);
        if (resId != 0) {
            setRightImageVisible(true);
            titleBar.getRightImage().setImageResource(resId);
        } else {
            setRightImageVisible(false);
        }
    }

    public void setRightImageVisible(boolean isShow) {
        titleBar.setRightImageVisible(isShow);
    }

    public void setRightText(String label, int color) {
        setTitleBarVisible(true);
        // The color is applied only when the label is non-empty.
        if (!TextUtils.isEmpty(label)) {
            setRightTextVisible(true);
            titleBar.setRightText(label);
            setRightTextColor(color);
        } else {
            setRightTextVisible(false);
        }
    }

    public void setRightTextColor(int resid) {
        titleBar.setRightTextColor(resid);
    }

    public void setRightTextVisible(boolean isShow) {
        titleBar.setRightTextVisible(isShow);
    }

    public void setStatusBarColor(int color) {
        StatusBarHelper.setStatusBarColor(this, color);
    }

    public void setTitle(String title) {
        // An empty title changes nothing, not even the title bar's visibility.
        if (!TextUtils.isEmpty(title)) {
            setTitleBarVisible(true);
            titleBar.settitleText(title);
            float titleHeight = getResources().getDimension(R.dimen.common_title_bar_height);
            float lineHeight = getResources().getDimension(R.dimen.common_line_height);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainContent.getLayoutParams();
            layoutParams.topMargin = (int) (titleHeight + lineHeight);
            mainContent.setLayoutParams(layoutParams);
        }
    }

    public void setTitleBarBackground(int color) {
        titleBar.setBackgroundColor(color);
    }

    /**
     * Hiding sets GONE on the whole title layout. It does not reset the content margin set by
     * setTitle or setLeftImage.
     */
    public void setTitleBarVisible(boolean Show) {
        if (Show) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }
    }

    public void setTitleRightImage(int rightImg) {
        setTitleBarVisible(true);
        // 0 hides the center title image, and any other resource shows it.
        if (rightImg != 0) {
            titleBar.getCenterTitleImage().setVisibility(View.VISIBLE);
            titleBar.getCenterTitleImage().setImageResource(rightImg);
        } else {
            titleBar.getCenterTitleImage().setVisibility(View.GONE);
        }
    }

    public void setTitleTextColor(int color) {
        titleBar.settitleTextColor(color);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
