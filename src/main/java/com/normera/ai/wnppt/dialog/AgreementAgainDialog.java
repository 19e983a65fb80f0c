/*
 * Shows a centered dialog telling the user that the user agreement and privacy policy must be
 * accepted, with both titles in the message turned into tappable links. onCreate sets the layout,
 * binds views with ButterKnife, builds the linked message, then sizes the window; binding has to
 * come before refreshView because refreshView writes to tvMessage. Link taps and both buttons are
 * forwarded to a single OnClickBottomListener, and nothing happens when none is set. The title,
 * button and message strings have getters and setters but are not read when the view is built.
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

public class AgreementAgainDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * One receiver for all four actions; every click reads it at tap time, so it may be set before
     * or after the dialog is shown.
     */
    private OnClickBottomListener onClickBottomListener;
    private String title;
    private String positive;
    private String negtive;
    private String message;


    public AgreementAgainDialog(Context context) {
        super(context, R.style.inputDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_again);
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
            dialogWindow.setGravity(Gravity.CENTER);
            // Pads the decor view 50 pixels on the left and right so the full-width window keeps
            // side margins; setPadding takes raw pixels, so the gap looks different on screens of
            // different density.
            dialogWindow.getDecorView().setPadding(50, 0, 50, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    private void refreshView() {
        String messageString = "您需要同意《用户协议》和《隐私政策》才能使用配音神器。";
        // Links are located by the 《 bracket: the first one starts the user agreement and the last
        // one starts the privacy policy. Each span is 6 characters, exactly 《用户协议》 or 《隐私政策》. In
        // this message that gives spans 5 to 11 and 12 to 18, so any change to the titles' length
        // needs this length changed too.
        int userAgreementIndexStart = messageString.indexOf("《");
        int userAgreementIndexEnd = userAgreementIndexStart + 6;
        int serviceTipIndexStart = messageString.lastIndexOf("《");
        int serviceTipIndexEnd = serviceTipIndexStart + 6;

        SpannableString spannableString = new SpannableString(messageString);
        // A tap on the first title reports onUserManagerClick.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onUserManagerClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Calls super first so the base link styling applies, then sets the link color and
                // keeps the underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF5670"));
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
                ds.setColor(Color.parseColor("#FF5670"));
                ds.setUnderlineText(true);
            }
        }, serviceTipIndexStart, serviceTipIndexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tvMessage.setText(spannableString);
        // LinkMovementMethod is needed for the ClickableSpans to get taps; without it the titles
        // are drawn as links but do not respond.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * ButterKnife routes both button IDs here; neither branch dismisses the dialog, so closing it
     * is up to the listener.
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

    public void setCancel(boolean isCancel) {
        // Passes through to setCancelable; false stops the back key from dismissing the dialog.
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
