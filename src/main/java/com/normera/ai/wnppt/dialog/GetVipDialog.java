/*
 * Shows a centred, full-width dialog for entering a code. On confirm it rejects blank input with a
 * toast; otherwise it cleans the text and hands it to the registered InputCodeListener. Cancel
 * only dismisses. Views are bound by ButterKnife in onCreate, so the fields and both getters
 * return null until the dialog has been created.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;
import com.normera.ai.wnppt.utils.DensityUtil;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.YLUtils;

public class GetVipDialog extends BaseDialog {

    private static final String TAG = "GetVipDialog";

    @BindView(R.id.ed_code)
    EditText ed_code;
    @BindView(R.id.tv_get_vip)
    TextView tv_get_vip;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.layout_ed_code)
    LinearLayout layout_ed_code;

    /**
     * Exposes the input field so callers can read or prefill it. It is null before onCreate has
     * run.
     */
    public EditText getEd_code() {
        return ed_code;
    }

    public LinearLayout getLayout_ed_code() {
        return layout_ed_code;
    }

    public GetVipDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_vip);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Optional receiver of the submitted code. When it is null, a non-empty code passes the check
     * but goes nowhere.
     */
    private InputCodeListener listener;

    public void setInputCodeListener(InputCodeListener listener) {
        this.listener = listener;
    }

    private void initView() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            // Pads the decor view by 15dp on the left and right, so the MATCH_PARENT width set
            // below still leaves a margin at each screen edge.
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(getContext(), 15f), 0, DensityUtil.dip2px(getContext(), 15f), 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_get_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so input made only of spaces counts as
                // empty and stops here with a prompt.
                if (StringUtils.isEmpty2(ed_code.getText().toString().trim())) {
                    YLUtils.showToast("请输入卡密");
                    return;
                }
                if (null != listener) {
                    // The text is read again, trimmed and passed through YLUtils.replaceBlank
                    // before delivery. The dialog does not dismiss itself on a successful submit.
                    String code = YLUtils.replaceBlank(ed_code.getText().toString().trim());
                    listener.OnInputCode(code);
                }
            }
        });
    }

    public interface InputCodeListener {
        void OnInputCode(String code);
    }
}
