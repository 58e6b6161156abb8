/*
 * Fills one topic row: the title wrapped in '#' and a secondary line drawn from the event's
 * description or summary. The check icon is exposed so the list holder can mark the selected row.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.domain.work.WorkEvent;

public class TopicItemSimpleHolder extends BaseHolder<WorkEvent> {

    private TextView tvTitle;
    private TextView tvDescription;
    private ImageView ivCheckd;

    public ImageView getIvCheckd() {
        return ivCheckd;
    }

    @Override
    public View initView() {
        View view = inflateView(R.layout.x2_holder_topic_item);
        tvTitle = (TextView) view.findViewById(R.id.tv_topic_title);
        tvDescription = (TextView) view.findViewById(R.id.tv_topic_list_item_desc);
        ivCheckd = (ImageView) view.findViewById(R.id.iv_check_topic);
        return view;
    }

    @Override
    public void refreshView() {
        // A title "travel" is shown as "#travel#".
        tvTitle.setText("#" + data.getTitle() + "#");

        String description = data.getDescription();
        if (TextUtils.isEmpty(description)) {
            tvDescription.setVisibility(View.GONE);
        } else {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(description);
        }

        // This check runs last, so the summary decides what the second line shows. An empty
        // summary hides it even when a description exists, and a non-empty summary replaces the
        // description text.
        String summary = data.getSummary();
        if (TextUtils.isEmpty(summary)) {
            tvDescription.setVisibility(View.GONE);
        } else {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(summary);
        }
    }
}
