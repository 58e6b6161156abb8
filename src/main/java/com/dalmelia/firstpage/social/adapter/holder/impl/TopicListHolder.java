/*
 * Lists topics for a work and lets the user pick one. The pick only changes a '#'-tag at the end
 * of the work's title when confirm is called, which then returns the updated work to the caller
 * and closes the activity.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.social.adapter.MyBaseAdapter;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.domain.work.WorkEvent;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public class TopicListHolder extends BaseHolder<List<WorkEvent>> implements AdapterView.OnItemClickListener {

    public static final String tag = "ReportListHolder";
    private ListView lvTopics;

    /**
     * Position of the checked row, or -1 before any tap. tmpImageView is the check icon of that
     * row and is non-null whenever selection is not -1.
     */
    private int selection = -1;
    private ImageView tmpImageView;
    private WorkInfo workInfo;

    public TopicListHolder(Activity activity, WorkInfo workInfo) {
        super(activity);
        this.workInfo = workInfo;
    }

    public void confirm() {
        if (workInfo == null)    return;
        // Nothing happens without a work or a valid selected position, so the activity stays open.
        if (data == null || data.size() <= selection || selection < 0)
            return;
        String title = workInfo.getTitle();
        // 去掉标题末尾已有的 #话题#
        if (title.endsWith("#")) {
            // Strips a trailing tag and the space before it. For example, "Sunset #beach#" becomes
            // "Sunset".
            title = title.replaceFirst("\\s*#[^#]*#$", "");
        }
        // A topic id of 0 means no topic is appended, so choosing it just removes the old tag.
        // Otherwise "Sunset" with topic "sea" becomes "Sunset #sea#".
        if (data.get(selection).getId() != 0) {
            title = title + " #" + data.get(selection).getTitle() + "#";
        } else {
            if (title.endsWith("#")) {
                title = title.replaceFirst("\\s*#[^#]*#$", "");
            }
        }
        workInfo.setTitle(title);

        Intent intent = new Intent();
        // The cast requires WorkInfo to be Parcelable. The caller reads the result under the
        // "workinfo_changed" key together with RESULT_OK.
        intent.putExtra("workinfo_changed", (Parcelable) workInfo);
        mHostActivity.setResult(Activity.RESULT_OK, intent);
        mHostActivity.finish();
    }

        @Override
        public View initView() {
            View view = View.inflate(UIUtils.getContext(), R.layout.fragment_topic, null);
            lvTopics = (ListView) view.findViewById(R.id.lv_topics);
            lvTopics.setOnItemClickListener(this);
            return view;
        }

        @Override
        public void refreshView() {
            // A new adapter is built on each refresh from the current data list.
            MyListAdapter adapter = new MyListAdapter(lvTopics, data);
            lvTopics.setAdapter(adapter);
        }

        public class MyListAdapter extends MyBaseAdapter<WorkEvent> {

            public MyListAdapter(AbsListView listView, List<WorkEvent> mdatas) {
                super(listView, mdatas);
            }

            @Override
            public BaseHolder<WorkEvent> getHolder() {
                return new TopicItemSimpleHolder();
            }
        }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (selection != -1) {

            // Hides the previous row's check mark before marking the new one, so only one row
            // shows as checked.
            tmpImageView.setVisibility(View.INVISIBLE);
        }
        // Expects the row view's tag to be its TopicItemSimpleHolder.
        TopicItemSimpleHolder holder = (TopicItemSimpleHolder)view.getTag();
        ImageView imageView = holder.getIvCheckd();
        imageView.setVisibility(View.VISIBLE);
        tmpImageView = imageView;
        selection = position;
    }
}
