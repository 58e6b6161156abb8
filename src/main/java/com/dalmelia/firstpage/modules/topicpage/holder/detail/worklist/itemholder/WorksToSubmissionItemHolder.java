/*
 * Binds one WorkInfo to a row built from holder_work_submission_item. initView wires the
 * thumbnail, the title and the select icon to this holder as their click handler. onClick picks an
 * action by the clicked view's ID. refreshView draws a rounded thumbnail and the title.
 */
package com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist.itemholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.edit.base.BaseItemHolder;
import com.dalmelia.firstpage.modules.topicpage.contract.SubmissionContract;

/**
 * Row for one of the user's works: tapping the thumbnail or title previews it, tapping select
 * submits it to the topic, or without a topic returns it to the caller.
 */
public class WorksToSubmissionItemHolder extends BaseItemHolder<WorkInfo> implements
        View.OnClickListener {
    private ImageView mIvThumbnail;
    private TextView mTvTitle;
    /**
     * Its getTopicInfo result decides whether select submits to a topic or returns the work.
     */
    private SubmissionContract.Presenter mPresenter;

    public WorksToSubmissionItemHolder(Context context, SubmissionContract.Presenter presenter) {
        super(context, R.layout.holder_work_submission_item);
        mPresenter = presenter;
    }

    /**
     * Returns itemView after wiring; the three click targets all go through onClick.
     */
    @Override
    public View initView() {
        mIvThumbnail = itemView.findViewById(R.id.iv_thumbnail);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mIvThumbnail.setOnClickListener(this);
        mTvTitle.setOnClickListener(this);
        itemView.findViewById(R.id.iv_select).setOnClickListener(this);

        return itemView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_thumbnail:
            case R.id.tv_title:
                // Thumbnail and title both open the work's URI in BrowseWorkActivity.
                BrowseWorkActivity.open(context, data.getUri());
                break;
            case R.id.iv_select:
                // With a topic set (submission mode) the work is submitted to it.
                if (mPresenter.getTopicInfo() != null) {
                    mPresenter.submissionWork(data);
                    break;
                }
                // With no topic, the work goes back as a Parcelable extra named "work" with
                // RESULT_OK and the host is finished; context must be an Activity and WorkInfo a
                // Parcelable, or the casts throw ClassCastException.
                Intent intent = new Intent();
                intent.putExtra("work", (Parcelable) data);
                ((Activity)context).setResult(Activity.RESULT_OK, intent);
                ((Activity)context).finish();
                break;

        }
    }

    @Override
    public void refreshView() {
        // Nothing is redrawn for a null work; the thumbnail loads with corner value 5 passed to
        // loadRoundImage.
        if (data == null) {
            return;
        }
        ImageLoader.loadRoundImage(context, data.getThumbnail(), mIvThumbnail, 5);
        mTvTitle.setText(data.getTitle());
    }
}
