package com.dalmelia.firstpage.v4.serch.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalmelia.firstpage.domain.Template;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.contract.SearchByTypeContract;
import com.dalmelia.firstpage.v4.serch.viewbuild.SearchResultViewBuild;
import com.dalmelia.firstpage.v4.workstyle.activity.BackgroundActivity;
import com.dalmelia.firstpage.v4.workstyle.repository.WorkStyleRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Background search (type "backgrounds"): the items of a background group are shown as a colour
 * card or a picture. A pick is previewed on the page in BackgroundActivity; started from elsewhere
 * it goes back to the caller as the "template" extra. A background above the user's VIP level
 * shows the VIP dialog instead.
 */
public final class MoreBackgroundTypePresenter extends SearchByTypePresenter {

    @NotNull
    private final SearchByTypeContract.View mView;

    public MoreBackgroundTypePresenter(@NotNull SearchByTypeContract.View mView) {
        super(mView);
        this.mView = mView;
    }

    /**
     * Background items without a picture are colour backgrounds; the rest are picture backgrounds.
     */
    @Override
    @Nullable
    public ResultBean.ItemsBeanX convertData(@Nullable ResultBean.ItemsBeanX data) {
        if (data != null && data.getItems() != null
                && (data.getItemType() == SearchResultViewBuild.ItemType.BACKGROUND_STYLE.getItemType()
                || SearchResultViewBuild.ItemType.BACKGROUND_STYLE.getType().equals(data.getType()))) {
            for (ResultBean.ItemsBeanX.ItemsBean it : data.getItems()) {
                if (TextUtils.isEmpty(it.getSrc()) && TextUtils.isEmpty(it.getThumbnail())
                        && !TextUtils.isEmpty(it.getBackgroundColor())) {
                    it.setType(Template.WorkStyleTemplateTypeBackgroundColor);
                } else {
                    it.setType(Template.WorkStyleTemplateTypeBackgroundImage);
                }
            }
        }
        return data;
    }

    @Override
    public void itemClick(@NotNull ResultBean.ItemsBeanX.ItemsBean data, @Nullable View view) {
        Context context = mView.getContext();
        if (AuthorityUtils.getAuthorityUtils().needShowDialog(data)) {
            AuthorityUtils.getAuthorityUtils().showVipDialog(context, VipDialog.Type.RESOURCE.setVipLevel(data.getVipLevel()));
            return;
        }
        if (context instanceof BackgroundActivity) {
            ((BackgroundActivity) context).preview(data, view);
        } else if (context instanceof Activity) {
            Template template = WorkStyleRepository.INSTANCE.toTemplate(data);
            Intent intent = new Intent();
            intent.putExtra("template", template);
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        }
    }
}
