/*
 * Header of the timeline detail list that shows the title piece and two buttons, and fades and
 * slides the title area as the list scrolls. The list holder feeds a clamped scroll distance into
 * setParallaxParams. That method sets alpha and negative bottom padding on the title container,
 * passes a scaled fraction to the title holder and notifies an optional listener. resetParalaxAnim
 * and useParallaxAnims animate from that stored state toward fully shown or fully hidden. Both
 * paths need mNormalHeight, which is recorded after the first layout, and they return early until
 * then.
 */
package com.dalmelia.firstpage.modules.timeline.holder.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseHeaderHolder;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.holder.detail.listpiece.DetailTittleHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.detail.assistant.ListHeaderAssistant;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.List;

/**
 * 功能：详情页面的 头部
 */

public class DetailListHeadHolder extends RecyclerBaseHeaderHolder<TimelineInfo> implements View.OnClickListener{

    private ImageView mIvTakePhotoBtn;
    private ImageView mIvPlayPagesBtn;
    private LinearLayout mLlTittleCont;
    /**
     * Measured height of the whole header, 0 until the first global layout; it divides the offset
     * into a percent and caps the offset.
     */
    private int mNormalHeight;
    // 需要一个 assistant
    private ListHeaderAssistant mAssist;
    private OnDoAnimListener mOnDoAnimListener;

    private DetailTittleHolder mTittleHolder;
    private int mDyTotal = 0; // 纵向滚动的距离, 当前视差效果的距离
    /**
     * Starts at 1, so before any scroll resetParalaxAnim takes the branch back to offset 0.
     */
    private float mPercent = 1f; // 滚动的状态百分比

