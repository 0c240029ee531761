package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for an auto-layout library's LinearLayout. */
public class AutoLinearLayout extends LinearLayout {
    /**
     * Unlike AutoLayout, this stub never scales child sizes to the screen.
     */
    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
