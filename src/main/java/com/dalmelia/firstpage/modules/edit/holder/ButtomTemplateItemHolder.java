/*
 * Binds a VipOfflineLayoutModel to one thumbnail cell of a template picker. initView inflates the
 * cell and works out a fixed load size. refreshView then either shows a static "more" drawable for
 * the entry with ID -1, or copies the selection and exclusive state onto the image and loads the
 * thumbnail at that size. editWorkPresenter must be set before refreshView runs for a real entry.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.layout.domain.VipOfflineLayoutModel;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

public class ButtomTemplateItemHolder extends EditWorkBaseHolder<VipOfflineLayoutModel> {

    private LoadingBgImageView mThumbnail;
    private int width;
    private int height;

    public LoadingBgImageView getThumbnail() {
        return mThumbnail;
    }

    @Override
    public View initView() {
        View view = inflateView(R.layout.x2_holder_edit_work_select_temp_item);
        mThumbnail = (LoadingBgImageView) view.findViewById(R.id.iv_temp);
        // Five cells fit across the screen after 2.4 times getDip10 is subtracted; e.g. a 1080px
        // screen with getDip10 returning 30 gives (1080 - 72) / 5 = 201.6, truncated to 201.
        width = (int) ((UIUtils.getScreenWidth() - (UIUtils.getDip10() * 2.4)) / 5);
        // Keeps a 320:568 ratio, multiplying before dividing so integer math keeps precision: 201
        // * 568 / 320 = 356.
        height = width * 568 / 320;
        return view;
    }

    @Override
    public void refreshView() {
        if (data == null)
            return;

        // The ID -1 entry only shows the fixed more_template drawable; returning here skips the
        // selection state, the presenter hand-off and image loading.
        if (data.getID() == -1) {
            mThumbnail.setShowRightIcon(false);
            mThumbnail.setImageDrawable(UIUtils.getDrawable(R.drawable.more_template));
            return;
        }


        if (data.isSelected()) {
            mThumbnail.setSelected(true);
        } else {
            mThumbnail.setSelected(false);
        }
        if (data.isExclusived()) {
            mThumbnail.setEditMediaPresenter(editWorkPresenter);
            mThumbnail.setShowRightIcon(true);
        }else {
            mThumbnail.setShowRightIcon(false);
        }
        // Loads at the size computed in initView, so initView must have run first.
        ImageLoader.loadImage(editWorkPresenter.getContext(), data.getThumbnail(), mThumbnail, width, height);
    }

}
