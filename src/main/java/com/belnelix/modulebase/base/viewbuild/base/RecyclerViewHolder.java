/*
 * Extends the BaseQuickAdapter view holder with Glide image loading, text setters that accept
 * null, and a click shortcut. getView records the last id it looked up in mCurrentId. A call such
 * as getTextView(id) followed by setThisViewClick(listener) therefore attaches the listener to
 * that same view.
 */
package com.belnelix.modulebase.base.viewbuild.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 自定义viewHolder
 *
 * @param <T>
 */
public abstract class RecyclerViewHolder<T> extends BaseViewHolder {

    
    /**
     * Zero before any lookup and -1 after setThisViewClick; setThisViewClick skips both values as
     * meaning no view is pending.
     */
    private int mCurrentId;

    protected RecyclerViewHolder(View itemView) {
        super(itemView);

    }

    public RecyclerViewHolder loadImage(int viewId, String imgUrl) {
        ImageView imageView = getImageView(viewId);
        loadImage(imageView, imgUrl);

        return this;
    }

    public RecyclerViewHolder loadImage(ImageView imageView, String imgUrl) {
        if(imgUrl == null )return this;
        String oldPrefix = "http://localhost/file://";
        if(imgUrl.contains(oldPrefix))imgUrl = imgUrl.replace(oldPrefix,"");
        Glide.with(getContext())
                .load(imgUrl)
                .into(imageView);

        return this;
    }





    @Override
    public <V extends View> V getView(int viewId) {
        mCurrentId = viewId;
        return super.getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    @Override
    public RecyclerViewHolder setText(int viewId, CharSequence text) {

        // Null is written as an empty string, so the view does not keep text from an earlier bind.
        if (text != null)
            super.setText(viewId, text);
        else if (text == null)
            super.setText(viewId, "");

        return this;
    }

    public RecyclerViewHolder setTextAndVisibility(int viewId, CharSequence text) {
        // Passes true to setGone and writes the text only when the text is non-null and non-empty;
        // otherwise it passes false and leaves the text as it was.
        if (text != null && !text.equals("")) {
            setGone(viewId, true);
            super.setText(viewId, text);

        } else {
            setGone(viewId, false);
        }
        return this;
    }

    public RecyclerViewHolder setThisViewClick(View.OnClickListener onClickListener) {

        if (mCurrentId != -1 && mCurrentId != 0) {
            View v = getView(mCurrentId);
            v.setOnClickListener(onClickListener);
        }

        // Reset so that a second call without a new lookup does nothing.
        mCurrentId = -1;

        return this;
    }



    public Context getContext() {
        return itemView.getContext();
    }


}
