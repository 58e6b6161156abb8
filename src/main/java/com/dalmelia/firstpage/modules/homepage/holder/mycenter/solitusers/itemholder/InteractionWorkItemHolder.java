/*
 * Binds one interaction record to a swipeable row: the record user's avatar and nickname, a
 * friendly time and the work thumbnail. The swipe menu with its delete button is enabled only when
 * the current user is the work's author or the record's user. Tapping delete slides the row off to
 * the left and, when the animation ends or is cancelled, hands the record to the owner's delete
 * listener. Tapping the value area opens the record's URL in the work browser if it starts with
 * "http".
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.solitusers.itemholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.domain.work.InteractionWorkItem;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.util.time.DateUtil;
import com.dalmelia.firstpage.view.ui.widget.CircleImageView;
import com.dalmelia.firstpage.view.ui.widget.SwipeLinearLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * 作品交互信息
 */
public class InteractionWorkItemHolder extends BaseHolder<InteractionWorkItem> {


    private ImageView mIvThumbnail;
    private TextView mTvNike;
    private TextView mTvTime;
    private ImageView mIvLikeBtn;

    /**
     * Hash of the last bound record; 0 means nothing has been bound yet.
     */
    private int hashCode;
    public SwipeLinearLayout mSllMenu;
    private CircleImageView mFIvPhoto;
    private RelativeLayout mRlDeleteContainer;
    private View mRlValueContainer;

    private final int mAuthorId;//作品作者的id

    private final DeleteInteractionWorkItemListener mCallOperationMessage;

    /**
     * sendId is stored as the work author's id and compared with the logged-in user whenever the
     * menu is set.
     */
    public InteractionWorkItemHolder(Context context, int sendId, DeleteInteractionWorkItemListener callOperationMessage) {
        super(false);
        this.context = context;
        this.mAuthorId = sendId;
        this.mCallOperationMessage = callOperationMessage;
        initWhenConstruct();
    }


    /**
     * If current user 5 is the author, the menu is enabled. If the author is 9, a record whose
     * user is 5 enables it and a record whose user is 7 leaves it disabled.
     */
    private void autoSetEnableMenu(int id) {
        if (isMe(mAuthorId)) {
            mSllMenu.setEnableMenu(true);
        } else {
            // Set to false first so that the menu state is decided on every bind, whatever it was
            // before.
            mSllMenu.setEnableMenu(false);
            //发仔是我
            if (isMe(id)) {
                mSllMenu.setEnableMenu(true);
            }
        }
    }



    private void initListener(View rootView) {

        rootView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {//删除按钮
            @Override
            public void onClick(View view) {

                // Moves the row's X from 0 to minus the screen width over 300 ms, so it slides
                // fully off screen.
                final ObjectAnimator animator =
                        ObjectAnimator.ofFloat(getRootView(), "X",
                                0, -UIUtils.getScreenWidth()).setDuration(300);
                // Both cancel and end pass the bound record to the listener and then clear the
                // root view's tag, so the record is deleted whether or not the slide finishes.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        mCallOperationMessage.delete(data);
                        getRootView().setTag(null);//清除标记
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mCallOperationMessage.delete(data);
                        getRootView().setTag(null);//清除标记
                    }
                });
                animator.start();


            }
        });
    }


    private boolean isMe(int id) {
        // Compared with the logged-in user's id held by UserInfoRepository.
        return id == UserInfoRepository.getUserId();
    }

    @Override
    public View initView() {
        // Inflated with the application context and no parent.
        View view = View.inflate(UIUtils.getContext(), R.layout.x2_holder_interaction_work_item, null);
        mSllMenu = (SwipeLinearLayout) view.findViewById(R.id.sll_menu);
        mFIvPhoto = (CircleImageView) view.findViewById(R.id.iv_photo);
        mIvThumbnail = (ImageView) view.findViewById(R.id.iv_thumbnail);
        mTvNike = (TextView) view.findViewById(R.id.tv_nike);
        mTvTime = (TextView) view.findViewById(R.id.tv_time);
        mIvLikeBtn = (ImageView) view.findViewById(R.id.iv_like_btn);

        mRlValueContainer = view.findViewById(R.id.rl_value_container);
        //头像的点击事件
        mFIvPhoto.setOnClickListener(mFIvPhoto);

        //设置删除按钮区域的宽度
        mRlDeleteContainer = (RelativeLayout) view.findViewById(R.id.rl_delete);
        // The delete area is fixed at 80 dp wide and fills the row's height.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(UIUtils.dip2px(80), ViewGroup.LayoutParams.MATCH_PARENT);
        mRlDeleteContainer.setLayoutParams(p);
        //绑定事件
        initListener(view);
        return view;
    }

    @Override
    public void refreshView() {
        // Skips binding when the record's hash equals the last non-zero one. A record whose hash
        // is really 0 is rebound every time.
        if (data == null || hashCode != 0 && data.hashCode() == hashCode) {
            return;//如果是空，或者数据没变啊就放弃设置
        }

        //相同的就不设置了
        hashCode = data.hashCode();


        // Avatar size is four times the 10 dp unit; the thumbnail is 4.8 times that, truncated to
        // int.
        int iconSize = UIUtils.getDip10() * 4;
        int smallIconSize = (int) (UIUtils.getDip10() * 4.8);

        //头像点击事件
        if (data.getUser() != null) {
            // The menu and avatar are set only when the record has a user; without one, the menu
            // keeps whatever state it had before.
            UserSocial usm = new UserSocial();
            usm.setId(data.getUser().getId());
            //根据拿到的id自动设置点击菜单
            autoSetEnableMenu(data.getUser().getId());

            usm.setNickname(data.getUser().getNickname());
            usm.setHeadPhoto(data.getUser().getHeadPhoto());
            usm.setIntroduction(data.getUser().getIntroduction());
            mFIvPhoto.setUser(usm);

            ImageLoader.instance().loadImage(data.getUser().getHeadPhoto(), mFIvPhoto, true, false, 1, iconSize, iconSize, true, false);
            mTvNike.setText(data.getUser().getNickname());
        }

        mTvTime.setText(DateUtil.toFriendlyTime(data.getCreateAt()));

        ImageLoader.instance().loadImage(data.getThumbnail(), mIvThumbnail, true, false, 1, smallIconSize, smallIconSize, true, false);


        // The click reads data when it happens, so it follows the record bound at that moment.
        mRlValueContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = data.getUrl();
                // Empty URLs and URLs that do not start with "http" are ignored.
                if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
                    return;
                }
                BrowseWorkActivity.open(context, url);
            }
        });

    }
}
