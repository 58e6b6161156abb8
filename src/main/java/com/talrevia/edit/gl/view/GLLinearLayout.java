/*
 * A LinearLayout that paints itself and its children into a canvas from a BaseGLRenderer instead
 * of the screen canvas, between the renderer's begin and end calls. setViewToGLRenderer must run
 * before the first draw, which uses the renderer without a null check.
 */
package com.talrevia.edit.gl.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talrevia.edit.gl.BaseGLRenderer;
import com.talrevia.edit.gl.GLRenderable;

public class GLLinearLayout extends LinearLayout implements GLRenderable {

    private BaseGLRenderer mBaseGLRenderer;

    public GLLinearLayout(Context context) {
        super(context);
    }

    public GLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public GLLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        Canvas viewCanvas = mBaseGLRenderer.onDrawViewBegin();
        if (viewCanvas != null) {
            // Fits the view's width to the renderer canvas: 540 pixels onto a 1080-wide canvas
            // gives a scale of 2.0.
            float scale = (float) viewCanvas.getWidth() / (float) canvas.getWidth();
            viewCanvas.scale(scale, scale);
            super.draw(viewCanvas);
        }
        mBaseGLRenderer.onDrawViewEnd();
        // Requests another draw, so repainting into the renderer never stops.
        this.invalidate();
    }

    @Override
    public void setViewToGLRenderer(BaseGLRenderer renderer) {
        mBaseGLRenderer = renderer;
    }
}
