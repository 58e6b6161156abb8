/*
 * Returns a chosen work to the calling activity. finishSelected puts the work's ID and name into
 * the result intent under "workID" and "workName", sets RESULT_OK and finishes the activity.
 * setActivity must be called first, because activity starts as null.
 */
package com.dalmelia.firstpage.modules.edit.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.dalmelia.firstpage.base.presenter.BasePresenter;

/**
 * @desc   选择作品界面presenter类
 */
public class SelectWorkPresenter extends BasePresenter {
    private FragmentActivity activity;
    
    /**
     * 完成选择
     * @param selectedWorkID
     * @param selectedWorkName
     */
    public void finishSelected(int selectedWorkID, String selectedWorkName) {
        Intent intent = new Intent();
        // The caller reads these two keys back from the result intent.
        intent.putExtra("workID", selectedWorkID);
        intent.putExtra("workName", selectedWorkName);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * 设置Activity对象
     * @param activity
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destory() {

    }

    @Override
    public void start() {

    }

    @Override
    public void startTask() {

    }
}
