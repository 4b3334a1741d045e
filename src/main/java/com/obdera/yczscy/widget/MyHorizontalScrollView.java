/*
 * Extends HorizontalScrollView with two listeners: one hears every change of scroll offset, the
 * other hears moves between ScrollState values. Dragging sets TOUCH_SCROLL from onTouchEvent.
 * Lifting the finger starts flingCheck, which polls getScrollX every 50 ms and reports FLING while
 * the offset keeps changing, then IDLE once two polls match. setScrollState reports only actual
 * changes, and onDetachedFromWindow stops the polling.
 */
package com.obdera.yczscy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports its scroll position, so a header row can follow a table
 * body, and whether it is being dragged, flung or has come to rest.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    /**
     * How often a fling is checked for having stopped, in ms.
     */
    private static final int FLING_CHECK_DELAY = 50;

    private HorizontalScrollListener scrollListener;
    private OnScrollStateChangedListener stateListener;
    /**
     * Starts IDLE, so a tap with no drag never reports a change: the two polls after it find the
     * same offset and IDLE is already the state.
     */
    private ScrollState scrollState = ScrollState.IDLE;

    /**
     * The scroll position when the fling check last ran.
     */
    private int lastCheckedX = -1;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnHorizontalScrollListener(HorizontalScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        this.stateListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            // Fires for every offset change, whether from a drag, a fling or a call such as
            // scrollTo, not only for user scrolls.
            scrollListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A pending check from an earlier lift is cancelled so it can't report IDLE or
                // FLING in the middle of a new drag.
                removeCallbacks(flingCheck);
                // Set on every move event, even one too small to scroll.
                setScrollState(ScrollState.TOUCH_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The view may go on moving after the finger lifts; the check tells a fling from
                // a stop.
                lastCheckedX = -1;
                // The first run only records the position, so a fling is reported only after the
                // offset has moved between two runs.
                post(flingCheck);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repeating check so it doesn't keep reposting itself on a detached view.
        removeCallbacks(flingCheck);
        super.onDetachedFromWindow();
    }

    /**
     * Reports FLING while the position still changes between two checks, and IDLE once it holds.
     */
    private final Runnable flingCheck = new Runnable() {
        @Override
        public void run() {
            int x = getScrollX();
            // Trace: the finger lifts at x 200 and the first run stores 200; 50 ms later x is 260,
            // so FLING is reported and 260 stored; when a run finds 260 again, IDLE is reported
            // and the polling ends.
            if (x == lastCheckedX) {
                setScrollState(ScrollState.IDLE);
            } else {
                if (lastCheckedX != -1) {
                    setScrollState(ScrollState.FLING);
                }
                lastCheckedX = x;
                // Inside the Runnable, this is the check itself, so it reposts itself until the
                // position holds.
                postDelayed(this, FLING_CHECK_DELAY);
            }
        }
    };

    private void setScrollState(ScrollState state) {
        // A repeated state, such as FLING found by many polls in a row, reaches the listener only
        // once.
        if (scrollState != state) {
            scrollState = state;
            if (stateListener != null) {
                stateListener.onScrollStateChanged(state);
            }
        }
    }

    /**
     * IDLE: at rest; TOUCH_SCROLL: dragged by a finger; FLING: moving on after the finger lifted.
     */
    public enum ScrollState {
        IDLE, TOUCH_SCROLL, FLING
    }

    public interface HorizontalScrollListener {
        void onScrollChanged(MyHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(ScrollState scrollState);
    }
}
