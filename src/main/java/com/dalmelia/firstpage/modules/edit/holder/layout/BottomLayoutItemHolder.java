/*
 * Shows one template thumbnail in a RecyclerView list and reports taps on it to a listener by
 * adapter position. initView sizes the image to a fixed height with a proportional width and wires
 * the click. refreshView then draws either a bundled "more templates" image for an entry whose ID
 * is -1, or the entry's own thumbnail with its selection state and exclusive badge.
 */
package com.dalmelia.firstpage.modules.edit.holder.layout;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.holder.OnEditItemClickListener;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.layout.domain.VipOfflineLayoutModel;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

/**
 * desc   : 适配模板缩略图, 点击使用该模板
 */

public class BottomLayoutItemHolder extends RecyclerBaseItemHolder<VipOfflineLayoutModel> implements View.OnClickListener {
    private LoadingBgImageView mThumbnail;
    private OnEditItemClickListener mOnEditItemClickListener;
    private EditMediaPresenter mPresenter;

    /**
     * 实例化方法
     */
    public BottomLayoutItemHolder(Context context, OnEditItemClickListener onEditItemClickListener, EditMediaPresenter presenter) {
        super(context, View.inflate(context, R.layout.x2_holder_edit_work_select_temp_item, null));
        mOnEditItemClickListener = onEditItemClickListener;
        mPresenter = presenter;
        initWhenConstruct();
    }


    @Override
    public void initView() {
        this.mThumbnail = (LoadingBgImageView) this.itemView.findViewById(R.id.iv_temp);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mThumbnail.getLayoutParams();
        // The height is fixed in dp and the width follows as height times 0.5633803, truncated by
        // the int cast. For example, a height of 351 px gives (int)(351 * 0.5633803f) = 197 px.
        layoutParams.height = UIUtils.dip2px(117);
        layoutParams.width = (int) (layoutParams.height * 0.5633803f);
        this.mThumbnail.setLayoutParams(layoutParams);
        this.itemView.setOnClickListener(this);
    }

    @Override
    public void refreshView() {
        if (data == null) return;

        // ID -1 marks the extra "more templates" entry. It never shows the right icon and leaves
        // the selected state as it is.
        if (data.getID() == -1) {
            mThumbnail.setShowRightIcon(false);
            ImageLoader.loadImage(context, R.drawable.more_template, mThumbnail);
        } else {
            this.mThumbnail.setSelected(data.isSelected());

            // Only exclusive templates get the presenter and the right-hand icon. Others hide the
            // icon so that a reused view does not keep an earlier badge.
            if (data.isExclusived()) {
                this.mThumbnail.setEditMediaPresenter(mPresenter);
                this.mThumbnail.setShowRightIcon(true);
            } else {
                mThumbnail.setShowRightIcon(false);
            }
            ImageLoader.loadImage(context, this.data.getThumbnail(), this.mThumbnail);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps do nothing.
        if (mOnEditItemClickListener != null) {
            mOnEditItemClickListener.onItemClick(v, this.getPosition());
        }
    }
}
