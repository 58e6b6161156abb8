/*
 * Binds images to a bottom strip for image preview. Items tagged 1 show an add-image tile; every
 * other item loads its path and shows a delete button that reports its position to an optional
 * listener.
 */
package com.talrevia.edit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talrevia.data.DataManager;
import com.talrevia.data.workbean.Image;
import com.talrevia.edit.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ImagePreBottomAdapter extends CommonAdapter<Image> {

    /**
     * May stay null; delete taps are then ignored.
     */
    private onItemDeleteListener onItemListener;

    public ImagePreBottomAdapter(Context context, List<Image> datas) {
        super(context, R.layout.item_ipba, datas);

    }

    public void setOnItemListener(onItemDeleteListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void convert(final ViewHolder holder, Image item, final int position) {

        ImageView imageView = (ImageView) holder.getView(R.id.item_ipb_image);


        // The tag is made a String and parsed as an int, so a tag whose text is not an integer
        // makes parseInt throw. The add tile returns before any delete listener is set.
        if (item.getTag() != null && Integer.parseInt(item.getTag().toString()) == 1) {
            imageView.setImageResource(R.drawable.add_image);
            holder.getView(R.id.item_ipb_delete).setVisibility(View.GONE);
            return;
        }


        DataManager.getInstance().loadImage(mContext, item.getPath(), imageView);
        holder.getView(R.id.item_ipb_delete).setVisibility(View.VISIBLE);

        // The reported position is the one captured at bind time, not re-read when the button is
        // clicked.
        holder.getView(R.id.item_ipb_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.delete(position);
                }

            }
        });

    }


    public interface onItemDeleteListener {
        void delete(int position);
    }
}
