/*
 * Shows one work as a square rounded thumbnail with its title inside the recommended-user row. The
 * parent holder creates it with the shared ThemeItemAssistant, and a tap on the thumbnail passes
 * the bound work to the assistant's browseWork. refreshView redraws only when new data arrives.
 */
package com.dalmelia.firstpage.modules.topuserpage.holder.itemholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.topuserpage.presenter.assistant.ThemeItemAssistant;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

public class UsersListItemWorksHolder extends RecyclerBaseItemHolder<IWork> implements View.OnClickListener {

    private ThemeItemAssistant mItemAssist;

    private LoadingBgImageView mIvWorkThumb;
    private TextView mTvWorkTitle;

    // 图片高宽
    private int imageWidth;

    /**
     * 0 marks that nothing has been drawn yet. Otherwise it holds the hash of the work last drawn.
     */
    private int hashCode;

    public UsersListItemWorksHolder(Context context, ThemeItemAssistant itemAssist) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_rectheme_people_work_item, null));
        mItemAssist = itemAssist;
        initWhenConstruct();
    }

    @Override
    public void initView() {
        mIvWorkThumb = (LoadingBgImageView) itemView.findViewById(R.id.iv_work_thumbnail);
        mTvWorkTitle = (TextView) itemView.findViewById(R.id.tv_work_title);

        mIvWorkThumb.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // data may still be null here if no work was ever bound to this slot.
        mItemAssist.browseWork(data);
    }

    @Override
    public void refreshView() {
        // Null data, such as the parent's initial setData(null), leaves the inflated views as they
        // are. Binding the same work object again does nothing.
        if ((data != null) && (hashCode == 0) || ((data != null) && (hashCode != 0) && (data.hashCode() != hashCode))) {
            hashCode = data.hashCode();
            // The size is computed and applied only once per holder. For example, a 1080 px screen
            // with dip2px(5) at 15 gives (1080 - 45) / 3 = 345 px for both width and height.
            if (imageWidth == 0) {
                imageWidth = (UIUtils.getScreenWidth() - UIUtils.dip2px(5) * 3) / 3;

                ViewGroup.LayoutParams lp = mIvWorkThumb.getLayoutParams();
                lp.height = lp.width = imageWidth;
                mIvWorkThumb.setLayoutParams(lp);
            }

            // The old image and title are cleared before the new load, so the previous work
            // doesn't show while the thumbnail loads.
            mIvWorkThumb.setImageDrawable(null);
            mTvWorkTitle.setText("");

            ImageLoader.loadRoundImage(context, data.getWorkThumbnail(), mIvWorkThumb, 3);
            mTvWorkTitle.setText(data.getWorkTitle());
        }
    }
}
