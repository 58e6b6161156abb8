package com.dalmelia.firstpage.view.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface.
 */
public interface WheelViewAdapter {
    /**
     * 获得Item的数量
     */
    public int getItemsCount();

    /**
     * 获得Item的View
     */
    public View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * 获得空白Item的View
     */
    public View getEmptyItem(View cachedView, ViewGroup parent);


    /**
     * 注册一个观察者
     */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     * 解除一个注册的观察者
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
