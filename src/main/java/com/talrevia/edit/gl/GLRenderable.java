package com.talrevia.edit.gl;

/**
 * A view that draws itself into the canvas of a BaseGLRenderer.
 */
public interface GLRenderable {

    void setViewToGLRenderer(BaseGLRenderer renderer);
}
