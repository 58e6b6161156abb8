/*
 * Adds single-item view helpers to the build: each lookup searches the held root view with
 * findViewById, and the setters return the build so calls can be chained. Images load through
 * DataManager, and list data is ignored because the list initView does nothing.
 */
package com.talrevia.edit.viewbuild.base;

import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevia.data.DataManager;

import java.util.List;

public abstract class ViewBuilder<T> extends BaseBuild<T> {
   private ViewBuilder() {

    }
    public ViewBuilder(View view) {
        super(view);
    }

    public ViewBuilder(T t, View view) {
        super(t, view);
    }

    /**
     * No caching: each call searches the root view again.
     */
    public final <V extends View> V getView(@IdRes int id){
     return getView().findViewById(id);
    }

   public TextView getTextView(@IdRes int id){
      return getView(id);
   }

    public ImageView getImageView(@IdRes int id){
        return getView(id);
    }

    public BaseBuild setText(@IdRes int id, String text){
      // Null text leaves the view's current text in place instead of clearing it.
      if (text != null){
       getTextView(id).setText(text) ;
      }
      return this;
    }

    public BaseBuild loadImage(String path,ImageView imageView){
        DataManager.getInstance().loadImage(getContext(),path,imageView);
        return this;
    }

    public BaseBuild loadImage(String path,@IdRes int id){
        DataManager.getInstance().loadImage(getContext(),path,getImageView(id));
        return this;
    }

    public BaseBuild showView(@IdRes int id){
     getView(id).setVisibility(View.VISIBLE);
     return this;
    }

    public BaseBuild goneView(@IdRes int id){
     getView(id).setVisibility(View.GONE);
     return this;
    }

    @Override
    public void initView(List<T> listData) {

    }



}
