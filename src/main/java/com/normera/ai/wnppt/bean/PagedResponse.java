package com.normera.ai.wnppt.bean;

import java.util.List;

/**
 * One page of a paged list reply (page/rows requests), shaped like QryLiveWorkListResponse:
 * lastPage, total and the page's items. The paged responses extend it with their item type.
 */
public class PagedResponse<T> {

    private boolean lastPage;
    private int total;
    private List<T> list;

    public boolean isLastPage() {
        return lastPage;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
