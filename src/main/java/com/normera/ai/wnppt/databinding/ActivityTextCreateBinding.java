/*
 * Binds the views of the activity_text_create layout to typed public fields, so callers reach them
 * without repeated lookups. An instance comes from inflate, which inflates the layout and passes
 * the new root to bind, or from bind called directly on an existing view tree. bind looks up every
 * required id under the root in a fixed order and builds the object only when all of them are
 * found. The first absent id ends the search and is reported in a NullPointerException. The
 * finished object never changes, and getRoot returns the ConstraintLayout that must sit at the top
 * of the tree.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.normera.ai.wnppt.R;

/**
 * Holds one final reference per required view; each field is set once in the private constructor
 * and never reassigned, so an instance keeps pointing at the same view objects for as long as it
 * is held.
 */
public final class ActivityTextCreateBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, the ViewBinding method callers use to obtain
     * the top view of the inflated tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAnswer;

    @NonNull
    public final ConstraintLayout clAnswerDesc;

    @NonNull
    public final ConstraintLayout clTopWrapper;

    /**
     * The divider fields and statusBar are typed as plain View, so only View methods are available
     * on them without a cast by the caller.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    /**
     * etInput is the only EditText in the binding, so it is the field to read or change when
     * working with the editable text of this screen.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final ImageView ivAnswer;

    @NonNull
    public final ImageView ivCloseAnswer;

    @NonNull
    public final ImageView ivDeepThink;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Declared as ShapeLinearLayout rather than LinearLayout, so the layout must supply a view of
     * that class under this id or bind fails on the implicit cast.
     */
    @NonNull
    public final ShapeLinearLayout llCreateWrapper;

    @NonNull
    public final ShapeLinearLayout llDeepThink;

    @NonNull
    public final LinearLayout llDeepThinkOnlineSearch;

    @NonNull
    public final LinearLayout llLanguage;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final LinearLayout llParamsWrapper;

    @NonNull
    public final LinearLayout llSenior;

    @NonNull
    public final LinearLayout llStrength;

    @NonNull
    public final LinearLayout llStyle;

    @NonNull
    public final View statusBar;

    @NonNull
    public final ShapeTextView tvAbbr;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final ShapeTextView tvClear;

    @NonNull
    public final ShapeTextView tvContinue;

    @NonNull
    public final ShapeTextView tvCreate;

    @NonNull
    public final ShapeTextView tvDeepThink;

    @NonNull
    public final ShapeTextView tvExpand;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final ShapeTextView tvModify;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final ShapeTextView tvPaste;

    @NonNull
    public final ShapeTextView tvPolish;

    @NonNull
    public final TextView tvSenior;

    @NonNull
    public final TextView tvStrength;

    @NonNull
    public final TextView tvStrengthType;

    @NonNull
    public final TextView tvStyle;

    @NonNull
    public final TextView tvWordsNum;

    @NonNull
    public final View viewAnswer;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * a null check there; many parameters share a type, so a reordered argument list would still
     * compile but put the wrong view in a field.
     */
    private ActivityTextCreateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout clAnswerDesc,
            @NonNull ConstraintLayout clTopWrapper, @NonNull View divider,
            @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
            @NonNull View divider4, @NonNull EditText etInput, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
            @NonNull ImageView iv5, @NonNull ImageView ivAnswer,
            @NonNull ImageView ivCloseAnswer, @NonNull ImageView ivDeepThink,
            @NonNull ImageView ivDown, @NonNull LinearLayout llBottom,
            @NonNull ShapeLinearLayout llCreateWrapper, @NonNull ShapeLinearLayout llDeepThink,
            @NonNull LinearLayout llDeepThinkOnlineSearch, @NonNull LinearLayout llLanguage,
            @NonNull LinearLayout llNum, @NonNull LinearLayout llParamsWrapper,
            @NonNull LinearLayout llSenior, @NonNull LinearLayout llStrength,
            @NonNull LinearLayout llStyle, @NonNull View statusBar,
            @NonNull ShapeTextView tvAbbr, @NonNull TextView tvAnswer, @NonNull ShapeTextView tvClear,
            @NonNull ShapeTextView tvContinue, @NonNull ShapeTextView tvCreate,
            @NonNull ShapeTextView tvDeepThink, @NonNull ShapeTextView tvExpand,
            @NonNull TextView tvLanguage, @NonNull ShapeTextView tvModify, @NonNull TextView tvNum,
            @NonNull ShapeTextView tvPaste, @NonNull ShapeTextView tvPolish,
            @NonNull TextView tvSenior, @NonNull TextView tvStrength,
            @NonNull TextView tvStrengthType, @NonNull TextView tvStyle,
            @NonNull TextView tvWordsNum, @NonNull View viewAnswer) {
        // Plain assignments with no validation, because bind rejects any null lookup before this
        // constructor is reached.
        this.rootView = rootView;
        this.clAnswer = clAnswer;
        this.clAnswerDesc = clAnswerDesc;
        this.clTopWrapper = clTopWrapper;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.etInput = etInput;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivAnswer = ivAnswer;
        this.ivCloseAnswer = ivCloseAnswer;
        this.ivDeepThink = ivDeepThink;
        this.ivDown = ivDown;
        this.llBottom = llBottom;
        this.llCreateWrapper = llCreateWrapper;
        this.llDeepThink = llDeepThink;
        this.llDeepThinkOnlineSearch = llDeepThinkOnlineSearch;
        this.llLanguage = llLanguage;
        this.llNum = llNum;
        this.llParamsWrapper = llParamsWrapper;
        this.llSenior = llSenior;
        this.llStrength = llStrength;
        this.llStyle = llStyle;
        this.statusBar = statusBar;
        this.tvAbbr = tvAbbr;
        this.tvAnswer = tvAnswer;
        this.tvClear = tvClear;
        this.tvContinue = tvContinue;
        this.tvCreate = tvCreate;
        this.tvDeepThink = tvDeepThink;
        this.tvExpand = tvExpand;
        this.tvLanguage = tvLanguage;
        this.tvModify = tvModify;
        this.tvNum = tvNum;
        this.tvPaste = tvPaste;
        this.tvPolish = tvPolish;
        this.tvSenior = tvSenior;
        this.tvStrength = tvStrength;
        this.tvStrengthType = tvStrengthType;
        this.tvStyle = tvStyle;
        this.tvWordsNum = tvWordsNum;
        this.viewAnswer = viewAnswer;
    }

    /**
     * Returns the exact ConstraintLayout handed to bind, with the narrower return type allowed by
     * the ViewBinding contract.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent LayoutInflater does not
     * resolve the root's layout attributes against any container.
     */
    @NonNull
    public static ActivityTextCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since addView is called on it; the
     * parent is otherwise used only to create layout params for the root.
     */
    @NonNull
    public static ActivityTextCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the layout's own root; attaching
        // here would return the parent instead, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_text_create, parent, false);
        // The root is added with the layout params produced during inflation, giving the same
        // result as inflating with attachment but keeping a handle on the root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if a required view is missing the exception is thrown
        // while the root is already in the parent.
        return bind(root);
    }

    /**
     * Resolves every required child id under rootView and returns a binding only if all are
     * present; rootView itself must be a ConstraintLayout, or the cast in the return throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityTextCreateBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so that after a break it still names the view
        // that was not found.
        int id;
        // A labeled block used as a single failure path: any break missingId skips the return and
        // falls through to the exception after the block.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are absent only the earliest one in this sequence is reported.
            id = R.id.cl_answer;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // if none matches; the result is cast to the declared local type, so a view of another
            // class under this id throws ClassCastException instead of taking the break.
            ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
            if (clAnswer == null) {
                break missingId;
            }

            id = R.id.cl_answer_desc;
            ConstraintLayout clAnswerDesc = ViewBindings.findChildViewById(rootView, id);
            if (clAnswerDesc == null) {
                break missingId;
            }

            id = R.id.cl_top_wrapper;
            ConstraintLayout clTopWrapper = ViewBindings.findChildViewById(rootView, id);
            if (clTopWrapper == null) {
                break missingId;
            }

            // Plain View locals accept any view class, so the divider lookups can fail only
            // because the id is absent, never because of its type.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider_3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider_4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            // Worked case: if the eight views above were all found but et_input were absent, id
            // would still equal R.id.et_input at the break, and the exception message would carry
            // that id's resource name.
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_5;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv_answer;
            ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswer == null) {
                break missingId;
            }

            id = R.id.iv_close_answer;
            ImageView ivCloseAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseAnswer == null) {
                break missingId;
            }

            id = R.id.iv_deep_think;
            ImageView ivDeepThink = ViewBindings.findChildViewById(rootView, id);
            if (ivDeepThink == null) {
                break missingId;
            }

            id = R.id.iv_down;
            ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_create_wrapper;
            // This id and ll_deep_think are the two ll_ lookups typed as ShapeLinearLayout; the
            // other ll_ ids need only be LinearLayout.
            ShapeLinearLayout llCreateWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llCreateWrapper == null) {
                break missingId;
            }

            id = R.id.ll_deep_think;
            ShapeLinearLayout llDeepThink = ViewBindings.findChildViewById(rootView, id);
            if (llDeepThink == null) {
                break missingId;
            }

            id = R.id.ll_deep_think_online_search;
            LinearLayout llDeepThinkOnlineSearch = ViewBindings.findChildViewById(rootView, id);
            if (llDeepThinkOnlineSearch == null) {
                break missingId;
            }

            id = R.id.ll_language;
            LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
            if (llLanguage == null) {
                break missingId;
            }

            id = R.id.ll_num;
            LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.ll_params_wrapper;
            LinearLayout llParamsWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llParamsWrapper == null) {
                break missingId;
            }

            id = R.id.ll_senior;
            LinearLayout llSenior = ViewBindings.findChildViewById(rootView, id);
            if (llSenior == null) {
                break missingId;
            }

            id = R.id.ll_strength;
            LinearLayout llStrength = ViewBindings.findChildViewById(rootView, id);
            if (llStrength == null) {
                break missingId;
            }

            id = R.id.ll_style;
            LinearLayout llStyle = ViewBindings.findChildViewById(rootView, id);
            if (llStyle == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // The tv_ ids mix ShapeTextView and TextView locals; each view in the layout must be
            // an instance of the type declared for it here.
            id = R.id.tv_abbr;
            ShapeTextView tvAbbr = ViewBindings.findChildViewById(rootView, id);
            if (tvAbbr == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            ShapeTextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            ShapeTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_create;
            ShapeTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tv_deep_think;
            ShapeTextView tvDeepThink = ViewBindings.findChildViewById(rootView, id);
            if (tvDeepThink == null) {
                break missingId;
            }

            id = R.id.tv_expand;
            ShapeTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tv_modify;
            ShapeTextView tvModify = ViewBindings.findChildViewById(rootView, id);
            if (tvModify == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_paste;
            ShapeTextView tvPaste = ViewBindings.findChildViewById(rootView, id);
            if (tvPaste == null) {
                break missingId;
            }

            id = R.id.tv_polish;
            ShapeTextView tvPolish = ViewBindings.findChildViewById(rootView, id);
            if (tvPolish == null) {
                break missingId;
            }

            id = R.id.tv_senior;
            TextView tvSenior = ViewBindings.findChildViewById(rootView, id);
            if (tvSenior == null) {
                break missingId;
            }

            id = R.id.tv_strength;
            TextView tvStrength = ViewBindings.findChildViewById(rootView, id);
            if (tvStrength == null) {
                break missingId;
            }

            id = R.id.tv_strength_type;
            TextView tvStrengthType = ViewBindings.findChildViewById(rootView, id);
            if (tvStrengthType == null) {
                break missingId;
            }

            id = R.id.tv_style;
            TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvStyle == null) {
                break missingId;
            }

            id = R.id.tv_words_num;
            TextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWordsNum == null) {
                break missingId;
            }

            // Last required view; getting past this check means all 47 child lookups returned
            // non-null.
            id = R.id.view_answer;
            View viewAnswer = ViewBindings.findChildViewById(rootView, id);
            if (viewAnswer == null) {
                break missingId;
            }

            // The root is cast rather than looked up because bind receives it directly; the
            // arguments follow the constructor's parameter order one for one.
            return new ActivityTextCreateBinding((ConstraintLayout) rootView, clAnswer,
                    clAnswerDesc, clTopWrapper, divider, divider1, divider2, divider3, divider4,
                    etInput, iv1, iv2, iv3, iv4, iv5, ivAnswer, ivCloseAnswer, ivDeepThink, ivDown,
                    llBottom, llCreateWrapper, llDeepThink, llDeepThinkOnlineSearch, llLanguage,
                    llNum, llParamsWrapper, llSenior, llStrength, llStyle, statusBar, tvAbbr,
                    tvAnswer, tvClear, tvContinue, tvCreate, tvDeepThink, tvExpand, tvLanguage,
                    tvModify, tvNum, tvPaste, tvPolish, tvSenior, tvStrength, tvStrengthType,
                    tvStyle, tvWordsNum, viewAnswer);
        }
        // Reached only through a break, with id holding the first absent view; getResourceName
        // turns the integer into its package:type/name form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: the caller either gets every field filled or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
