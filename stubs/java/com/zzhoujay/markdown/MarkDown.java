// Stand-in for MarkDown (com.zzhoujay.markdown), which Maven Central does not serve.
// The parsing and styling are done by the served io.noties.markwon:core; images come from the caller's ImageGetter.
package com.zzhoujay.markdown;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.image.ImageProps;

import org.commonmark.node.Image;

public final class MarkDown {
    private MarkDown() {
    }

    /** Markdown to styled text (markers removed); each image is the ImageGetter's drawable for its address. */
    public static Spanned fromMarkdown(String source, Html.ImageGetter imageGetter, TextView textView) {
        Markwon markwon = Markwon.builder(textView.getContext())
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureSpansFactory(@NonNull MarkwonSpansFactory.Builder builder) {
                        builder.setFactory(Image.class, (configuration, props) -> {
                            Drawable d = imageGetter == null ? null : imageGetter.getDrawable(ImageProps.DESTINATION.require(props));
                            return d == null ? null : new ImageSpan(d);
                        });
                    }
                })
                .build();
        return markwon.toMarkdown(source == null ? "" : source);
    }
}
