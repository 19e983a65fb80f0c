/*
 * Shows a bottom-anchored, full-width dialog explaining data protection, with the user agreement
 * and privacy policy titles in the message made tappable. onCreate sets the layout, binds views
 * with ButterKnife, builds the linked message and then positions the window; refreshView needs the
 * binding done first because it writes to tvMessage. Both link taps and the cancel and confirm
 * buttons go to one OnClickBottomListener and are ignored when none is set. The title, button and
 * message strings are stored through getters and setters but never shown.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;

public class AgreementDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Read at click time by the spans and buttons, so setting it after show still takes effect.
     */
    private OnClickBottomListener onClickBottomListener;
    private String title;
    private String positive;
    private String negtive;
    private String message;


    public AgreementDialog(Context context) {
        super(context, R.style.inputDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        ButterKnife.bind(this);
        refreshView();
        initView();
    }

    /**
     * 初始化布局， 一些属性
     */
    private void initView() {
        // 获取对话框当前的参数值
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            // Clears the decor view padding so the dialog spans the screen edge to edge along the
            // bottom.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    private void refreshView() {
        String messageString = "我们将持续采取互联网行业通行的技术措施和数据安全保护措施，保护您的隐私和个人信息安全，您可通过阅读完整的《用户协议》和《隐私政策》了解详情。";
        // The first 《 starts the user agreement link and the last 《 starts the privacy policy
        // link, each 6 characters long to cover a bracketed four-character title. In this message
        // the spans run from 52 to 58 and from 59 to 65; rewording the titles means changing the
        // length.
        int userAgreementIndexStart = messageString.indexOf("《");
        int userAgreementIndexEnd = userAgreementIndexStart + 6;
        int serviceTipIndexStart = messageString.lastIndexOf("《");
        int serviceTipIndexEnd = serviceTipIndexStart + 6;

        SpannableString spannableString = new SpannableString(messageString);
        // Tapping the first title reports onUserManagerClick.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onUserManagerClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Applies the default link styling through super, then replaces the color and
                // keeps the underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6D6AFF"));
                ds.setUnderlineText(true);
            }
        }, userAgreementIndexStart, userAgreementIndexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The span over the second title reports onAgreementClick.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onAgreementClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6D6AFF"));
                ds.setUnderlineText(true);
            }
        }, serviceTipIndexStart, serviceTipIndexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tvMessage.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would be styled but ignore taps.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Both buttons arrive here through ButterKnife; neither branch dismisses the dialog, so
     * closing is left to the listener.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
                break;
            case R.id.tv_sure:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes through to setCancelable; false keeps the back key from closing the dialog.
     */
    public void setCancel(boolean isCancel) {
        setCancelable(isCancel);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getNegtive() {
        return negtive;
    }

    public void setNegtive(String negtive) {
        this.negtive = negtive;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();

        void onUserManagerClick();

        void onAgreementClick();
    }
}