    /**
     * The layout is inflated with no parent and handed to the super constructor; the assistant is
     * created before initWhenConstruct is called.
     */
    public DetailListHeadHolder(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_detail_header, null));
        initItemAssist();
        initWhenConstruct();
    }

    private void initItemAssist() {
        mAssist = new ListHeaderAssistant(context);
    }

    private void initControlBtn() {
        mIvTakePhotoBtn = (ImageView) itemView.findViewById(R.id.iv_tackphoto_btn);
        mIvPlayPagesBtn = (ImageView) itemView.findViewById(R.id.iv_playpages_btn);
        mIvTakePhotoBtn.setOnClickListener(this);
        mIvPlayPagesBtn.setOnClickListener(this);
    }


    private void initTittleCont() {
        mLlTittleCont = (LinearLayout) itemView.findViewById(R.id.ll_tittle_container);
        mTittleHolder = new DetailTittleHolder(context);
        mLlTittleCont.addView(mTittleHolder.getRootView());
    }

    /**
     * 功能：记录 控件 的正常状态
     */
    private void recordContNowH() {
        // The listener removes itself on its first call, so the height comes from the first
        // completed layout only and later size changes do not update it.
        itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mNormalHeight = itemView.getMeasuredHeight();
            }
        });
    }

    @Override
    public void initView() {
        initTittleCont();
        initControlBtn();
        recordContNowH();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tackphoto_btn:

                // The holder's current data is passed to the assistant as is, with no null check
                // here.
                mAssist.doTakePhoto(data);
                break;
            case R.id.iv_playpages_btn:
                mAssist.doPlayPages(data);
                break;
        }
    }

    /**
     * Runs the header's fade and slide together with the title holder's own animators. The
     * header's alpha animator goes in at index 0 and its padding animator at index 1 of the list
     * from getParallaxAnim, and the set plays for 500 ms after a 200 ms delay.
     */
    public void parallaxAnimRun(final View view ,float fromAlpha, float toAlpha,int fromPadding, int toPadding){
        ObjectAnimator alphaAnime = ObjectAnimator.ofFloat(view, "Alpha", fromAlpha, toAlpha);
        ValueAnimator pullingAnime = ObjectAnimator.ofInt(view, "MyProtr",fromPadding,toPadding);
        pullingAnime.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                // The animated int becomes negative bottom padding, as in setParallaxParams, so a
                // value of 100 pulls the content up by 100 px.
                int value = (int) anim.getAnimatedValue();
                view.setPadding(0,0,0,-value);
            }
        });

        List<Animator> contentHolderAnime = mTittleHolder.getParallaxAnim(fromAlpha, toAlpha);
        contentHolderAnime.add(0, alphaAnime);
        contentHolderAnime.add(1, pullingAnime);
        AnimatorSet ga = new AnimatorSet();
        ga.playTogether(contentHolderAnime);

        ga.setDuration(500);
        ga.setStartDelay(200);

        ga.start();
    }

    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }
        mTittleHolder.setData(data);
    }

    /**
     * 功能： 动画复位
     */
    public void resetParalaxAnim() {
        // With mNormalHeight 400, a scroll of 60 gives percent 0.85 and animates back to offset 0,
        // while a scroll of 200 gives 0.5 and animates to offset 400, hiding the title.
        if (mPercent > .8f) {// 回到正常状态     距离为0
            useParallaxAnims(0);
        } else { // 距离为这个正常高度
            useParallaxAnims(mNormalHeight);
        }

    }

    public void setOnDoAnimListener(OnDoAnimListener onlister){
        // A null listener is ignored, so this method cannot clear a listener that is already set.
        if (onlister != null)
        mOnDoAnimListener = onlister;
    }

    /**
     * 功能：设置视差的参数
     */
    public void setParallaxParams(int offset) {
        if (mNormalHeight == 0 || itemView == null || mLlTittleCont== null || mTittleHolder == null) // 保证 引用的不为空
            return;

        // With mNormalHeight 400 and offset 100, mDyTotal is 100 and mPercent is 1 - 100/400 =
        // 0.75; larger offsets cap mDyTotal at 400.
        mDyTotal = offset > mNormalHeight ? mNormalHeight : offset;
        mPercent = 1 - (float) offset / (float) (mNormalHeight * 1f);
        // A negative offset would push the percent above 1, so it is capped at 1.
        mPercent = mPercent < 1f ? mPercent : 1f;
        LogUtil.i("timeline_precent:" + mPercent + "  Dy:" + mDyTotal);

        mLlTittleCont.setAlpha(mPercent);                  // 整体的上移的透明度
        mLlTittleCont.setPadding(0,0,0,-mDyTotal);           // 滚动的上移
        // The title holder gets the percent tripled, 2.25 in the example above.
        mTittleHolder.setParallaxParams(mPercent * 3);// 内部滚出屏幕的透明度变化

        // The listener gets the same percent and capped distance that were just applied to the
        // views.
        if (mOnDoAnimListener != null) {
            mOnDoAnimListener.onSetParallaxParams(mPercent, mDyTotal);
        }
    }

    /**
     * 复位的动画
     * @param toDy
     */
    public void useParallaxAnims(final int toDy) {
        if (mNormalHeight ==0 || itemView==null || mLlTittleCont== null || mTittleHolder == null)
            return;
        // The animation starts from the values last stored by setParallaxParams; both branches
        // yield mDyTotal.
        int startDy = mDyTotal ==  0? 0 : mDyTotal;   // 当前的滚动距离
        float startPrec = mPercent < 1f ? mPercent : 1f;

        // Target padding is capped at mNormalHeight, and target alpha is 1 - toDy / mNormalHeight:
        // toDy 0 gives alpha 1, and toDy equal to mNormalHeight gives 0.
        int exToDy = toDy < mNormalHeight? toDy : mNormalHeight;

        float exToPre = 1 - (float) toDy / ((float) mNormalHeight * 1f);
        parallaxAnimRun(mLlTittleCont, startPrec,exToPre  ,startDy,exToDy );

    }

    /**
     * Lets another view follow the header on each setParallaxParams call; the animations started
     * by useParallaxAnims do not call it.
     */
    public interface OnDoAnimListener{
        void onSetParallaxParams(float percent, int total);
    }

}
