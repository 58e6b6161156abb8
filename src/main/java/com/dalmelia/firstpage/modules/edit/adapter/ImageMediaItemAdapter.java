/*
 * Backs a draggable grid of Media images. Each cell is sized from the screen width, shows the
 * first image address the item has, and offers a delete button guarded by a confirmation dialog.
 * The constructor hands the list to DragItemAdapter and turns on stable ids, which getItemId takes
 * from Media.getID(). onCreateViewHolder inflates the configured layout. The ViewHolder finds the
 * container, image and delete views and registers the grab handle id with
 * DragItemAdapter.ViewHolder.
 */
package com.dalmelia.firstpage.modules.edit.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.draglistview.DragItemAdapter;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;

import java.util.ArrayList;

public class ImageMediaItemAdapter extends DragItemAdapter<Media, ImageMediaItemAdapter.ViewHolder> {

    private int mLayoutId;
    private int mGrabHandleId;

    public ImageMediaItemAdapter(ArrayList<Media> list, int layoutId, int grabHandleId, boolean dragOnLongPress) {
        super(dragOnLongPress);
        mLayoutId = layoutId;
        mGrabHandleId = grabHandleId;
        setHasStableIds(true);
        setItemList(list);
    }

    @Override
    public long getItemId(int position) {
        // With stable ids on, each Media in the list needs a distinct ID, or RecyclerView may mix
        // up rows during drags and removals.
        return mItemList.get(position).getID();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mLayoutId, parent, false);
        return new ViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (Format.isEmpty(mItemList)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = holder.relativeLayout.getLayoutParams();
        // The container's parent must be a RelativeLayout, because its layout params are cast to
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams paramsFrameLayout = (RelativeLayout.LayoutParams) layoutParams;
        // Three cells per row: with a 1080 px screen and dip2px(69) returning 207, width is (1080
        // - 207) / 3 = 291 and height is (int) (291 / 0.6587927) = 441.
        int width = (UIUtils.getScreenWidth() - UIUtils.dip2px(69)) / 3;
        int height = (int) (width / 0.6587927);
        paramsFrameLayout.width = width;
        paramsFrameLayout.height = height;
        holder.relativeLayout.setLayoutParams(paramsFrameLayout);
        // Falls back from the original image to the uri and then to the clip image, taking the
        // first that is not null.
        String imageUrl = mItemList.get(position).getOriginalImage();
        if (imageUrl == null) {
            imageUrl = mItemList.get(position).getUri();
        }
        if (imageUrl == null) {
            imageUrl = mItemList.get(position).getClipImage();
        }
        ImageLoader.loadImageWithoutPlaceholder(holder.context, imageUrl, holder.imageView);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion is refused with a toast while only one item remains, so the list is
                // never emptied from here.
                if (mItemList.size() == 1) {
                    UIUtils.showToastSafe("最少要有一页，不能删除了");
                    return;
                }
                // holder.context must be an Activity for this cast; it is the parent's context
                // captured in onCreateViewHolder.
                MessageManager.showDialog((Activity) holder.context, 0,
                        "删除图片", "删除此图片吗?",
                        new MyRunnable() {
                            @Override
                            public void run() {
                                // Removes by the holder's current adapter position rather than the
                                // bound position, which may be stale after earlier drags or
                                // deletions.
                                mItemList.remove(holder.getAdapterPosition());
                                notifyDataSetChanged();
                            }
                        }, true, null);
            }
        });
    }

    public class ViewHolder extends DragItemAdapter.ViewHolder {
        public Context context;
        public RelativeLayout relativeLayout;
        public ImageView imageView;
        public ImageView ivDelete;

        public ViewHolder(final View itemView, Context context) {
            super(itemView, mGrabHandleId);
            this.context = context;
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_image_container);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_nochecked);
        }

        @Override
        public void onItemClicked(View view) {
            Toast.makeText(view.getContext(), "Item clicked", Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean onItemLongClicked(View view) {
            Toast.makeText(view.getContext(), "Item long clicked", Toast.LENGTH_SHORT).show();
            return true;
        }
    }
}
