/*
 * Binds the fragment_tool layout: a LinearLayout root holding one ImageView and nine LinearLayout
 * entries, each exposed as a public final field that callers can attach listeners to or change.
 * Callers get an instance through inflate, which creates the view tree and hands it to bind, or by
 * calling bind directly on a root that is already inflated. bind checks the ten children in a
 * fixed order and stops at the first absent one, so the object is built only when all ten are
 * present.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

/**
 * Every field is final and set once by the private constructor, which only bind reaches, so the
 * references never change after creation.
 */
public final class FragmentToolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgToolWorks;

    @NonNull
    public final LinearLayout layoutExcelToPdf;

    @NonNull
    public final LinearLayout layoutImgToPdf;

    @NonNull
    public final LinearLayout layoutImgYs;

    @NonNull
    public final LinearLayout layoutPdfToExcel;

    @NonNull
    public final LinearLayout layoutPdfToImg;

    @NonNull
    public final LinearLayout layoutPdfToPpt;

    @NonNull
    public final LinearLayout layoutPdfToWord;

    @NonNull
    public final LinearLayout layoutPptToPdf;

    @NonNull
    public final LinearLayout layoutWordToPdf;

    /**
     * Private, so an instance can only come from bind, which has already checked that every
     * argument is non-null.
     */
    private FragmentToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgToolWorks,
            @NonNull LinearLayout layoutExcelToPdf, @NonNull LinearLayout layoutImgToPdf,
            @NonNull LinearLayout layoutImgYs, @NonNull LinearLayout layoutPdfToExcel,
            @NonNull LinearLayout layoutPdfToImg, @NonNull LinearLayout layoutPdfToPpt,
            @NonNull LinearLayout layoutPdfToWord, @NonNull LinearLayout layoutPptToPdf,
            @NonNull LinearLayout layoutWordToPdf) {
        this.rootView = rootView;
        this.imgToolWorks = imgToolWorks;
        this.layoutExcelToPdf = layoutExcelToPdf;
        this.layoutImgToPdf = layoutImgToPdf;
        this.layoutImgYs = layoutImgYs;
        this.layoutPdfToExcel = layoutPdfToExcel;
        this.layoutPdfToImg = layoutPdfToImg;
        this.layoutPdfToPpt = layoutPdfToPpt;
        this.layoutPdfToWord = layoutPdfToWord;
        this.layoutPptToPdf = layoutPptToPdf;
        this.layoutWordToPdf = layoutWordToPdf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here the parent is used only to derive layout params. attachToRoot stays false so the
        // inflater returns the layout root rather than the parent, and the attach, when requested,
        // is a separate addView.
        View root = inflater.inflate(R.layout.fragment_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives failures a single exit: every break lands on the exception code
        // below, with id set to the last ID tried.
        missingId: {
            id = R.id.img_tool_works;
            ImageView imgToolWorks = ViewBindings.findChildViewById(rootView, id);
            if (imgToolWorks == null) {
                break missingId;
            }

            id = R.id.layout_excel_to_pdf;
            LinearLayout layoutExcelToPdf = ViewBindings.findChildViewById(rootView, id);
            if (layoutExcelToPdf == null) {
                break missingId;
            }

            id = R.id.layout_img_to_pdf;
            LinearLayout layoutImgToPdf = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgToPdf == null) {
                break missingId;
            }

            id = R.id.layout_img_ys;
            LinearLayout layoutImgYs = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgYs == null) {
                break missingId;
            }

            id = R.id.layout_pdf_to_excel;
            LinearLayout layoutPdfToExcel = ViewBindings.findChildViewById(rootView, id);
            if (layoutPdfToExcel == null) {
                break missingId;
            }

            id = R.id.layout_pdf_to_img;
            LinearLayout layoutPdfToImg = ViewBindings.findChildViewById(rootView, id);
            if (layoutPdfToImg == null) {
                break missingId;
            }

            id = R.id.layout_pdf_to_ppt;
            LinearLayout layoutPdfToPpt = ViewBindings.findChildViewById(rootView, id);
            if (layoutPdfToPpt == null) {
                break missingId;
            }

            id = R.id.layout_pdf_to_word;
            LinearLayout layoutPdfToWord = ViewBindings.findChildViewById(rootView, id);
            if (layoutPdfToWord == null) {
                break missingId;
            }

            id = R.id.layout_ppt_to_pdf;
            LinearLayout layoutPptToPdf = ViewBindings.findChildViewById(rootView, id);
            if (layoutPptToPdf == null) {
                break missingId;
            }

            id = R.id.layout_word_to_pdf;
            LinearLayout layoutWordToPdf = ViewBindings.findChildViewById(rootView, id);
            if (layoutWordToPdf == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast assumes the layout's top
            // element is a LinearLayout and throws ClassCastException if it is not.
            return new FragmentToolBinding((LinearLayout) rootView, imgToolWorks, layoutExcelToPdf, layoutImgToPdf,
                    layoutImgYs, layoutPdfToExcel, layoutPdfToImg, layoutPdfToPpt, layoutPdfToWord, layoutPptToPdf,
                    layoutWordToPdf);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name, for
        // example one ending in id/layout_pdf_to_word when that view is absent. The failure is
        // then reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
