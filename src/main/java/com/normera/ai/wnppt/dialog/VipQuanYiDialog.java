/*
 * Shows a dialog anchored to the bottom of the screen at full width, with a close button and an
 * image whose URL is read from saved preferences under "sk_rights_interests_img_url". onCreate
 * sets the layout, binds the two image views, then styles the window and wires the close button,
 * in that order because initView reads the bound fields.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;

public class VipQuanYiDialog extends BaseDialog {

    private static final String TAG = "VipQuanYiDialog";

    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.img_vip_quanyi)
    ImageView img_vip_quanyi;


    public VipQuanYiDialog(Context mContext) {
        super(mContext, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, since the view lookup searches the dialog
        // window's views.
        setContentView(R.layout.dialog_vip_quanyi);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Zero decor padding plus MATCH_PARENT width lets the dialog span the screen edge to
            // edge at the bottom.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
        }

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        String rights_interests_img_url = PrefsUtils.getString(getContext(), "sk_rights_interests_img_url");
        // With no saved URL nothing is loaded and the image view keeps what its layout gives it;
        // RESOURCE caching stores the decoded image on disk for reuse.
        if (StringUtils.isNotEmpty(rights_interests_img_url)) {
            Glide.with(getContext()).load(rights_interests_img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(img_vip_quanyi);
        }
    }
}
