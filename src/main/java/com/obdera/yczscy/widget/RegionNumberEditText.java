/*
 * Adds no behaviour to AppCompatEditText. It has only attribute-set constructors, so it is built
 * by XML inflation.
 */
package com.obdera.yczscy.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class RegionNumberEditText extends AppCompatEditText {

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegionNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
