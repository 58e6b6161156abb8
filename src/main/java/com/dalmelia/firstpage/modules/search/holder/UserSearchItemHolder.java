/*
 * Draws one user row, an avatar with a VIP mark and a nickname. Tapping the nickname opens that
 * user's profile page.
 */
package com.dalmelia.firstpage.modules.search.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.UserHeadWithVIPView;
import com.dalmelia.firstpage.modules.edit.base.BaseItemHolder;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.search.domain.UserModel;

public class UserSearchItemHolder extends BaseItemHolder<UserModel> implements View.OnClickListener
{
    private UserHeadWithVIPView mIvUserPhoto;
    private TextView mTvUsersName;

    public UserSearchItemHolder(Context context)
    {
        // BaseItemHolder runs initView from its constructor.
        super(context, R.layout.holder_user_list_item);
    }

    @Override
    public View initView()
    {
        mIvUserPhoto = (UserHeadWithVIPView) itemView.findViewById(R.id.iv_user_photo);
        mTvUsersName = (TextView) itemView.findViewById(R.id.tv_nike_title);
        // Only the nickname opens the profile; the avatar has no listener here.
        mTvUsersName.setOnClickListener(this);
        return itemView;
    }

    @Override
    public void onClick(View v)
    {
        // The user id is held as a string and must parse as an int, or parseInt throws
        // NumberFormatException.
        OtherCenterActivity.startOtherCenter(context, Integer.parseInt(data.getId()));
    }

    @Override
    public void refreshView()
    {
        // With no user bound, the row keeps its previous avatar and name.
        if(data == null)
        {
            return;
        }
        mIvUserPhoto.setData(data);
        mTvUsersName.setText(data.getNickname());
    }
}
