/*
 * Converts dp to pixels, rounding to nearest: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5 px.
 */
package com.obdera.yczscy.utils;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class DisplayUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
