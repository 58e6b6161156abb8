/*
 * Feeds a photo grid for one folder, with every cell sized to a third of the screen width after
 * the gaps. When the current folder reports isPhoto, position 0 is drawn as a camera tile instead
 * of the list's first item. getCount adds no row for that tile, so the item at index 0 is then not
 * shown as a photo. setImageFolder always records the folder but replaces the list only when the
 * folder has a non-empty list.
 */
package com.dalmelia.firstpage.modules.gallery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.gallery.holder.GalleryListHeadView;
import com.dalmelia.firstpage.modules.gallery.holder.GalleryListItemView;
import com.dalmelia.firstpage.social.domain.ImageFolder;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public class GalleryAdapter extends BaseAdapter{


    private List<GalleryPhotoItem> list;
    private Context context;
    private int mItemWidth;

    private ImageFolder folder;

    /**
     * Width example: on a 1080px screen where dip2px(3) returns 9, each cell is (1080 - 36) / 3 =
     * 348px.
     */
    public GalleryAdapter(Context context){
        this.context = context;
        // three columns with four 3dp gaps
        mItemWidth = (UIUtils.getScreenWidth() - 4 * UIUtils.dip2px(3)) / 3;
    }
    @Override
    public int getCount() {
        return list==null?0:list.size();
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
        if(list==null){
            return null;
        }
        // folder may be null while the previous folder's list is still shown; then there is
        // no camera header.
        if(position == 0 && folder != null && folder.isPhoto()){
            return getHeadView();
        }else {
            return getItemView(position, convertView);
        }
    }

    @NonNull
    private View getHeadView() {
        // A new camera tile is made on every call, so the header is never recycled.
        GalleryListHeadView headView = new GalleryListHeadView(context);
        headView.setItemWidth(mItemWidth);
        return headView;
    }

    @Nullable
    private View getItemView(int position, View convertView) {
        GalleryListItemView itemView = null;
        // A recycled header cannot be cast to an item view, so a fresh item view is built in that
        // case too.
        if(convertView==null || convertView instanceof GalleryListHeadView){
            itemView = new GalleryListItemView(context);
            itemView.setItemWidth(mItemWidth);
        }else{
            itemView = (GalleryListItemView) convertView;
        }
        itemView.setData(list.get(position));
        return itemView;
    }

    public void setImageFolder(ImageFolder folder){
        this.folder = folder;
        // With a null folder or an empty list, the previous list stays in place while the folder
        // field still changes.
        if(folder != null && !Format.isEmpty(folder.getList())){
            this.list = folder.getList();
        }

    }
}
