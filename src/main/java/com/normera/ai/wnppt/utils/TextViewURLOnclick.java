/*
 * Rewrites a TextView's link spans into click spans that open WebViewActivity with the link's URL
 * and its visible text as the page title. Existing URLSpans are reused, and only when there are
 * none are plain-text web addresses linkified first.
 */
package com.normera.ai.wnppt.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.normera.ai.wnppt.activity.WebViewActivity;

/**
 * Makes the web links of a TextView open in the app's WebViewActivity instead of a browser.
 */
public class TextViewURLOnclick {

    private final Context context;

    public TextViewURLOnclick(Context context) {
        this.context = context;
    }

    public void setLinkClickIntercept(TextView textView) {
        // Works on a copy of the text, which replaces the view's text at the end.
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
        // links set by autoLink / HTML, else the web addresses in plain text
        if (builder.getSpans(0, builder.length(), URLSpan.class).length == 0) {
            Linkify.addLinks(builder, Linkify.WEB_URLS);
        }
        URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
        // With no links at all, the view is left untouched.
        if (spans.length == 0) return;
        for (URLSpan span : spans) {
            int start = builder.getSpanStart(span), end = builder.getSpanEnd(span);
            String title = builder.subSequence(start, end).toString();
            String url = span.getURL();
            // The original span is removed so a tap fires only the new handler. The replacement
            // covers the same range.
            builder.removeSpan(span);
            builder.setSpan(new NoUnderLineClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebViewActivity.start(context, url, title);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        // Without a LinkMovementMethod, the ClickableSpans never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
