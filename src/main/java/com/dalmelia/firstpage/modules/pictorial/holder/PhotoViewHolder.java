/*
 * Grid cell showing one selected photo with its cover badge and, in cover mode, either a set-cover
 * button for portrait photos or a mask over other photos. Clicks on the image go to the item
 * listener, clicks on the button go to the presenter's setCover, and clicks on the mask show a
 * toast. Overlay visibility is recomputed from the photo and the presenter's cover mode on each
 * refresh.
 */
package com.dalmelia.firstpage.modules.pictorial.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.pictorial.contract.PictorialContract;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import app.util2.ScreenUtils;

public class PhotoViewHolder extends BasePictroialPhotoHolder implements View.OnClickListener {

    private FrameLayout mFlSetCover;
    private ImageView mIvCover;
    private ImageView mIvImage;
    private View mMask;

    public PhotoViewHolder(Context context, PictorialContract.Presenter presenter) {
        super(context, R.layout.holder_pictorial_imageview, presenter);
    }

    /**
     * 照片宽度大于高度，即为横图，不适合做封面
     */
    private boolean suitCoverSize() {
        // Height must strictly exceed width, so square photos also count as unsuitable.
        return data.getHeight() > data.getWidth();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mIvImage = (ImageView) itemView.findViewById(R.id.iv_image);
        mIvCover = (ImageView) itemView.findViewById(R.id.iv_cover);
        mFlSetCover = (FrameLayout) itemView.findViewById(R.id.fl_set_cover);
        mMask = itemView.findViewById(R.id.mask);

        mIvImage.setOnClickListener(this);
        mFlSetCover.setOnClickListener(this);
        mMask.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image:
                if (data != null) {
                    if (mOnItemClickListener != null) {
                        // Fires only when a photo is bound and a listener is set, passing the
                        // cell's layout position.
                        mOnItemClickListener.onItemClick(mIvImage, getLayoutPosition());
                    }
                }
                break;
            case R.id.fl_set_cover:
                mPresenter.setCover(data);
                break;
            case R.id.mask:
                ScreenUtils.showToast("只有竖图能设置为封面");
                break;
        }
    }

    @Override
    public void refreshView() {
        // Shows the uploaded URL when there is one, otherwise the local file path.
        String url = TextUtils.isEmpty(data.getUrl()) ? data.getPath() : data.getUrl();
        ImageLoader.loadGalleryImage(mIvImage.getContext(), url, mIvImage);
        // In cover mode exactly one of the mask and the set-cover button shows, chosen by
        // orientation; outside cover mode both stay hidden.
        ScreenUtils.setViewVisibility(mIvCover, data.isCover() ? View.VISIBLE : View.GONE);

        //封面模式，并且是横图不可设置封面
        ScreenUtils.setViewVisibility(mMask, mPresenter.isCoverMode() && !suitCoverSize() ? View.VISIBLE : View.GONE);
        ScreenUtils.setViewVisibility(mFlSetCover, mPresenter.isCoverMode() && suitCoverSize() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setData(PhotoEntry data) {
        super.setData(data);
        // Surplus adapter cells receive null; clearing here keeps a recycled cell from still
        // showing an earlier photo or its overlays.
        if (data == null) {
            //数据为空时清空图片并隐藏所有标记
            mIvImage.setImageDrawable(null);
            ScreenUtils.setViewVisibility(mIvCover, View.GONE);
            ScreenUtils.setViewVisibility(mMask, View.GONE);
            ScreenUtils.setViewVisibility(mFlSetCover, View.GONE);
        }
    }
}
