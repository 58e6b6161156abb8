package com.talrevia.base.view.dialog;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;

/**
 * Holds the content view of a BasePopWindowDialog and caches the child views looked up in it.
 */
public class ViewHolder {
    private final SparseArray<View> views;
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
