/*
 * A pull-to-refresh list of timelines from which the user picks one target, loading pages from
 * TimelineRepository and binding each TimelineInfo to a MovetoViewHolder. Selection state is
 * shared by initItemHolder and the click listener through mSelectedPosition and lastCheckedHolder.
 * Picking a new row unchecks the previous holder and reports the choice through
 * OnClickedFinishLitener. Picking the checked row again clears the selection and reports null.
 * When built with isDefault true, row 0 is checked automatically on its first bind and passed to
 * OnDefaultListener; otherwise the timeline in mTimelineInfo is removed from each loaded page.
 */
package com.dalmelia.firstpage.modules.fusion.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.TimesListInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.repository.TimelineRepository;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Description: 移动到时间轴列表视图
 */
public class FusionMovetoListHolder extends PullToRefreshRecyclerListHolder<TimelineInfo> {

    /**
     * -1 means no row is selected; binding and clicks both compare adapter positions against it.
     */
    private int mSelectedPosition = -1;

    private OnClickedFinishLitener mOnClickedFinishLitener;
    private OnDefaultListener mOnDefaultListener;

    /**
     * Cleared after the first automatic pick in initItemHolder, so that pick happens at most once;
     * while false, doLoadMoreTask removes mTimelineInfo from pages.
     */
    private boolean isDefault = false;
    /**
     * Keeps the constructor's isDefault value for the holder's whole life, so the toast naming a
     * user-picked title appears only in that mode.
     */
    private boolean isACreate = false;

    /**
     * Timeline to leave out of loaded pages; when null, nothing is filtered.
     */
    private TimelineInfo mTimelineInfo;

    /**
     * Holder last drawn as checked, so the next pick can uncheck it directly without rebinding the
     * list.
     */
    private MovetoViewHolder lastCheckedHolder;

    public FusionMovetoListHolder(Context context, boolean isDefault) {
        super(context);
        this.isDefault = isDefault;
        isACreate = isDefault;
        initWhenConstruct();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        // Inflated without a parent, so layout width and height set on the item's root view are
        // not applied as RecyclerView layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_moveto_item, null);
        MovetoViewHolder movetoViewHolder = new MovetoViewHolder(itemView);
        return movetoViewHolder;
    }


