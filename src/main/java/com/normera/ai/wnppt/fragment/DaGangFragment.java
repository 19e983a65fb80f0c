/*
 * Lists the user's outline catalogs in a paged list with pull-to-refresh, backed by PPTModel.
 * Requests go out only when the user is logged in, with the current page and a page size of 20.
 * The qrycatalogsData observer replaces the list for page 1 and appends for later pages, then
 * shows a footer and turns off load-more once the last page arrives. Each row's more button opens
 * an edit menu that leads to rename or delete, and both successes reload from page 1. A
 * RefreshPPTWorksEvent also reloads from page 1.
 */
package com.normera.ai.wnppt.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.DaGangActivity;
import com.normera.ai.wnppt.adapter.DaGangWorkAdapter;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.DaGangWorksDetailsBean;
import com.normera.ai.wnppt.bean.event.RefreshPPTWorksEvent;
import com.normera.ai.wnppt.databinding.FragmentDagangWorksBinding;
import com.normera.ai.wnppt.dialog.DaGangWorksEditDialog;
import com.normera.ai.wnppt.dialog.DeleteDialog;
import com.normera.ai.wnppt.dialog.ReNameDialog;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.PPTModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DaGangFragment extends BaseFragment<FragmentDagangWorksBinding> implements OnRefreshListener, OnLoadMoreListener {

    private PPTModel pptModel;
    private View footerView;
    private View emptyView;

    //没有更多数据
    private boolean isLastPage;
    /**
     * Set while a page past the first is in flight, so the error observer knows to undo the page
     * increment.
     */
    private boolean isLoadingMore;

    /**
     * 1-based page index sent with each request; rows is the fixed page size.
     */
    private int page = 1;
    private int rows = 20;

    /**
     * Kept in the same order as the adapter's data; item clicks read from the adapter's data.
     */
    private List<DaGangWorksDetailsBean> worksBeans = new ArrayList<>();
    private DaGangWorkAdapter daGangWorkAdapter;

    /**
     * 创建并返回一个当前类的实例
     */
    public static DaGangFragment newInstance() {
        DaGangFragment fragment = new DaGangFragment();
        return fragment;
    }

    @Override
    protected FragmentDagangWorksBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDagangWorksBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViewModel() {
        // NewInstanceFactory builds PPTModel through its no-argument constructor, and scoping it
        // to this fragment ties its lifetime to the fragment.
        pptModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PPTModel.class);
        pptModel.qrycatalogsData.observe(this, responses -> {
            // Any response ends the load-more state, so a later error no longer rolls back the
            // page; a null response changes nothing else.
            isLoadingMore = false;
            if (responses != null) {
                isLastPage = responses.isLastPage();
                // Page 1 replaces both the local list and the adapter data, and later pages append
                // to both, which keeps their order matched.
                if (page == 1) {
                    worksBeans.clear();
                    worksBeans.addAll(responses.getList());
                    daGangWorkAdapter.setNewData(responses.getList());
                } else {
                    worksBeans.addAll(responses.getList());
                    daGangWorkAdapter.addData(responses.getList());
                }
                // Example: a page-3 response with isLastPage true adds the footer and stops
                // further load-more, while a page that is not the last removes the footer and
                // turns load-more back on.
                if (isLastPage) {
                    daGangWorkAdapter.setFooterView(footerView);
                    viewBinding.smartRefresh.setEnableLoadMore(false);
                } else {
                    daGangWorkAdapter.removeFooterView(footerView);
                    viewBinding.smartRefresh.setEnableLoadMore(true);
                }
            }
        });
        pptModel.deleteDaGangData.observe(this, responses -> {
            // After a delete the list is fetched again from page 1, so the adapter data is
            // replaced rather than patched.
            page =1;
            qrypptworks();
            YLUtils.showToast("删除成功");
        });
        pptModel.upDataDaGangData.observe(this, responses -> {
            page =1;
            qrypptworks();
            YLUtils.showToast("重命名成功");
        });
        pptModel.errorLiveData.observe(this, errorBean -> {
            // Trace: on page 2 a load-more sets page to 3; if that request fails, page returns to
            // 2 so the next load-more asks for 3 again. Errors on a refresh or the first load
            // leave page at 1.
            if (isLoadingMore) {
                isLoadingMore = false;
                page--;
            }
            showToast(errorBean.getErrorMsg());
        });
        // Hides the loading indicator whenever the model posts a completion value.
        pptModel.isComplete.observe(this, aBoolean -> dismissLoading());
    }

    @Override
    protected boolean shouldBindEvent() {
        return true;
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        viewBinding.recyclerviewPptWorks.setLayoutManager(linearLayoutManager);
        daGangWorkAdapter = new DaGangWorkAdapter();
        // Registers img_more as a child click target so taps on it reach the item-child listener
        // rather than the row listener.
        daGangWorkAdapter.addChildClickViewIds(R.id.img_more);

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_ppt, viewBinding.recyclerviewPptWorks, false);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_footer_write, viewBinding.recyclerviewPptWorks, false);
        // The empty view shows whenever the adapter has no data, and the footer is inflated once
        // here and attached only when the last page is reached.
        daGangWorkAdapter.setEmptyView(emptyView);

        viewBinding.recyclerviewPptWorks.setAdapter(daGangWorkAdapter);

        viewBinding.smartRefresh.setOnRefreshListener(this);
        viewBinding.smartRefresh.setOnLoadMoreListener(this);

        // Initial load of page 1.
        qrypptworks();
    }

    /**
     * 获取目录列表
     */
    private void qrypptworks() {
        // Users who are logged out get no request, so the list stays as it is.
        if(!PrefsUtils.isLogin(getContext())){
            return;
        }
        pptModel.qrycatalogs(this, page, rows);
    }

    /**
     * 删除目录
     */
    private void delpptwork(String wkid) {
        pptModel.delcatalog(this, wkid);
    }

    /**
     * 修改目录名称
     */
    private void uptpptwork(String wkid, String wkname) {
        pptModel.uptcatalog(this, wkid, wkname);
    }

    @Override
    protected void initEvent() {
        daGangWorkAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is captured when the more button is tapped and used later to read
                // that row's id and name from the adapter data.
                DaGangWorksEditDialog pptWorksEditDialog = new DaGangWorksEditDialog(getContext());
                pptWorksEditDialog.setCancel(true);
                pptWorksEditDialog.setOnClickBottomListener(new DaGangWorksEditDialog.OnClickBottomListener() {
                    @Override
                    public void onReNameClick() {
                        ReNameDialog dialog = new ReNameDialog(getContext());
                        dialog.setTitle("重命名");
                        dialog.setMessage(daGangWorkAdapter.getData().get(position).getWkname());
                        dialog.setOnClickBottomListener(new ReNameDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(String content) {
                                // Sends the row's id together with the text the user typed.
                                uptpptwork(daGangWorkAdapter.getData().get(position).getWkid(), content);
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        // The edit menu closes only after the rename dialog is showing.
                        pptWorksEditDialog.dismiss();
                    }

                    @Override
                    public void onDeleteClick() {
                        pptWorksEditDialog.dismiss();
                        DeleteDialog deleteDialog = new DeleteDialog(getContext());
                        deleteDialog.setCancel(true);
                        deleteDialog.setOnClickBottomListener(new DeleteDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                // Deletion happens only after the user confirms in the second
                                // dialog.
                                delpptwork(daGangWorkAdapter.getData().get(position).getWkid());
                                deleteDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                deleteDialog.dismiss();
                            }
                        });
                        deleteDialog.show();
                    }
                });
                pptWorksEditDialog.show();
            }
        });
        daGangWorkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's data, which matches the rows on screen.
                DaGangWorksDetailsBean worksBean = daGangWorkAdapter.getData().get(position);
                DaGangActivity.start(getContext(), worksBean.getColor(),worksBean.getStyle(), worksBean.getCatalogs());
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the load-more animation after 800 ms, whatever the request's outcome.
        viewBinding.smartRefresh.finishLoadMore(800);
        if (!isLastPage) {
            page++;
            isLoadingMore = true;
            qrypptworks();
        } else {
            // On the last page no request is sent; the user is told there is no more data and
            // loading finishes at once.
            showToast(getResources().getString(R.string.toast_no_more_data));
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh resets to page 1, and the adapter keeps its old rows until the page-1
        // response replaces them.
        viewBinding.smartRefresh.finishRefresh(800);
        page = 1;
        worksBeans.clear();
        qrypptworks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshPPTWorksEvent event) {
        // Reloads from page 1 the same way a pull-to-refresh does, without the refresh animation.
        page = 1;
        worksBeans.clear();
        qrypptworks();
    }

}
