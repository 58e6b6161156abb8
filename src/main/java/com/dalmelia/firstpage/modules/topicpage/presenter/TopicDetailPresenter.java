/*
 * Supplies data for a topic detail page with a ranking tab and an all-works tab. Both load methods
 * fetch a page from RecthemeRepository by the current topic's id. When the response carries a
 * topic, they replace the stored topic and the button text. updateTopicHeader later posts those
 * two values to the registered listener on the main thread. initDoubInfo splits a list of works
 * into rows of two, and isInitFirst is a flag the page sets and then reads back through
 * shouldInitFirst.
 */
package com.dalmelia.firstpage.modules.topicpage.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicDetailInfo;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;
import com.dalmelia.firstpage.modules.topicpage.domain.iteminfo.TopicWorkInfo;
import com.dalmelia.firstpage.modules.topicpage.holder.detail.TopicDetailPageHolder;
import com.dalmelia.firstpage.modules.topicpage.repository.RecthemeRepository;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailPresenter extends CommonBasePresenter {

    private static final String ALLWORK_TITTLE = "全部";
    private static final String RANKING_TITTLE = "排行";

    private final RecthemeRepository mDataRepository;
    /**
     * Stays false until setNeedInitFirst is called.
     */
    private boolean isInitFirst;

    /**
     * Starts as the topic passed in, and is replaced by the topic in each load response that has
     * one.
     */
    private TopicInfo mTopicInfo;
    public OnDataUpdateListener mOnDataUpdateListener;
    /**
     * Null until a load response with a topic has been received.
     */
    private String btnText;

    /**
     * 构造方法
     * @param context 上下文对象
     */
    public TopicDetailPresenter(Context context, TopicInfo topicInfo) {
        super(context);
        mDataRepository = new RecthemeRepository();

        mTopicInfo = topicInfo;
    }

    /** 加载全部作品 */
    public TopicDetailInfo doLoadAllworkInfo(String lastId) {
        // Concatenating with "" turns the id into a string. mTopicInfo must be non-null at this
        // point.
        String topicId = mTopicInfo.getId() + "";

        final TopicDetailInfo topicDetailInfo = mDataRepository.getTopicAllwork(topicId, lastId);

        //更新界面头部显示的主题信息和按钮
        if (topicDetailInfo != null && topicDetailInfo.getTopic() != null) {
            // A null response, or one without a topic, leaves both the topic and the button text
            // unchanged, and the response is still returned.
            mTopicInfo = topicDetailInfo.getTopic();
            btnText = topicDetailInfo.getButtonTxt();
        }

        return topicDetailInfo;
    }

    /** 加载排行作品 */
    public TopicDetailInfo doLoadRankingInfo(String lastId) {
        String topicId = mTopicInfo.getId() + "";

        // Same steps as doLoadAllworkInfo, but against the ranking source.
        final TopicDetailInfo topicDetailInfo = mDataRepository.getTopicRanking(topicId, lastId);

        // 更新界面头部显示的主题信息和按钮
        if (topicDetailInfo != null && topicDetailInfo.getTopic() != null) {
            mTopicInfo = topicDetailInfo.getTopic();
            btnText = topicDetailInfo.getButtonTxt();
        }
        return topicDetailInfo;
    }

    /**
     * 获取主题信息
     * @return 主题信息
     */
    public TopicInfo getTopicInfo(){
        return mTopicInfo;
    }

    /**
     * 初始化双列的数据
     * @param works 作品信息列表
     * @return 外部一层集合表示行，内部一层集合表示列
     */
    @NonNull
    public List<List<TopicWorkInfo>> initDoubInfo(List<TopicWorkInfo> works) {
        int spanCount = 2;
        List<List<TopicWorkInfo>> works2Rows = new ArrayList<>();
        // For example, five works give rows [0,1], [2,3] and [4], so the last row holds one item
        // when the count is odd. An empty list yields no rows.
        for (int i = 0; i < works.size(); i += spanCount) {
            List<TopicWorkInfo> works2Column = new ArrayList<>();
            for (int j = 0; j < spanCount; j++) {
                int index = i + j;
                if (index >= works.size()) {
                    break;
                }
                works2Column.add(works.get(index));
            }
            works2Rows.add(works2Column);
        }
        return works2Rows;
    }

    public void setNeedInitFirst(boolean needInitFirst) {
        isInitFirst = needInitFirst;
    }

    public void setOnDataUpdateListener(OnDataUpdateListener l) {
        // A null listener is ignored, so once set the listener can be replaced but not cleared.
        if (l != null)
            mOnDataUpdateListener = l;
    }

    /** 判断是否需要初始化第一个网络请求 */
    public boolean shouldInitFirst() {
        return isInitFirst;
    }

    public void updateTopicHeader() {
        // The runnable reads mTopicInfo and btnText when it runs on the main thread, not when this
        // method is called. It does nothing if no listener is set.
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                if (mOnDataUpdateListener != null) {
                    mOnDataUpdateListener.onDataUpdate(mTopicInfo, btnText);
                }
            }
        });
    }

    /**
     * 获取标签页标题：0为排行，1为全部
     */
    public CharSequence getPageTitle(int section) {
        // Any section matching neither page index returns null.
        switch (section) {
            case TopicDetailPageHolder.RANKING_PAGE_INDEX:
                return RANKING_TITTLE;
            case TopicDetailPageHolder.ALLWORK_PAGE_INDEX:
                return ALLWORK_TITTLE;
        }
        return null;
    }

    /**
     * 数据更新监听
     */
    public interface OnDataUpdateListener {
        void onDataUpdate(TopicInfo topicInfo, String btnText);
    }
}
