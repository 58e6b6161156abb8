/*
 * Shows a titled, pull-to-refresh list of social relationships for one of three panel types. Two
 * static helpers put the panel type and either a UserSocial or a work id into the Intent. init
 * reads these back into fields, and getPresenter uses them to choose a SocialPresenter
 * constructor. Tapping a row opens that user's OtherCenterActivity.
 */
package com.dalmelia.firstpage.modules.socialpage.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.base.activity.common.CommonBaseTittleActivity;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.socialpage.holder.SocialListHolder;
import com.dalmelia.firstpage.modules.socialpage.presenter.SocialPresenter;
import com.dalmelia.firstpage.social.domain.social.Relationship;

public class SocialListActivity extends CommonBaseTittleActivity<SocialPresenter> {

    public static final int FOLLOWER = 0;
    public static final int ALL_FANS = 1;
    public static final int PRAISEES = 2;
    private int pannelType;
    private UserSocial userSocial;
    private int relateWork;

    public static void startSocialListActivity(Context context, int pannelType, UserSocial userSocial) {
        // Without a UserSocial no activity starts, because the non-PRAISEES presenters are built
        // from it.
        if (userSocial == null) {
            return;
        }

        Intent intent = new Intent(context, SocialListActivity.class);
        intent.putExtra("Type", pannelType);
        intent.putExtra("UserSocial", userSocial);
        context.startActivity(intent);
    }

    /**
     * This helper sets no UserSocial, which fits PRAISEES, whose presenter uses only the work id.
     */
    public static void startSocialListActivity(Context context, int pannelType, int relateWork) {
        Intent intent = new Intent(context, SocialListActivity.class);
        intent.putExtra("Type", pannelType);
        intent.putExtra("Work", relateWork);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public String getTittle() {
        // The title comes from the presenter, so mPresenter must already be set.
        return mPresenter.getTittle();
    }

    @Override
    public void init() {
        Intent intent = getIntent();

        // Missing extras read as 0, so a missing type opens the FOLLOWER panel.
        pannelType = intent.getIntExtra("Type", 0);
        relateWork = intent.getIntExtra("Work", 0);
        userSocial = (UserSocial) intent.getSerializableExtra("UserSocial");
    }

    @NonNull
    @Override
    public SocialListHolder getBodyHolder() {
        final SocialListHolder socialListHolder = new SocialListHolder(this, mPresenter);

        socialListHolder.setOnItemClickLitener(new PullToRefreshRecyclerListHolder.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                Relationship relationship = socialListHolder.getDataByPosition(position);
                OtherCenterActivity.startOtherCenter(SocialListActivity.this, relationship.getUser().getUserId());
            }

            @Override
            public void onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

            }
        });
        return socialListHolder;
    }

    @NonNull
    @Override
    public SocialPresenter getPresenter() {
        // These fields are set only in init, so the intended presenter results only after init has
        // run. Any type other than PRAISEES, including unknown values, is built from userSocial.
        switch (pannelType) {
            case PRAISEES:
                return new SocialPresenter(this, relateWork, pannelType);
            case FOLLOWER:
            case ALL_FANS:
            default:
                return new SocialPresenter(this, userSocial, pannelType);
        }
    }
}
