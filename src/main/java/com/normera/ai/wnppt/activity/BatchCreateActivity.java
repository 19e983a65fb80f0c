/*
 * Shows the user's works a page at a time, lets them pick some or all of the loaded works, and
 * deletes the picked ones after a confirmation dialog. queryWorks fetches page `page` of `rows`
 * items; it fills worksBeans and the adapter together, so the item-click bounds check and the
 * select-all count match what is on screen. Pull-to-refresh resets to page 1 and empties both
 * lists before querying. Load-more clears every selection, then asks for the next page. Delete
 * sends the selected work ids joined by commas, and on success closes the screen and posts a
 * RefreshRecordEvent.
 */
package com.normera.ai.wnppt.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.BatchCreateAdapter;
import com.normera.ai.wnppt.bean.event.RefreshRecordEvent;
import com.normera.ai.wnppt.databinding.ActivityBatchCreateBinding;
import com.normera.ai.wnppt.dialog.PublicDialog;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.newapibean.CreateWorksBean;
import com.normera.ai.wnppt.newapibean.CreateWorksResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BatchCreateActivity extends BaseActivity<ActivityBatchCreateBinding> implements OnRefreshListener, OnLoadMoreListener {

    private Disposable disposable;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Every item loaded so far, in adapter order across pages; its size is the upper bound for
     * click positions and the target count for select-all.
     */
    private List<CreateWorksBean> worksBeans = new ArrayList<>();
    /**
     * Items the user has ticked; a bean is added on select and removed on deselect, and the list
     * is the only source for the ids sent on delete.
     */
    private List<CreateWorksBean> selectWorks = new ArrayList<>();

    /**
     * 1-based page index; load-more raises it before querying, and a non-zero rc lowers it again
     * so the next load-more asks for the same page.
     */
    private int page = 1;
    private int rows = 20;
    /**
     * Copied from the latest response; it decides whether the footer is shown and whether
     * load-more stays enabled.
     */
    private boolean isLastPage;
    /**
     * Inflated once and then attached or detached by queryWorks, so the same view instance is
     * added and removed each time.
     */
    private View footerView;
    private BatchCreateAdapter batchCreateAdapter;

    @Override
    protected ActivityBatchCreateBinding getViewBinding() {
        return ActivityBatchCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerView.setHasFixedSize(true);
        // Passing the RecyclerView as parent with attachToRoot false gives the footer proper
        // layout params while leaving its attachment to the adapter.
        footerView = LayoutInflater.from(context).
                inflate(R.layout.view_footer_write, viewBinding.recyclerView, false);
        batchCreateAdapter = new BatchCreateAdapter();
        viewBinding.recyclerView.setAdapter(batchCreateAdapter);
        // Runs after the adapter is set, because the response handler writes straight into
        // batchCreateAdapter.
        queryWorks();
    }

    @Override
    protected void initEvent() {
        viewBinding.smartRefresh.setOnRefreshListener(this);
        viewBinding.smartRefresh.setOnLoadMoreListener(this);

        // Flips one item's selected flag, keeps selectWorks in step with it, and redraws the
        // select-all icon from the new count.
        batchCreateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (worksBeans.size() == 0) {
                return;
            }
            if (position < 0 || position >= worksBeans.size()) {
                return;
            }
            CreateWorksBean worksBean = (CreateWorksBean) adapter.getData().get(position);
            if (worksBean.isSelected()) {
                worksBean.setSelected(false);
                if (selectWorks.contains(worksBean)) {
                    selectWorks.remove(worksBean);
                }
            } else {
                worksBean.setSelected(true);
                selectWorks.add(worksBean);
            }

            // The select-all icon lights only when every loaded item is picked; with 20 loaded,
            // picking the 20th lights it and unpicking any one turns it off.
            if (selectWorks.size() == worksBeans.size()) {
                viewBinding.ivSelected.setSelected(true);
            } else {
                viewBinding.ivSelected.setSelected(false);
            }

            batchCreateAdapter.notifyDataSetChanged();
        });

        viewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.ivSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's own selected state is the toggle: lit means clear all selections,
                // unlit means select every loaded item.
                boolean isSelected = viewBinding.ivSelected.isSelected();
                if (isSelected) {
                    viewBinding.ivSelected.setSelected(false);
                    selectWorks.clear();
                    for (CreateWorksBean response : worksBeans) {
                        response.setSelected(false);
                    }
                } else {
                    viewBinding.ivSelected.setSelected(true);
                    // Cleared before addAll so items that were already picked are not listed
                    // twice.
                    selectWorks.clear();
                    for (CreateWorksBean response : worksBeans) {
                        response.setSelected(true);
                    }
                    selectWorks.addAll(worksBeans);
                }
                batchCreateAdapter.notifyDataSetChanged();
            }
        });

        viewBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectWorks != null && selectWorks.size() > 0) {
                    showTipsDialog();
                } else {
                    showToast("请选择需要删除的记录");
                }
            }
        });
    }

    private void queryWorks() {
        // On rc 0 with a model, page 1 replaces the adapter rows and later pages append; errors
        // thrown by the stream are only printed.
        disposable = NetWorkManager.getInstance().postQueryWorks(page, rows, "0").subscribe(resultV2 -> {
            int rc = resultV2.getRc();
            if (rc == 0) {
                CreateWorksResponse responses = resultV2.getModel();
                if (responses != null) {
                    isLastPage = responses.isLastPage();
                    if (page == 1) {
                        worksBeans.addAll(responses.getList());
                        batchCreateAdapter.setNewData(responses.getList());
                    } else {
                        worksBeans.addAll(responses.getList());
                        batchCreateAdapter.addData(responses.getList());
                    }
                    // On the last page the footer is shown and load-more is turned off; otherwise
                    // the footer is removed and load-more turned back on.
                    if (isLastPage) {
                        batchCreateAdapter.setFooterView(footerView);
                        viewBinding.smartRefresh.setEnableLoadMore(false);
                    } else {
                        batchCreateAdapter.removeFooterView(footerView);
                        viewBinding.smartRefresh.setEnableLoadMore(true);
                    }
                }
            } else if (page > 1) {
                // Steps back only past page 1, so a failed first page leaves page at 1.
                page--;
            }
        }, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    private void showTipsDialog() {
        PublicDialog mDialog = new PublicDialog(context);
        mDialog.setContent(getResources().getString(R.string.sure_del_record));
        mDialog.setNegativeButton(getResources().getString(R.string.cancel));
        mDialog.setPositiveButton(getResources().getString(R.string.sure_del));
        mDialog.setOnClickBottomListener(new PublicDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Builds a comma-separated id list, skipping empty ids; picked ids A, B, C at
                // indexes 0 to 2 give "A,B,C", since no comma follows index 2.
                if (selectWorks != null && selectWorks.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < selectWorks.size(); i++) {
                        CreateWorksBean response = selectWorks.get(i);
                        if (!TextUtils.isEmpty(response.getWkid())) {
                            sb.append(response.getWkid());
                            if (i != selectWorks.size() - 1) {
                                sb.append(",");
                            }
                        }
                    }
                    deleteWorks(sb.toString());
                }
            }

            @Override
            public void onNegativeClick() {
            }
        });
        mDialog.show();
    }

    private void deleteWorks(String wkId) {
        showLoading(getResources().getString(R.string.loading_handle));
        // On rc 0 the screen closes and RefreshRecordEvent(true) is posted for any subscriber; any
        // other rc only hides the loading view.
        disposable = NetWorkManager.getInstance().postDeleteWorks("", wkId).subscribe(resultV2 -> {
            dismissLoading();
            int rc = resultV2.getRc();
            if (rc == 0) {
                showToast("批量删除成功");
                finish();
                EventBus.getDefault().post(new RefreshRecordEvent(true));
            }
        }, throwable -> {
            dismissLoading();
            throwable.printStackTrace();
        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the load-more animation after 800 ms whether or not a request is made.
        viewBinding.smartRefresh.finishLoadMore(800);
        if (!isLastPage) {
            page++;
            // Selection is reset before the next page arrives, because the new items come in
            // unselected and a lit select-all icon would no longer be true.
            selectWorks.clear();
            for (CreateWorksBean bean : worksBeans) {
                bean.setSelected(false);
            }
            batchCreateAdapter.notifyDataSetChanged();
            viewBinding.ivSelected.setSelected(false);
            queryWorks();
        } else {
            showToast(getResources().getString(R.string.toast_no_more_data));
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation after 800 ms while the page 1 query runs.
        viewBinding.smartRefresh.finishRefresh(800);
        page = 1;
        // worksBeans is emptied here because page 1 results are appended to it; the adapter
        // instead gets replaced with setNewData.
        worksBeans.clear();
        selectWorks.clear();
        viewBinding.ivSelected.setSelected(false);
        queryWorks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable holds only the most recent request; every query and delete is also tracked in
        // compositeDisposable, so all pending requests are disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        compositeDisposable.dispose();
    }
}
