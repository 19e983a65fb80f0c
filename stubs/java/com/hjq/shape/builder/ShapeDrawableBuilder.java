// Stand-in for ShapeView (com.hjq.shape), which Maven Central does not serve.
// Reads the shape_* attributes (src/main/res/values/attrs_standins.xml) and builds the view's
// background and text colours as state lists: default, selected, pressed, disabled.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The constructor looks up each shape_* attribute id by name at run time and skips any name the
 * app does not define. It packs each id and its name index into one long, with the id shifted left
 * 8 bits, so a single sort orders the ids while each one keeps its name. Any set attribute that
 * does not start with shape_text makes a background, and text colours are applied only to a
 * TextView that has one of them set. Attributes outside these twenty names, such as the library's
 * shadow ones, are not read. A later setRadius shows only after intoBackground is called again.
 */
public class ShapeDrawableBuilder {
    private static final String[] NAMES = {"shape_type", "shape_radius", "shape_radiusInTopLeft",
            "shape_radiusInTopRight", "shape_radiusInBottomLeft", "shape_radiusInBottomRight",
            "shape_solidColor", "shape_solidSelectedColor", "shape_solidPressedColor", "shape_solidDisabledColor",
            "shape_strokeColor", "shape_strokeSelectedColor", "shape_strokeDisabledColor", "shape_strokeWidth",
            "shape_solidGradientStartColor", "shape_solidGradientEndColor", "shape_solidGradientOrientation",
            "shape_textColor", "shape_textSelectedColor", "shape_textDisabledColor"};
    private static final int[] NO_STATE = {};
    private static final int[] DISABLED = {-android.R.attr.state_enabled};
    private static final int[] PRESSED = {android.R.attr.state_pressed};
    private static final int[] SELECTED = {android.R.attr.state_selected};

    private final View view;
    private int type, strokeWidth, gradientOrientation;
    private float radius;
    private float[] cornerRadii;
    private Integer solid, solidSelected, solidPressed, solidDisabled, stroke, strokeSelected, strokeDisabled,
            gradientStart, gradientEnd, text, textSelected, textDisabled;

    /** Reads the view's shape_* attributes and applies them (background only if any shape attribute is set). */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        Context context = view.getContext();
        // Attribute ids come from the app's resource table by name, sorted as obtainStyledAttributes requires.
        long[] idAndIndex = new long[NAMES.length];
        int n = 0;
        for (int i = 0; i < NAMES.length; i++) {
            int id = context.getResources().getIdentifier(NAMES[i], "attr", context.getPackageName());
            if (id != 0) idAndIndex[n++] = ((long) id << 8) | i;
        }
        Arrays.sort(idAndIndex, 0, n);
        int[] ids = new int[n];
        for (int i = 0; i < n; i++) ids[i] = (int) (idAndIndex[i] >>> 8);
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        boolean shape = false;
        for (int i = 0; i < n; i++) {
            if (!a.hasValue(i)) continue;
            String name = NAMES[(int) (idAndIndex[i] & 0xff)];
            shape |= !name.startsWith("shape_text");
            read(a, i, name);
        }
        a.recycle();
        if (shape) intoBackground();
        if (view instanceof TextView && (text != null || textSelected != null || textDisabled != null)) {
            intoTextColor((TextView) view);
        }
    }

    private void read(TypedArray a, int i, String name) {
        switch (name) {
            case "shape_type": type = a.getInt(i, 0); break;
            case "shape_radius": radius = a.getDimension(i, 0); break;
            case "shape_strokeWidth": strokeWidth = a.getDimensionPixelSize(i, 0); break;
            case "shape_solidGradientOrientation": gradientOrientation = a.getInt(i, 0); break;
            case "shape_solidColor": solid = a.getColor(i, 0); break;
            case "shape_solidSelectedColor": solidSelected = a.getColor(i, 0); break;
            case "shape_solidPressedColor": solidPressed = a.getColor(i, 0); break;
            case "shape_solidDisabledColor": solidDisabled = a.getColor(i, 0); break;
            case "shape_strokeColor": stroke = a.getColor(i, 0); break;
            case "shape_strokeSelectedColor": strokeSelected = a.getColor(i, 0); break;
            case "shape_strokeDisabledColor": strokeDisabled = a.getColor(i, 0); break;
            case "shape_solidGradientStartColor": gradientStart = a.getColor(i, 0); break;
            case "shape_solidGradientEndColor": gradientEnd = a.getColor(i, 0); break;
            case "shape_textColor": text = a.getColor(i, 0); break;
            case "shape_textSelectedColor": textSelected = a.getColor(i, 0); break;
            case "shape_textDisabledColor": textDisabled = a.getColor(i, 0); break;
            default: // per-corner radii: top-left, top-right, bottom-right, bottom-left, two values each
                if (cornerRadii == null) cornerRadii = new float[8];
                int corner = name.endsWith("TopLeft") ? 0 : name.endsWith("TopRight") ? 1 : name.endsWith("BottomRight") ? 2 : 3;
                cornerRadii[2 * corner] = cornerRadii[2 * corner + 1] = a.getDimension(i, 0);
        }
    }

    /** Same radius (px) on every corner. */
    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        cornerRadii = null;
        return this;
    }

    /** Builds the drawable from the current values and sets it as the view's background. */
    public void intoBackground() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(type);
        if (cornerRadii != null) d.setCornerRadii(cornerRadii.clone());
        else d.setCornerRadius(radius);
        if (gradientStart != null && gradientEnd != null) {
            d.setOrientation(gradientOrientation == 1 ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(new int[]{gradientStart, gradientEnd});
        } else {
            d.setColor(states(solid == null ? 0 : solid, solidDisabled, solidPressed, solidSelected));
        }
        if (strokeWidth > 0) d.setStroke(strokeWidth, states(stroke == null ? 0 : stroke, strokeDisabled, null, strokeSelected));
        view.setBackground(d);
    }

    private void intoTextColor(TextView textView) {
        int normal = text != null ? text : textView.getTextColors().getDefaultColor();
        textView.setTextColor(states(normal, textDisabled, null, textSelected));
    }

    /** First matching state wins: disabled, pressed, selected, then the default. */
    private static ColorStateList states(int normal, Integer disabled, Integer pressed, Integer selected) {
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (disabled != null) { states.add(DISABLED); colors.add(disabled); }
        if (pressed != null) { states.add(PRESSED); colors.add(pressed); }
        if (selected != null) { states.add(SELECTED); colors.add(selected); }
        states.add(NO_STATE);
        colors.add(normal);
        int[] c = new int[colors.size()];
        for (int i = 0; i < c.length; i++) c[i] = colors.get(i);
        return new ColorStateList(states.toArray(new int[0][]), c);
    }
}
