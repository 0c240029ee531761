package com.scwang.smartrefresh.layout.api;

/** Stand-in for a refresh library's RefreshLayout. */
public interface RefreshLayout {
}
