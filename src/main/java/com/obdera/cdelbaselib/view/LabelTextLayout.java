/*
 * A RelativeLayout in the style of a title bar. It inflates custom_title_bar into itself, keeps
 * references to the image and text views on the left, center and right, and applies the XML
 * attributes from the LabelTextLayout styleable to them. The constructor runs initViews before
 * parseAttributes, because the attribute handling writes straight into those child views. After
 * that, callers change the parts through the setters or the exposed getters. Clicks on the left
 * and right layouts both go to a single LabelClickListener, which receives the clicked view.
 */
package com.obdera.cdelbaselib.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdera.cdelbaselib.R;

/**
 * The layout is its own click handler for leftLayout and rightLayout and forwards those clicks to
 * clickListener.
 */
public class LabelTextLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * Set together with the layout click listeners in setLabelClickListener; onClick calls it
     * without a null check.
     */
    private LabelClickListener clickListener;
    private ImageView leftImage;
    private LinearLayout leftLayout;
    private TextView leftText;
    private ImageView rightTextImage;
    private TextView rightText;
    private ImageView rightImage;
    private LinearLayout rightLayout;
    private ImageView leftOtherImage;



    public TextView getLeftText() {
        return leftText;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public LinearLayout getRightLayout() {
        return rightLayout;
    }

    public TextView getRightText() {
        return rightText;
    }
    public ImageView getRightTextImage() {
        return rightTextImage;
    }
    public ImageView getLeftOtherImage() {
        return leftOtherImage;
    }



    public LinearLayout getLeftLayout() {
        return leftLayout;
    }

    /**
     * Fetching the left image also makes it visible.
     */
    public ImageView getLeftImageView() {
        setViewVisible(leftImage, true);
        return leftImage;
    }

    public ImageView getCenterTitleImage() {
        return centerTitleImage;
    }

    private ImageView centerTitleImage;

    public TextView gettitleText() {
        return titleText;
    }

    private TextView titleText;

    public LabelTextLayout(Context context) {
        this(context, null);
    }

    public LabelTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must come first, because parseAttributes writes into the child views that
     * initViews looks up.
     */
    public LabelTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
        parseAttributes(context, attrs);
    }

    private void initViews(Context context) {
        // attachToRoot is true, so the returned rootView is this layout and the ids are found
        // among the inflated children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.custom_title_bar, this, true);
        leftLayout = (LinearLayout) rootView.findViewById(R.id.left_layout);
        rightLayout = (LinearLayout) rootView.findViewById(R.id.right_layout);
        leftOtherImage = (ImageView) rootView.findViewById(R.id.left_other_image);
        centerTitleImage = (ImageView) rootView.findViewById(R.id.center_title_right_image);
        leftImage = (ImageView) rootView.findViewById(R.id.left_image);
        rightTextImage = (ImageView) rootView.findViewById(R.id.right_text_left_image);
        leftText = (TextView) rootView.findViewById(R.id.left_text);
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        rightText = (TextView) rootView.findViewById(R.id.right_text);
        rightImage = (ImageView) rootView.findViewById(R.id.right_image);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        // getIndexCount and getIndex visit only the indices that have a value, so an attribute
        // left out keeps the default from the layout file.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelTextLayout);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            // This if stands apart from the else-if chain below, so the leftImage index also falls
            // into the final else block; it matches no branch there, and nothing more happens.
            if (index == R.styleable.LabelTextLayout_leftImage) {
                leftImage.setImageDrawable(typedArray.getDrawable(index));
                // Giving a drawable also shows the image. A leftImageVisible attribute can still
                // change it, depending on the order the indices come in.
                leftImage.setVisibility(VISIBLE);
            }
            if (index == R.styleable.LabelTextLayout_leftOtherImage) {
                leftOtherImage.setImageDrawable(typedArray.getDrawable(index));
                leftOtherImage.setVisibility(VISIBLE);
            } else if (index == R.styleable.LabelTextLayout_titleRightImage) {
                centerTitleImage.setImageDrawable(typedArray.getDrawable(index));
                centerTitleImage.setVisibility(VISIBLE);
            } else {
                if (index == R.styleable.LabelTextLayout_leftImageVisible) {
                    applyVisibilityFromBoolean(typedArray, leftImage, index);
                } else if (index == R.styleable.LabelTextLayout_leftText) {
                    leftText.setText(typedArray.getString(index));
                } else if (index == R.styleable.LabelTextLayout_leftTextSize) {
                    // getDimension returns pixels; pxToDp divides by the density and the result is
                    // applied as DIP. For example, 36px at density 2.0 becomes 18dp.
                    leftText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, pxToDp(context,
                            typedArray.getDimension(index,
                                    pxToDp(context, context.getResources().getDimension(R.dimen.common_txt_size)))));
                } else if (index == R.styleable.LabelTextLayout_leftTextColor) {
                    leftText.setTextColor(typedArray.getColor(index, Color.WHITE));
                } else if (index == R.styleable.LabelTextLayout_leftTextVisible) {
                    applyVisibilityFromBoolean(typedArray, leftText, index);
                } else if (index == R.styleable.LabelTextLayout_titleText) {
                    titleText.setText(typedArray.getString(index));
                } else if (index == R.styleable.LabelTextLayout_titleTextVisible) {
                    applyVisibilityFromBoolean(typedArray, titleText, index);
                } else if (index == R.styleable.LabelTextLayout_titleTextSize) {
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, pxToDp(context,
                            typedArray.getDimension(index,
                                    pxToDp(context, context.getResources().getDimension(R.dimen.common_txt_size)))));
                } else if (index == R.styleable.LabelTextLayout_titleTxtColor) {
                    titleText.setTextColor(typedArray.getColor(index, Color.WHITE));
                } else if (index == R.styleable.LabelTextLayout_rightImage) {
                    // Unlike the left image and the title image, giving a right image does not
                    // change its visibility; rightImageVisible controls that.
                    rightImage.setImageDrawable(typedArray.getDrawable(index));
                } else if (index == R.styleable.LabelTextLayout_rightImageVisible) {
                    applyVisibilityFromBoolean(typedArray, rightImage, index);
                } else if (index == R.styleable.LabelTextLayout_rightText) {
                    rightText.setText(typedArray.getString(index));
                } else if (index == R.styleable.LabelTextLayout_rightTextSize) {
                    rightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, pxToDp(context,
                            typedArray.getDimension(index,
                                    pxToDp(context, context.getResources().getDimension(R.dimen.common_txt_size)))));
                } else if (index == R.styleable.LabelTextLayout_rightTextColor) {
                    rightText.setTextColor(typedArray.getColor(index, Color.WHITE));
                } else if (index == R.styleable.LabelTextLayout_rightTextVisible) {
                    applyVisibilityFromBoolean(typedArray, rightText, index);
                } else if (index == R.styleable.LabelTextLayout_layoutBackground) {
                    setBackgroundColor(typedArray.getColor(index, Color.GREEN));
                }
            }
        }
        // Returns the TypedArray for reuse; it must not be read after this call.
        typedArray.recycle();
    }

    /**
     * A value of true shows the view and false hides it with GONE, which also frees its space in
     * the layout.
     */
    private void applyVisibilityFromBoolean(TypedArray typedArray, View view, int index) {
        if (typedArray.getBoolean(index, false))
            view.setVisibility(VISIBLE);
        else
            view.setVisibility(GONE);
    }

    /**
     * The layouts get their click handler only here, so until this is called, taps on the left and
     * right areas do nothing.
     */
    public void setLabelClickListener(LabelClickListener clickListener) {
        leftLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        this.clickListener = clickListener;
    }

    private void setViewVisible(View view, boolean visible) {
        if (visible)
            view.setVisibility(VISIBLE);
        else
            view.setVisibility(GONE);
    }

    public void setLeftImageVisible(boolean visible) {
        setViewVisible(leftImage, visible);
    }

    public void setLeftTextVisible(boolean visible) {
        setViewVisible(leftText, visible);
    }

    /**
     * null is ignored; a non-null text also makes the title visible.
     */
    public void settitleText(String text) {
        if (text != null) {
            titleText.setText(text);
            titleText.setVisibility(VISIBLE);
        }
    }

    public void setLeftText(String text) {
        if (text != null)
            leftText.setText(text);
    }

    /**
     * An Integer is taken as a color int; any other value is cast to ColorStateList, and that cast
     * throws if the type does not match.
     */
    public void setLeftTextColor(Object color) {
        if (color instanceof Integer)
            leftText.setTextColor((Integer) color);
        else
            leftText.setTextColor((ColorStateList) color);
    }

    public void setRightImageVisible(boolean visible) {
        setViewVisible(rightImage, visible);
    }

    public void setRightTextVisible(boolean visible) {
        setViewVisible(rightText, visible);
    }

    public void settitleTextColor(Object color) {
        if (color instanceof Integer)
            titleText.setTextColor((Integer) color);
        else
            titleText.setTextColor((ColorStateList) color);
    }

    /**
     * Any value that is not an Integer sets color int 0, which is fully transparent.
     */
    public void setLayoutBackground(Object object) {
        if (object instanceof Integer)
            setBackgroundColor((Integer) object);
        else
            setBackgroundColor(0x00);
    }

    public void setRightText(String text) {
        if (text != null)
            rightText.setText(text);
    }

    public void setRightTextColor(Object color) {
        if (color instanceof Integer)
            rightText.setTextColor((Integer) color);
        else
            rightText.setTextColor((ColorStateList) color);
    }

    @Override
    public void onClick(View v) {
        // v is leftLayout or rightLayout, the only views this handler is set on.
        clickListener.onClickListener(v);
    }

    /**
     * Divides by the display density; for example, 48px at density 3.0 gives 16dp.
     */
    public static float pxToDp(Context context, float px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return px / displayMetrics.density;
    }

    public interface LabelClickListener {
        void onClickListener(View view);
    }
}
