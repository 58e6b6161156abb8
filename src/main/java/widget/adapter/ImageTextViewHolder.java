/*
 * BaseViewHolder extension adding typed view lookup, null-tolerant text, Glide image loading and a
 * two-step click binding: getView remembers the last id looked up, and setClickListener attaches
 * to that id and then resets it to -1. getImageView, getTextView and setImageUrl all pass through
 * getView, so any lookup between them changes which view receives the listener. The setText
 * override sends all text through setTextSafe.
 */
package widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class ImageTextViewHolder<T> extends BaseViewHolder {
    /**
     * 0 before any lookup and -1 after a listener is attached; setClickListener treats both as no
     * target.
     */
    private @IdRes
    int clickViewId;

    public ImageTextViewHolder(View view) {
        super(view);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Records the last looked-up id, so setClickListener attaches its listener to the view the
     * call before it set.
     */
    @Override
    public <V extends View> V getView(@IdRes int viewId) {
        clickViewId = viewId;
        return super.getView(viewId);
    }

    public ImageView getImageView(@IdRes int viewId) {
        return (ImageView) getView(viewId);
    }

    public TextView getTextView(@IdRes int viewId) {
        return (TextView) getView(viewId);
    }

    /**
     * 安全地设置text，可以设置null的text值，而不导致TextView显示"null"，
     * 注意，被隐藏的view也会被调正常的setText()方法，虽然没有显示。
     */
    public ImageTextViewHolder setTextSafe(int viewId, CharSequence text) {
        if (text != null)
            super.setText(viewId, text);
        else
            super.setText(viewId, "");
        return this;
    }

    public ImageTextViewHolder setTextOrHide(int viewId, CharSequence text) {
        if (text == null || text.equals("")) {
            // BaseViewHolder.setGone takes a visible flag: false sets the view to GONE, true makes
            // it visible.
            setGone(viewId, false);
        } else {
            setGone(viewId, true);
            super.setText(viewId, text);
        }
        return this;
    }

    @Override
    public BaseViewHolder setText(int viewId, CharSequence text) {
        return setTextSafe(viewId, text);
    }

    public ImageTextViewHolder loadImage(ImageView imageView, String urlPath) {
        // A null path returns early, leaving whatever image the view already shows.
        if (urlPath == null)
            return this;

        String temp = "http://localhost/file://";
        if (urlPath.contains(temp))
            urlPath = urlPath.replace(temp, "");

        Glide.with(getContext()).load(urlPath).into(imageView);

        return this;
    }

    public ImageTextViewHolder setImageUrl(@IdRes int viewId, String urlPath) {
        // Since getImageView records viewId, a setClickListener right after this targets this
        // image view.
        loadImage(getImageView(viewId), urlPath);
        return this;
    }

    public ImageTextViewHolder setClickListener(View.OnClickListener listener) {
        if (clickViewId != -1 && clickViewId != 0)
            getView(clickViewId).setOnClickListener(listener);
        clickViewId = -1;
        return this;
    }

}
