/*
 * Supplies rows for a list of image folders, each row showing the folder's first image as a
 * thumbnail, its name and its picture count. setFolders only stores the list reference, so the
 * caller has to notify the list view itself. Until a list is set, getCount reports zero. getView
 * inflates a row once and keeps its three child views in an ItemHolder stored as the view's tag.
 * On later calls it pulls the holder back from the recycled view instead of looking the children
 * up again.
 */
package com.dalmelia.firstpage.modules.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.social.domain.ImageFolder;

import java.util.List;

public class FoldersAdapter extends BaseAdapter{
    private List<ImageFolder> folders;
    private Context context;

    public FoldersAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {

        return folders==null?0:folders.size();
    }

    @Override
    public Object getItem(int position) {

        // Reads the stored list directly, so it assumes setFolders has run with a non-null list
        // and that position is in range.
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Caches a row's child views; it is created only in getView and travels with its row through
     * setTag and getTag.
     */
    public class ItemHolder{
        private ImageView mIvThumbnails;
        private TextView mTvFolderName;
        private TextView mTvPictureNum;

        private ItemHolder() {}
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ItemHolder holder = null;
        if(convertView==null){
            holder = new ItemHolder();
            // Inflated without a parent, so the row layout's root gets its layout params from the
            // list view when it is attached.
            view = LayoutInflater.from(context).inflate(R.layout.x2_holder_gallery_folder_list_item, null);
            holder.mIvThumbnails = (ImageView) view.findViewById(R.id.iv_folder_thumbnail);
            holder.mTvFolderName = (TextView) view.findViewById(R.id.tv_folder_name);
            holder.mTvPictureNum = (TextView) view.findViewById(R.id.tv_picture_num);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (ItemHolder) view.getTag();
        }
        if (folders != null) {
            ImageFolder folder = null;
            folder = (ImageFolder) getItem(position);
            ImageLoader.loadImage(context, folder.getFirstImagePath(), holder.mIvThumbnails);
            holder.mTvFolderName.setText(folder.getName());
            holder.mTvPictureNum.setText(String.valueOf(folder.getCount()));
        }
        return view;
    }

    public void setFolders(List<ImageFolder> folders){
        this.folders = folders;
    }
}
