/*
 * One row of the font list, with a cover image, a VIP badge and a download button with progress.
 * Clicking download first checks VIP access through AuthorityUtils. If allowed, it hands the font
 * and a progress listener to FontMorePresenter.download. The listener updates this row's bar and
 * brings the button back when done. The button is disabled for fonts the presenter reports as
 * local.
 */
package com.dalmelia.firstpage.modules.font.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.manager.module.upload.ProgressResponseListener;
import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.font.presenter.FontMorePresenter;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;

public class FontMoreItemHolder extends RecyclerBaseItemHolder<FontProperties> implements View.OnClickListener {

    private ImageView coverIv;
    private ImageView vipIv;
    private ImageView downloadIv;
    private TextView downloadingTv;
    private ProgressBar downloadPb;
    private FontMorePresenter fontMorePresenter;

    /**
     * Each holder owns its row view and is marked not recyclable. A download started here
     * therefore keeps updating this row's views, not ones reused for another font.
     */
    public FontMoreItemHolder(Context context, FontMorePresenter fontMorePresenter) {
        super(context, LayoutInflater.from(context).inflate(R.layout.holder_font_more_item, null));
        this.fontMorePresenter = fontMorePresenter;

        //不复用该条目
        setIsRecyclable(false);
        initWhenConstruct();
    }

    @Override
    public void initView() {
        coverIv = (ImageView) itemView.findViewById(R.id.holder_font_more_item_bg_iv);
        downloadIv = (ImageView) itemView.findViewById(R.id.holder_font_more_item_download_iv);
        vipIv = (ImageView) itemView.findViewById(R.id.holder_font_more_item_vip_iv);
        downloadPb = (ProgressBar) itemView.findViewById(R.id.holder_font_more_item_pb);
        downloadingTv = (TextView) itemView.findViewById(R.id.holder_font_more_item_downloading_tv);

        downloadIv.setOnClickListener(this);
    }

    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }

        AuthorityUtils.getAuthorityUtils().setResource(vipIv, AuthorityUtils.VipResourceType.VIP_ICON.setVipLevel(data.getVipLevel()));

        // Fonts that are already local cannot be downloaded again, so the button is both disabled
        // and not clickable. Other fonts get it re-enabled, since refreshView may run again on the
        // same row.
        if (fontMorePresenter.isLocalFont(data)) {
            downloadIv.setEnabled(false);
            downloadIv.setClickable(false);
        } else {
            downloadIv.setEnabled(true);
            downloadIv.setClickable(true);
        }

        ImageLoader.loadRoundImage(context, data.getThumbnail(), coverIv, R.color.gray_line, UIUtils.dip2px(2));
        vipIv.setImageResource(AuthorityUtils.getAuthorityUtils().getVipResource(AuthorityUtils.VipResourceType.VIP_ICON.setVipLevel(data.getVipLevel())));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.holder_font_more_item_download_iv:
                // A VIP font the user cannot use opens the VIP dialog at the font's level and
                // leaves the row unchanged.
                if (AuthorityUtils.getAuthorityUtils().needShowDialog(data)) {
                    fontMorePresenter.showVipDialog(data.getVipLevel());
                    return;
                }

                // While downloading, the button is swapped for the progress bar and label, which
                // also prevents a second click.
                CommonUtils.updateVisibility(downloadPb, View.VISIBLE);
                CommonUtils.updateVisibility(downloadingTv, View.VISIBLE);
                CommonUtils.updateVisibility(downloadIv, View.GONE);

                fontMorePresenter.download(data, new ProgressResponseListener() {
                    @Override
                    public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                        // When the server gives no length, the font's declared size is used. If
                        // that is also 0, the bar update is skipped.
                        if(contentLength <= 0) {
                            contentLength = data.getSize();
                        }

                        if (contentLength != 0) {
                            // Only multiples of 5 are shown. For example, 1048576 of 4194304 bytes
                            // gives 25 and updates the bar, while 26 is skipped.
                            int pr = (int) (bytesRead / (1F * contentLength) * 100);
                            if (pr % 5 == 0) {
                                downloadPb.setProgress(pr);
                            }
                        }

                        // Progress may be reported off the main thread, so the final view changes
                        // are posted to it; the button stays disabled because the font is now
                        // local, unless nothing was read, when the failed download can be retried.
                        if (done) {
                            UIUtils.runInMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonUtils.updateVisibility(downloadPb, View.GONE);
                                    CommonUtils.updateVisibility(downloadingTv, View.GONE);
                                    downloadIv.setEnabled(bytesRead == 0);
                                    downloadIv.setClickable(bytesRead == 0);
                                    CommonUtils.updateVisibility(downloadIv, View.VISIBLE);
                                }
                            });
                        }
                    }
                });
                break;
        }
    }
}
