/*
 * Draws the camera tile of the gallery grid: a frame holding one ImageView that shows the camera
 * drawable, center-cropped. Every constructor ends in the three-argument one, which builds the
 * image view and adds it. setItemWidth then makes that view a square of the given side.
 */
package com.dalmelia.firstpage.modules.gallery.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;

public class GalleryListHeadView extends FrameLayout{

    private int itemWidth;
    private ImageView view;

    public GalleryListHeadView(Context context){
        this(context, null);
    }
    public GalleryListHeadView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }
    public GalleryListHeadView(Context context, AttributeSet attrs, int style){
        super(context, attrs, style);
        initView(context);
        // Must follow initView, which creates the view being added.
        addView(view);
    }

    /**
     * Works because initView gave the image view its own layout params; setting width and height
     * to the same value makes it square.
     */
    private void resetImageRect(){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = layoutParams.width = itemWidth;
        view.setLayoutParams(layoutParams);
    }

    public void initView(Context context){
        view = new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(R.drawable.x2_camera);
    }

    public void setItemWidth(int width){
        itemWidth = width;
        resetImageRect();
    }



}
