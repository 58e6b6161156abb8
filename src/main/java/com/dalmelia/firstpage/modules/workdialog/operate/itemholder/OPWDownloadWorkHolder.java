/*
 * VIP-gated button for downloading a work as video. For VIP users it tells the open browse page to
 * start recording. When there is no browse page, it opens BrowseWorkActivity on the work's page
 * with the record fragment. Others see the VIP dialog.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;
import com.dalmelia.firstpage.config.ServerUrlData;

import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.browser.contract.BrowseWorkContract;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;
import com.dalmelia.firstpage.utils.FunnelUtils;

public class OPWDownloadWorkHolder extends OPWBaseHolder {
    public OPWDownloadWorkHolder(Context context, BrowseWorkContract.View browseWorkView,
                                 WorkOperatePresenter workOperatePresenter) {
        super(context, browseWorkView, workOperatePresenter, "下载视频", true);
    }

    @Override
    public void doShare() {
        if (mPresenter == null) return;

        if (mPresenter.isVip()) {
            if (mBrowseView != null) mBrowseView.notifyH5StartRecord();
            else {
                // Without work info nothing opens. Unlike the image download, no confirmation
                // dialog is shown first.
                if (mPresenter.getWorkInfo() != null) {
                    BrowseWorkActivity.open(context,
                            ServerUrlData.point("http://api.workhost.example/work/") + mPresenter.getWorkInfo().getID() + "#record");
                }
            }
        } else {
            FunnelUtils.event(context, "belnelix_vip_center", "downloadwork");
            mPresenter.showVipDialog(btnText);
        }
    }
}
