/*
 * Swipeable card for one work, shared by the favourites, forwards and 接龙 lists. fromType, one of
 * the FROM_ constants, decides which cancel button the slide menu shows. It also decides whether
 * the author name and forward label appear. refreshView fills the title, thumbnail, like and
 * comment counts and view and share counts from the bound WorkInfo, then sizes the slide menu by
 * whether the work is interactive. onClick hands browsing, cancelling, the participant list and
 * the author page to the NormalsAssistant.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.itemholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseItemHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist.NormalsAssistant;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.SwipeLinearLayout;

/**
 *   我的转发、收藏和接龙 共用单条 item 布局
 *   ’x2_holder_usercenter_my_forward_item.xml‘
 */
public class MyNormalItemHolder extends HomepageBaseItemHolder<WorkInfo> implements View.OnClickListener {

    /**
     * Values for fromType. loadMySlidMenu shows the cancel button that matches. Any other value
     * leaves the buttons as the layout defines them.
     */
    public static final int FROM_FAVORTE = 1;
    public static final int FROM_FORWARD = 2;
    public static final int FROM_SOLITRA = 3 ;

    private ImageView mIvWorksThumb;    /* 作品缩略图*/
    public TextView mTvSocialInfo;     /* 点赞、评论数*/
    public TextView mTvBrowseInfo;     /* 浏览数 / 分享数*/
    public TextView mTvInJoinsNum;     /* --参与数*/
    private TextView mTvForwardTxt;    /* “曾转发” 字段*/
    private TextView mTvUsersNames;    /* 作品作者名 */
    private TextView mTvWorksTitle;    /* 作品标题*/
    private View mSolitaireTip;      /*  互动提示*/

    private SwipeLinearLayout mSllContainer;    /*  滑动条目容器*/
    private RelativeLayout mRlMyMainCont;     /*   单条item 主体*/
    private LinearLayout mLlMySlidMenu;      /*  item  slid 菜单 */

    private View mForwardBtn;    /* 取消转发按钮*/
    private View mToFavorBtn;    /* 取消收藏按钮*/
    private View mSolitraBtn;    /* 取消接龙按钮*/
    private View mInJoinsBtn;    /*  进入参与列表*/

    private NormalsAssistant mItemAssist;
    private  int fromType;

