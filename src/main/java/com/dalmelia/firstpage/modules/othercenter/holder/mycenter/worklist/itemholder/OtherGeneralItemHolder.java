/*
 * Renders one row of another user's forwarded or contest-entered works. The fromType passed at
 * construction decides, once at view setup, whether the forwarding text and user name appear.
 * refreshView fills the thumbnail, title, like/comment summary, access/share counts and
 * participant count from the bound WorkInfo. Taps on the row or on the user name are handed to
 * OCItemActsAssistant. The swipe menu is hidden, with its right width set to 0.
 */
package com.dalmelia.firstpage.modules.othercenter.holder.mycenter.worklist.itemholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.othercenter.holder.OtherCenterBaseItemHolder;
import com.dalmelia.firstpage.modules.othercenter.presenter.assistant.OCItemActsAssistant;
import com.dalmelia.firstpage.view.ui.widget.SwipeLinearLayout;

/**
 * 转( 参)作品的列表
 * 他人的转发作品列表
 * 他人的参赛作品列表
 */
public class OtherGeneralItemHolder extends OtherCenterBaseItemHolder<WorkInfo> implements View.OnClickListener {


    /**
     * Mode values for fromType. FROM_FORWARD shows the user name and forwarding text;
     * FROM_JOININS, or any other value, hides both.
     */
    public static final int FROM_FORWARD = 1;
    public static final int FROM_JOININS = 2;
    private SwipeLinearLayout mSllContainer;
    private ImageView mIvWorksThumb;
    private TextView mTvWorksTitle;
    private TextView mTvForwardTxt;
    private TextView mTvUsersNames;
    public TextView mTvInJoinsNum;
    public TextView mTvSocialInfo;
    public TextView mTvBrowseInfo;

    private LinearLayout mLlMySlidMenu;
    private int fromType;
    private View mSolitaireTip;
    private OCItemActsAssistant mItemAssist;
    private RelativeLayout mRlMyMainCont;


