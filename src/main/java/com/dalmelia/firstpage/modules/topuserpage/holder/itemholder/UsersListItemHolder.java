/*
 * Binds one recommended user to a list row: the round head photo, the name, the introduction, a
 * VIP badge, and a strip of three work thumbnails. initView runs once at construction. It creates
 * the shared ThemeItemAssistant, finds the views, and builds the three child holders, which get
 * that same assistant. refreshView runs each time the row is bound. It caches the user from the
 * data, then fills the profile views, the badge and the thumbnails in that order. Tapping the info
 * block or the open button goes to that user's center through the assistant.
 */
package com.dalmelia.firstpage.modules.topuserpage.holder.itemholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.topuserpage.domain.RecUserInfo;
import com.dalmelia.firstpage.modules.topuserpage.presenter.assistant.ThemeItemAssistant;
import com.dalmelia.firstpage.social.domain.work.HotworkInNewList;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class UsersListItemHolder extends RecyclerBaseItemHolder<RecUserInfo> implements View.OnClickListener {

    private UserSocial mUserSocial;

    private ThemeItemAssistant mItemAssist;

    /**
     * Always three entries, one for each thumbnail slot, created in initWorkCont.
     */
    private List<UsersListItemWorksHolder> mChilds;

    private RelativeLayout mRlInfosCont;
    private LinearLayout mRlWorksCont;
    private ImageView mIvHeadPhoto;
    private ImageView mIvUserCoVip;
    private ImageView mIvToMenuBtn;
    private TextView mTvUsersName;
    private TextView mTvDescribes;

    /**
     * 0 means no data has been cached yet. Otherwise it holds the hash of the last bound
     * RecUserInfo.
     */
    private int hashCode;

    public UsersListItemHolder(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_rectheme_people_item, null));
        initWhenConstruct();
    }

    @Override
    public void initView() {
        // The assistant is created before the work container, because each thumbnail holder is
        // given it.
        initItemAssist();
        initUserCont();
        initWorkCont();
    }

    @Override
    public void refreshView() {
        parseData();
        loadUserInfo();
        loadMyVipsInfo();
        showWorkThumbnail();
    }

    private void initItemAssist() {
        mItemAssist = new ThemeItemAssistant(context);
    }

    private void initUserCont() {

        mRlInfosCont = (RelativeLayout) itemView.findViewById(R.id.rl_user_info);
        mRlWorksCont = (LinearLayout) itemView.findViewById(R.id.gv_works);
        mIvHeadPhoto = (ImageView) itemView.findViewById(R.id.iv_user_headimage);
        mIvUserCoVip = (ImageView) itemView.findViewById(R.id.iv_privilege_status);
        mTvUsersName = (TextView) itemView.findViewById(R.id.tv_user_name);
        mTvDescribes = (TextView) itemView.findViewById(R.id.tv_user_introduction);
        mIvToMenuBtn = (ImageView) itemView.findViewById(R.id.iv_open_btn);
        mRlInfosCont.setOnClickListener(this);
        mIvToMenuBtn.setOnClickListener(this);
    }

    private void initWorkCont() {
        int count = 3;

        mChilds = new ArrayList<>(count);
        mChilds.add(new UsersListItemWorksHolder(context, mItemAssist));
        mChilds.add(new UsersListItemWorksHolder(context, mItemAssist));
        mChilds.add(new UsersListItemWorksHolder(context, mItemAssist));
        // Each slot is a square of (screen width - 30) / 3, so a 1080 px screen gives 350 px.
        int thumbWidth = (UIUtils.getScreenWidth() - 30) / 3;
        for (int i = 0; i < mChilds.size(); i++) {
            UsersListItemWorksHolder holder = mChilds.get(i);
            // Binding null first lets each child set up its views before it gets real data.
            holder.setData(null);
            mRlWorksCont.addView(holder.getRootView());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(thumbWidth, thumbWidth);
            params.weight = 1.0f;// 权重为1,平均分配
            // Only the first two slots get a right margin, so there are gaps between thumbnails
            // and none after the last. The left margin goes on the first slot only.
            if (i < 2)
                params.rightMargin = 15;// 右边距
            if (i == 0)
                params.leftMargin = 6;
            holder.getRootView().setLayoutParams(params);
        }
    }

    private void loadMyVipsInfo() {
        if ((mUserSocial != null) && (mUserSocial.getVipData() != null) && (mUserSocial.getVipData().isVip())) {
            mIvUserCoVip.setVisibility(View.VISIBLE);

            // Levels 1 and 2 have their own icons. Any other level leaves the image view showing
            // whatever it held before.
            switch (mUserSocial.getVipData().getVipLevel()) {
                case 1:
                    mIvUserCoVip.setImageResource(R.drawable.vip_level1_head_icon);
                    break;
                case 2:
                    mIvUserCoVip.setImageResource(R.drawable.vip_level2_head_icon);
                    break;
            }
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            mIvUserCoVip.setVisibility(View.INVISIBLE);
            mIvUserCoVip.setImageResource(R.drawable.x3_vip_close);
        }
    }

    private void loadUserInfo() {
        if (mUserSocial != null) {
            // The old avatar is cleared before the async load starts, so a recycled row doesn't
            // show the previous user meanwhile.
            mIvHeadPhoto.setImageDrawable(null);
            ImageLoader.loadCircleImage(context, mUserSocial.getHeadPhoto(), mIvHeadPhoto);
            mTvUsersName.setText(mUserSocial.getUserName());
            mTvDescribes.setText(mUserSocial.getIntroduction());
        }
    }

    private void parseData() {
        // The user is re-read only on first binding or when the bound object's hash differs from
        // the cached one. RecUserInfo doesn't override hashCode, so this compares object identity.
        // Null data keeps the previous user.
        if ((data != null) && (hashCode == 0) || ((data != null) && (hashCode != 0) && (data.hashCode() != hashCode))) {
            hashCode = data.hashCode();

            mUserSocial = data.getUser();
        }
    }

    // Show the user's works thumbnail
    private void showWorkThumbnail() {
        // data must be non-null here, because getWorks is called on it without a check.
        List<HotworkInNewList> works = data.getWorks();
        if (works != null) {
            int size = works.size();
            for (int i = 0; i < size; i++)
                try {
                    // Indices past the three child holders throw and are caught, so at most three
                    // works appear even when the list is longer.
                    mChilds.get(i).setData(works.get(i));
                } catch (IndexOutOfBoundsException e) {
                }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_open_btn:
            case R.id.rl_user_info:
                // Both views go to the same place. This needs refreshView to have set mUserSocial
                // first.
                mItemAssist.gotoOtherCenter(mUserSocial.getUserId());
                break;
        }
    }
}
