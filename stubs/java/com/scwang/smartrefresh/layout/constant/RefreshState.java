// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which Maven Central does not serve.
package com.scwang.smartrefresh.layout.constant;

/** State of a {@link com.scwang.smartrefresh.layout.SmartRefreshLayout}: idle, being pulled, or busy. */
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
