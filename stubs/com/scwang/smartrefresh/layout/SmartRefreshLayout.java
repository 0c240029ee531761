package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.*;

/** Stand-in for a refresh library's layout: refreshes on a pull down to the top, loads more on a pull up to the end. */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener onRefreshListener;
    private OnLoadmoreListener onLoadmoreListener;
    private boolean busy;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty in this stub, unlike SmartRefreshLayout, where enabling it loads more on its own once
     * the list is scrolled to its end.
     */
    public void setEnableAutoLoadmore(boolean enable) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        onLoadmoreListener = listener;
    }

    public void finishRefresh() {
        busy = false;
    }

    public void finishLoadmore() {
        busy = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !busy) {
            if (dy > 20 && !getChildAt(0).canScrollVertically(-1)) {
                busy = true;
                onRefreshListener.onRefresh(this);
            } else if (dy < -20 && !getChildAt(0).canScrollVertically(1)) {
                busy = true;
                onLoadmoreListener.onLoadmore(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
