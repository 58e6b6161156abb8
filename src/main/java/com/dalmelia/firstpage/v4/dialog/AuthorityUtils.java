/*
 * Decides whether content with a VIP level is open to the current user, maps VIP levels to badge
 * drawables, turns 1401 server responses into EventBus broadcasts, and shows one reusable
 * VipDialog. Callers reach all of this through the instance created eagerly behind
 * getAuthorityUtils. That instance keeps the last VipDialog, so later calls can show it again
 * instead of building another. Each typed needShowDialog overload reads the item's VIP level and
 * returns the opposite of the int overload. The int overload is where the user's VIP state from
 * UserInfoRepository is compared with the level cap cached in SPCacheUtil.
 */
package com.dalmelia.firstpage.v4.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.simple8.BaseStringResult;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.http.okgo.BroadcastCode;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.edit.domain.FontStyle;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.domain.template.SuitTemplate;
import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.layout.domain.VipOfflineLayoutModel;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.v4.bean.Vip1401Bean;
import com.dalmelia.firstpage.v4.dialog.data.MenuDialogData;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.share.presenter.V4SharePresenter;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

public class AuthorityUtils {
    /**
     * Eager singleton; mVipDialog lives as long as this instance, so it is carried across screens.
     */
    private static AuthorityUtils authorityUtils = new AuthorityUtils();
    private VipDialog mVipDialog;

    /**
     * True when the held dialog cannot be reused: there is none yet, its context is not an
     * Activity, or that Activity is finishing.
     */
    private boolean checkDialog(Dialog dialog) {
        return dialog == null || !(dialog.getContext() instanceof Activity) || ((Activity) dialog.getContext()).isFinishing();
    }

    public static AuthorityUtils getAuthorityUtils() {
        return authorityUtils;
    }

    /**
     * Picks a drawable by the constant and the level stored on it. Only levels 1 and 2 have a
     * drawable; any other level breaks out and returns 0. Example: HEAD_ICON.setVipLevel(2) gives
     * the level-2 head icon, while VIP_ICON.setVipLevel(3) gives 0.
     */
    public int getVipResource(VipResourceType type) {
        switch (type) {
            case VIP_ICON:
                switch (type.VipLevel) {
                    case 1:
                        return R.drawable.vip_level1_icon;
                    case 2:
                        return R.drawable.vip_level2_icon;
                }
                break;
            case HEAD_ICON:
                switch (type.VipLevel) {
                    case 1:
                        return R.drawable.vip_level1_head_icon;
                    case 2:
                        return R.drawable.vip_level2_head_icon;
                }
                break;
        }
        return 0;
    }

    public VipDialog getmVipDialog() {
        return mVipDialog;
    }

    public boolean isSuperMan() {
        return true;
    }

    /**
     * The typed overloads return the opposite of needShowDialog(int). They are true when the
     * item's level is above 0 and the user is either not a VIP or is below that level.
     */
    public boolean needShowDialog(FontProperties properties) {
        return !needShowDialog(properties.getVipLevel());
    }

    public boolean needShowDialog(FontStyle fontStyle) {
        return !needShowDialog(fontStyle.getVipLevel());
    }

    public boolean needShowDialog(Effects effects) {
        return !needShowDialog(effects.getVipLevel());
    }

    public boolean needShowDialog(Paster paster) {
        return !needShowDialog(paster.getVipLevel());
    }

    public boolean needShowDialog(Layout layout) {
        return !needShowDialog(layout.getVipLevel());
    }

    public boolean needShowDialog(ResultBean.ItemsBeanX.ItemsBean bean) {
        return !needShowDialog(bean.getVipLevel());
    }

    public boolean needShowDialog(VipOfflineLayoutModel vipOfflineLayoutModel) {
        return !needShowDialog(vipOfflineLayoutModel.getVipLevel());
    }

    public boolean needShowDialog(SuitTemplate suitTemplate) {
        return !needShowDialog(suitTemplate.getVipLevel());
    }

    /**
     * True when the item may be used: level 0 is free, and a VIP user may use any level up to the
     * cached vipVersion. Example: with vipVersion 1, a VIP user gets true for level 1 and false
     * for level 2, and a non-VIP user gets false for every level above 0.
     */
    public boolean needShowDialog(int vipLevel) {
        if (vipLevel == 0) {
            return true;
        }
        if (UserInfoRepository.IsVip() && vipLevel <= SPCacheUtil.vipVersion()) {
            return true;
        }
        return false;
    }

    public boolean needShowDialog(TemplateModel templateModel) {
        return !needShowDialog(templateModel.getVipLevel());
    }

    public boolean needShowDialog(@Nullable V4SharePresenter.ShareConfig shareItem) {
        return !needShowDialog(shareItem.getVipLevel());
    }

    public boolean needShowDialog(@Nullable MenuDialogData menuDialogData) {
        return !needShowDialog(menuDialogData.getVipLevel());
    }

    /**
     * Parses a raw response body and handles only code 1401. For that code the data string is
     * parsed again as Vip1401Bean, and the code plus the required VIP level are posted on the
     * default EventBus. Any other code does nothing.
     */
    public void process1401(String msg) {
        BaseStringResult baseStringResult = JSON.parseObject(msg, BaseStringResult.class);
        if (baseStringResult.getCode() == 1401) {
            Vip1401Bean bean = JSON.parseObject(baseStringResult.getData(), Vip1401Bean.class);
            EventBus.getDefault().post(new BroadcastCode(baseStringResult.getCode(), bean.getVipLevel()));
        }
    }


    /**
     * A level above 0 shows the badge; otherwise the view goes INVISIBLE, which keeps its layout
     * space, unlike GONE.
     */
    public void setResource(ImageView imageview, VipResourceType type) {
        if (type.VipLevel > 0) {
            imageview.setVisibility(View.VISIBLE);
            imageview.setImageResource(getVipResource(type));
        } else {
            imageview.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When the held dialog's Activity is still alive, it is reused: dismissed, switched to the new
     * type and shown again. Otherwise a fresh VipDialog replaces the stale reference.
     */
    public void showVipDialog(Context context, VipDialog.Type type) {
        if (checkDialog(mVipDialog)) {
            mVipDialog = null;
            mVipDialog = new VipDialog(context, type);
        } else {
            mVipDialog.dismiss();
            mVipDialog.setType(type);
            mVipDialog.show();

        }
    }

    /**
     * Each constant is a single shared object, so setVipLevel changes the level for every holder
     * of that constant. Set it right before getVipResource or setResource, which read it.
     */
    public enum VipResourceType {
        VIP_ICON, HEAD_ICON;
        private int VipLevel;

        public int getVipLevel() {
            return VipLevel;
        }

        /**
         * Returns this so the call can be chained, as in VIP_ICON.setVipLevel(2).
         */
        public VipResourceType setVipLevel(int vipLevel) {
            this.VipLevel = vipLevel;
            return this;
        }
    }
}
