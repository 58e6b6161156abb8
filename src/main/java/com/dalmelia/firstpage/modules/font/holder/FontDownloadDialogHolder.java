/*
 * Dialog that offers to download one font while the user edits text, working through
 * EditMediaPresenter. The download button first checks VIP access and may open the VIP dialog
 * instead. Otherwise it shows a progress bar and runs FontLogic.downloadFont in an AsyncTask.
 * Progress callbacks move the bar, and when done they reset the button and close the dialog. On
 * success, onPostExecute registers the font with FontManager, applies it to the current text and
 * refreshes the text-property menu. showText redraws the text being edited when the dialog closes
 * and after a successful download.
 */
package com.dalmelia.firstpage.modules.font.holder;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.manager.FontManager;
import com.dalmelia.firstpage.manager.module.upload.ProgressResponseListener;
import com.dalmelia.firstpage.modules.edit.mediaview.TextToImageMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.font.logic.FontLogic;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.VipDialog;

public class FontDownloadDialogHolder extends CommonBaseDialogHolder<FontProperties> implements View.OnClickListener {
    private TextView downloadRv;
    private TextView defaultRv;
    private ImageView closeIv;
    private TextView fontTv;
    private TextView fontSizeTv;
    private ProgressBar downloadPb;

    private EditMediaPresenter editMediaPresenter;

    public FontDownloadDialogHolder(Context context, EditMediaPresenter editMediaPresenter) {
        super(context);
        this.editMediaPresenter = editMediaPresenter;

        initWhenConstruct();
    }

    /**
     * Shows the title and the size in megabytes, rounded to two decimals. For example, getSize()
     * 3670016 gives 367001600 / 1048576 = 350.0, which rounds to 350 and is shown as "(3.5M)".
     */
    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }

        fontTv.setText(((FontProperties)data).getTitle());
        float k = 1024F * 1024;
        float m = Math.round(data.getSize() * 100 / k) / 100F;
        fontSizeTv.setText("(" + m + "M)");
    }

    @Override
    public View initDialogView() {
        View view = View.inflate(context, R.layout.holder_font_download_dialog, null);

        downloadRv = (TextView) view.findViewById(R.id.holder_font_download_dialog_downlaod_rv);
        defaultRv = (TextView) view.findViewById(R.id.holder_font_download_dialog_default_rv);
        closeIv = (ImageView) view.findViewById(R.id.holder_font_download_dialog_close_iv);
        fontTv = (TextView) view.findViewById(R.id.holder_font_download_dialog_font_tv);
        fontSizeTv = (TextView) view.findViewById(R.id.holder_font_download_dialog_font_size_tv);
        downloadPb = (ProgressBar) view.findViewById(R.id.holder_font_download_dialog_pb);

        downloadRv.setOnClickListener(this);
        closeIv.setOnClickListener(this);
        defaultRv.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the default button and the close icon redraw the text and close the dialog
            // without downloading.
            case R.id.holder_font_download_dialog_default_rv:
            case R.id.holder_font_download_dialog_close_iv:
                showText();
                closeDialog();
                break;
            case R.id.holder_font_download_dialog_downlaod_rv:
                // A font that needs VIP logs a funnel event and opens the VIP dialog at the font's
                // level. No download starts and this dialog stays open.
                if (AuthorityUtils.getAuthorityUtils().needShowDialog(data)) {
                    FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_vip_center", "vipfont");
                    editMediaPresenter.showVipDialog(VipDialog.Type.FONT.setVipLevel(data.getVipLevel()));
                    return;
                }

                downloadRv.setText("下载中...");
                CommonUtils.updateVisibility(downloadPb, View.VISIBLE);

                download(data, new ProgressResponseListener() {
                    @Override
                    public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                        // When the server reports no length, the font's declared size is used
                        // instead. If that is also 0, the bar is left unchanged and the division
                        // is skipped.
                        if(contentLength <= 0) {
                            contentLength = data.getSize();
                        }

                        if (contentLength != 0) {
                            // The bar moves only on multiples of 5 percent. For example, 2621440
                            // of 5242880 bytes gives 50 and is shown, while 51 would be skipped.
                            int pr = (int) (bytesRead / (1F * contentLength) * 100);
                            if (pr % 5 == 0) {
                                downloadPb.setProgress(pr);
                            }
                        }

                        // The dialog closes here on done, separately from onPostExecute, which
                        // applies the font only if downloadFont reports success.
                        if (done) {
                            UIUtils.runInMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    downloadRv.setText("下载");
                                    CommonUtils.updateVisibility(downloadPb, View.GONE);
                                    showText();
                                    closeDialog();
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    /**
     * A new FontLogic does the download off the main thread. If the result is null or not a
     * success, nothing is cached, applied or refreshed.
     */
    private void download(final FontProperties fontProperties, final ProgressResponseListener progressResponseListener) {
        new AsyncTask<Void, Void, BaseDomain>() {
            @Override
            public BaseDomain doInBackground(Void... params) {
                return new FontLogic().downloadFont(fontProperties, progressResponseListener);
            }

            @Override
            public void onPostExecute(BaseDomain baseDomain) {
                super.onPostExecute(baseDomain);
                if (baseDomain != null && baseDomain.checkCodeSuccess()) {
                    //缓存
                    FontManager.getInstance().addDownloadFont(fontProperties);
                    //下载完成后，自动应用
                    editMediaPresenter.getTextPresenter().startEditFontProperty(-1, -1, fontProperties.getFontName(), null);

                    // Redraws after the new font is applied, so the edited text is drawn with it.
                    showText();

                    //刷新界面
                    editMediaPresenter.refreshEditMenu(CommonEnum.EditMenuEnum.TEXT_PROPERTY);
                }
            }
        }.execute();
    }

    /**
     * Does nothing unless the current operater is a TextToImageMediaView. Only in that case is its
     * text image redrawn.
     */
    private void showText() {
        //重新绘制当前编辑的文字
        if (editMediaPresenter.getCurrentOperater() == null ||
                !(editMediaPresenter.getCurrentOperater() instanceof TextToImageMediaView)) {
            return;
        }

        TextToImageMediaView textToImageView = (TextToImageMediaView) editMediaPresenter.getCurrentOperater();
        textToImageView.getTextImageView().resetDrawTextByEdit(true);
    }
}
