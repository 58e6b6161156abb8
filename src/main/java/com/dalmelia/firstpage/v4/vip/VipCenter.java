/*
 * Contract between the VIP center screen and its presenter: the view supplies context, the chosen
 * pack and the pay channel, and renders the profile, packs, privileges and level buttons; the
 * presenter exposes loading, level selection, purchase and teardown.
 */
package com.dalmelia.firstpage.v4.vip;

import android.content.Context;

import com.dalmelia.firstpage.modules.vipcenter.domain.VipPrivilege;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipPackInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;

import java.util.List;


public interface VipCenter {

    interface IView {
        void success();

        VipPackInfo getBuyData();

        void setBtnByLevel(int level);

        void setBtn(int level);

        void goneVip();

        Context getContext();

        void showVipInfo(VipProfilesInfo vipProfilesInfo);

        void loadBuyTimeData(List<VipPackInfo> vipPackInfoList);

        /**
         * True makes buyVip use WeChat; false uses Alipay.
         */
        boolean IsWxPay();

        void loadAboutVipData(List<VipPrivilege> data);
    }

    interface IPresenter {

        void buyVip();

        void belnelixVipContract();

        void init();

        void reycler();

        void init(int vipLevel);

        boolean selectVipLevel(int vipLevel);

        void setCurrentVipLevel(int vipLevel);

        int getCurrentVipLevel();
    }
}
