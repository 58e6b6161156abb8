/*
 * Base for the share grid's buttons: it inflates one shared button layout, sizes the icon from the
 * screen width, loads the icon and label, and leaves doShare to each subclass.
 */
package com.dalmelia.firstpage.modules.sharepage.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;
import com.dalmelia.firstpage.util.UIUtils;

public abstract class BaseShareHolder extends RecyclerBaseItemHolder {
    public LinearLayout mLlShareBtn;
    public ImageView mIvBtnImage;
    public TextView mTvBtn;
    public int mImgWidth;
    public String btnText;
    public int imageId;
    public final SharePresenter mPresenter;

    public BaseShareHolder(Context context, SharePresenter presenter, int imageId, String text) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_share_item_btn, null));
        this.imageId = imageId;
        this.btnText = text;
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public void init() {
        // Four columns across the screen less 40 dp of margins; for example, a 1080 px screen
        // where dip2px(40) gives 120 yields (1080 - 120) / 4 = 240 px.
        mImgWidth = ((UIUtils.getScreenWidth()) - UIUtils.dip2px(40)) / 4;
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void initView() {
        mLlShareBtn = (LinearLayout) itemView.findViewById(R.id.ll_share_btn);
        mIvBtnImage = (ImageView) itemView.findViewById(R.id.iv_btn_image);
        mTvBtn = (TextView) itemView.findViewById(R.id.tv_btn);
        // Depends on init having set mImgWidth; the icon is 20 dp shorter than it is wide, so 240
        // px wide with dip2px(20) giving 60 makes it 180 px tall.
        mIvBtnImage.setLayoutParams(new LinearLayout.LayoutParams(mImgWidth, mImgWidth - UIUtils.dip2px(20)));
        ImageLoader.loadShareImage(context, imageId, mIvBtnImage);
        mTvBtn.setText(btnText);
    }

    public abstract void doShare();
}
