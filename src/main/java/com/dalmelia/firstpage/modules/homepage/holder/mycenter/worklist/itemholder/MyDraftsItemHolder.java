/*
 * Card for one work in the drafts list. It shows the thumbnail, title and creation date. A work
 * published before gets a red label and its publish date; any other work gets a blue label and the
 * date row is hidden. initView looks up the views and registers this holder for clicks, and
 * refreshView fills them from the bound WorkInfo. onClick sends edit, publish and delete to the
 * MyDraftsAssistant with the current data.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.itemholder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseItemHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist.MyDraftsAssistant;
import com.dalmelia.firstpage.util.Formater;
import com.dalmelia.firstpage.util.UIUtils;

/**
 *  草稿箱 单条 作品 条目的卡片 ；
 *  ‘x2_holder_usercenter_my_drafts_item.xml’
 */
public class MyDraftsItemHolder extends HomepageBaseItemHolder<WorkInfo> implements View.OnClickListener {

    private ImageView mIvWorksThumb;   /*  缩略图*/
    private TextView mTvIsReleased;    /* 是否发布*/
    private TextView mTvWorksTitle;    /* 标题 */
    private TextView mTvCreateTime;    /* 创建时间 */
    private TextView mTvReleasedAt;    /* 发布时间 */

    private LinearLayout mLlPastTimeCont;        /* 发布时间容器*/
    private RelativeLayout mRlAtInfoCont;        /* 创建时间 和 缩略图 点击进入编辑*/
    public TextView mTvEditorsBtn;            /* 编辑 按钮*/
    public TextView mTvDeletesBtn;            /* 删除 按钮*/
    public TextView mTvPublishBtn;               /* 发布 按钮*/

    private MyDraftsAssistant mItemAssist;

    public MyDraftsItemHolder(Context context, MyDraftsAssistant assistant) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_usercenter_my_drafts_item, null));
        mItemAssist = assistant;
        initWhenConstruct();
    }

    private void initEditButtom() {
        this.mTvEditorsBtn = (TextView) itemView.findViewById(R.id.tv_edit);
        this.mTvDeletesBtn = (TextView) itemView.findViewById(R.id.tv_delete);
        this.mTvPublishBtn = (TextView) itemView.findViewById(R.id.tv_publish);

        // All three buttons share onClick, which dispatches on the view id.
        mTvEditorsBtn.setOnClickListener(this);
        mTvDeletesBtn.setOnClickListener(this);
        mTvPublishBtn.setOnClickListener(this);
    }

    private void initItemHolder() {
        this.mIvWorksThumb = (ImageView) itemView.findViewById(R.id.iv_draft_thumbnail);
        this.mTvIsReleased = (TextView) itemView.findViewById(R.id.tv_publish_or_not);
        this.mTvWorksTitle = (TextView) itemView.findViewById(R.id.tv_draft_title);
        this.mTvCreateTime = (TextView) itemView.findViewById(R.id.tv_draft_create_time);
        this.mTvReleasedAt = (TextView) itemView.findViewById(R.id.tv_draft_public_time);

        this.mLlPastTimeCont = (LinearLayout) itemView.findViewById(R.id.ll_1);
        this.mRlAtInfoCont = (RelativeLayout) itemView.findViewById(R.id.rl_info_container);
        // The thumbnail and the info container open the editor as well, the same as the edit
        // button.
        mIvWorksThumb.setOnClickListener(this);
        mRlAtInfoCont.setOnClickListener(this);
    }

  /*  是否发布 判断*/
    private void loadPastInfo() {
        String btnTxt = "";
        //是否发布过
        if(data.getPublishAt() == null || data.getPublishAt().isEmpty()){
            // A null or empty publish time counts as never published. The date row goes INVISIBLE
            // rather than GONE, so it keeps its space and the card does not shift between the two
            // states.
            mLlPastTimeCont.setVisibility(View.INVISIBLE);
            btnTxt = "未发布";
            mTvIsReleased.setText(btnTxt);
            mTvIsReleased.setTextColor(Color.WHITE);
            mTvIsReleased.setBackground(UIUtils.getDrawable(R.drawable.background_publish_blue));
        }else{
            // A published work shows its publish date with the same formatter used for the
            // creation date.
            mLlPastTimeCont.setVisibility(View.VISIBLE);
            mTvReleasedAt.setText(Formater.getDateWithoutThisYear(data.getPublishAt())); //发布时间
            btnTxt = "曾发布";
            mTvIsReleased.setText(btnTxt);
            mTvIsReleased.setTextColor(Color.WHITE);
            mTvIsReleased.setBackground(UIUtils.getDrawable(R.drawable.background_publish_red));
        }
    }
  /*  加载数据*/
    private void loadWorkInfo() {
        // Clearing first leaves the view blank, instead of showing the previous image, until
        // ImageLoader sets the rounded thumbnail (passing 5).
        mIvWorksThumb.setImageDrawable(null);
        ImageLoader.loadRoundImage(context, data.getThumbnail(), mIvWorksThumb, 5);
        mTvWorksTitle.setText(data.getTitle());
        mTvCreateTime.setText(Formater.getDateWithoutThisYear(data.getCreateAt()));

    }

    @Override
    public void initView() {
        // Both lookups must run before refreshView, because the load methods use these views
        // without null checks.
        initItemHolder();
        initEditButtom();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The edit button, the thumbnail and the info container fall through to the same edit
            // action.
            case R.id.tv_edit:        /* 编辑作品*/
            case R.id.iv_draft_thumbnail:
            case R.id.rl_info_container:
                mItemAssist.gotoEditWork(data);
                break;
            case R.id.tv_publish:      /* 发布作品 */
                mItemAssist.doPublishWork(data);
                break;
            case R.id.tv_delete:        /*弹出删除对话框*/
                mItemAssist.doDeleteWork(data);
                break;

        }
    }

    @Override
    public void refreshView() {
        // Nothing is drawn without data. The work info loads first, then the publish state and
        // label.
        if(data == null){
            return;
        }
        loadWorkInfo();
        loadPastInfo();
    }
}
