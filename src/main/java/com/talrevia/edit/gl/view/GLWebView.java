/*
 * A WebView that paints its page into a canvas from a BaseGLRenderer, between the renderer's begin
 * and end calls, scaled to that canvas's width. Unlike the layout variant it does not invalidate
 * itself, so it repaints only when the WebView redraws. setViewToGLRenderer must run before the
 * first draw.
 */
package com.talrevia.edit.gl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.talrevia.edit.gl.BaseGLRenderer;
import com.talrevia.edit.gl.GLRenderable;

public class GLWebView extends WebView implements GLRenderable {

    private BaseGLRenderer mBaseGLRenderer;

    public GLWebView(Context context) {
        super(context);
    }

    public GLWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        Canvas viewCanvas = mBaseGLRenderer.onDrawViewBegin();
        if (viewCanvas != null) {
            float scale = (float) viewCanvas.getWidth() / (float) canvas.getWidth();
            viewCanvas.scale(scale, scale);
            // Removes the scroll offset on the fresh canvas, so the visible part of the page lands
            // at the canvas origin instead of the page's top.
            viewCanvas.translate(-getScrollX(), -getScrollY());
            super.draw(viewCanvas);
        }
        mBaseGLRenderer.onDrawViewEnd();
    }

    @Override
    public void setViewToGLRenderer(BaseGLRenderer renderer) {
        mBaseGLRenderer = renderer;
    }
}
