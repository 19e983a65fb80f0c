// Stand-in for ShapeView (com.hjq.shape), which Maven Central does not serve.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** ConstraintLayout whose background comes from the shape_* attributes. */
public class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * Each constructor ends in the three-argument one, which gives the view's attributes to a
     * ShapeDrawableBuilder.
     */
    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
