/*
 * Base for the share-target buttons in a recycler list: each one inflates the same button layout,
 * shows the image resource passed to the constructor, and leaves the actual sharing to subclasses
 * through doShare. The presenter, image id and button text are stored before initWhenConstruct
 * runs, so any init step reached from there, such as initView reading imageId, sees them already
 * set.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;
import com.dalmelia.firstpage.util.UIUtils;

public abstract class BaseShareHolder extends RecyclerBaseItemHolder {

    protected ImageView mIvBtnImage;
    protected LinearLayout mLlShareBtn;
    protected int mImgWidth;

    protected int imageId;
    protected String btnText;
    protected final SharePresenter mPresenter;

    public BaseShareHolder(Context context, SharePresenter presenter,
                           int imageId, String btnText) {
        super(context, LayoutInflater.from(context)
                .inflate(R.layout.x2_holder_share_item_btn, null));

        this.imageId = imageId;
        this.btnText = btnText;
        this.mPresenter = presenter;

        initWhenConstruct();
    }

    @Override
    public void init() {
        // This is a quarter of the screen width after taking off 40 dp. For example, on a 1080 px
        // screen where dip2px(40) gives 120, each image is (1080 - 120) / 4 = 240 px.
        mImgWidth = (UIUtils.getScreenWidth() - UIUtils.dip2px(40)) / 4;
    }

    @Override
    public void initView() {
        mLlShareBtn = (LinearLayout) itemView.findViewById(R.id.ll_share_btn);
        mIvBtnImage = (ImageView) itemView.findViewById(R.id.iv_btn_image);
        mIvBtnImage.setImageResource(imageId);
    }

    @Override
    public void refreshView() {

    }

    /**
     * 处理分享功能, 不同的分享目标需要实现不同的功能
     */
    public abstract void doShare();
}
