/*
 * Plain view that fills itself with a layout image's colour and applies the image's rotation, if
 * it has one.
 */
package com.talrevia.edit.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import android.support.annotation.Nullable;

import com.talrevia.data.layout.LayoutImage;
import com.talrevia.data.layout.Transform;

public class ColorView extends View {

    public ColorView(Context context, LayoutImage layoutImage) {
        super(context);
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string.
        setBackgroundColor(Color.parseColor(layoutImage.getColor()));
        Transform transform = layoutImage.getTransform();

        // Rotation is applied only when both transform and rotate are present; the angle is in
        // degrees, as setRotation expects.
        if (transform != null) {
            if (transform.getRotate() != null) {
                setRotation(transform.getRotate().getAngle());
            }
        }
    }

    /**
     * Inflation constructors set neither colour nor rotation.
     */
    public ColorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


}
