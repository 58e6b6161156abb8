/*
 * VIP-gated button for downloading a work's original images. A VIP click opens a confirmation
 * dialog. Confirming either tells the open browse page to show the images or, when there is no
 * browse page, opens PrintActivity on the work's page address. Non-VIP users get the VIP dialog
 * instead.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;
import com.dalmelia.firstpage.config.ServerUrlData;

import com.dalmelia.firstpage.modules.browser.contract.BrowseWorkContract;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.DialogObserve;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;

public class OPWDownloadImageHolder extends OPWBaseHolder {
    public OPWDownloadImageHolder(Context context, BrowseWorkContract.View browseWorkView,
                                  WorkOperatePresenter workOperatePresenter) {
        super(context, browseWorkView, workOperatePresenter, "下载作品原图", true);
    }

    @Override
    public void doShare() {
        if(mPresenter == null) return;

        if(mPresenter.isVip()){
            // The dialog's result arrives through the DialogObserve subscription. Only right() is
            // overridden here, so every other outcome keeps DialogObserve's own handling.
            DialogManage.getInstance()
                    .showMssageDialog(context, DialogManage.MESSAGEDIALOGMODE.DOWNLOADIMAGE)
                    .subscribe(new DialogObserve() {
                @Override
                public void right(MssageDialog dialog) {
                    dialog.dismiss();
                    // 打开图片打印界面
                    if (mBrowseView != null) {
                        mBrowseView.notifyH5ShowImages();
                    } else {
                        // The address is the ServerUrlData.point result, then the work ID, then
                        // the raw fragment. Without work info, confirming only dismisses the
                        // dialog.
                        if (mPresenter.getWorkInfo() != null) {
                            PrintActivity.open(context,
                                    ServerUrlData.point("http://api.workhost.example/work/") + mPresenter.getWorkInfo().getID() + "#raw");
                        }
                    }
                }
            });
        }else {
            FunnelUtils.event(context, "belnelix_vip_center", "downloadimage");
            mPresenter.showVipDialog(btnText);
        }
    }
}
