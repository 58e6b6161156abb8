/*
 * Renders one row of another user's published works. A row holds an optional day/month header,
 * thumbnail, title, and counts for access, share, praise, comments, uses and participants. A count
 * of zero hides both its label and its paired dot view, and the interaction flag decides whether
 * the participant count and its tip appear. The swipe menu is hidden with a right width of 0. A
 * tap on the main area reaches OCItemActsAssistant.browseWork only after a network check.
 */
package com.dalmelia.firstpage.modules.othercenter.holder.mycenter.worklist.itemholder;

import android.app.Activity;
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
import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.ui.widget.SwipeLinearLayout;

/**
 * 他人的发布列表
 */
public class OtherPublishItemHolder extends OtherCenterBaseItemHolder<WorkInfo> implements View.OnClickListener {


    private RelativeLayout mRlTimeCont;
    private LinearLayout mLlMyMainCont;
    private ImageView mIvWorksThumb;
    private TextView mTvPraisedNum;
    private TextView mTvDay;
    private TextView mTvWorksTitle;
    private ImageView mIvVisibility;
    private TextView mTvMonth;
    private TextView mTvInJoinsNum;
    private TextView mTvBrowsedNum;
    private TextView mTvInShareNum;
    private TextView mTvCommentNum;
    private TextView mTvInMiaosNum;

    private LinearLayout mLlMySlidMenu;

    private SwipeLinearLayout mSllContainer;
    private OCItemActsAssistant mItemAssist;
    private View vPoint2;
    private View vPoint3;
    private View vPoint4;
    private View mSolitaireTip;

    public OtherPublishItemHolder(Context context, OCItemActsAssistant itemAssist) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_othercenter_public_item, null));
        mItemAssist = itemAssist;
        initWhenConstruct();
    }

    private void initItemHolder() {

        mSllContainer = (SwipeLinearLayout) itemView.findViewById(R.id.sll_cont);
        mLlMyMainCont = (LinearLayout) itemView.findViewById(R.id.ll_main_cont);
        mLlMyMainCont.setOnClickListener(this);
        mRlTimeCont = (RelativeLayout) itemView.findViewById(R.id.rl_time_cont);
        mTvDay = (TextView) itemView.findViewById(R.id.tv_day);
        mTvMonth = (TextView) itemView.findViewById(R.id.tv_month);
        mIvWorksThumb = (ImageView) itemView.findViewById(R.id.iv_work_thumbnail);
        mIvVisibility = (ImageView) itemView.findViewById(R.id.iv_visibility_image);
        mTvWorksTitle = (TextView) itemView.findViewById(R.id.tv_work_title);
        mSolitaireTip = itemView.findViewById(R.id.tv_solitaire_tip);
        // The visibility icon is hidden once at setup, and this holder never shows it again.
        mIvVisibility.setVisibility(View.GONE);

        mTvBrowsedNum = (TextView) itemView.findViewById(R.id.tv_browse_info);
        mTvInShareNum = (TextView) itemView.findViewById(R.id.tv_share_info);
        mTvPraisedNum = (TextView) itemView.findViewById(R.id.tv_praise_info);
        mTvInJoinsNum = (TextView) itemView.findViewById(R.id.tv_in_join_info);
        mTvCommentNum = (TextView) itemView.findViewById(R.id.tv_comment_info);
        mTvInMiaosNum = (TextView) itemView.findViewById(R.id.tv_miao_info);
        vPoint2 = itemView.findViewById(R.id.v_point_2);
        vPoint3 = itemView.findViewById(R.id.v_point_3);
        vPoint4 = itemView.findViewById(R.id.v_point_4);
    }

    private void initMenuHolder() {

        mLlMySlidMenu = (LinearLayout) itemView.findViewById(R.id.ll_slid_menu);
        mLlMySlidMenu.setVisibility(View.GONE);
        mSllContainer.setRightViewWidth(0);

    }

    @Override
    public void initView() {
        initItemHolder();
        initMenuHolder();
    }

    @Override
    public void refreshView() {
        loadWorkInfo();
    }

    private void loadWorkInfo() {

        if (data == null) {
            return;
        }

        // INVISIBLE rather than GONE keeps the date header's space reserved in rows that show no
        // date.
        if (data.isTimeShow()) {
            mRlTimeCont.setVisibility(View.VISIBLE);
        } else {
            mRlTimeCont.setVisibility(View.INVISIBLE);

        }
        mTvDay.setText(String.valueOf(data.getDay()));
        // The month text is the number plus its suffix, e.g. 7 gives "7月". Day and month are
        // filled in even while the header is hidden.
        mTvMonth.setText(String.valueOf(data.getMounth()) + "月");
        mTvWorksTitle.setText(data.getTitle());

        ImageLoader.loadRoundImage(context, data.getWorkThumbnail(), mIvWorksThumb, 5);
        // Access and share labels always show. Praise, comments and uses hide their label and
        // paired dot when the count is 0; for example, praise 0 hides both mTvPraisedNum and
        // vPoint2.
        mTvBrowsedNum.setText(String.valueOf(data.getAccess()) + "浏览");
        mTvInShareNum.setText(String.valueOf(data.getShare()) + "分享");
        mTvPraisedNum.setText(String.valueOf(data.getPraise()) + "赞");
        mTvCommentNum.setText(String.valueOf(data.getComments()) + "评论");
        mTvInMiaosNum.setText(String.valueOf(data.getMiaoCount()) + "使用");
        mTvInJoinsNum.setText(String.valueOf(data.getSolitaires()) + "参与");
        mTvPraisedNum.setVisibility(data.getPraise() == 0 ? View.GONE : View.VISIBLE);
        mTvCommentNum.setVisibility(data.getComments() == 0 ? View.GONE : View.VISIBLE);
        mTvInMiaosNum.setVisibility(data.getMiaoCount() == 0 ? View.GONE : View.VISIBLE);
        vPoint2.setVisibility(data.getPraise() == 0 ? View.GONE : View.VISIBLE);
        vPoint3.setVisibility(data.getComments() == 0 ? View.GONE : View.VISIBLE);
        vPoint4.setVisibility(data.getMiaoCount() == 0 ? View.GONE : View.VISIBLE);
        // This runs after the dot updates, so for non-interaction works vPoint4 ends up GONE even
        // with a non-zero use count. For example, 7 uses still leaves that dot hidden while the
        // "7使用" label shows.
        if (data.isInteraction()) {
            mSolitaireTip.setVisibility(View.VISIBLE);
            mTvInJoinsNum.setVisibility(View.VISIBLE);
        } else {
            mSolitaireTip.setVisibility(View.GONE);
            mTvInJoinsNum.setVisibility(View.GONE);
            vPoint4.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {


        // With no network, a tap shows a warning and stops, except on a view with id
        // rl_mine_edit_btn. The warning casts context to Activity, so the holder must be built
        // with an Activity context.
        if (!NetworkUtil.checkNetworkStatus() && v.getId() != R.id.rl_mine_edit_btn) {
            MessageManager.showMessage((Activity) context, "当前网络不可用", MessageManager.SingleMessageType.WARNING);
            return;
        }

        // Only the main content area triggers an action; every other id falls through to the empty
        // default.
        switch (v.getId()) {
            case R.id.ll_main_cont:
                mItemAssist.browseWork(data);
                break;
            default:
                break;
        }
    }

}
