/*
 * Binds one moment of a timeline list to its row view, and owns the year fold header shown above
 * it. refreshView fills the row from the bound TimelinePageInfo in four steps: split the creation
 * time into year and month-day strings, load the thumbnail, write the time, weather and place
 * text, then apply the visibility flags. Clicks on the year header, thumbnail and delete button go
 * to a ListMomentAssistant. The assistant calls back to rotate the fold arrow, or to have the
 * presenter reload the list from its cache once an action is done.
 */
package com.dalmelia.firstpage.modules.timeline.holder.detail.listpiece;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.LocationInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.othercenter.holder.OtherCenterBaseItemHolder;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.presenter.detail.TimelineDetailPresenter;
import com.dalmelia.firstpage.modules.timeline.presenter.detail.assistant.ListMomentAssistant;
import com.dalmelia.firstpage.util.UIUtils;
import com.talrevia.data.utils.time.StandardDateUtils;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * 时光列表中的单个时光
 */

public class DetailItemHolder extends OtherCenterBaseItemHolder<TimelinePageInfo>
        implements View.OnClickListener {

    public LinearLayout mLlYearBtns;
    public TextView mTvYearName;
    public ImageView mIvYearFold;
    public ImageView mIvYearIcon;
    public TextView mTvPageTime;
    public TextView mTvTempture;
    public TextView mTvLocation;
    public TextView mTvDeletBtn;
    public ImageView mRvThumbImg;
    public RelativeLayout mRlItemCont;

    /**
     * Must be set before initView runs, because initItemAssist reads the timeline id from it; it
     * is later used to reload the list and to supply the data logic for folding.
     */
    private TimelineDetailPresenter mPresenter;

    private ListMomentAssistant mItemAssist;
    /**
     * Set only in parseData; null means the moment has no place, which makes loadTempture clear
     * the weather and location labels.
     */
    private LocationInfo placeInfo;
    private String mCreaetAt;
    private String mMDaysStr;
    /**
     * Year part of the creation time, recomputed on each refresh; it is the key passed to the
     * assistant when the year header is clicked.
     */
    public String mYearsStr;

    /**
     * The layout is inflated with no parent. The presenter is stored before initWhenConstruct so
     * that it is already set when the views and assistant are created.
     */
    public DetailItemHolder(Context activity, TimelineDetailPresenter presenter) {
        super(activity, LayoutInflater.from(activity).inflate(
                R.layout.x2_holder_timeline_detail_item, null));
        mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public void initView() {
        // The assistant is created first, and its timeline id is read once here, so a holder stays
        // bound to the presenter's timeline at construction time.
        initItemAssist();
        initDateHolder();
        initInfoHolder();
    }

    /**
     * Description: 初始化信息模块控件
     */
    private void initInfoHolder() {
        mTvPageTime = (TextView) itemView.findViewById(R.id.tv_pagetime);
        mTvTempture = (TextView) itemView.findViewById(R.id.tv_tempture);
        mTvLocation = (TextView) itemView.findViewById(R.id.tv_location);
        mTvDeletBtn = (TextView) itemView.findViewById(R.id.tv_delete);
        mRvThumbImg = (ImageView) itemView.findViewById(R.id.rv_thumbnail);
        mRlItemCont = (RelativeLayout) itemView.findViewById(R.id.rl_item_container);

        mRvThumbImg.setOnClickListener(this);
        mTvDeletBtn.setOnClickListener(this);
    }

    /**
     * Description: 分割线实体化
     */
    private void initDateHolder() {
        mLlYearBtns = (LinearLayout) itemView.findViewById(R.id.ll_year_btn);
        mTvYearName = (TextView) itemView.findViewById(R.id.tv_year_name);
        mIvYearFold = (ImageView) itemView.findViewById(R.id.iv_year_fold);
        mIvYearIcon = (ImageView) itemView.findViewById(R.id.iv_year_icon);

        mLlYearBtns.setOnClickListener(this);
    }

    /**
     * Description: 初始化时光助手
     */
    private void initItemAssist() {
        mItemAssist = new ListMomentAssistant(context, mPresenter.getTimelineId());

        mItemAssist.setOnOperateActLitener(new ListMomentAssistant.OnSimpleActLitener() {
            @Override
            public void onFlodingAct(boolean shouldFold) {
                doFlodAnim(shouldFold);
            }
        });

        mItemAssist.setOnActFinishListener(new ListMomentAssistant.OnActFinishListener() {
            /**
             * Description: 操作完成后刷新整个列表
             */
            @Override
            public void onActionFinish() {
                // Reload the whole list with the cache enabled, so the result of a fold or delete
                // is shown for every row, not just this one.
                if (mPresenter == null) {
                    return;
                }
                mPresenter.setUseCache(true);
                mPresenter.doUpdateContent();
            }
        });
    }

    /**
     * Folding turns the arrow from 0 to -90 degrees and unfolding turns it back from -90 to 0,
     * over 200 ms. The arrow image is swapped only when the animation ends, so the rotation runs
     * on the old image.
     */
    private void doFlodAnim(final boolean shouldFold) {
        final ObjectAnimator foldAnim = ObjectAnimator.ofFloat(mIvYearFold, "rotation",
                shouldFold ? 0 : -90, shouldFold ? -90 : 0);
        foldAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (shouldFold) {
                    mIvYearFold.setImageResource(R.drawable.x2_timeline_unfold_btn);
                } else {
                    mIvYearFold.setImageResource(R.drawable.x2_timeline_enfold_btn);
                }
            }
        });
        foldAnim.setDuration(200);
        foldAnim.start();
    }

    /**
     * Description: 替换数据
     */
    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }

        parseData();
        loadThumbImg();
        loadTempture();
        checkYMDShow();
    }

    /**
     * Description: 检查YMD信息是否要显示或者伸缩
     */
    private void checkYMDShow() {
        // The year header is removed (GONE) when not shown. The month-day label is only hidden
        // (INVISIBLE), so it still takes up its space in the row.
        mLlYearBtns.setVisibility(data.isShowYearBtns() ? View.VISIBLE : View.GONE);
        mTvPageTime.setVisibility(data.isShowMDayInfo() ? View.VISIBLE : View.INVISIBLE);
        // 年份收折时隐藏内容
        mRlItemCont.setVisibility(data.isYearFolder() ? View.GONE : View.VISIBLE);
    }

    /**
     * Description: 解析时间出年月日,地理位置,天气信息
     */
    private void parseData() {
        // Must run before loadTempture, which reads mCreaetAt, the two date strings and placeInfo
        // set here.
        mCreaetAt = data.getCreaetAt();
        mYearsStr = StandardDateUtils.getYearStr(mCreaetAt);
        mMDaysStr = StandardDateUtils.getMDStr(mCreaetAt);
        placeInfo = data.getPlace();
    }

    /**
     * Description: 加载缩略图
     */
    private void loadThumbImg() {
        String thumbnail = data.getThumbnail();
        // With no thumbnail the image is cleared, so an image set by an earlier refresh does not
        // remain.
        if (thumbnail == null || thumbnail.isEmpty()) {
            mRvThumbImg.setImageDrawable(null);
            return;
        }
        ImageLoader.loadImage(context, thumbnail, mRvThumbImg);
    }

    /**
     * Description: 显示时间,天气,地理位置信息
     */
    private void loadTempture() {
        // With no place, only the year and month-day labels are filled, and the weather and
        // location labels are cleared.
        if (placeInfo == null) {
            mTvYearName.setText(mYearsStr);
            mTvPageTime.setText(mMDaysStr);
            mTvTempture.setText("");
            mTvLocation.setText("");
            return;
        }
        // Integer degrees pick the text colour by band: up to 0, 1 to 12, 13 to 28, and above 28.
        // For example, 15 falls in the third band and uses timeline_tempture_28.
        int temp = placeInfo.getTemp();
        if (temp <= 0) {
            mTvTempture.setTextColor(UIUtils.getColor(R.color.timeline_tempture_0));
        } else if (temp > 0 && temp <= 12) {
            mTvTempture.setTextColor(UIUtils.getColor(R.color.timeline_tempture_12));
        } else if (temp > 12 && temp <= 28) {
            mTvTempture.setTextColor(UIUtils.getColor(R.color.timeline_tempture_28));
        } else if (temp > 28) {
            mTvTempture.setTextColor(UIUtils.getColor(R.color.timeline_tempture_max));
        }
        // The label is the hour-minute time, a space, the weather condition (or nothing when it is
        // null), a space, then the temperature, e.g. "… 15℃".
        String pageTextInfo = StandardDateUtils.getHMStr(mCreaetAt) //
                + " " + (placeInfo.getCondition() != null ? placeInfo.getCondition() : "")//
                + " " + temp + "℃";


        mTvTempture.setText(pageTextInfo);
        mTvYearName.setText(mYearsStr);
        mTvPageTime.setText(mMDaysStr);
        mTvLocation.setText(placeInfo.toString());
    }

    /**
     * Description: 处理子控件点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_year_btn :
                // The fold request carries only the year string, so every moment of that year is
                // folded or unfolded together.
                mItemAssist.doFlodMoment(mYearsStr, mPresenter.getDataLogic());
                break;
            case R.id.tv_delete :
                mItemAssist.doDeleteMoment(data);
                break;
            case R.id.rv_thumbnail :
                mItemAssist.browseMoment(data);
                break;
        }
    }
}
