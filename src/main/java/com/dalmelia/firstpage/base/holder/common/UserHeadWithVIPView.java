/*
 * Custom view that shows a circular user avatar with a VIP badge over it; tapping the avatar
 * starts OtherCenterActivity for that user's id. Data arrives either as a UserModel through
 * setData or as a UserSocial that setUserSocial copies into a new UserModel. Both paths store the
 * model and call refreshView, which loads the photo and picks the badge.
 */
package com.dalmelia.firstpage.base.holder.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.domain.common.UserVipInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.search.domain.UserModel;
import com.dalmelia.firstpage.util.CommonUtils;

public class UserHeadWithVIPView extends FrameLayout implements View.OnClickListener {

    private UserModel mUserModel;
    private ImageView mIvHead;
    private ImageView mIvVip;

    public UserHeadWithVIPView(Context context) {
        // All three constructors end in the three-argument one, so inflation from XML and creation
        // in code both reach initView.
        this(context, null);
    }

    public UserHeadWithVIPView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserHeadWithVIPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // Inflated without a parent and then added to this FrameLayout, which gives one extra
        // nested layer.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_user_head_view_vip, null);
        mIvHead = (ImageView) v.findViewById(R.id.iv_user_photo);
        mIvVip = (ImageView) v.findViewById(R.id.iv_vip);
        addView(v);
        mIvHead.setOnClickListener(this);
    }

    private void refreshView(){
        ImageLoader.loadCircleImage(getContext(),mUserModel.getHeadPhoto(),mIvHead);
        UserVipInfo vipData = mUserModel.getVipData();
        // Badge rules: with no VIP data the badge is hidden with INVISIBLE and keeps its space; a
        // non-VIP gets the closed icon; a VIP of level 1 or 2 gets the level icon, and any other
        // level keeps whatever image was set before.
        if (vipData != null){
            CommonUtils.updateVisibility(mIvVip,View.VISIBLE);
            if (vipData.isVip()){
                switch (vipData.getVipLevel()){
                    case 1:
                        mIvVip.setImageResource(R.drawable.vip_level1_head_icon);
                        break;
                    case 2:
                        mIvVip.setImageResource(R.drawable.vip_level1_head_icon);
                        break;
                }
            }else {
                mIvVip.setImageResource(R.drawable.x3_vip_close);
            }
        }else {
            CommonUtils.updateVisibility(mIvVip,View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (mUserModel == null){
            return;
        }
        // The id string must parse as an int, or Integer.parseInt throws NumberFormatException.
        OtherCenterActivity.startOtherCenter(getContext(), Integer.parseInt(mUserModel.getId()));
    }

    public void setData(UserModel data){
        // A null argument leaves the previous user and the current display untouched.
        if (data == null){
            return;
        }
        this.mUserModel = data;
        refreshView();
    }

    public void setUserSocial(UserSocial data){
        if (data == null){
            return;
        }
        UserModel userModel = new UserModel();
        userModel.setHeadPhoto(data.getHeadPhoto());
        userModel.setId(String.valueOf(data.getId()));
        userModel.setNickname(data.getNickname());
        userModel.setVipData(data.getVipData());
        mUserModel = userModel;
        refreshView();
    }
}
