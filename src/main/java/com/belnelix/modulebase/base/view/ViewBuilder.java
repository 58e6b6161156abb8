/*
 * Wraps an inflated view and gives subclasses typed lookups and chained setters for the views
 * inside it. Each lookup goes through getView, which calls findViewById on the mView held by the
 * superclass, and the setters return this so that several calls can be chained on one builder.
 */
package com.belnelix.modulebase.base.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnelix.modulebase.base.BaseBuild;

import java.util.List;

/**
 * view创建构造器，不要绑定控件，所有控件只用的方法都要在这里提供
 * 这里就是一个构造器，主要是来初始化view用的，
 *
 */
public abstract class ViewBuilder<T> extends BaseBuild<T> {

    public ViewBuilder(T data, View mView) {
        super(data, mView);
    }

    protected ViewBuilder(View mView) {
        super(mView);
    }


    private ViewBuilder() {
    }


    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    /**
     * A viewId not found inside mView makes getView return null, so the setVisibility call throws
     * a NullPointerException; showView behaves the same way.
     */
    public BaseBuild goneView(int viewId) {
        getView(viewId).setVisibility(View.GONE);
        return this;
    }

    public BaseBuild showView(int viewId) {
        getView(viewId).setVisibility(View.VISIBLE);
        return this;
    }

    public BaseBuild loadImage(String url,ImageView imageView) {
        return this ;
    }

    public BaseBuild loadImage(String url,int viewId) {
        return this ;
    }



    /**
     * Null text leaves the view's current text unchanged instead of clearing it.
     */
    public BaseBuild setText(int viewId, String text) {
        if (text != null)
            getTextView(viewId).setText(text);
        return this;
    }


    public final <V extends View> V getView(int id) {
        return (V) mView.findViewById(id);
    }

    @Override
    protected void initView(List<T> data) {
    }



}
