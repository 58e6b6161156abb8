package com.dalmelia.firstpage.social.adapter.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.gallery.holder.GalleryListItemView;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

/**
 * Today's photos in a three-column grid; each cell shows its photo and, once chosen, its index.
 */
public class ImageGridAdapter extends BaseAdapter {

    private final Context context;
    private final int mItemWidth;
    private List<GalleryPhotoItem> list;

    public ImageGridAdapter(Context context) {
        this.context = context;
        // three columns with four 3dp gaps
        mItemWidth = (UIUtils.getScreenWidth() - 4 * UIUtils.dip2px(3)) / 3;
    }

    public void setData(List<GalleryPhotoItem> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GalleryListItemView itemView;
        if (convertView instanceof GalleryListItemView) {
            itemView = (GalleryListItemView) convertView;
        } else {
            itemView = new GalleryListItemView(context);
            itemView.setItemWidth(mItemWidth);
        }
        itemView.setData(list.get(position));
        return itemView;
    }
}
