/*
 * Binds one TopicInfo to a topic row. The constructor inflates the row layout, initView finds its
 * views and makes the container clickable, and refreshView copies the data into those views. The
 * copied values are the title, heat count, thumbnail, start-end date range and the under-way flag.
 * A tap on the container opens the topic detail screen for whatever data the holder holds at that
 * moment. An empty title or URL, or a negative heat value, is skipped, so that view keeps what it
 * last showed.
 */
package com.dalmelia.firstpage.modules.topicpage.holder.topiclist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.topicpage.activity.TopicDetailActivity;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;
import com.dalmelia.firstpage.modules.topicpage.holder.TopicBaseItemHolder;
import com.dalmelia.firstpage.util.Formater;
import com.talrevia.data.utils.time.StandardDateUtils;

/**
 * 主题项Holder
 */
public class TopicListItemHolder extends TopicBaseItemHolder<TopicInfo> implements View.OnClickListener{

    //该Holder对应的布局文件中的控件
    /** 容器控件 */
    private LinearLayout mLlContainers;
    /** 大缩略图 */
    private ImageView mIvTopicThumb;
    /** 状态提示 */
    private ImageView mIvStatusTips;
    /** 主题名称 */
    private TextView mTvTopicsName;
    /** 浏览次数 */
    private TextView mTvBrowseNums;
    /** 数据范围 */
    private TextView mTvDatasRange;

    /**
     * 构造方法
     * @param context 上下文对象
     */
    public TopicListItemHolder(Context context){
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_rectheme_topic_item, null));
        initWhenConstruct();
    }

    /** 检查主题的状态（是否正在进行） */
    private void checkTopicStatus() {
        // The status image's enabled state mirrors isUnderWay(), and nothing else about that image
        // is changed here.
        mIvStatusTips.setEnabled(data.isUnderWay());
    }

    /** 加载主题数据 */
    private void loadTopicInfo() {
        String title = data.getTitle();
        // A null or empty title leaves the name view showing its previous text.
        if (title != null && !title.isEmpty()) {
            mTvTopicsName.setText(title);
        }
        int heatDegree = data.getHeatDegree();
        // Negative heat values are not shown. Zero and above are formatted by
        // Formater.formatBigDecimal before display.
        if(heatDegree >= 0){
            mTvBrowseNums.setText(Formater.formatBigDecimal(heatDegree));
        }
        String thumbnailUrl = data.getThumbnailUrl();
        // The image load only starts for a non-empty URL, and the drawable resource is passed
        // along with it to ImageLoader.
        if (thumbnailUrl != null && !thumbnailUrl.isEmpty()){
            ImageLoader.loadImage(context, thumbnailUrl, mIvTopicThumb, R.drawable.src_null_1000);
        }
    }

    /** 加载主题的起止时间 */
    private void loadTopicRange() {
        // Both times are converted by StandardDateUtils.getMDStr and joined with a single hyphen.
        // This text is set every time, unlike the guarded fields above.
        String range = StandardDateUtils.getMDStr(data.getStartTime()) + "-" + StandardDateUtils.getMDStr(data.getEndTime());
        mTvDatasRange.setText(range);
    }

    @Override
    public void initView() {
        //查找控件
        mLlContainers = (LinearLayout) itemView.findViewById(R.id.ll_container);
        mIvTopicThumb = (ImageView) itemView.findViewById(R.id.iv_thumbnail);
        mIvStatusTips = (ImageView) itemView.findViewById(R.id.iv_status_tip);
        mTvTopicsName = (TextView) itemView.findViewById(R.id.tv_topic_name);
        mTvBrowseNums = (TextView) itemView.findViewById(R.id.tv_browse_count);
        mTvDatasRange = (TextView) itemView.findViewById(R.id.tv_data_range);
        //设置事件
        mLlContainers.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Uses the data the holder holds when tapped, so a reused row opens the topic it was last
        // bound to.
        TopicDetailActivity.startTopicDetailActivity(context, data);
    }

    @Override
    public void refreshView() {
        // Without data nothing is touched, and the views stay as they were.
        if(data == null)
            return;
        loadTopicInfo();
        loadTopicRange();
        checkTopicStatus();
    }
}
