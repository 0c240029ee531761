package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for a refresh library's listener of pulls down. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
