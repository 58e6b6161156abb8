/*
 * Acts on the user's draft works: it deletes one after a confirmation dialog, or opens it in the
 * editor or the publish screen. Deletion runs on an AsyncTask and calls mWorkRepository first.
 * Only if that succeeds does it drop the draft from mDataRepository. It then reports the outcome
 * to the inherited listener on the main thread.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Parcelable;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.creatework.activity.PublishWorkActivity;
import com.dalmelia.firstpage.modules.edit.activity.EditWorkActivity;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.UserCenterBaseAssistant;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;

/**
 * Description: [我的草稿]Activity的数据管理类
 */

public class MyDraftsAssistant extends UserCenterBaseAssistant {

    public MyDraftsAssistant(Context context) {
        super(context);
    }

    /**
     * 删除草稿作品
     * @param item
     */
    public void doDeleteWork(final WorkInfo item){

        MessageManager.showDialog(mActivity, 0,
                "确定删除该作品？",
                "删除后将无法恢复",

                new MyRunnable() {

                    @Override
                    public void run() {

                        // The ID is read when the user confirms, not when the dialog is shown.
                        final int workID = item.getID();
                        new AsyncTask<Integer, Void, Boolean>() {
                            @Override
                            public Boolean doInBackground(Integer... params) {
                                // Both repository calls run in doInBackground, off the main
                                // thread. If deleteWork returns false, the draft stays in
                                // mDataRepository.
                                boolean deleteResult = mWorkRepository.deleteWork(workID);
                                if (deleteResult) {
                                    mDataRepository.removeFromDrafts(workID);
                                }
                                return deleteResult;
                            }

                            @Override
                            public void onPostExecute(Boolean result) {
                                super.onPostExecute(result);
                                // onPostExecute runs on the main thread and hands the result, true
                                // or false, to the listener. Without a listener the outcome is
                                // dropped.
                                if (mOnActFinishListener != null) {
                                    mOnActFinishListener.onActionFinish(result);
                                }
                            }
                        }.execute();
                    }
                },
                true, null);
    }



    /**
     * 前往编辑作品
     * @param item 作品对象
     */
    public void gotoEditWork(WorkInfo item) {

        FunnelUtils.event(context,"belnelix_editor","draft");

        //草稿进入编辑
        Intent intent = new Intent(context, EditWorkActivity.class);
        //传递work
        intent.putExtra("work", (Parcelable) item);
        intent.putExtra("from", 1);
        context.startActivity(intent);

    }

    public void doPublishWork(WorkInfo item) {

        PublishWorkActivity.open(context, item);
    }


}
