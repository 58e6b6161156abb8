package com.dalmelia.firstpage.v4.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dalmelia.firstpage.databinding.V4VipdialogBinding;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.v4.vip.V4VipCenterActivity;
import com.obbevo.baseview.popwindow.BaseDialog;

/**
 * Tells the user that a resource or feature needs a VIP level, and opens the VIP center for that
 * level. It shows itself when built; AuthorityUtils reuses a live one through setType and show.
 */
public class VipDialog extends BaseDialog implements View.OnClickListener {

    private V4VipdialogBinding mBinding;
    private Type mType;

    public VipDialog(@NonNull Context context, Type type) {
        super(context);
        mBinding = V4VipdialogBinding.inflate(LayoutInflater.from(context));
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvOpenVip.setOnClickListener(this);
        setType(type);
        showAsData(new BaseDialogData(mBinding.getRoot(), ShowLocation.CENTER));
        mBinding.vipOutside.startAnimation();
    }

    public void setType(Type type) {
        mType = type == null ? Type.DEFAULT : type;
        mBinding.tvInfo.setText(mType.getInfo());
    }

    public Type getType() {
        return mType;
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvOpenVip) {
            // A member whose level is too low is sent to the upgrade page of the VIP center.
            V4VipCenterActivity.open(getContext(), Math.max(mType.getVipLevel(), 1), UserInfoRepository.IsVip());
        }
        dismiss();
    }

    /**
     * What needs VIP. The level and info are kept on the shared constant, so setVipLevel and
     * setInfo change the value seen by every later user of that constant; setInfo(null) goes back to
     * the default text.
     */
    public enum Type {
        DEFAULT("开通会员，享受更多特权"),
        TEMPLATE("该模板为会员专属"),
        MAX_PAGES("页数已达上限，开通会员可添加更多页"),
        EFFECTS("该特效为会员专属"),
        FONT("该字体为会员专属"),
        RESOURCE("该资源为会员专属"),
        STICK("该贴纸为会员专属"),
        UPLOAD_STICK("上传贴纸为会员功能");

        private final String mDefaultInfo;
        private String mInfo;
        private int mVipLevel;

        Type(String defaultInfo) {
            mDefaultInfo = defaultInfo;
        }

        public int getVipLevel() {
            return mVipLevel;
        }

        public Type setVipLevel(int vipLevel) {
            mVipLevel = vipLevel;
            return this;
        }

        public String getInfo() {
            return TextUtils.isEmpty(mInfo) ? mDefaultInfo : mInfo;
        }

        public Type setInfo(String info) {
            mInfo = info;
            return this;
        }
    }
}
