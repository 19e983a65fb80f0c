/*
 * Renders a support chat as a list with four row types: incoming text, images, a clickable
 * question list, and the user's own messages with an avatar. The constructor maps each type to its
 * layout, and convert branches on the same type. Incoming text containing the kfurl key is parsed
 * as a ServiceInfoModel and shown as a prompt whose button opens the support contact. Other text
 * containing the fixed ID prefix gets a button that copies the text after that prefix. Tapping a
 * listed question posts a sticky ServiceMessageProSelectEvent on the default EventBus.
 */
package com.normera.ai.wnppt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.ServiceInfoModel;
import com.normera.ai.wnppt.bean.ServiceMessageBean;
import com.normera.ai.wnppt.bean.event.ServiceMessageProSelectEvent;
import com.normera.ai.wnppt.newapibean.LoginResponse;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.TextViewURLOnclick;
import com.normera.ai.wnppt.utils.WeChatShareUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceMessageAdapter extends BaseMultiItemQuickAdapter<ServiceMessageBean, BaseViewHolder> {
    public ServiceMessageAdapter(List<ServiceMessageBean> data) {
        super(data);
        addItemType(ServiceMessageBean.TYPE_MSG_TEXT, R.layout.item_service_message_msg_text);
        addItemType(ServiceMessageBean.TYPE_IMAGE, R.layout.item_service_message_img);
        addItemType(ServiceMessageBean.TYPE_PROBLEM_LIST, R.layout.item_service_message_problem_list);
        addItemType(ServiceMessageBean.TYPE_MY_MSG_TEXT, R.layout.item_service_message_my_msg_text);

    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceMessageBean item) {
        // The view type is looked up from the item's position, so it matches the layout inflated
        // for this row.
        switch (getItemViewType(getItemPosition(item))) {
            case ServiceMessageBean.TYPE_MSG_TEXT: {
                List<String> list = new ArrayList<>();
                list.clear();
                String msg = item.getMsgText();
                // An empty or null message clears the row's text and hides the copy button.
                if (!TextUtils.isEmpty(msg)) {
                    // This is a plain substring test, so any text containing the key is parsed as
                    // JSON. The prompt and button label shown are fixed strings, not taken from
                    // the message.
                    if (msg.contains("kfurl")) {
                        Gson gson = new Gson();
                        ServiceInfoModel serviceInfoModel = gson.fromJson(msg, ServiceInfoModel.class);
                        if (serviceInfoModel != null) {
                            String corpid = serviceInfoModel.getQyid();
                            String kfurl = serviceInfoModel.getKfurl();
                            helper.setText(R.id.tv_message, "联系人工客服？");
                            TextView tvCopy = helper.getView(R.id.tv_copy);
                            // Before the button label is first replaced, the layout's own label is
                            // saved in a view tag. The plain-text branch below reads that tag to
                            // restore it on a recycled row.
                            if (tvCopy.getTag(R.id.tv_copy) == null) {
                                tvCopy.setTag(R.id.tv_copy, tvCopy.getText());
                            }
                            helper.setText(R.id.tv_copy, "确定");
                            helper.getView(R.id.tv_copy).setVisibility(View.VISIBLE);
                            new TextViewURLOnclick(getContext()).setLinkClickIntercept(helper.getView(R.id.tv_message));

                            // The contact ID and URL are captured on each bind, so the button acts
                            // on the message the row currently shows.
                            helper.getView(R.id.tv_copy).setOnClickListener(view -> {
                                boolean isOpenWx = WeChatShareUtils.openWxService(getContext(), BaseApplication.wxAppId, corpid, kfurl);
                                if (!isOpenWx) {
                                    YLUtils.showToast("未安装微信或安装的版本不支持");
                                } else {
                                    YLUtils.showToast("正在打开官方客服微信");
                                }
                            });
                        }
                    } else {
                        // 文本消息
                        helper.setText(R.id.tv_message, item.getMsgText());
                        // Restores the label saved by the support-contact branch. The tag stays
                        // null until that branch has run on this view.
                        Object copyLabel = helper.getView(R.id.tv_copy).getTag(R.id.tv_copy);
                        if (copyLabel != null) {
                            helper.setText(R.id.tv_copy, (CharSequence) copyLabel);
                        }
                        // The copy button shows only when the text contains the ID prefix and is
                        // not the prefix alone, since the prefix by itself has nothing to copy.
                        if ("客服微信号：".equals(item.getMsgText())) {
                            helper.getView(R.id.tv_copy).setVisibility(View.GONE);
                        } else if (item.getMsgText().contains("客服微信号：")) {
                            helper.getView(R.id.tv_copy).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.tv_copy).setVisibility(View.GONE);
                        }

                        new TextViewURLOnclick(getContext()).setLinkClickIntercept(helper.getView(R.id.tv_message));

                        helper.getView(R.id.tv_copy).setOnClickListener(view -> {
                            // Every occurrence of the prefix is removed, and the rest of the text
                            // is copied. For the prefix followed by abc123, the copied text is
                            // abc123.
                            String wx = item.getMsgText().replace("客服微信号：", "");
                            boolean isCopywx = YLUtils.copy(getContext(), wx);
                            if (isCopywx) {
                                YLUtils.showToast("复制成功，正在打开微信");
                            } else {
                                YLUtils.showToast("复制失败");
                            }
                        });
                    }
                } else {
                    // Clearing the listener as well as hiding the button stops a recycled row from
                    // acting on an older message.
                    helper.setText(R.id.tv_message, "");
                    helper.getView(R.id.tv_copy).setVisibility(View.GONE);
                    helper.getView(R.id.tv_copy).setOnClickListener(null);
                }
            }
            break;
            case ServiceMessageBean.TYPE_IMAGE:
                // 图片消息
                Glide.with(helper.getView(R.id.img_code)).load(item.getMsgImage()).into((ImageView) helper.getView(R.id.img_code));
                break;
            case ServiceMessageBean.TYPE_PROBLEM_LIST:
                // 问题列表消息
                ((RecyclerView) helper.getView(R.id.recyclerView_pro)).setLayoutManager(new GridLayoutManager(getContext(), 1));
                // A new inner adapter is built on every bind from this item's question list.
                ServiceMssageProblemRecycleAdapter problemRecycleAdapter = new ServiceMssageProblemRecycleAdapter(getContext(), item.getMsgProblemList());
                problemRecycleAdapter.setOnRecycleViewItemClick(new ServiceMssageProblemRecycleAdapter.onRecycleViewItemClick() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The question text comes from the item captured at bind time. Because the
                        // event is posted sticky, a subscriber that registers later still receives
                        // the latest pick.
                        String msg = item.getMsgProblemList().get(position);
                        ServiceMessageProSelectEvent event = new ServiceMessageProSelectEvent(msg);
                        EventBus.getDefault().postSticky(event);
                    }
                });
                ((RecyclerView) helper.getView(R.id.recyclerView_pro)).setAdapter(problemRecycleAdapter);
                break;
            case ServiceMessageBean.TYPE_MY_MSG_TEXT:
                // 自己问题消息
                helper.setText(R.id.tv_message, item.getMsgText());
                // The avatar comes from the stored user_info JSON, not from the message. When
                // parsing yields no user, the fixed logged-out image is loaded instead.
                String json = PrefsUtils.getString(BaseApplication.appContext, "user_info", "");
                Gson gson = new Gson();

                LoginResponse.UserinfoBean userBean = gson.fromJson(json, LoginResponse.UserinfoBean.class);
                if (userBean != null) {
                    String userHead = userBean.getAvatar();
                    // Glide loads start only on the main thread. Off it, the avatar view is left
                    // as it was.
                    if (Util.isOnMainThread()) {
                        // The placeholder shows while loading and the error image on failure. The
                        // result is center-cropped and then cut to a circle.
                        Glide.with(helper.getView(R.id.img_head)).load(userHead)
                                .centerCrop() //指定缩放填充(CenterCrop)
                                .placeholder(R.drawable.unlogin_head)
                                .error(R.drawable.dubbing_player)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into((ImageView) helper.getView(R.id.img_head));
                    }

                } else {
                    if (Util.isOnMainThread()) {
                        Glide.with(helper.getView(R.id.img_head)).load(R.drawable.unlogin_head)
                                .centerCrop() //指定缩放填充(CenterCrop)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into((ImageView) helper.getView(R.id.img_head));
                    }

                }

                break;
        }
    }
}
