/*
 * Shows a paged list of usage records for the function type given to start(), with pull-to-refresh
 * and load-more. Each request goes through CommonViewModel.qryList with the current page and rows;
 * results come back through qryListLiveData, where page 1 replaces the adapter contents and later
 * pages append. page is the shared cursor: load-more increments it, refresh resets it to 1, and an
 * error steps it back so the failed page is requested again next time.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.UsageRecordAdapter;
import com.normera.ai.wnppt.bean.UsageRecordBean;
import com.normera.ai.wnppt.databinding.ActivityPptUsageRecordBinding;
import com.normera.ai.wnppt.viewModel.CommonViewModel;

import java.util.ArrayList;
import java.util.List;

public class UsageRecordActivity extends BaseActivity<ActivityPptUsageRecordBinding> implements OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "UsageRecordActivity";
    private UsageRecordAdapter adapter;
    /**
     * One-based page number sent with each query; rows is the page size, 20.
     */
    private int page = 1;
    private int rows = 20;
    private List<UsageRecordBean> mList = new ArrayList<>();
    private boolean isLastPage;
    private String functionType;
    private View footerView;
    private View emptyView;
    private CommonViewModel commonViewModel;

    @Override
    protected ActivityPptUsageRecordBinding getViewBinding() {
        return ActivityPptUsageRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        commonViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommonViewModel.class);
        commonViewModel.qryListLiveData.observe(this, response -> {
            if (response != null) {
                isLastPage = response.isLastPage();
                // Page 1 covers the first load and every refresh, so setNewData replaces whatever
                // was shown; later pages are appended with addData.
                if (page == 1) {
                    mList.addAll(response.getList());
                    adapter.setNewData(response.getList());
                } else {
                    mList.addAll(response.getList());
                    adapter.addData(response.getList());
                }
                // On the last page the footer is attached and load-more is disabled; otherwise the
                // footer is removed and load-more re-enabled, which also undoes this state after a
                // refresh.
                if (isLastPage) {
                    adapter.setFooterView(footerView);
                    viewBinding.smartRefresh.setEnableLoadMore(false);
                } else {
                    adapter.removeFooterView(footerView);
                    viewBinding.smartRefresh.setEnableLoadMore(true);
                }
            }
        });
        commonViewModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });
        commonViewModel.errorLiveData.observe(this, errorBean -> {
            // Rolls back the increment from onLoadMore so the next load-more retries the same
            // page, e.g. page 3 fails, page becomes 2, and the next load-more asks for 3 again; a
            // failure on page 1 leaves it at 1.
            if (page > 1) {
                page--;
            }
            showToast(errorBean.getErrorMsg());
        });
    }

    @Override
    protected void initData() {
        functionType = getIntent().getStringExtra("functionType");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new UsageRecordAdapter();
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_ppt, viewBinding.recyclerview, false);
        footerView = LayoutInflater.from(this).inflate(R.layout.view_footer_write, viewBinding.recyclerview, false);
        // The adapter shows this view when it holds no items, such as when page 1 comes back
        // empty.
        adapter.setEmptyView(emptyView);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.smartRefresh.setOnRefreshListener(this);
        viewBinding.smartRefresh.setOnLoadMoreListener(this);
        qrypptworks();
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(view -> finish());
    }

    private void qrypptworks() {
        commonViewModel.qryList(this, page, rows, functionType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Schedules the load-more animation to end after 800 ms, before the request is even sent.
        viewBinding.smartRefresh.finishLoadMore(800);
        if (!isLastPage) {
            page++;
            qrypptworks();
        } else {
            // isLastPage comes from the latest response, so this branch is reached only after a
            // final page has loaded.
            showToast(getResources().getString(R.string.toast_no_more_data));
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewBinding.smartRefresh.finishRefresh(800);
        // Resetting to page 1 makes the observer replace the list via setNewData instead of
        // appending.
        page = 1;
        mList.clear();
        qrypptworks();
    }

    /**
     * Launch helper; functionType is read back in initData and sent with every page query.
     */
    public static void start(Context context, String functionType) {
        Intent intent = new Intent(context, UsageRecordActivity.class);
        intent.putExtra("functionType", functionType);
        context.startActivity(intent);
    }
}
