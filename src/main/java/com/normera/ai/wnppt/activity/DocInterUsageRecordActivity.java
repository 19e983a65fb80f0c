/*
 * Shows the user's interpretation usage records as a paged list with pull-to-refresh and
 * load-more. Requests use page and a fixed 20 rows. The first load and each refresh ask for page
 * 1, and the observer replaces the list with it, while load-more raises page and the observer
 * appends the result. Each response sets isLastPage, which toggles load-more and the "no more"
 * footer. Errors roll page back, and isComplete ends whichever refresh or load animation is
 * running.
 */
package com.normera.ai.wnppt.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.normera.ai.wnppt.adapter.DocInterUsageRecordAdapter;
import com.normera.ai.wnppt.databinding.ActivityDocInterUsageRecordBinding;
import com.normera.ai.wnppt.databinding.EmptyCommonView2Binding;
import com.normera.ai.wnppt.databinding.FooterHomeViewBinding;
import com.normera.ai.wnppt.viewModel.DocumentInterpretationViewModel;

/**
 * Document interpretation usage record list
 *
 */
public class DocInterUsageRecordActivity extends BaseActivity<ActivityDocInterUsageRecordBinding> implements OnRefreshListener, OnLoadMoreListener {
    private DocumentInterpretationViewModel docInterViewModel;

    private DocInterUsageRecordAdapter docInterUsageRecordAdapter;

    private boolean isLastPage;

    /**
     * A 1-based page number, raised before each load-more request and lowered again on error so
     * that a retry asks for the same page.
     */
    private int page = 1;

    private final int rows = 20;

    /**
     * 所有数据已经加载完毕时，加一个没有更多的底部布局
     */
    private View footerView;

    @Override
    protected ActivityDocInterUsageRecordBinding getViewBinding() {
        return ActivityDocInterUsageRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        docInterViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(DocumentInterpretationViewModel.class);
        // Page 1 replaces the list and later pages append to it. A null or empty later page leaves
        // the adapter as it was, so its current rows stay shown.
        docInterViewModel.docInterUsageRecordLiveData.observe(this, response -> {
            if (response != null) {
                isLastPage = response.isLastPage();
                if (page == 1) {
                    docInterUsageRecordAdapter.setNewInstance(response.getList());
                } else if (response.getList() != null && !response.getList().isEmpty()) {
                    docInterUsageRecordAdapter.addData(response.getList());
                }
                if (isLastPage) {
                    viewBinding.smartRefresh.setEnableLoadMore(false);
                    docInterUsageRecordAdapter.setFooterView(footerView);
                } else {
                    viewBinding.smartRefresh.setEnableLoadMore(true);
                    docInterUsageRecordAdapter.removeFooterView(footerView);
                }
            }
        });

        // For example, if page 3 fails, page goes back to 2, and the next load-more asks for page
        // 3 again.
        docInterViewModel.errorLiveData.observe(this, errorBean -> {
            if (page > 1) {
                page--;
            }
            showToast(errorBean.getErrorMsg());
        });
        // Only one of the two states can be active, so only the gesture that started the request
        // is finished.
        docInterViewModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
            if (RefreshState.Refreshing == viewBinding.smartRefresh.getState()) {
                viewBinding.smartRefresh.finishRefresh();
            } else if (RefreshState.Loading == viewBinding.smartRefresh.getState()) {
                viewBinding.smartRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void initData() {
        initToolBar("解读使用记录");

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerView.setHasFixedSize(true);
        View emptyView = EmptyCommonView2Binding.inflate(getLayoutInflater()).getRoot();
        footerView = FooterHomeViewBinding.inflate(getLayoutInflater()).getRoot();
        docInterUsageRecordAdapter = new DocInterUsageRecordAdapter();
        docInterUsageRecordAdapter.setEmptyView(emptyView);
        viewBinding.recyclerView.setAdapter(docInterUsageRecordAdapter);

        // Load-more stays off until the first response says there are more pages.
        viewBinding.smartRefresh.setEnableLoadMore(false);

        qryDocInterUsageRecord();
    }

    @Override
    protected void initEvent() {
        viewBinding.smartRefresh.setOnRefreshListener(this);
        viewBinding.smartRefresh.setOnLoadMoreListener(this);
    }

    private void qryDocInterUsageRecord() {
        docInterViewModel.qryDocInterUsageRecord(this, "1", page, rows);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // If the last page is already loaded, the load animation is closed at once without sending
        // a request.
        if (!isLastPage) {
            page++;
            qryDocInterUsageRecord();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the observer replace the list instead of appending, and it
        // restores load-more according to the new isLastPage.
        page = 1;
        qryDocInterUsageRecord();
    }


}
