/*
 * One square cell of the effects grid, with a cover image, title, VIP badge and download progress
 * bar. initView sizes the cell from the screen width. refreshView shows the bar only while the
 * presenter lacks the effect's serial number, and it loads the thumbnail at the cell size.
 * EffectsMoreHolder reaches the bar through getDownloadPb to show download progress.
 */
package com.dalmelia.firstpage.modules.effects.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.dalmelia.firstpage.modules.effects.presenter.EffectsMorePresenter;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;

/**
 * 功  能 : 特效列表的itemHolder
 */
public class EffectsMoreItemHolder extends RecyclerBaseItemHolder<Effects> {

    private ImageView coverIv;
    private TextView titleTv;
    private ProgressBar downloadPb;
    private ImageView vipIv;

    private int width;

    private EffectsMorePresenter effectsMorePresenter;

    public EffectsMoreItemHolder(Context context, EffectsMorePresenter effectsMorePresenter) {
        super(context, LayoutInflater.from(context).inflate(R.layout.holder_effects_more_item, null));
        this.effectsMorePresenter = effectsMorePresenter;
        initWhenConstruct();
    }

    @Override
    public void initView() {
        coverIv = (ImageView) itemView.findViewById(R.id.holder_effects_more_item_cover_iv);
        vipIv = (ImageView) itemView.findViewById(R.id.holder_effects_more_item_vip_iv);
        titleTv = (TextView) itemView.findViewById(R.id.holder_effects_more_item_title_tv);
        downloadPb = (ProgressBar) itemView.findViewById(R.id.holder_effects_more_item_pb);

        // Screen width minus 36 times getDip1, split into three columns: with a width of 1080 and
        // getDip1 of 3, (1080 - 108) / 3 = 324.
        width = (UIUtils.getScreenWidth() - UIUtils.getDip1() * 36) / 3;
        // The bar is given at least the full cell height.
        downloadPb.setMinimumHeight(width);
        // Fixes the cell at width by width, which makes it square.
        itemView.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
    }

    public ProgressBar getDownloadPb() {
        return downloadPb;
    }

    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }
        AuthorityUtils.getAuthorityUtils().setResource(vipIv, AuthorityUtils.VipResourceType.VIP_ICON.setVipLevel(data.getVipLevel()));
        // The bar marks an effect that is not yet available locally; binding again after a
        // download hides it.
        if (effectsMorePresenter.isExists(data.getSerialNum())) {//存在
            CommonUtils.updateVisibility(downloadPb, View.GONE);
        } else {
            CommonUtils.updateVisibility(downloadPb, View.VISIBLE);
        }

        int gg = data.getVipLevel();
        vipIv.setImageResource(AuthorityUtils.getAuthorityUtils()
                .getVipResource(AuthorityUtils.VipResourceType.VIP_ICON.setVipLevel(data.getVipLevel())));
        // Requests the thumbnail at the cell's square size.
        ImageLoader.loadImage(context, data.getThumbnail(), coverIv, width, width);
        titleTv.setText(data.getTitle());
    }
}
