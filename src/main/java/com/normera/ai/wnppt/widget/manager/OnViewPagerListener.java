package com.normera.ai.wnppt.widget.manager;

/**
 * Callbacks for paged scrolling: setup finished, a page released while moving forward or back, and
 * a page selected.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放时回调
     * @param isNext    true 下一页，false 上一页
     * @param position
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中
     * @param position
     * @param isBottom
     */
    void onPageSelected(int position, boolean isBottom);
}
