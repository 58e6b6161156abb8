/*
 * Extends the quick adapter's row holder with helpers that return the holder for chaining: typed
 * view lookups, Glide image loading, null-tolerant text, and hiding views whose text is empty.
 * Every getView call records its id, so setThisViewClick attaches a listener to the view looked up
 * last.
 */
package com.talrevia.edit.viewbuild.base;

import android.content.Context;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import com.blankj.utilcode.util.ToastUtils;

public abstract class RecyclerViewHolder<T> extends BaseViewHolder {

    /**
     * Id of the most recent getView lookup; -1 or 0 means there is no view to attach a click to.
     */
    @IdRes
    private int mCurrentId;
    public RecyclerViewHolder(View view) {
        super(view);
    }

    public Context getContext(){
        return itemView.getContext();
    }

    @Override
    public <T extends View> T getView(int viewId) {
        mCurrentId = viewId;
        return super.getView(viewId);
    }
    public ImageView getImageView(@IdRes int id){
        return getView(id);

    }

    public TextView getTextView(@IdRes int id){
        return getView(id);

    }

    public RecyclerViewHolder loadImage(ImageView view,String url){
        // A null url leaves the ImageView as it was; the prefix is stripped so that a local file
        // path reaches Glide.
        if (url == null) return this;
        if (url.contains("http://localhost/file://")) {
            url = url.replace("http://localhost/file://","");
        }
        Glide.with(getContext()).load(url).into(view);
        return this;
    }

    public RecyclerViewHolder loadImage(@IdRes int id, String url){
        return loadImage(getImageView(id),url);
    }

    @Override
    public RecyclerViewHolder setText(int viewId, CharSequence value) {
        // Null text is written as an empty string, so a reused row does not keep text from an
        // earlier item.
        if (value != null) {
            super.setText(viewId, value);
            return this;
        }
        super.setText(viewId, "");
        return this;
    }

    /**
     * 当未设置对应的text时，设置隐藏
     */
    public RecyclerViewHolder setTextAndVisibility(int id,CharSequence text){
        if (text == null || text.equals("")) {
            // BaseViewHolder.setGone treats false as hidden, so this removes the view; true below
            // shows it again.
            setGone(id,false);
            return this;
        }
        setGone(id,true);
        super.setText(id,text);
        return this;
    }
    public RecyclerViewHolder setThisViewClick(View.OnClickListener l){
        if (mCurrentId != -1 && mCurrentId != 0) {
            View view  = getView(mCurrentId);
            view.setOnClickListener(l);
        }
        // Reset after every call, so a second call without a new lookup attaches nothing.
        mCurrentId = -1;
        return this;
    }

    public void convert(T item){

    }

    public void tost(String message){
        ToastUtils.showShort(message);
    }


}
