/*
 * Binds one timestamp style to a square thumbnail cell. The image comes from the style's image
 * path, and the cell is marked selected when its id equals FusionTimeStampStyleHolder.mLastTempId.
 * There is no change check, so every refreshView call clears the image and loads it again.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Timestamp;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;


public class FusionTimestampItemHolder extends FusionBaseHolder<Timestamp> {

    private LoadingBgImageView mThumbnail;
    private int hashCode;
    private TextView mTip;
    private int width;
    private int height;

    public LoadingBgImageView getThumbnail() {
        return mThumbnail;
    }

    @Override
    public View initView() {
        View view = inflateView(R.layout.holder_fusion_timestamp_item);

        mThumbnail = (LoadingBgImageView) view.findViewById(R.id.holder_fusion_timestamp_item_iv);
        mTip = (TextView) view.findViewById(R.id.holder_fusion_timestamp_item_tip_tv);


        // Width and height are one value: the dimension read in pixels and then passed through
        // dip2px, giving a square load size.
        height = width = UIUtils.dip2px(UIUtils.getContext().getResources().getDimensionPixelOffset(R.dimen.fusion_timestamp_item_width));
        
        return view;
    }

    @Override
    public void refreshView() {
        if (data != null) {
            // The image is cleared before the asynchronous load, so a reused cell does not show
            // the old style image meanwhile.
            mThumbnail.setImageDrawable(null);
            // An empty mLastTempId leaves every cell unselected. Otherwise this calls equals on
            // the style's id, so that id must be non-null.
            if(!Format.isEmpty(FusionTimeStampStyleHolder.mLastTempId) && data.getId().equals(FusionTimeStampStyleHolder.mLastTempId)){
                mThumbnail.setSelected(true);
            }else{
                mThumbnail.setSelected(false);
            }
            ImageLoader.instance().loadImage(data.getImagePath(), mThumbnail, true , true,2 ,width ,height);
        }
    }
}
