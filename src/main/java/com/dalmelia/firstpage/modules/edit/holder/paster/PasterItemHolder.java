/*
 * Renders one sticker in the sticker picker grid as a square thumbnail with a delete badge.
 * refreshView reads the bound item's delete-mode flag. In normal mode the image gets a touch
 * listener that drags the sticker into the work, and the badge is hidden. In delete mode dragging
 * is turned off, and tapping the badge asks the presenter to delete that sticker at this adapter
 * position.
 */
package com.dalmelia.firstpage.modules.edit.holder.paster;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.listener.PasterInListTouchListener;
import com.dalmelia.firstpage.modules.edit.contract.PasterContract;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 贴纸列表元素ViewHolder
 */
public class PasterItemHolder extends RecyclerBaseItemHolder<Paster> implements View.OnClickListener{
    /**
     * 请求更新贴纸列表UI
     */
    private PasterContract.Presenter mPresenter;

    private ImageView mImageView;
    /**
     * 删除按钮
     */
    private ImageView mIvDelete;

    /**
     * The presenter is stored before initWhenConstruct runs, so anything triggered during
     * construction can already reach it.
     */
    public PasterItemHolder(Context context, PasterContract.Presenter presenter ) {
        super(context, View.inflate(context, R.layout.holder_paster_item, null));
        mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public void initView(){
        // Four square cells per row, with 100px reserved for spacing, and each cell gets a 10px
        // margin on every side. Example: a 1080px-wide screen gives (1080 - 100) / 4 = 245px
        // cells, and four cells plus their margins take 4 * (245 + 20) = 1060px.
        int width = (UIUtils.getScreenWidth() - 100)/4;
        mImageView = (ImageView) this.itemView.findViewById(R.id.iv_image);
        mIvDelete = (ImageView) this.itemView.findViewById(R.id.iv_delete);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
        mImageView.setBackground(UIUtils.getDrawable(R.drawable.background_gray_10));
        layoutParams.leftMargin = 10;
        layoutParams.topMargin = 10;
        layoutParams.rightMargin = 10;
        layoutParams.bottomMargin = 10;
        mImageView.setLayoutParams(layoutParams);
        //点击删除按钮
        mIvDelete.setOnClickListener( this );
    }

    @Override
    public void onClick(View v) {
        // Relies on refreshView having bound data. The delete request carries both the sticker ID
        // and the current adapter position, so the presenter can update the list entry.
        mPresenter.deletePaster(data.getId(), getAdapterPosition());
    }

    /**
     * The touch listener is reassigned on every bind, and set to null in delete mode. This also
     * clears a drag listener left on a recycled view by an earlier item.
     */
    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }
        //加载贴纸图片，如果有缩略图则优先显示压缩图
        ImageLoader.loadPasterImage(context, TextUtils.isEmpty(data.getThumbnail()) ? data.getUrl() : data.getThumbnail(), mImageView);
        //没有进入到删除模式，可以进行拖拽事件添加贴纸
        mImageView.setOnTouchListener(data.isDeleteMode() ? null : new PasterInListTouchListener(context,mImageView,data));
        //控制删除按钮的显示与隐藏
        CommonUtils.updateVisibility(mIvDelete,data.isDeleteMode() ? View.VISIBLE : View.INVISIBLE);
    }
}
