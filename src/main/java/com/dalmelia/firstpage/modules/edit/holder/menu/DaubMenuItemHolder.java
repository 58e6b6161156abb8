/*
 * Shows one row of the daub menu as a 71dp thumbnail with the entry's name, highlighted when its
 * SwipInfo is selected. A click reports the row's adapter position to the listener passed in by
 * DaubMenuHolder's adapter, which updates the selection flags and rebinds the rows.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.domain.SwipInfo;
import com.dalmelia.firstpage.modules.edit.holder.OnEditItemClickListener;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

public class DaubMenuItemHolder extends RecyclerBaseItemHolder<SwipInfo> implements View.OnClickListener {
    private OnEditItemClickListener mOnEditItemClickListener;

    private LoadingBgImageView mThumbnail;
    private TextView mTvName;

    public DaubMenuItemHolder(Context context ,OnEditItemClickListener onEditItemClickListener) {
        super(context, View.inflate(context, R.layout.holder_edit_menu_item, null));
        this.mOnEditItemClickListener = onEditItemClickListener;
        initWhenConstruct();
    }

    @Override
    public void initView() {

        mThumbnail = (LoadingBgImageView) itemView.findViewById(R.id.riv_daub_bg_thumbnail);
        mTvName = (TextView) itemView.findViewById(R.id.tv_daub_bg_thumbnail_order);

        // 设置宽高为71dp
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mThumbnail.getLayoutParams();
        // dip2px turns 71dp into pixels for the screen density, so thumbnails keep the same
        // physical size on every device.
        layoutParams.height = UIUtils.dip2px(71);
        layoutParams.width = UIUtils.dip2px(71);
        mThumbnail.setLayoutParams(layoutParams);

        // The whole row, not only the thumbnail, takes the click.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener the click is ignored.
        if (mOnEditItemClickListener != null)
            mOnEditItemClickListener.onItemClick(v,getPosition());
    }

    @Override
    public void refreshView() {
        // An unbound holder leaves its views unchanged.
        if(data == null) return;

        mThumbnail.setSelected(data.isSelected());
        // The drawable name is built from the entry's getPosition and looked up in the app
        // package: a type 1 entry whose getPosition is 3 uses daub_bg_thumbnail_full_3. Types
        // other than 0 and 1 leave the image as it was.
        if (data.getType() == 0) {
            // 本地图片
            mThumbnail.setImageResource(UIUtils.getResources().getIdentifier("daub_bg_thumbnail_"+data.getPosition(),"drawable", "com.dalmelia.firstpage"));
        } else if (data.getType() == 1) {
            mThumbnail.setImageResource(UIUtils.getResources().getIdentifier("daub_bg_thumbnail_full_"+data.getPosition(),"drawable", "com.dalmelia.firstpage"));
        }
        mTvName.setText(data.getName());
    }
}
