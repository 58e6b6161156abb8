/*
 * Abstract base for edit holders whose hooks (effect preview, page selection, copy animation,
 * content RecyclerView) default to doing nothing or returning null, so subclasses override only
 * what they support; setAllTouchImageSelectedFalse must always be implemented.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

public abstract class CommonEditWorkHolder extends EditWorkBaseHolder {

    /**
     * 展示页面模板效果预览
     */
    public void showPageEffectPriviewWebView(int currentIndex,String pageEffectUrl) {
    }

    /**
     * 隐藏页面模板效果预览
     */
    public void closeEffectPriviewWebView(){
    }

    public RecyclerView getContentEvp() {
        return null;
    }

    public abstract void setAllTouchImageSelectedFalse(View view);

    public void selectPage(int position) {
    }

    public void copyPageAnim(FrameLayout pageLayout) {
    }

}
