/*
 * Singleton helper for VIP gating. It decides whether content at a given VIP level is usable by
 * the current user, picks level-specific badge drawables, keeps one reusable VIP dialog, and turns
 * a server 1401 response into an EventBus broadcast. Each content-type needShowDialog overload
 * reads the item's VIP level and negates the int version, so a true result from those overloads
 * means the prompt is needed.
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
import com.dalmelia.firstpage.v4.share.presenter.V4SharePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * description ： vip 弹窗帮助类
 */

public class VipHelpUtils {

    private static VipHelpUtils vipHelpUtils = new VipHelpUtils();
    /**
     * The dialog reused across showVipDialog calls; it is replaced whenever checkDialog says it
     * can no longer be reshown.
     */
    private VipDialog mVipDialog;

    /**
     * The body is parsed as a generic result and only code 1401 is acted on. Its data string is
     * then parsed a second time into Vip1401Bean, and the code and VIP level are posted together
     * as a BroadcastCode.
     */
    public void process1401(String body) {

        BaseStringResult stringResult = JSON.parseObject(body, BaseStringResult.class);
        if (stringResult.getCode() == 1401) {
            Vip1401Bean bean = JSON.parseObject(stringResult.getData(), Vip1401Bean.class);
            EventBus.getDefault().post(new BroadcastCode(stringResult.getCode(), bean.getVipLevel()));
        }
    }

    public boolean needShowDialog(V4SharePresenter.ShareConfig data) {
        return !needShowDialog(data.getVipLevel());
    }

    public boolean needShowDialog(MenuDialogData data) {
        return !needShowDialog(data.getVipLevel());
    }

    public enum VipResourceType {
        VIP_ICON,
        HEAD_ICON;

        /**
         * Each enum constant is a single shared instance, so setVipLevel changes the level for
         * every user of that constant; set it just before setResource or getVipResource reads it.
         */
        private int VipLevel;

        public VipResourceType setVipLevel(int level){
            this.VipLevel = level;
            return this;
        }

        public int getVipLevel() {
            return VipLevel;
        }
    }

    public static VipHelpUtils getVipHelpUtils() {
        return vipHelpUtils;
    }

    public VipDialog getmVipDialog() {
        return mVipDialog;
    }

    /**
     * A new dialog is built when the current one can't be reused. Otherwise the existing dialog is
     * dismissed, given the new type and shown again.
     */
    public void showVipDialog(Context context, VipDialog.Type tipType) {
        if (checkDialog(mVipDialog)) {
            mVipDialog = null;
            mVipDialog = new VipDialog(context, tipType);
        } else {
            mVipDialog.dismiss();
            mVipDialog.setType(tipType);
            mVipDialog.show();
        }
    }

    /**
     * True when no dialog exists, when its context isn't an Activity, or when that Activity is
     * finishing.
     */
    private boolean checkDialog(Dialog dialog) {
        return dialog == null
                || !(dialog.getContext() instanceof Activity)
                || ((Activity) dialog.getContext()).isFinishing();
    }

    /**
     * Levels above 0 show the matching badge. A level of 0 or below hides the view with INVISIBLE,
     * which keeps its layout space.
     */
    public void setResource(ImageView imageView, VipResourceType type) {
        // 当Vip等级不为0时
        if (type.getVipLevel() > 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(getVipResource(type));
        } else { //不是VIP
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only levels 1 and 2 have drawables, and any other level returns 0. For example, HEAD_ICON
     * with level 2 gives vip_level2_head_icon.
     */
    public int getVipResource(VipResourceType type) {
        int resource = 0;
        switch (type) {
            case HEAD_ICON:
                switch (type.getVipLevel()) {
                    case 1:
                        resource = R.drawable.vip_level1_head_icon;
                        break;
                    case 2:
                        resource = R.drawable.vip_level2_head_icon;
                        break;
                }
                break;
            case VIP_ICON:
                switch (type.getVipLevel()) {
                    case 1:
                        resource = R.drawable.vip_level1_icon;
                        break;
                    case 2:
                        resource = R.drawable.vip_level2_icon;
                        break;
                }
                break;
        }
        return resource;
    }

    public boolean needShowDialog(Layout data) {
        return !needShowDialog(data.getVipLevel());
    }

    public boolean needShowDialog(TemplateModel templetData){
        return !needShowDialog(templetData.getVipLevel());
    }

    public boolean needShowDialog(FontProperties font) {
        return !needShowDialog(font.getVipLevel());
    }

    /**
     * True means the level is accessible. Level 0 is always accessible; otherwise the user must be
     * a VIP and the level must not exceed SPCacheUtil.vipVersion(). Example: vipVersion 1 and
     * level 2 give false, so the wrapper overloads return true.
     */
    public boolean needShowDialog(int vipLevel) {
        if (vipLevel == 0){
            return true;
        }
        boolean isNews = UserInfoRepository.IsVip();
        if (isNews){
            if (vipLevel <= SPCacheUtil.vipVersion()){
                return true;
            } else {
                return false;
            }
        }else {
            return false;
        }
    }

    public boolean needShowDialog(VipOfflineLayoutModel pageLayout) {
        return !needShowDialog(pageLayout.getVipLevel());
    }

    public boolean needShowDialog(Paster paster) {
        return !needShowDialog(paster.getVipLevel());
    }

    public boolean needShowDialog(Effects data) {
        return !needShowDialog(data.getVipLevel());
    }

    public boolean needShowDialog(FontStyle data) {
        return !needShowDialog(data.getVipLevel());
    }

    public boolean needShowDialog(SuitTemplate data) {
        return !needShowDialog(data.getVipLevel());
    }
}
