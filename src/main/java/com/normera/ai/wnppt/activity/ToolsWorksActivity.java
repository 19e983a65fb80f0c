/*
 * Shows the user's tool conversion jobs as a paged list with pull-to-refresh and load-more, and
 * opens a result screen for finished jobs. Every request goes through ToolModel.qryconverts with
 * the current page and 20 rows. The qryconvertsData observer replaces (page 1) or appends to both
 * the adapter rows and worksBeans, then shows or hides the end footer from isLastPage. The page
 * counter is shared by refresh, load-more, the 10 s timer and the error observer, so each of them
 * changes which page the next response is treated as.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.ToolWorksAdapter;
import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.bean.ToolFileMakeDetailsBean;
import com.normera.ai.wnppt.bean.ToolWorksResponse;
import com.normera.ai.wnppt.databinding.ActivityToolsWorksBinding;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.ToolModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Paged list of the user's tool conversion jobs. While any loaded job is still converting, the
 * first page is re-queried every 10 s.
 */
public class ToolsWorksActivity extends BaseActivity<ActivityToolsWorksBinding> implements OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "ToolsWorksActivity";
    private ToolModel toolModel;
    private int page = 1, rows = 20; // 每页20条
    /**
     * Taken from each response. Once true, load-more is disabled, and onLoadMore only shows a
     * toast.
     */
    private boolean isLastPage;
    private View emptyView, footerView;
    private ToolWorksAdapter toolWorksAdapter;
    /**
     * Recomputed from scratch on every timer tick, so it only reflects the rows present at that
     * tick.
     */
    private boolean needRepeatQuery;

    public static void start(Context context) {
        Intent intent = new Intent(context, ToolsWorksActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityToolsWorksBinding getViewBinding() {
        return ActivityToolsWorksBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory());
        toolModel = viewModelProvider.get(ToolModel.class);
        toolModel.qryconvertsData.observe(this, new Observer<ToolWorksResponse>() {
            @Override
            public void onChanged(ToolWorksResponse responses) {
                // Page 1 replaces the adapter contents and worksBeans; later pages append to
                // both, so worksBeans follows the rows (also after a timed re-query).
                if (responses != null) {
                    isLastPage = responses.isLastPage();
                    if (page == 1) {
                        worksBeans.clear();
                        worksBeans.addAll(responses.getList());
                        toolWorksAdapter.setNewData(responses.getList());
                    } else {
                        worksBeans.addAll(responses.getList());
                        toolWorksAdapter.addData(responses.getList());
                    }

                    // The end footer appears only on the last page. Otherwise load-more is
                    // re-enabled, which restores it after a refresh or timer reload brings back
                    // page 1.
                    if (isLastPage) {
                        toolWorksAdapter.setFooterView(footerView);
                        viewBinding.smartRefresh.setEnableLoadMore(false);
                    } else {
                        toolWorksAdapter.removeFooterView(footerView);
                        viewBinding.smartRefresh.setEnableLoadMore(true);
                    }
                }
            }
        });

        toolModel.errorLiveData.observe(this, new Observer<ErrorBean>() {
            @Override
            public void onChanged(ErrorBean errorBean) {
                // Undoes the increment from onLoadMore so the next load-more retries the same
                // page. Page 1 is never decremented below 1.
                if (page > 1) {
                    page--;
                }
                showToast(errorBean.getErrorMsg());
            }
        });
        toolModel.isComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoading();
            }
        });
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ToolsWorksActivity.this);
        viewBinding.recyclerviewPptWorks.setLayoutManager(linearLayoutManager);
        toolWorksAdapter = new ToolWorksAdapter();
        emptyView = LayoutInflater.from(ToolsWorksActivity.this).inflate(R.layout.view_empty_ppt, viewBinding.recyclerviewPptWorks, false);
        footerView = LayoutInflater.from(ToolsWorksActivity.this).inflate(R.layout.view_footer_write, viewBinding.recyclerviewPptWorks, false);
        toolWorksAdapter.setEmptyView(emptyView);
        viewBinding.recyclerviewPptWorks.setAdapter(toolWorksAdapter);
        viewBinding.smartRefresh.setOnRefreshListener(this);
        viewBinding.smartRefresh.setOnLoadMoreListener(this);

        // Initial page-1 load. The timer starts at once, but its first tick comes 10 s later and
        // does nothing while the list is still empty.
        qryconverts();
        getWorksProgress();
    }

    @Override
    protected void initEvent() {
        viewBinding.imgClose.setOnClickListener(v -> finish());

        toolWorksAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows are read from worksBeans, not the adapter, which works because the observer
                // keeps both in the same order. Jobs still converting ("0") or failed ("1") only
                // show a toast.
                if ("0".equals(worksBeans.get(position).getConvertstate())) {
                    YLUtils.showToast("\u8f6c\u6362\u4e2d\uff0c\u7b49\u4f1a\u518d\u8fc7\u6765\u770b\u5427");
                    return;
                }
                if ("1".equals(worksBeans.get(position).getConvertstate())) {
                    YLUtils.showToast("\u8f6c\u6362\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u5c1d\u8bd5\u8f6c\u6362\u5427");
                    return;
                }

                // Type "3" (PDF to pictures) and "9" (picture compression) jobs open the image
                // result screen and all others the generic one. The job is passed along as JSON.
                if ("3".equals(worksBeans.get(position).getType()) || "9".equals(worksBeans.get(position).getType())) {
                    ToolsDetailsMakeSuccessPDFToImgActivity.start(ToolsWorksActivity.this, new Gson().toJson(worksBeans.get(position)));
                }else {
                    ToolsDetailsMakeSuccessActivity.start(ToolsWorksActivity.this, new Gson().toJson(worksBeans.get(position)));
                }
            }
        });
    }

    Disposable mDisposable;
    private void getWorksProgress() {
        // Called once from initData, so no earlier subscription exists to dispose.
        mDisposable = Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        needRepeatQuery = false;
                        if (toolWorksAdapter == null || toolWorksAdapter.getData().isEmpty()) {
                            return;
                        }

                        // One converting row is enough to reload. The reload resets to page 1,
                        // which replaces the list and drops any later pages. For example, after
                        // loading 60 rows over three pages, a pending job cuts the list back to
                        // the first 20.
                        for (ToolFileMakeDetailsBean item : toolWorksAdapter.getData()) {
                            if ("0".equals(item.getConvertstate())) {
                                needRepeatQuery = true;
                                break;
                            }
                        }

                        if (needRepeatQuery) {
                            page = 1;
                            qryconverts();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void qryconverts() {
        // rows is fixed at 20. The answer arrives through qryconvertsData, or errorLiveData on
        // failure.
        toolModel.qryconverts(ToolsWorksActivity.this, page, rows);
    }

    List<ToolFileMakeDetailsBean> worksBeans = new ArrayList<>();

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more indicator closes after 800 ms whatever the request returns.
        viewBinding.smartRefresh.finishLoadMore(800);
        if (!isLastPage) {
            page = page + 1;
            qryconverts();
        } else {
            showToast(getResources().getString(R.string.toast_no_more_data));
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset to page 1 and clear worksBeans and the adapter rows before the request, so the
        // page-1 response rebuilds both from scratch.
        viewBinding.smartRefresh.finishRefresh(800);
        page = 1;
        worksBeans.clear();
        toolWorksAdapter.setNewData(new ArrayList<>());
        qryconverts();
    }
}