    /**
     * Fetches a page synchronously using lastId as the paging key, and returns null when the
     * repository gives nothing.
     */
    @Override
    public List doLoadMoreTask(String lastId, int pageIndex) {
        TimelineRepository timelineRepository = new TimelineRepository();
        TimesListInfo timesListInfo = timelineRepository.getUsercenterTimelineList(lastId);
        if (timesListInfo == null) {
            return null;
        }
        List<TimelineInfo> list = timesListInfo.getList();

        //非默认时，从列表中去掉当前的时间轴
        if(!isDefault && list != null) {
            Iterator<TimelineInfo> iterator = list.iterator();
            TimelineInfo mySelf = mTimelineInfo;
            if (mySelf != null) {
                int id = mySelf.getId();
                // Stops at the first matching id, so only one entry with that id is removed from
                // the page.
                while (iterator.hasNext()) {
                    TimelineInfo timelineInfo = iterator.next();
                    if (timelineInfo.getId() == id) {//排除掉自己
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        return list;
    }

    /**
     * 获取recyclerList的lastId
     */
    @Override
    public String getLastId() {
        String lastId;

        // With no data, falls back to mLastDataId; otherwise reads index mLastVisibleItem - 1,
        // e.g. mLastVisibleItem 20 reads item 19 and returns its id as text such as "345".
        // mLastVisibleItem must lie between 1 and data.size().
        if (data == null || data.size() ==0) {
            lastId = mLastDataId;
        } else {
            lastId = data.get(mLastVisibleItem - 1).getId() + "";
        }

        return lastId;
    }

    @Override
    public void initEvent() {
        setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MovetoViewHolder movetoViewHolder = (MovetoViewHolder) holder;
                // A tap on a different row moves the selection; a tap on the row already selected
                // switches it off.
                if(mSelectedPosition != position) {
                    if (lastCheckedHolder != null) {
                        // Unchecks the previously checked row's view directly instead of
                        // refreshing the adapter.
                        lastCheckedHolder.setCheck(false);
                    }
                    lastCheckedHolder = movetoViewHolder;
                    //选中
                    mSelectedPosition = position;
                    movetoViewHolder.setCheck(true);
                    // The chosen TimelineInfo goes to the listener; in default mode a toast then
                    // appends its title inside 「」 brackets. Both happen only when a listener is
                    // set.
                    if(mOnClickedFinishLitener != null) {
                        TimelineInfo timelineInfo = getDataByPosition(position);
                        mOnClickedFinishLitener.onItemClick(timelineInfo);
                        if(isACreate) {
                            UIUtils.showToastSafe(
                                    UIUtils.getString(R.string.work_moveto_another_choose)
                                            + "「" + timelineInfo.getTitle() + "」");
                        }
                    }
                }else {
                    //取消选中
                    mSelectedPosition = -1;
                    // The listener gets null, meaning no target; lastCheckedHolder still points
                    // here, so a later pick just unchecks this row again.
                    movetoViewHolder.setCheck(false);
                    if(mOnClickedFinishLitener != null) {
                        mOnClickedFinishLitener.onItemClick(null);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

            }
        });
    }

    @Override
    public void initNecessaryParams() {
        setIsEmptyShowHead(true);
    }

    /**
     * Null is ignored, so once a listener is set it cannot be cleared through this setter;
     * setOnDefaultListener behaves the same way.
     */
    public void setOnClickedFinishLitener(OnClickedFinishLitener onClickedFinishLitener) {
        if(onClickedFinishLitener != null) {
            this.mOnClickedFinishLitener = onClickedFinishLitener;
        }
    }

    public void setOnDefaultListener(OnDefaultListener onDefaultListener) {
        if(onDefaultListener != null) {
            this.mOnDefaultListener = onDefaultListener;
        }
    }

    /**
     * The check mark is first reset from mSelectedPosition, so a recycled view loses a stale
     * check; the one-time default pick may then override it.
     */
    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, final TimelineInfo itemData, int position) {

        MovetoViewHolder movetoViewHolder = (MovetoViewHolder) holder;

        // An empty thumbnail URL shows the default drawable directly; otherwise ImageLoader is
        // given the URL together with the same default drawable.
        if (!TextUtils.isEmpty(itemData.getSThumbnail())) {
            ImageLoader.loadRoundImage(context, itemData.getSThumbnail(), movetoViewHolder.mIvThumbnail, R.drawable.x3_timeline_default_thumbnail, 5);
        } else {
            movetoViewHolder.mIvThumbnail.setImageResource(R.drawable.x3_timeline_default_thumbnail);

        }

        movetoViewHolder.setCheck(mSelectedPosition == position);

        // isDefault is cleared first, so rebinding row 0 later repeats neither the toast nor the
        // callback.
        if (isDefault && position == 0) {//首个默认选中
            isDefault = false;

            movetoViewHolder.setCheck(true);
            mSelectedPosition = 0;
            UIUtils.showToastSafe(UIUtils.getString(R.string.work_moveto_default_choose));
            if (mOnDefaultListener != null) {
                mOnDefaultListener.onDefaultData(itemData);
            }
            lastCheckedHolder = movetoViewHolder;
        }

        movetoViewHolder.mTvName.setText(itemData.getTitle());
        // The hint is visible only when getIsDefault() is 0; any non-zero value hides it.
        movetoViewHolder.mTvHint.setVisibility(itemData.getIsDefault() != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Holds the views of one row; only setCheck changes the check image.
     */
    public class MovetoViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvThumbnail;
        private final ImageView mIvCheck;
        public TextView mTvName;
        public TextView mTvHint;

        public MovetoViewHolder(View itemView) {
            super(itemView);
            mIvThumbnail = (ImageView) itemView.findViewById(R.id.iv_thumbnail);
            mTvName = (TextView) itemView.findViewById(R.id.tv_timeline_name);
            mTvHint = (TextView) itemView.findViewById(R.id.tv_hint);
            mIvCheck = (ImageView) itemView.findViewById(R.id.iv_check);

        }


        public void setCheck(boolean isChecked) {
            // A layout without iv_check makes checking have no visible effect instead of failing.
            if(mIvCheck != null) {
                if(isChecked) {
                    mIvCheck.setImageResource(R.drawable.x3_timeline_moveto_check);
                } else {
                    mIvCheck.setImageResource(R.drawable.x3_timeline_moveto_uncheck);
                }
            }
        }
    }

    /**
     * Receives the chosen timeline, or null when the selection is cleared.
     */
    public interface OnClickedFinishLitener {
        void onItemClick(TimelineInfo timelineInfo);
    }

    /**
     * Called with the row picked automatically in default mode.
     */
    public interface OnDefaultListener {
        void onDefaultData(TimelineInfo timelineInfo);
    }

}
