/*
 * Header above the timelines list, bound to a TimelineInfo. It shows a blurred thumbnail and the
 * entry count. Its two buttons go to the TimelineAssistant: one creates a timeline, the other
 * opens the unclassified entries with the bound data. refreshView draws only once data is set.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.headholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHeadHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist.TimelineAssistant;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;

/**
 * 时间轴的 头布局头部；
 * 'x2_holder_usercenter_timelines_header.xml'
 */
public class TimeLinesHeadHolder extends HomepageBaseHeadHolder<TimelineInfo> implements View.OnClickListener {

    private ImageView mIvThumbnails;     /* 缩略图 */
    private ImageView mIvCreatesBtn;     /* 创建时间轴按钮 */
    private RelativeLayout mRlUnclassify;  /* 未分类 时间轴进入 按钮 */
    private TextView mTvMomentsNum;    /* 未整理moments 条数 */
    private final TimelineAssistant mAssist;

    public TimeLinesHeadHolder(Context context, TimelineAssistant assist) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_usercenter_timelines_header, null));
        // The assistant is assigned before initWhenConstruct runs.
        mAssist = assist;
        initWhenConstruct();
    }

    /* 加载缩略图 */
    private void loadDefaultImg() {
        String defImg = data.getThumbnail();
        // A null or empty thumbnail skips the load, so the view keeps whatever it showed before.
        // Otherwise it loads the image blurred, passing 2 to the loader.
        if(defImg != null && !defImg.isEmpty()){
            ImageLoader.loadBlurImageWithConner(context,defImg,mIvThumbnails,2);
        }
    }

    /* 加载moments 条数*/
    private void loadMomentsNum() {
        // Shows getPageCount as plain text; for example, 12 becomes "12".
        String num = String.valueOf(data.getPageCount());
        if(num != null && !num.isEmpty() ){
            mTvMomentsNum.setText(num);
        }
    }

    @Override
    public void initView() {
        this.mIvThumbnails = (ImageView) itemView.findViewById(R.id.iv_no_class);
        this.mIvCreatesBtn = (ImageView) itemView.findViewById(R.id.iv_create_timeline);
        this.mRlUnclassify = (RelativeLayout) itemView.findViewById(R.id.rl_no_class_timeline);
        this.mTvMomentsNum = (TextView) itemView.findViewById(R.id.tv_unclassify_num);

        // Only these two views take clicks, and onClick dispatches on their ids.
        mIvCreatesBtn.setOnClickListener(this);
        mRlUnclassify.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // 添加时间轴
            case R.id.iv_create_timeline:
                 mAssist.createTimeline();

                break;
            // 进入未分类
            case R.id.rl_no_class_timeline:
                 // Passes the TimelineInfo that is bound at the moment of the click.
                 mAssist.gotoUnclassify(data);

                break;
        }
    }

    @Override
    public void refreshView() {
        // Both loaders read data, so the redraw is skipped until it is set.
        if(data  == null){
            return;
        }
        loadMomentsNum();
        loadDefaultImg();
    }
}
