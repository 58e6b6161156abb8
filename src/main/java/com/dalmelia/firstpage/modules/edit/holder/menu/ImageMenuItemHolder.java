/*
 * Shows one item in the filter strip: a 71dp thumbnail, the filter name and its selected state,
 * all taken from the bound ImageFilter. A tap reports this holder's position to the listener,
 * which ImageMenuHolder uses as an index into its filter list.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.domain.ImageFilter;
import com.dalmelia.firstpage.modules.edit.holder.OnEditItemClickListener;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

/**
 * 滤镜菜单项
 */
public class ImageMenuItemHolder extends RecyclerBaseItemHolder<ImageFilter> implements View.OnClickListener {

    private TextView mOrder;//滤镜名称
    private LoadingBgImageView mThumbnail;//项目的图片
    private OnEditItemClickListener mOnEditItemClickListener;

    private EditMediaPresenter mPresenter;

    public ImageMenuItemHolder(Context context, OnEditItemClickListener onFontItemClickListener, EditMediaPresenter presenter) {
        super(context, View.inflate(context, R.layout.holder_edit_menu_item, null));
        this.mOnEditItemClickListener = onFontItemClickListener;
        this.mPresenter = presenter;

        initWhenConstruct();
    }

    @Override
    public void initView() {
        mThumbnail = (LoadingBgImageView) itemView.findViewById(R.id.riv_daub_bg_thumbnail);
        mOrder = (TextView) itemView.findViewById(R.id.tv_daub_bg_thumbnail_order);

        // The cast requires the thumbnail's parent in holder_edit_menu_item to be a
        // RelativeLayout. The size is set in code to 71dp square.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mThumbnail.getLayoutParams();
        layoutParams.height = UIUtils.dip2px(71);
        layoutParams.width = UIUtils.dip2px(71);
        mThumbnail.setLayoutParams(layoutParams);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mOnEditItemClickListener != null) {
            // The position passed here is read as an index into the adapter's list by the
            // listener.
            mOnEditItemClickListener.onItemClick(v, getPosition());
        }
    }

    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }

        mThumbnail.setSelected(data.isSelected());
        // The thumbnail drawable is looked up by name from the filter id, so id 4 loads the
        // drawable named "c4". getIdentifier returns 0 when no drawable of that name exists.
        mThumbnail.setImageResource(UIUtils.getResources().getIdentifier("c" + data.getPosition(), "drawable", "com.dalmelia.firstpage"));
        mOrder.setText(data.getName());
    }
}
