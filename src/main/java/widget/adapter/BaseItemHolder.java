/*
 * Base holder that pairs an item View with either one data item or a list. setData and setDataList
 * store the value and then call onDataChanged or onDataListChanged so subclasses can redraw. Most
 * constructors assign fields directly without these callbacks; the single-item constructor goes
 * through setData, so the abstract hook runs before any subclass constructor body.
 */
package widget.adapter;

import android.content.Context;
import android.view.View;

import app.util.EmptyUtils2;

import java.util.List;

/**
 * 存储每个ListView条目布局里的控件
 */
public abstract class BaseItemHolder<T> {
    public T data;
    public List<T> dataList;
    public View itemView;

    public BaseItemHolder(List<T> data, View viewRoot) {
        dataList = data;
        itemView = viewRoot;
    }

    public BaseItemHolder(View view) {
        itemView = view;
    }

    public BaseItemHolder() {
    }

    public BaseItemHolder(T data) {
        setData(data);
    }

    public BaseItemHolder(T data, View root) {
        this.data = data;
        itemView = root;
    }

    /**
     * Throws if itemView was never set, as with the no-arg and single-item constructors.
     */
    public Context getContext() {
        return itemView.getContext();
    }

    public T getData() {
        return data;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * True whenever EmptyUtils2.isNotEmpty reports false for the value.
     */
    public boolean isEmptyData(Object data) {
        return !EmptyUtils2.isNotEmpty(data);
    }

    /**
     * 设置数据并回调 onDataChanged
     */
    public void setData(T data) {
        this.data = data;
        onDataChanged(data);
    }

    public void setDataList(List<T> data) {
        dataList = data;
        onDataListChanged(data);
    }

    public void setItemView(View itemView) {
        this.itemView = itemView;
    }

    public abstract void onDataChanged(T data);

    public abstract void onDataListChanged(List<T> data);

}