    public MyNormalItemHolder(Context context ,int formPages,NormalsAssistant assistant) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_usercenter_my_forward_item, null));
        // fromType and the assistant are set before initWhenConstruct, and initItemHolder reads
        // fromType to decide what to show.
        this.fromType = formPages;
        this.mItemAssist = assistant;
        initWhenConstruct();
    }

    private void initItemHolder() {
        this.mSllContainer = (SwipeLinearLayout) itemView.findViewById(R.id.sll_cont);

        //  滑动布局  item 主体 父容器
        this.mRlMyMainCont = (RelativeLayout) itemView.findViewById(R.id.rl_main_cont);
        mRlMyMainCont.setOnClickListener(this);
        this.mIvWorksThumb = (ImageView) itemView.findViewById(R.id.iv_work_thumbnail);
        this.mTvWorksTitle = (TextView) itemView.findViewById(R.id.tv_work_tittle);
        this.mSolitaireTip = itemView.findViewById(R.id.tv_interaction_tip);
        this.mTvForwardTxt = (TextView) itemView.findViewById(R.id.tv_forward_txt);
        this.mTvUsersNames = (TextView) itemView.findViewById(R.id.tv_user_nike);
        // The author name and forward label appear only on the forwards list. Elsewhere they are
        // GONE and take no space.
        mTvUsersNames.setVisibility(fromType == FROM_FORWARD ? View.VISIBLE : View.GONE);
        mTvForwardTxt.setVisibility(fromType == FROM_FORWARD ? View.VISIBLE : View.GONE);
        mTvUsersNames.setOnClickListener(this);
        this.mTvSocialInfo = (TextView) itemView.findViewById(R.id.tv_social_info);
        this.mTvBrowseInfo = (TextView) itemView.findViewById(R.id.tv_browse_info);
        this.mTvInJoinsNum = (TextView) itemView.findViewById(R.id.tv_in_join_info);

    }

    private void initMenuHolder() {
        //  滑动布局 slid menu 父容器
        this.mLlMySlidMenu = (LinearLayout) itemView.findViewById(R.id.ll_slid_menu);
        this.mForwardBtn = itemView.findViewById(R.id.rl_mine_forward_btn);
        this.mToFavorBtn = itemView.findViewById(R.id.rl_mine_collected_btn);
        this.mSolitraBtn = itemView.findViewById(R.id.rl_mine_solitrait_btn);
        this.mInJoinsBtn = itemView.findViewById(R.id.rl_interaction_list_btn);
        mForwardBtn.setOnClickListener(this);
        mToFavorBtn.setOnClickListener(this);
        mSolitraBtn.setOnClickListener(this);
        mInJoinsBtn.setOnClickListener(this);
    }

    private void loadBrowesInfo() {
        // Shows views, then shares: access 120 and share 7 give "120 / 7".
        mTvBrowseInfo.setText(data.getAccess() + " / "+ data.getShare());
    }
  /*  根据是否互动作品 设置滑动菜单宽度和参与相关控件*/
    private void loadJoininInfo() {
        // Interactive works get a menu wide enough for the extra participant-list button:
        // getDip10() × 16 instead of × 8. If getDip10 were 30 px, that is 480 instead of 240. The
        // same width goes to mSllContainer.setRightViewWidth so that the menu and the container
        // agree.
        if (data.isInteraction()) {
            ViewGroup.LayoutParams layoutParams = mLlMySlidMenu.getLayoutParams();
            layoutParams.width = UIUtils.getDip10()*8 * 2;
            mLlMySlidMenu.setLayoutParams(layoutParams);
            mSllContainer.setRightViewWidth(layoutParams.width);
            if (mInJoinsBtn != null) {
                mInJoinsBtn.setVisibility(View.VISIBLE);
            }
            if (mSolitaireTip != null) {
                mSolitaireTip.setVisibility(View.VISIBLE);
            }

            if (mTvInJoinsNum != null) {
                mTvInJoinsNum.setVisibility(View.VISIBLE);
            }

        } else {
            ViewGroup.LayoutParams layoutParams = mLlMySlidMenu.getLayoutParams();
            layoutParams.width = UIUtils.getDip10() * 8 * 1;
            mLlMySlidMenu.setLayoutParams(layoutParams);
            mSllContainer.setRightViewWidth(layoutParams.width);
            if (mInJoinsBtn != null) {
                mInJoinsBtn.setVisibility(View.GONE);
            }
            if (mSolitaireTip != null) {
                // Here the tip goes INVISIBLE, keeping its space, while the button and the count
                // go GONE.
                mSolitaireTip.setVisibility(View.INVISIBLE);
            }
            if (mTvInJoinsNum != null) {
                mTvInJoinsNum.setVisibility(View.GONE);
            }
        }
    }
    /* 加载参与数文本*/
    private void loadJoininText() {
        // The text is set whatever the visibility; 4 solitaires gives " · 4参与".
        this.mTvInJoinsNum.setText(" · "+data.getSolitaires()+"参与");

        // For interactive works, a GONE count becomes VISIBLE and an INVISIBLE one stays
        // INVISIBLE; otherwise the count goes INVISIBLE. refreshView calls loadJoininInfo after
        // this, so the final state is the VISIBLE or GONE that method sets.
        if (data.isInteraction()) {
            if (mTvInJoinsNum != null && mTvInJoinsNum.getVisibility() != View.INVISIBLE) {
                mTvInJoinsNum.setVisibility(View.VISIBLE);
            }

        } else {
            if (mTvInJoinsNum != null) {
                mTvInJoinsNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void loadMySlidMenu() {
        switch (fromType) {
            case FROM_FAVORTE:    //我的收藏
                mForwardBtn.setVisibility(View.GONE);
                mToFavorBtn.setVisibility(View.VISIBLE);
                mSolitraBtn.setVisibility(View.GONE);
                break;
            case FROM_FORWARD:   //我的转发
                mForwardBtn.setVisibility(View.VISIBLE);
                mToFavorBtn.setVisibility(View.GONE);
                mSolitraBtn.setVisibility(View.GONE);
                break;
            case FROM_SOLITRA:  //我的接龙
                mForwardBtn.setVisibility(View.GONE);
                mToFavorBtn.setVisibility(View.GONE);
                mSolitraBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

  /*  加载 社交信息*/
    private void loadSocialInfo() {
        StringBuffer buffer = new StringBuffer();
        // Each part appears only when it is nonzero, and " · " joins them only when both are. Like
        // 3 with comment 5 gives "3赞 · 5评论", like 3 alone gives "3赞", and both zero give an empty
        // text.
        if(data.getLike() != 0){
            buffer.append(data.getLike());
            buffer.append("赞");
        }
        if(data.getLike() != 0 && data.getComment()!=0){
            buffer.append(" · ");
        }
        if(data.getComment() != 0){
            buffer.append(data.getComment());
            buffer.append("评论");
        }
        mTvSocialInfo.setText(buffer.toString());
    }

    private void loadWorkInfo() {
        // Cleared first so that the previous image is not shown while the new thumbnail loads.
        mIvWorksThumb.setImageDrawable(null);
        ImageLoader.loadRoundImage(context, data.getThumbnail(), mIvWorksThumb, 5);
        mTvWorksTitle.setText(data.getTitle());

      /*  用户名字 不为空 才显示 */
        if(data.getWorkUser() == null){
            // Without a work user the method returns early, and a null or empty name also leaves
            // the text unset. In both cases the name view keeps what it showed before.
            return;
        }
        String usersName = data.getWorkUser().getUserName();
        if(usersName!=null && !usersName.isEmpty()){
            mTvUsersNames.setText(usersName);
        }
    }

    @Override
    public void initView() {
        // The main body is set up before the menu. Both must run before refreshView uses these
        // views.
        initItemHolder();
        initMenuHolder();
    }

    @Override
    public void onClick(View view) {

    switch (view.getId()){
        case R.id.rl_main_cont:    /* 转到作品预览*/
            mItemAssist.browseWork(data);
            break;
        // The participant list and every cancel action receive mSllContainer along with the data.
        case R.id.rl_interaction_list_btn:    /*进入 参与列表*/
            mItemAssist.toJoinList(data,mSllContainer);
            break;
        case R.id.rl_mine_collected_btn:    /*取消 收藏*/
            mItemAssist.doCancleFavorite(data,mSllContainer);
            break;
        case R.id.rl_mine_forward_btn:     /*取消 转发*/
            mItemAssist.doCancleForwards(data,mSllContainer);
            break;
        case R.id.rl_mine_solitrait_btn:
            mItemAssist.doCancleSolitras(data,mSllContainer);
            break;
        case R.id.tv_user_nike:
            mItemAssist.gotoUserCenter(data.getWorkUser());
            break;
    }

    }

    @Override
    public void refreshView() {
        // Content is drawn first, then the participant text. Next come the menu width and
        // participant visibility, which override the count's visibility. The cancel buttons for
        // fromType are set last.
        if(data == null){
            return;
        }
        loadWorkInfo();
        loadSocialInfo();
        loadBrowesInfo();
        loadJoininText();
        loadJoininInfo();
        loadMySlidMenu();
    }

}
