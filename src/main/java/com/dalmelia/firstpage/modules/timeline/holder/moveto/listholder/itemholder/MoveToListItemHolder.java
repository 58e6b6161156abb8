/*
 * Binds one TimelineInfo to a row of the move-to list. refreshView fills in the thumbnail, title
 * and default hint, then sets the check icon from the presenter's selection. A tap on the row
 * container makes this row's timeline the presenter's destination and asks the presenter to update
 * its content.
 */
package com.dalmelia.firstpage.modules.timeline.holder.moveto.listholder.itemholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.presenter.TimelineBasePresenter;
import com.dalmelia.firstpage.modules.timeline.presenter.moveto.TimelineMoveToPresenter;
import com.dalmelia.firstpage.modules.topicpage.holder.TopicBaseItemHolder;

public class MoveToListItemHolder extends TopicBaseItemHolder<TimelineInfo> implements View.OnClickListener{

    private LinearLayout mLlItemsCont;
    private ImageView mIvThumbnail;
    private TextView mTvLinesName;
    private TextView mTvLinesHint;
    private ImageView mIvLineCheck;
    private TimelineMoveToPresenter mPresenter;

    public MoveToListItemHolder(Context context, TimelineMoveToPresenter presenter) {
        // The row layout is inflated here and handed to the superclass, so itemView already holds
        // it when initView looks up the child views.
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_moveto_item, null));
        this.mPresenter = presenter;
        initWhenConstruct();
    }


    @Override
    public void initView() {
        mLlItemsCont = itemView.findViewById(R.id.ll_item_container);
        mIvThumbnail = itemView.findViewById(R.id.iv_thumbnail);
        mTvLinesName = itemView.findViewById(R.id.tv_timeline_name);
        mTvLinesHint = itemView.findViewById(R.id.tv_hint);
        mIvLineCheck = itemView.findViewById(R.id.iv_check);

        mLlItemsCont.setOnClickListener(this);
    }

    @Override
    public void refreshView() {
        // A holder without data keeps its current views. Both helpers below read data without a
        // null check, so this guard must stay ahead of them.
        if (data == null){
            return;
        }

        loadLineBaseInfo();

        checkSelectState();
    }



    @Override
    public void onClick(View v) {
        // The destination is updated before doUpdateContent, so the presenter already holds the
        // new choice when it updates.
        mPresenter.updateDestTimelineInfo(data);
        mPresenter.doUpdateContent();
    }

    private void checkSelectState() {
        if (mPresenter.isSelected(data.getId())){
            mIvLineCheck.setImageResource(R.drawable.x3_timeline_moveto_check);
        }else {
            mIvLineCheck.setImageResource(R.drawable.x3_timeline_moveto_uncheck);
        }
    }

    private void loadLineBaseInfo() {
        String thumbnail = data.getSThumbnail();
        // A null or empty thumbnail uses the default drawable directly; otherwise the image is
        // loaded rounded with radius 5, with the default drawable as its fallback.
        if (thumbnail == null || thumbnail.isEmpty()) {
            mIvThumbnail.setImageResource(R.drawable.x3_timeline_default_thumbnail);
        }else {
            ImageLoader.loadRoundImage(context, thumbnail, mIvThumbnail,
                    R.drawable.x3_timeline_default_thumbnail, 5);
        }

        String tittle = data.getTitle();
        // A null or empty title leaves the text view unchanged.
        if (tittle != null && !tittle.isEmpty()) {
            mTvLinesName.setText(tittle);
        }
        // The hint is shown only for the timeline whose getIsDefault equals TIMELINE_DEFAULT.
        mTvLinesHint.setVisibility( data.getIsDefault() == TimelineBasePresenter.TIMELINE_DEFAULT ? View.VISIBLE : View.GONE);
    }
}
