/*
 * Binds one Layout to a thumbnail cell. The entry with ID -1 gets a fixed placeholder image. Every
 * other entry gets a thumbnail loaded at a size computed from the screen width, a selected state,
 * and a tip label. refreshView rebinds only when the data's hash differs from the last bound one,
 * so repeated refreshes with the same data skip the image reload.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

public class FusionTemplateItemHolder extends FusionBaseHolder<Layout> {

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
        View view = inflateView(R.layout.holder_fusion_template_item);

        mThumbnail = (LoadingBgImageView) view.findViewById(R.id.holder_fusion_template_item_iv);
        mTip = (TextView) view.findViewById(R.id.holder_fusion_template_item_tip_tv);

        // Five cells fit across the screen after a margin of 2.4 × dip10, and the height follows
        // from a fixed ratio. Example: screen 1080 and dip10 30 give (1080 − 72) / 5 = 201.6 →
        // 201, and the height is 201 / 0.5633803 ≈ 356.8 → 356.
        width = (int) ((UIUtils.getScreenWidth() - (UIUtils.getDip10() * 2.4)) / 5);
        height = (int) (width / 0.5633803f);

        return view;
    }

    @Override
    public void refreshView() {


        // This passes on the first bind (stored hash still 0) or when the data's hash changes. If
        // the data's own hash is 0, the field stays 0 and such data is rebound on every call.
        if (data != null && hashCode == 0 ||
                data != null && hashCode != 0 && data.hashCode() != hashCode) {
            hashCode = data.hashCode();
            // The ID -1 entry shows a fixed drawable on a grey background. It loads no image and
            // leaves the tip untouched.
            if (data.getID() == -1) {
                mThumbnail.setImageDrawable(UIUtils.getDrawable(R.drawable.more_template));
                mThumbnail.setBackgroundResource(R.drawable.x2_template_list_item_select_glay);
                
            } else {
                // The old image is cleared before the asynchronous load, so a reused cell does not
                // show the previous thumbnail while it waits.
                mThumbnail.setImageDrawable(null);
                // Selection compares against the static mLastTempId of FusionSelectTemplateHolder,
                // so every cell reads the same shared value.
                if(data.getID() == FusionSelectTemplateHolder.mLastTempId){
                    mThumbnail.setSelected(true);
                }else{
                    mThumbnail.setSelected(false);
                }
                // The image is loaded at the width and height computed in initView.
                ImageLoader.instance().loadImage(data.getThumbnail(), mThumbnail, true , true,2 ,width ,height);
                // The tip is shown only for the layout of the page being swapped and hidden for
                // every other layout.
                if (editWorkPresenter.getTemplatePresenter().getSwapPage() != null && editWorkPresenter.getTemplatePresenter().getSwapPage().getLayoutID() == data.getID()) {
                    mTip.setText("原版式");
                    mTip.setVisibility(View.VISIBLE);
                } else {
                    mTip.setVisibility(View.GONE);
                }

            }
        }
    }
}
