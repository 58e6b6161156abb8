/*
 * Binds a work to a square thumbnail and a title in a three-column item, and opens the work in
 * BrowseWorkActivity when the item is clicked. refreshView reloads only when the bound data's
 * hashCode differs from the one cached at the last load. The square size is computed from the
 * screen width on the first load and reused after that.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

/**
 * 描述: 人气最旺作品Item Holder
 */
public class HotPeopleWorkItemHolder extends BaseHolder<IWork> {

    private LoadingBgImageView mIvWorkThumbnail;
    private TextView mTvWorkTitle;
    private int imageWidth;

    @Override
    public View initView() {
        View view = inflateView(R.layout.x2_holder_rectheme_people_work_item);

        mIvWorkThumbnail = (LoadingBgImageView) view.findViewById(R.id.iv_work_thumbnail);
        mTvWorkTitle = (TextView) view.findViewById(R.id.tv_work_title);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads data when the click happens, so the work opened is the one bound at that
                // time.
                BrowseWorkActivity.open(context, data.getWorkUri());
            }
        });
        return view;
    }

    /**
     * The hash of the last data loaded; 0 means nothing has been loaded yet.
     */
    private int hashCode;

    @Override
    public void refreshView() {
        // Reduces to: data is non-null, and either nothing has been loaded or the hash changed.
        // Rebinding equal data is skipped, while data whose own hash is 0 reloads every time.
        if ((this.data != null && this.hashCode == 0) || (this.data != null && this.hashCode != 0 && this.data.hashCode() != this.hashCode)) {

            this.hashCode = this.data.hashCode();
            if (this.imageWidth == 0) {
                // If the screen is 1080px and getDip10() returns 30, the side is (1080 - 90) / 3 =
                // 330px.
                this.imageWidth = (UIUtils.getScreenWidth() - UIUtils.getDip10() * 3) / 3;
                ViewGroup.LayoutParams layoutParams = mIvWorkThumbnail.getLayoutParams();
                layoutParams.height = layoutParams.width = imageWidth;
                mIvWorkThumbnail.setLayoutParams(layoutParams);
            }
            // The old image and title are cleared before the new load starts, so the previous work
            // does not show while loading.
            mIvWorkThumbnail.setImageDrawable(null);
            mTvWorkTitle.setText("");
            ImageLoader.instance().loadImage(data.getWorkThumbnail(), mIvWorkThumbnail, true, true, 1, imageWidth, imageWidth, true, false);
            mTvWorkTitle.setText(data.getWorkTitle());
        }
    }
}
