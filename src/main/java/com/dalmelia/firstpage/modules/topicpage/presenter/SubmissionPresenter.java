/*
 * Submits a work to a topic. The topic is set beforehand through setTopicInfo, and submissionWork
 * sends the topic id and the work id through SubmissionRepository on a background AsyncTask. Back
 * on the main thread, it either closes the view and shows a success toast, or shows a failure
 * toast. The stored topic and view are shared between the caller and the task.
 */
package com.dalmelia.firstpage.modules.topicpage.presenter;

import android.content.Context;
import android.os.AsyncTask;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.modules.topicpage.contract.SubmissionContract;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;
import com.dalmelia.firstpage.modules.topicpage.repository.SubmissionRepository;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 提交投稿作品的数据与界面交互层
 */
public class SubmissionPresenter extends HPUserCenterPresenter implements SubmissionContract.Presenter {

    /** 数据仓库层 */
    private SubmissionRepository mRepository;
    /** 提交的主题信息 */
    private TopicInfo mTopicInfo;
    /** 界面接口类 */
    private SubmissionContract.View mView;

    /**
     * 构造方法
     * @param context 上下文对象
     * @param view 界面接口
     */
    public SubmissionPresenter(Context context, SubmissionContract.View view) {
        super(context);
        mView = view;
        // Each presenter creates its own repository instance.
        mRepository = new SubmissionRepository();
    }

    /**
     * 获取主题信息
     * @return 主题信息
     */
    @Override
    public TopicInfo getTopicInfo() {
        return mTopicInfo;
    }

    /**
     * 设置主题信息
     * @param topicInfo 主题信息
     */
    @Override
    public void setTopicInfo(TopicInfo topicInfo) {
        mTopicInfo = topicInfo;
    }

    /**
     * 提交作品到主题中
     */
    @Override
    public void submissionWork(final WorkInfo workInfo) {
        //检查主题信息对象和作品信息对象
        if(mTopicInfo == null || workInfo == null)
            return;
        //新建提交作品任务
        new AsyncTask<Void, Void, Boolean>(){

            @Override
            public Boolean doInBackground(Void... voids) {
                // mTopicInfo is read when the background step runs, not when submissionWork is
                // called. Success is whatever checkCodeSuccess reports on the repository's
                // response.
                boolean isSuccess = mRepository.submissionWork(mTopicInfo.getId(), workInfo.getID()).checkCodeSuccess();
                return isSuccess;
            }

            @Override
            public void onPostExecute(Boolean isSuccess) {
                if(isSuccess){
                    // The view is closed before the success toast is shown. On failure the view
                    // stays open.
                    mView.close();
                    UIUtils.showToastSafe("投稿成功");
                }else
                    UIUtils.showToastSafe("投稿失败");
            }
        }.execute();

    }

}
