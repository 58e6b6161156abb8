/*
 * Draws one photo cell: an inflated layout with a thumbnail and an index label, made square by
 * setItemWidth. setData stores a GalleryPhotoItem and redraws at once. The item's path is loaded
 * into the image, and its index is shown only while it is chosen. The adapter reuses cells, so
 * each setData overwrites what the previous item showed.
 */
package com.dalmelia.firstpage.modules.gallery.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;

public class GalleryListItemView extends FrameLayout {
    private View v;
    private ImageView mIvPictures;
    private TextView mTvIndex;
    private Context context;
    private int itemWidth;

    private GalleryPhotoItem data;

    public GalleryListItemView(Context context){
        this(context, null);
    }
    public GalleryListItemView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }
    public GalleryListItemView(Context context, AttributeSet attrs, int style){
        super(context, attrs, style);
        this.context = context;

        initView(context);
        addView(v);
    }

    /**
     * The inflated root is created without a parent and gets layout params only from addView in
     * the constructor, so this must run after construction.
     */
    private void resetImageRect(){
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = layoutParams.width = itemWidth;
        v.setLayoutParams(layoutParams);
    }

    public void initView(Context context){
        v = LayoutInflater.from(context).inflate(R.layout.x2_holder_gallery_imglist_item, null);
        mIvPictures = (ImageView) v.findViewById(R.id.iv_picture);
        mTvIndex = (TextView) v.findViewById(R.id.tv_image_index);
    }

    public void refreshView(){

        // With no data, the cell keeps whatever it showed before.
        if(data == null)
            return;

        ImageLoader.loadImage(context, data.getPath(), mIvPictures);
        // INVISIBLE rather than GONE keeps the label's space, so the cell layout does not shift
        // when the selection changes.
        mTvIndex.setVisibility(data.isChoose()?VISIBLE:INVISIBLE);
        mTvIndex.setText(String.valueOf(data.getIndex()));
    }

    public void setData(GalleryPhotoItem data) {
        this.data = data;
        refreshView();
    }

    public void setItemWidth(int width){
        itemWidth = width;
        resetImageRect();
    }
}
