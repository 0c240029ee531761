package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for a refresh library's listener of pulls up. */
public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
