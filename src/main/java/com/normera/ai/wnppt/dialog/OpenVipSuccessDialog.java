/*
 * Centered full-width plain dialog shown after a membership purchase, styled by the tier passed to
 * the constructor. onCreate inflates the layout and binds the views with ButterKnife, then applies
 * the tier styling and the window size. Binding has to come first because initView uses the bound
 * fields. Tapping OK closes the dialog and then notifies the listener.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;

public class OpenVipSuccessDialog extends BaseDialog {
  @BindView(R.id.cl_bg)
  ConstraintLayout clBg;
  @BindView(R.id.tv_vip_time)
  TextView tvVipTime;
  @BindView(R.id.tv_ok)
  TextView tvOk;
  /**
   * Tier selector: 0 picks the VIP artwork and gold-toned button text, and any other value picks
   * the SVIP artwork and white text.
   */
  private int vipType;
  private OnOpenVipSuccessClickListener mListener;

  public OpenVipSuccessDialog(Context context, int vipType) {
    super(context, R.style.inputDialog);
    this.vipType = vipType;
  }

  /**
   * Delegates to Dialog.setCancelable; passing false stops the back key from closing the dialog.
   */
  public void setCancel(boolean isCancel) {
    setCancelable(isCancel);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_open_vip_success);
    ButterKnife.bind(this);
    initView();
    initParams();
  }

  private void initView() {
    if (vipType == 0) {
      clBg.setBackgroundResource(R.drawable.ic_open_vip_success);
      tvOk.setBackgroundResource(R.drawable.shape_gradient_open_vip);
      tvOk.setTextColor(context.getResources().getColor(R.color.color_B8760D));
    } else {
      clBg.setBackgroundResource(R.drawable.ic_open_svip_success);
      tvOk.setBackgroundResource(R.drawable.shape_gradient_open_svip);
      tvOk.setTextColor(context.getResources().getColor(R.color.colorWhite));

    }
  }

  private void initParams() {
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.gravity = Gravity.CENTER;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    getWindow().setAttributes(params);
  }

  /**
   * The dialog is dismissed before onSureClick runs; with no listener the tap only closes it.
   */
  @OnClick(R.id.tv_ok)
  public void onClick() {
    dismiss();
    if (mListener != null) {
      mListener.onSureClick();
    }
  }


  public void setOnOpenVipSuccessClickListener(OnOpenVipSuccessClickListener listener) {
    mListener = listener;
  }

  public interface OnOpenVipSuccessClickListener {
    void onSureClick();
  }
}
