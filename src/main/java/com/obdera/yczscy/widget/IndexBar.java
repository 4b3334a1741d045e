/*
 * Draws a vertical run of index strings and turns touches on it into the string under the finger.
 * setIndexs feeds both measuring and drawing. onMeasure asks for one row of text size plus
 * rowSpacing per string, while onDraw and onTouchEvent split whatever height the bar actually got
 * evenly between the strings. touchedIndex is the only touch state: it is set while a finger is
 * down, drives the tinted background in onDraw and keeps the listener from firing twice for the
 * same row.
 */
package com.obdera.yczscy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A column of index letters beside a list. Touching or dragging over it reports the letter under
 * the finger, and shows that letter in the selected-index TextView until the finger lifts.
 */
public class IndexBar extends View {

    private static final int TEXT_COLOR = Color.parseColor("#666666");
    private static final int TOUCHED_BACKGROUND = Color.parseColor("#33000000");

    /**
     * Starts empty, so the bar measures to its padding alone and draws nothing until letters are
     * set; it must not be null, because measuring loops over the array.
     */
    private String[] indexs = new String[0];
    private TextView selectedIndexTextView;
    private OnIndexChangedListener onIndexChangedListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Extra height of each letter's row above the text size, in px.
     */
    private final int rowSpacing;
    /**
     * The row under the finger, or -1 when not touched.
     */
    private int touchedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(TEXT_COLOR);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        // 4 dp, which is 8 px at density 2.
        rowSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
    }

    /**
     * Sets the letters, top to bottom.
     */
    public void setIndexs(String[] indexs) {
        this.indexs = indexs;
        requestLayout();
        // Both the size and the drawing depend on the letters, so layout and a redraw are both
        // requested.
        invalidate();
    }

    /**
     * The view that shows the touched letter. It is made visible while the bar is touched and
     * gone after.
     */
    public void setSelectedIndexTextView(TextView textView) {
        this.selectedIndexTextView = textView;
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        this.onIndexChangedListener = listener;
    }

    private int rowHeight() {
        // The text size is truncated to whole px and the spacing added; e.g. 12 sp at scale 2 is
        // 24 px, plus 8 gives a 32 px row.
        return (int) paint.getTextSize() + rowSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String index : indexs) {
            textWidth = Math.max(textWidth, paint.measureText(index));
        }
        // The widest letter plus rowSpacing on each side plus padding; resolveSize then lets an
        // exact or smaller limit from the parent win.
        int width = (int) textWidth + rowSpacing * 2 + getPaddingLeft() + getPaddingRight();
        // E.g. 26 rows of 32 px ask for 832 px plus padding.
        int height = indexs.length * rowHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexs.length == 0) {
            return;
        }
        if (touchedIndex != -1) {
            // Tints the whole bar while a finger is down.
            canvas.drawColor(TOUCHED_BACKGROUND);
        }
        // The rows share the height the bar was given, each letter centred in its row.
        float rowHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexs.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative, so this puts the text's visual middle at the row's middle: with a 32
        // px row, ascent -22 and descent 6, the baseline lands 16 + 8 = 24 px into the row.
        float baselineOffset = rowHeight / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < indexs.length; i++) {
            canvas.drawText(indexs[i], x, getPaddingTop() + rowHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexs.length == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float rowHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexs.length;
                // Maps the finger's y to a row: y 100 with no top padding and 32 px rows gives 3.
                // Above the bar the value is 0 or negative, and below it the value runs past the
                // end, so it is clamped to the first or last row.
                int index = (int) ((event.getY() - getPaddingTop()) / rowHeight);
                index = Math.max(0, Math.min(indexs.length - 1, index));
                // Dragging within one row sends nothing, so the listener hears each letter once
                // each time the finger enters its row.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (selectedIndexTextView != null) {
                        selectedIndexTextView.setText(indexs[index]);
                        selectedIndexTextView.setVisibility(View.VISIBLE);
                    }
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(indexs[index]);
                    }
                    invalidate();
                }
                // Returning true claims the gesture, so the later MOVE and UP events arrive here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                if (selectedIndexTextView != null) {
                    selectedIndexTextView.setVisibility(View.GONE);
                }
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Completing the gesture as a click runs any click listener and keeps
                    // accessibility services informed.
                    performClick();
                }
                return true;
            default:
                // Other actions, such as a second pointer going down, are consumed with no effect.
                return true;
        }
    }

    public interface OnIndexChangedListener {
        /**
         * Called on each change of touched row, with that row's string.
         */
        void onIndexChanged(String index);
    }
}
