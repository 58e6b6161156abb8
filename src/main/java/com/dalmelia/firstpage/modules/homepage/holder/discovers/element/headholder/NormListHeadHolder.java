/*
 * Head view for an ordinary channel, showing the official user's avatar, nickname and description
 * with a follow or cancel button. refreshView takes the official user from the bound
 * FPDiscoveryInfo, creates a NormChannelAssistant, fills the views and sets which button is
 * visible. A button tap asks the assistant to change the relation. The assistant's callback may
 * come from any thread; it replaces mUserInfo and redraws the buttons on the main thread.
 */
package com.dalmelia.firstpage.modules.homepage.holder.discovers.element.headholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.OfficialUser;
import com.dalmelia.firstpage.modules.homepage.domain.net.discovers.FPDiscoveryInfo;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHeadHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.discovers.assistant.NormChannelAssistant;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 普通频道的NormListHeadHolder: 官方用户信息+关注按钮
 *
 */
public class NormListHeadHolder extends HomepageBaseHeadHolder<FPDiscoveryInfo> implements View.OnClickListener {


    /**
     * The current official user. It is set when data is bound and replaced when a follow change is
     * reported, and it is read by the view loaders and by the button handler.
     */
    private OfficialUser mUserInfo;
    private NormChannelAssistant mChannelAssist;

    private ImageView mCiThumbnail;
    private TextView mTvUsersName;
    private TextView mTvDescripts;
    private ImageView mIvFollowBtn;
    private ImageView mIvCancelBtn;

    public NormListHeadHolder(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_discoverys_list_head, null));
        initWhenConstruct();

    }

    /**
     * 检查关注状态
     */
    private void checkFollowState() {
        // Exactly one button is shown: a subscribed user gets the cancel button, anyone else gets
        // the follow button. With no user, the visibility is left as it was.
        if(mUserInfo == null){
            return;
        }

        if (mUserInfo.isSubscribed()) {
            mIvFollowBtn.setVisibility(View.GONE);
            mIvCancelBtn.setVisibility(View.VISIBLE);
        } else {
            mIvFollowBtn.setVisibility(View.VISIBLE);
            mIvCancelBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化:关注或取消关注的动作
     */
    private void initNormChannelAssist() {
        // The field is replaced on every refreshView. The listener forwards each reported user
        // change to refreshFollowInfo.
        mChannelAssist = new NormChannelAssistant(context);
        mChannelAssist.setOnRefreshListener(new NormChannelAssistant.OnRelationListener() {
            @Override
            public void onUserInfoChange(final OfficialUser targetUser) {
                refreshFollowInfo(targetUser);
            }
        });
    }

    /**
     * 设置本地文字内容
     */
    private void loadTextInfo() {
        if(mUserInfo == null){
            return;
        }

        // A null or empty nickname or description leaves whatever text the view already shows,
        // rather than clearing it.
        String userName = mUserInfo.getNickname();
        if (userName != null && !userName.isEmpty()) {
            mTvUsersName.setText(userName);
        }

        String descripts = mUserInfo.getDescription();
        if (descripts != null && !descripts.isEmpty()) {
            mTvDescripts.setText(descripts);
        }
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfoDetail() {
        if(mUserInfo == null){
            return;
        }

        // The avatar is loaded as a circle only for a non-empty url; otherwise the image view is
        // left untouched.
        String usersLogoUrl = mUserInfo.getHeadPhotoUrl();
        if (usersLogoUrl != null && !usersLogoUrl.isEmpty()) {
            ImageLoader.loadCircleImage(context, usersLogoUrl, mCiThumbnail);
        }
    }

    /**
     * 解析data数据
     */
    private void parseData() {
        // This relies on data being non-null, which refreshView checks before calling it.
        mUserInfo = data.getOfficialUser();
    }

    /**
     * 刷新关注数据--workThread
     */
    private void refreshFollowInfo(final OfficialUser targetUser) {
        // The assistant may report from a worker thread, and views must be changed on the main
        // thread. So the update runs directly when already on the main thread and is posted there
        // otherwise.
        if (UIUtils.isRunInMainThread()) {
            resetFollowStates(targetUser);
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    resetFollowStates(targetUser);
                }
            });
        }
    }

    /**
     * 刷新关注之后的数据
     */
    private void resetFollowStates(OfficialUser targetUser) {
        mUserInfo = targetUser;
        checkFollowState();
    }


    /**
     * The avatar and name also get this listener, but onClick acts only on the two follow buttons,
     * so taps on the avatar or name do nothing here.
     */
    @Override
    public void initView() {

        mCiThumbnail = (ImageView) itemView.findViewById(R.id.ci_thumbnail);
        mTvUsersName = (TextView) itemView.findViewById(R.id.tv_user_name);
        mTvDescripts = (TextView) itemView.findViewById(R.id.tv_description);
        mIvFollowBtn = (ImageView) itemView.findViewById(R.id.iv_follow_btn);
        mIvCancelBtn = (ImageView) itemView.findViewById(R.id.iv_follow_cancel_btn);

        mCiThumbnail.setOnClickListener(this);
        mTvUsersName.setOnClickListener(this);
        mIvFollowBtn.setOnClickListener(this);
        mIvCancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons make the same doFollow call with the current user. mChannelAssist stays
        // null until the first refreshView, so taps before that are ignored.
        switch (v.getId()) {
            case R.id.iv_follow_btn:
            case R.id.iv_follow_cancel_btn:
                if (mChannelAssist != null) {
                    mChannelAssist.doFollow(mUserInfo);
                }
                break;
        }
    }

    /**
     * The order matters. parseData sets mUserInfo, which every later step reads, and the assistant
     * is created before the buttons can act.
     */
    @Override
    public void refreshView() {
        if(data == null){
            return;
        }

        parseData();
        initNormChannelAssist();
        loadUserInfoDetail();
        loadTextInfo();
        checkFollowState();
    }

}
