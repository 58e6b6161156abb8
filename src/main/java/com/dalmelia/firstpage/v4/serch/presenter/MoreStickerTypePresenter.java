/*
 * Specialises the by-type search presenter for picking a sticker. In sticker-style result groups,
 * every item is retagged as a sticker image. A tapped item either opens a VIP dialog or is posted
 * as a CHANGE_STICKER event on the default EventBus, after which the hosting Activity closes. It
 * keeps its own reference to the view to reach the Context for the dialog and the finish.
 */
package com.dalmelia.firstpage.v4.serch.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.domain.Template;
import com.dalmelia.firstpage.v4.bean.WorkEventBean;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.contract.SearchByTypeContract;
import com.dalmelia.firstpage.v4.serch.viewbuild.SearchResultViewBuild;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MoreStickerTypePresenter extends SearchByTypePresenter {

    @NotNull
    private final SearchByTypeContract.View mView;

    public MoreStickerTypePresenter(@NotNull SearchByTypeContract.View mView) {
        super(mView);
        this.mView=mView;
    }

    @Override
    @Nullable
    public ResultBean.ItemsBeanX convertData(@Nullable ResultBean.ItemsBeanX data) {
        // Only groups whose item type matches the sticker style change; other groups and null pass
        // through untouched, and items are edited in place, so the same object is returned.
        if (data!=null&&data.getItemType()== SearchResultViewBuild.ItemType.STICKER_STYLE.getItemType()){
            for (ResultBean.ItemsBeanX.ItemsBean it: data.getItems()
                 ) {
                it.setType(Template.WorkStyleStickerImage);
            }

        }
        return data;
    }


    @Override
    public void itemClick(@NotNull ResultBean.ItemsBeanX.ItemsBean data, @Nullable View view) {
        // The permission check runs first and returns early, so a locked item never posts an event
        // or closes the screen; the dialog carries the item's VIP level.
        if (AuthorityUtils.getAuthorityUtils().needShowDialog(data)) {
            AuthorityUtils.getAuthorityUtils().showVipDialog(mView.getContext(), VipDialog.Type.STICK.setVipLevel(data.getVipLevel()));
            return;
        }
        Context context = mView.getContext();
        WorkEventBean workEventBean = new WorkEventBean(WorkEventBean.Action.CHANGE_STICKER);
        workEventBean.setItemsBean(data);
        EventBus.getDefault().post(workEventBean);
        // Finishes only when the view's Context is an Activity; otherwise the event is still
        // posted and the screen stays open.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @NotNull
    public final SearchByTypeContract.View getMView() {
        return this.mView;
    }
}
