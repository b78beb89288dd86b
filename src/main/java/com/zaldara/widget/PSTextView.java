package com.zaldara.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that takes its typeface from the font attribute (R.styleable.PSTextView), through
 * PSFont.
 */
public class PSTextView extends TextView {

    public PSTextView(Context context) {
        this(context, null);
    }

    public PSTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PSTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        PSFont.applyTo(this, attrs, defStyle, 0);
    }
}
