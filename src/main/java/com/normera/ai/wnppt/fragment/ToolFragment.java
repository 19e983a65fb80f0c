/*
 * Presents the document conversion tools as tappable tiles, each opening a file- or image-picking
 * screen with a tool code once the user is logged in. Every tile handler follows the same
 * sequence: check login, start the picker with its code, then report the tile's label to
 * analytics. A logged-out user is sent to LoginActivity and nothing is reported. A separate icon
 * opens ToolsWorksActivity under the same login rule.
 */
package com.normera.ai.wnppt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normera.ai.wnppt.activity.LoginActivity;
import com.normera.ai.wnppt.activity.ToolsDetailsSelectFileActivity;
import com.normera.ai.wnppt.activity.ToolsDetailsSelectImgActivity;
import com.normera.ai.wnppt.activity.ToolsWorksActivity;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.databinding.FragmentToolBinding;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;

public class ToolFragment extends BaseFragment<FragmentToolBinding> {

    /**
     * Takes no arguments, so the tiles depend on no state passed in.
     */
    public static ToolFragment newInstance() {
        ToolFragment fragment = new ToolFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected FragmentToolBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent, ignoring the inflater and
        // container passed in.
        return FragmentToolBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Click handlers are the only setup this screen has; initViewModel and initData do nothing.
     */
    @Override
    protected void initEvent() {
        // PDF and Office tiles all open ToolsDetailsSelectFileActivity, and the integer passed is
        // the only value distinguishing these tiles when they open that screen.
        viewBinding.layoutPdfToWord.setOnClickListener(v -> {
            if (checkLogin()) {
                ToolsDetailsSelectFileActivity.start(getContext(), 0);
                // The analytics label is reported only after the picker has been started, and only
                // for logged-in users.
                UmAnalyticsUtils.reportToolPageClick("PDF转Word");
            } else {
                gotoPage(LoginActivity.class);
            }
        });

        viewBinding.layoutPdfToExcel.setOnClickListener(v -> {
            if (checkLogin()) {
                ToolsDetailsSelectFileActivity.start(getContext(), 1);
                UmAnalyticsUtils.reportToolPageClick("PDF转Excel");
            } else {
                gotoPage(LoginActivity.class);
            }
        });

        viewBinding.layoutPdfToPpt.setOnClickListener(v -> {
            if (checkLogin()) {
                ToolsDetailsSelectFileActivity.start(getContext(), 2);
                UmAnalyticsUtils.reportToolPageClick("PDF转PPT");
            } else {
                gotoPage(LoginActivity.class);
            }
        });

        viewBinding.layoutPdfToImg.setOnClickListener(v -> {
            if (checkLogin()) {
                ToolsDetailsSelectFileActivity.start(getContext(), 3);
                UmAnalyticsUtils.reportToolPageClick("PDF转图片");
            } else {
                gotoPage(LoginActivity.class);
            }
        });

        // Word, Excel and PPT to PDF pass the file-tool codes 5, 6 and 7.
        viewBinding.layoutWordToPdf.setOnClickListener(v -> {
            if (checkLogin()) {
                ToolsDetailsSelectFileActivity.start(getContext(), 5);
                UmAnalyticsUtils.reportToolPageClick("Word转PDF");
            } else {
                gotoPage(LoginActivity.class);
            }
        });

        viewBinding.layoutExcelToPdf.setOnClickListener(v -> {
            if (checkLogin()) {
                ToolsDetailsSelectFileActivity.start(getContext(), 6);
                UmAnalyticsUtils.reportToolPageClick("Excel转PDF");
            } else {
                gotoPage(LoginActivity.class);
            }
        });

        viewBinding.layoutPptToPdf.setOnClickListener(v -> {
            if (checkLogin()) {
                ToolsDetailsSelectFileActivity.start(getContext(), 7);
                UmAnalyticsUtils.reportToolPageClick("PPT转PDF");
            } else {
                gotoPage(LoginActivity.class);
            }
        });

        // Image tools open ToolsDetailsSelectImgActivity, whose codes start again at 0, so code 0
        // here is separate from the file tool's code 0.
        viewBinding.layoutImgToPdf.setOnClickListener(v -> {
            if (checkLogin()) {
                ToolsDetailsSelectImgActivity.start(getContext(), 0);
                UmAnalyticsUtils.reportToolPageClick("图片转PDF");
            } else {
                gotoPage(LoginActivity.class);
            }
        });

        viewBinding.layoutImgYs.setOnClickListener(v -> {
            if (checkLogin()) {
                ToolsDetailsSelectImgActivity.start(getContext(), 1);
                UmAnalyticsUtils.reportToolPageClick("图片压缩");
            } else {
                gotoPage(LoginActivity.class);
            }
        });

        // Opens ToolsWorksActivity, which takes no tool code, under the same login gate as the
        // tiles.
        viewBinding.imgToolWorks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    ToolsWorksActivity.start(getContext());
                    UmAnalyticsUtils.reportToolPageClick("工具作品");
                } else {
                    gotoPage(LoginActivity.class);
                }
            }
        });

    }
}
