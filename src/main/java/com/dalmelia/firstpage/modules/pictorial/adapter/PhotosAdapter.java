/*
 * Feeds a RecyclerView grid of photo cells plus one add-photo cell from a photo list and a cell
 * count fixed at construction. getItemViewType picks the cell kind, onCreateViewHolder builds the
 * matching holder around the shared presenter and click listener, and onBindViewHolder hands each
 * holder the photo at its position or null. The presenter and listener must be set before holders
 * are created, since each holder receives them only once, at creation.
 */
package com.dalmelia.firstpage.modules.pictorial.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalmelia.firstpage.modules.pictorial.contract.PictorialContract;
import com.dalmelia.firstpage.modules.pictorial.holder.AddPhotoHolder;
import com.dalmelia.firstpage.modules.pictorial.holder.BasePictroialPhotoHolder;
import com.dalmelia.firstpage.modules.pictorial.holder.PhotoViewHolder;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import com.example.jiaojiejia.googlephoto.callback.OnItemClickListener;

import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter<BasePictroialPhotoHolder> {

    private static final int PHOTO = 1;//图片
    private static final int PLUS = 2;//添加按钮

    private List<PhotoEntry> data;
    /**
     * Number of cells shown, independent of the photo list's size.
     */
    private int mItemCount;
    private PictorialContract.Presenter mPresenter;
    private OnItemClickListener mOnItemClickListener;

    public PhotosAdapter(int itemCount) {
        mItemCount = itemCount;
    }

    /**
     * Returns null instead of throwing when data is null or the position is past its end, so
     * surplus cells bind to null.
     */
    private PhotoEntry getPhoto(int position) {
        try {
            return data.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 20 cells and 5 photos, positions 0 to 4 show photos, 5 shows the add
        // button and 6 to 19 get photo holders bound to null.
        return mItemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = PHOTO;
        // The add button sits right after the last photo; while data is null, every cell is a
        // photo cell.
        if (data != null && position == data.size()) {
            viewType = PLUS;
        }
        return viewType;
    }

    public void notifyAllItems() {
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setPhotos(List<PhotoEntry> data) {
        // Keeps the caller's list itself, so later changes to it show after the next notify.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setPresenter(PictorialContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onBindViewHolder(BasePictroialPhotoHolder holder, int position) {
        PhotoEntry photo = getPhoto(position);
        holder.setData(photo);
    }

    @Override
    public BasePictroialPhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BasePictroialPhotoHolder holder;
        if (viewType == PLUS) {
            holder = new AddPhotoHolder(parent.getContext(), mPresenter);
        } else {
            holder = new PhotoViewHolder(parent.getContext(), mPresenter);
        }
        holder.setOnItemClickListener(mOnItemClickListener);
        return holder;
    }
}