    public OtherGeneralItemHolder(Context context, int fromType, OCItemActsAssistant   itemAssist) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_usercenter_my_forward_item, null));
        this.fromType = fromType;
        mItemAssist = itemAssist;
        initWhenConstruct();
    }

    private void initItemAssist() {
        mItemAssist =  new OCItemActsAssistant(context);
    }

    /**
     * 初始化item main view
     */
    private void initItemHolder() {

        mSllContainer = (SwipeLinearLayout) itemView.findViewById(R.id.sll_cont);
        mRlMyMainCont = (RelativeLayout) itemView.findViewById(R.id.rl_main_cont);
        mRlMyMainCont.setOnClickListener(this);


        mIvWorksThumb = (ImageView) itemView.findViewById(R.id.iv_work_thumbnail);
        mTvWorksTitle = (TextView) itemView.findViewById(R.id.tv_work_tittle);
        mSolitaireTip = itemView.findViewById(R.id.tv_interaction_tip);

        mTvForwardTxt = (TextView) itemView.findViewById(R.id.tv_forward_txt);
        mTvUsersNames = (TextView) itemView.findViewById(R.id.tv_user_nike);
        // fromType is read only here, so a holder keeps the mode it was built with for every item
        // it later binds.
        mTvUsersNames.setVisibility(fromType == FROM_FORWARD ? View.VISIBLE : View.GONE);
        mTvForwardTxt.setVisibility(fromType == FROM_FORWARD ? View.VISIBLE : View.GONE);
        mTvUsersNames.setOnClickListener(this);
        mTvSocialInfo = (TextView) itemView.findViewById(R.id.tv_social_info);
        mTvBrowseInfo = (TextView) itemView.findViewById(R.id.tv_browse_info);
        mTvInJoinsNum = (TextView) itemView.findViewById(R.id.tv_in_join_info);

    }

    /**
     * 菜单栏初始化
     */
    private void initMenuHolder() {

        mLlMySlidMenu = (LinearLayout) itemView.findViewById(R.id.ll_slid_menu);
        mLlMySlidMenu.setVisibility(View.GONE);
        mSllContainer.setRightViewWidth(0);

    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        initItemAssist();
        initItemHolder();
        initMenuHolder();
    }

    /**
     * 对data 进行处理
     */
    @Override
    public void refreshView() {
        // With no item bound, the method returns at once and every view keeps its current
        // contents.
        if (data == null) {
            return;
        }
        loadWorkInfo();
        loadSocialInfo();
        loadBrowesInfo();
        // loadJoininTips runs after loadJoininText, so its choice for mTvInJoinsNum is final:
        // VISIBLE for interaction works and GONE otherwise.
        loadJoininText();
        loadJoininTips();

    }

    private void loadBrowesInfo() {
        // Shows the two counts as "access / share", e.g. 120 and 4 give "120 / 4".
        mTvBrowseInfo.setText(String.valueOf(data.getAccess()) + " / " + String.valueOf(data.getShare()));
    }

    private void loadSocialInfo() {
        StringBuffer timeInfo = new StringBuffer();

        // Zero counts are left out, and the separator appears only when both counts are non-zero.
        // Like 3 and comment 5 give "3赞 · 5评论", like 3 and comment 0 give "3赞", and both zero
        // leave the text empty.
        if (data.getLike() != 0) {
            timeInfo.append(data.getLike());
            timeInfo.append("赞");
        }

        if (data.getLike() != 0 && data.getComment() != 0) {
            timeInfo.append(" · ");
        }

        if (data.getComment() != 0) {
            timeInfo.append(data.getComment());
            timeInfo.append("评论");
        }
        mTvSocialInfo.setText(timeInfo.toString());
    }

    private void loadWorkInfo() {
        ImageLoader.loadRoundImage(context, data.getThumbnail(), mIvWorksThumb, 5);
        mTvWorksTitle.setText(data.getTitle());

        // The thumbnail and title are always set first. A missing work user or an empty name
        // returns early and leaves the name view's text unchanged.
        if (data.getWorkUser() == null) {
            return;
        }

        String userName = data.getWorkUser().getUserName();

        if (userName == null || userName.isEmpty()) {
            return;
        }

        mTvUsersNames.setText(userName);


    }



    @Override
    public void onClick(View v) {
        // A tap on the main area passes the item to browseWork. A tap on the name passes its work
        // user to gotoUserCenter. Other ids do nothing.
        switch (v.getId()) {
            case R.id.rl_main_cont:
                mItemAssist.browseWork(data);
                break;
            case R.id.tv_user_nike:
                mItemAssist.gotoUserCenter(data.getWorkUser());
                break;
            default:
                break;
        }
    }

    private void loadJoininTips() {
        if (data.isInteraction()) {
            // Visibility changes only when it differs. For interaction works the tip and count are
            // shown. Otherwise the tip becomes INVISIBLE, keeping its space, and the count becomes
            // GONE.
            if (mSolitaireTip != null && mSolitaireTip.getVisibility() != View.VISIBLE) {
                mSolitaireTip.setVisibility(View.VISIBLE);
            }
            if (mTvInJoinsNum != null && mTvInJoinsNum.getVisibility() != View.VISIBLE) {
                mTvInJoinsNum.setVisibility(View.VISIBLE);
            }
        } else {
            if (mSolitaireTip != null && mSolitaireTip.getVisibility() != View.INVISIBLE) {
                mSolitaireTip.setVisibility(View.INVISIBLE);
            }
            if (mTvInJoinsNum != null && mTvInJoinsNum.getVisibility() != View.GONE) {
                mTvInJoinsNum.setVisibility(View.GONE);
            }
        }
    }

    private void loadJoininText() {
        // The participant text is always set, e.g. 8 gives " · 8参与". The visibility set here is
        // replaced afterwards by loadJoininTips.
        mTvInJoinsNum.setText(" · " + data.getSolitaires() + "参与");
        if (data.isInteraction()) {
            if (mTvInJoinsNum != null && mTvInJoinsNum.getVisibility() != View.INVISIBLE) {
                mTvInJoinsNum.setVisibility(View.VISIBLE);
            }
        } else {
            if (mTvInJoinsNum != null && mTvInJoinsNum.getVisibility() != View.INVISIBLE) {
                mTvInJoinsNum.setVisibility(View.INVISIBLE);
            }
        }
    }

}
