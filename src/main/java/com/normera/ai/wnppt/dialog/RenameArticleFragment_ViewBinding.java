/*
 * Fills a RenameArticleFragment's title edit box and title-count field from a view the caller
 * passes, with no click handling. Unbind, allowed once, sets both fields back to null.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for RenameArticleFragment: fills the @BindView fields.
 */
public class RenameArticleFragment_ViewBinding implements Unbinder {
  private RenameArticleFragment target;

  /**
   * There is no one-argument constructor, so the caller must supply the root view that contains
   * et_title and tv_title_num.
   */
  public RenameArticleFragment_ViewBinding(RenameArticleFragment target, View source) {
    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RenameArticleFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.tvTitleNum = null;
  }
}
