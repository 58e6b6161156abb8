/*
 * Shows a homepage card with a horizontal, clickable list of recommended users and a button that
 * leads to more of them. initView creates the assistant, wires the button, and builds a
 * HorListViewHolder whose rows are UserItemHolder instances; the list's root view is placed in the
 * card's frame container. refreshView copies the users out of the card body into the shared users
 * field and pushes that same list into the list holder. Row clicks then look up the user by
 * position in that list and hand it to the assistant.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.horlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.horlist.HorListViewHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.User;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.baseinfo.FPCardInfo;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseItemHolder;
import com.dalmelia.firstpage.modules.homepage.holder.RecyclerClickItemHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant.ItemHListAssistant;

import java.util.List;

/**
 * 推荐用户列表
 */

public class HomepageRecUserListHolder extends HomepageBaseItemHolder<FPCardInfo> implements View.OnClickListener {

    private HorListViewHolder<User> mHorListViewHolder;
    /**
     * This is the same reference passed to mHorListViewHolder.setData, so a clicked row's position
     * indexes straight into it. It stays null until refreshView runs with card data.
     */
    private List<User> users;
    private ItemHListAssistant mHListAssist; // 业务层助手
    private TextView mTvMoreBtn; // 跳到更多人
    private FrameLayout mWorkListContainer;

    public HomepageRecUserListHolder(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_exhibition_recuser_list, null));
        initWhenConstruct();
    }

    @Override
    public void initView() {
        // The assistant is created first so that it exists before any button or row click can
        // reach it.
        initCardLogic();
        initMoreBtn();
        initHorList();
    }

    private void initCardLogic() {
        mHListAssist = new ItemHListAssistant(context);
    }

    private void initMoreBtn() {
        mTvMoreBtn = (TextView) itemView.findViewById(R.id.tv_more_btn);
        mTvMoreBtn.setOnClickListener(this);
    }

    private void initHorList() {
        mWorkListContainer = (FrameLayout) itemView.findViewById(R.id.fl_horlist_container);

        mHorListViewHolder = new HorListViewHolder<>(context);
        // The list creates each of its rows through this factory, and the list-supplied listener
        // is handed to every row so its clicks come back to onItemClick below.
        mHorListViewHolder.setOnCreateItemListener(new HorListViewHolder.OnCreateItemListener() {
            @Override
            public RecyclerClickItemHolder onCreateItemHolder(RecyclerClickItemHolder.OnItemClickListener listener) {
                View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_exhibition_recuser_list_item, null);
                UserItemHolder vipRecUserItemHolder = new UserItemHolder(context, view, listener);
                return vipRecUserItemHolder;
            }
        });
        mHorListViewHolder.setOnItemClickListener(new HorListViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows clicked before refreshView has stored any users are ignored.
                if (users == null) {
                    return;
                }
                mHListAssist.gotoUserCenter(users.get(position));
            }
        });
        mWorkListContainer.addView(mHorListViewHolder.getRootView());
    }

    /**
     * Each row shows one User as a circular avatar plus the nickname.
     */
    public class UserItemHolder extends RecyclerClickItemHolder<User> {

        private ImageView mCiThumbnail;
        private TextView mTvUsersName;

        public UserItemHolder(Context context, View view, OnItemClickListener listener) {
            super(context, view, listener);
            initWhenConstruct();
        }

        @Override
        public void initView() {
            mCiThumbnail = (ImageView) itemView.findViewById(R.id.ci_thumbnail);
            mTvUsersName = (TextView) itemView.findViewById(R.id.tv_user_name);
        }


        @Override
        public void refreshView() {
            if (data == null) {
                return;
            }
            // The avatar loads before the nickname check, so a user with no nickname still gets a
            // picture.
            ImageLoader.loadCircleImage(context, data.getHeadPhoto(), mCiThumbnail);
            String nickname = data.getNickname();
            // A null or empty nickname leaves the name view untouched instead of writing blank
            // text.
            if (nickname == null || nickname.isEmpty()) {
                return;
            }
            mTvUsersName.setText(nickname);
        }
    }

    @Override
    public void refreshView() {
        // There is nothing to show until card data is bound, and the list holder exists only once
        // initHorList has run.
        if (data == null || mHorListViewHolder == null) {
            return;
        }
        users = data.getBody().getUsers();
        mHorListViewHolder.setData(users);
        mHorListViewHolder.refreshView();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the more button is registered with this listener.
        if (i == R.id.tv_more_btn) {
            mHListAssist.gotoRecUserPage();
        }
    }
}
