/*
 * Shows one Relationship as a list row. The constructor inflates the row layout, and initView
 * looks up the avatar, name and time views. refreshView then copies the related user's avatar and
 * nickname into them. The user from the last refresh is kept in userinfo so that onClick can open
 * that user's page.
 */
package com.dalmelia.firstpage.modules.socialpage.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.holder.common.UserHeadWithVIPView;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.social.domain.social.Relationship;

public class SocialItemHolder extends RecyclerBaseItemHolder<Relationship> implements View.OnClickListener{
    //头像
    private UserHeadWithVIPView mIvUserPhoto;
    private TextView mTvUsersName;
    private TextView mTvTime;

    private UserSocial userinfo;

    public SocialItemHolder(Context context) {
        // Inflated with a null parent, so the inflater does not apply the root's layout_
        // attributes.
        super(context, LayoutInflater.from(context).inflate(R.layout.holder_user_list_item, null));
        initWhenConstruct();
    }

    @Override
    public void initView() {
        mIvUserPhoto = (UserHeadWithVIPView) itemView.findViewById(R.id.iv_user_photo);
        mTvUsersName = (TextView) itemView.findViewById(R.id.tv_nike_title);
        mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
    }

    @Override
    public void onClick(View view) {
        // Depends on refreshView having run with non-null data first; until then userinfo is null.
        OtherCenterActivity.startOtherCenter(context, userinfo.getId());
    }

    @Override
    public void refreshView() {
        // With no data the row is left untouched and userinfo keeps its earlier value.
        if (data == null) {
            return;
        }
        userinfo = data.getUser();
        mIvUserPhoto.setUserSocial(userinfo);
        // Clears any click listener on the avatar view.
        mIvUserPhoto.setOnClickListener(null);
        mTvUsersName.setText(userinfo.getNickname());
    }
}
