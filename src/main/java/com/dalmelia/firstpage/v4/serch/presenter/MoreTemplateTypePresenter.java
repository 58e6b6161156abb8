package com.dalmelia.firstpage.v4.serch.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.serch.contract.SearchByTypeContract;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;

/**
 * Layout search of the editor (type "layouts", started for result 2): a picked layout goes back to
 * the editor as the "layoutID" extra, which switches the current page to it. A layout above the
 * user's VIP level shows the VIP dialog instead.
 */
public final class MoreTemplateTypePresenter extends SearchByTypePresenter {

    private final SearchByTypeContract.View mView;

    public MoreTemplateTypePresenter(SearchByTypeContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    public void itemClick(ResultBean.ItemsBeanX.ItemsBean data, View target) {
        if (data == null) {
            return;
        }
        Context context = mView.getContext();
        if (AuthorityUtils.getAuthorityUtils().needShowDialog(data)) {
            AuthorityUtils.getAuthorityUtils().showVipDialog(context, VipDialog.Type.TEMPLATE.setVipLevel(data.getVipLevel()));
            return;
        }
        if (context instanceof Activity) {
            Intent intent = new Intent();
            intent.putExtra("layoutID", data.getId());
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        }
    }
}
