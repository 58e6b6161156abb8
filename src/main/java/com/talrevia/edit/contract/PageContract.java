/*
 * Connects a page-layout Presenter and its View. The Presenter is initialised from LayoutData,
 * moves images between CustomImageViews and saves changes by index. The View adds and removes
 * child views, reports their count and shows a drag image at given coordinates.
 */
package com.talrevia.edit.contract;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talrevia.base.view.ZoomImageView;
import com.talrevia.data.layout.LayoutData;
import com.talrevia.data.workbean.Page;
import com.talrevia.edit.view.CustomImageView;

public interface PageContract {
    interface Presenter extends android.view.View.OnClickListener {


        /**
         * There are two init overloads: one takes the layout alone, the other also takes an
         * existing Page.
         */
        void init(LayoutData mLayoutData);

        void init(LayoutData mLayoutData, Page page);

        void transefrom(CustomImageView v, CustomImageView imageView);

        void saveChange(int index);

        void goneHint();
    }

    interface View extends com.talrevia.base.base.BaseView {
        android.view.View getDragView();

        android.view.View getView(int index);

        boolean transfrom(float x, float y, CustomImageView imageView);

        void dismissPopView();

        void showDragImgView(float x, float y, ImageView v);

        void addView(android.view.View view);

        void addView(ZoomImageView view, ViewGroup.LayoutParams params);

        void removeView(android.view.View view);

        int getChildCount();

        Context getContext();
    }
}
