/*
 * Topic list screen. startTopicActivity launches it from any Context. The titled base activity is
 * filled through three factory hooks: a title read from string resources, a TopicPresenter bound
 * to this activity, and a TopicListHolder body that shares the presenter.
 */
package com.dalmelia.firstpage.modules.topicpage.activity;

import android.content.Context;
import android.content.Intent;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.common.CommonBaseTittleActivity;
import com.dalmelia.firstpage.modules.topicpage.holder.topiclist.TopicListHolder;
import com.dalmelia.firstpage.modules.topicpage.presenter.TopicPresenter;
import com.dalmelia.firstpage.util.UIUtils;

public class TopicActivity extends CommonBaseTittleActivity<TopicPresenter> {
    public static void startTopicActivity(Context context) {
        Intent intent = new Intent(context, TopicActivity.class);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public String getTittle() {
        return UIUtils.getString(R.string.discovery_topic_btn);
    }

    @NonNull
    @Override
    public TopicPresenter getPresenter() {
        return new TopicPresenter(this);
    }

    @NonNull
    @Override
    public TopicListHolder getBodyHolder() {
        // Passes the inherited mPresenter field rather than calling getPresenter again, so the
        // holder and the activity share one instance only if the base has set that field first.
        return new TopicListHolder(this, mPresenter);
    }
}
