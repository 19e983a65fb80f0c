// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which Maven Central does not serve.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** What listeners and screens may do with a refresh layout. */
public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Explicit on/off for load-more; without it, setting a load-more listener turns it on. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setHeaderHeight(float dp);

    RefreshLayout finishRefresh();

    /** Ends refreshing after the delay (ms); no-op if it is no longer refreshing by then. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    /** Ends loading and stops further load-more until {@link #resetNoMoreData()}. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout resetNoMoreData();

    RefreshState getState();

    /** Starts refreshing as if pulled down; false if busy. */
    boolean autoRefresh();

    /** Starts loading as if pulled up at the end; false if busy, disabled or out of data. */
    boolean autoLoadMore();
}
