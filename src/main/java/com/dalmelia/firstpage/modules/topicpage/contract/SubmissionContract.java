/*
 * Declares the view and presenter pair for submitting a work to a topic. The presenter holds the
 * TopicInfo being submitted to and takes the WorkInfo to submit, and the view exposes only close.
 */
package com.dalmelia.firstpage.modules.topicpage.contract;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;

public interface SubmissionContract {
    interface View extends BaseView {
        void close();
    }
    interface Presenter extends BasePresenter {
        void submissionWork(WorkInfo info);
        void setTopicInfo(TopicInfo info);
        TopicInfo getTopicInfo();
    }
}
