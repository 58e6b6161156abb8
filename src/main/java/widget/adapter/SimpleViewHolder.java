/*
 * Item holder that finds views with itemView.findViewById on every call, without caching, and
 * offers chainable show, hide and set-text helpers. onDataListChanged does nothing here, leaving
 * onDataChanged as the only abstract hook for subclasses. setGone and setVisible switch between
 * GONE and VISIBLE directly.
 */
package widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;

import java.util.List;

/**
 * 存储每个Item项的控件
 * <p>
 * 最简的实现，获取控件。
 */
public abstract class SimpleViewHolder<T> extends BaseItemHolder<T> {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

    private SimpleViewHolder() {
    }

    public SimpleViewHolder(T data, View itemView) {
        super(data, itemView);
    }

    public ImageView getImageView(@IdRes int viewId) {
        return findView(viewId);
    }

    public TextView getTextView(@IdRes int viewId) {
        return findView(viewId);
    }

    @SuppressWarnings("unchecked")
    public final <V extends View> V findView(@IdRes int viewId) {
        // The cast is unchecked: a view of another type fails with ClassCastException where the
        // caller uses the result, and an unknown id yields null, which the helpers below
        // dereference.
        return (V) itemView.findViewById(viewId);
    }

    @Override
    public void onDataListChanged(List<T> data) {

    }

    public BaseItemHolder setTagByKey(String key, @IdRes int viewId) {

        return this;
    }

    public BaseItemHolder loadImage(String urlPath, ImageView view) {

        return this;
    }

    /**
     * 隐藏控件
     */
    public BaseItemHolder setGone(@IdRes int viewId) {
        // GONE also removes the view's space from layout, unlike INVISIBLE.
        findView(viewId).setVisibility(View.GONE);
        return this;
    }

    /**
     * 设置文本， 如果不为null
     */
    public BaseItemHolder setText(@IdRes int viewId, String text) {
        // A null text leaves the view's current text unchanged instead of clearing it.
        if (text != null) {
            getTextView(viewId).setText(text);
        }
        return this;
    }


    /**
     * 显示控件
     */
    public BaseItemHolder setVisible(@IdRes int viewId) {
        findView(viewId).setVisibility(View.VISIBLE);
        return this;
    }

}
