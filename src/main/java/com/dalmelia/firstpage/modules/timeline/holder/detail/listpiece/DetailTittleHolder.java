/*
 * Fixed title header of a timeline detail page. It shows the topic thumbnail, the title, and the
 * counts of moments, shares and views. The header can be faded directly through setParallaxParams,
 * or by playing the animators from getParallaxAnim.
 */
package com.dalmelia.firstpage.modules.timeline.holder.detail.listpiece;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.holder.TimelineBaseHolder;
import com.dalmelia.firstpage.modules.timeline.holder.detail.menu.DetailMenuHolder;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 题头固定头部
 */

public class DetailTittleHolder extends TimelineBaseHolder<TimelineInfo>  {
    private DetailMenuHolder mMyMenuHolder;
    private ImageView mIvTopicThumb;
    private TextView mTvTopicNamee;
    private LinearLayout mLLStatusCont;
    private TextView mTvMomentCounter;
    private TextView mTvSharesCounter;
    private TextView mTvViewerCounter;
    private RelativeLayout mRlTittleCont;

    public DetailTittleHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    @Override
    public View initView() {
        // The views are looked up from the layout inflated here and stored in fields. Both loading
        // and fading depend on them, and setParallaxParams does nothing until they exist.
        View view = View.inflate(context, R.layout.x2_holder_timeline_detail_title, null);
        mTvTopicNamee = (TextView) view.findViewById(R.id.tv_topic_title);
        mIvTopicThumb = (ImageView) view.findViewById(R.id.iv_topic_thumbnail);
        mLLStatusCont = (LinearLayout) view.findViewById(R.id.ll_status_container);
        mTvMomentCounter = (TextView) view.findViewById(R.id.tv_moment_counter);
        mTvSharesCounter = (TextView) view.findViewById(R.id.tv_shares_counter);
        mTvViewerCounter = (TextView) view.findViewById(R.id.tv_viewer_counter);
        return view;
    }

    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }

        loadThumbImg();
        loadInfoText();
    }

    /**
     * Each count is printed before a fixed suffix, e.g. a page count of 5 becomes "5个时刻".
     */
    private void loadInfoText() {
        mTvTopicNamee.setText(data.getTitle());
        mTvMomentCounter.setText(data.getPageCount() + "个时刻");
        mTvSharesCounter.setText(data.getShare() + "次分享");
        mTvViewerCounter.setText(data.getAccess() + "次浏览");
    }

    /**
     * The same alpha is set on the thumbnail, the status counters and the title. For example, 0.5
     * makes all three half transparent at once.
     */
    public void setParallaxParams(float alpha) {
        if (mIvTopicThumb == null || mLLStatusCont == null || mTvTopicNamee == null) {
            return;
        }
        mIvTopicThumb.setAlpha(alpha);
        mLLStatusCont.setAlpha(alpha);
        mTvTopicNamee.setAlpha(alpha);
    }

    /**
     * Only the thumbnail and the status container are animated, not the title. Nothing is started
     * here; the animators run only when a caller starts them.
     */
    public List<Animator> getParallaxAnim(float start, float end) {

        ObjectAnimator thumbAnim = ObjectAnimator.ofFloat(mIvTopicThumb, "Alpha", start, end);
        ObjectAnimator statusCnt = ObjectAnimator.ofFloat(mLLStatusCont, "Alpha", start, end);

        List<Animator> animList = new ArrayList<>();

        animList.add(thumbAnim);
        animList.add(statusCnt);

        return animList;
    }

    private void loadThumbImg() {
        String thumbnail = data.getThumbnail();
        // Unlike the list rows, an empty thumbnail leaves whatever image the view already shows.
        if (thumbnail == null || thumbnail.isEmpty()) {
            return;
        }
        ImageLoader.loadImage(context, thumbnail, mIvTopicThumb);
    }

    public void forceCloseMenu(){
        if (mMyMenuHolder!=null){
            mMyMenuHolder.showMenu(false);
        }
    }
}
