/*
 * Text view that always reports itself as focused, so a marquee ellipsize setting keeps the text
 * scrolling without real focus.
 */
package com.draritro.overseasdk.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 文字跑马灯
 */
public class MarqueTextView extends android.support.v7.widget.AppCompatTextView {
    public MarqueTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MarqueTextView(Context context) {
        super(context);
    }
    /**
     * Returning true at all times is what lets the marquee run continuously.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
