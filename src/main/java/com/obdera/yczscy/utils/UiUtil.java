/*
 * Keeps the screen density and design-to-screen scale factors in static fields, and widens a
 * view's touch area through its parent's TouchDelegate.
 */
package com.obdera.yczscy.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Screen scale factors and touch-area helpers.
 */
public class UiUtil {

    /**
     * Screen density (1 for mdpi, 2 for xhdpi, ...).
     */
    public static float DENSITY;

    /**
     * Screen width and height over the 720 x 1280 px design the layouts were sized on, so
     * {@code (int) (v * SCALE_X)} turns a design value into pixels on this screen.
     */
    public static float SCALE_X;
    public static float SCALE_Y;

    private static final float DESIGN_WIDTH = 720f;
    private static final float DESIGN_HEIGHT = 1280f;

    static {
        // Filled from the display on first use, before any caller can read the fields.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        DENSITY = dm.density;
        // E.g. a 1080 x 1920 screen gives 1.5 for both. The values are taken once, in the
        // orientation the screen had when the class loaded, and are not updated on rotation.
        SCALE_X = dm.widthPixels / DESIGN_WIDTH;
        SCALE_Y = dm.heightPixels / DESIGN_HEIGHT;
    }

    /**
     * Enlarges the area that reacts to touches on view by the given pixels on each side. The
     * parent takes the touches outside the view, so it is done once the parent is laid out.
     */
    public static void expandViewTouchDelegate(final View view, final int top, final int bottom,
                                               final int left, final int right) {
        // The view must already have a View parent; a detached view has none and this call fails.
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                // The hit rect is in the parent's coordinates, which is the frame TouchDelegate
                // expects.
                view.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                // A parent holds one TouchDelegate, so calling this for a second child of the same
                // parent replaces the first child's enlarged area.
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }
}
