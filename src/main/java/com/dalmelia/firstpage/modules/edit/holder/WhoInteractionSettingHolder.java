/*
 * Lets the user choose who may interact with a work, either everyone (1) or friends only (2),
 * marks the chosen row and saves the choice. Taps change only the pending mInteractionRight.
 * saveVisibilitySetting writes the choice into the shared WorkInfo and sends it from a background
 * pool thread. It then returns to the main thread to close the progress dialog, report a failure,
 * and optionally finish the host with the WorkInfo as its result.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

/**
 * Description : 作品互动权限抉择
 */
public class WhoInteractionSettingHolder extends BaseHolder<Void> implements View.OnClickListener {

    private WorkInfo mWorkInfo;
    /**
     * Pending selection, seeded from the WorkInfo; it stays 0 when the WorkInfo is null, a value
     * that no case below shows.
     */
    private int mInteractionRight;
    private View mIvVisibilityAllIcon;
    private View mIvVisibilityFriendIcon;

    public WhoInteractionSettingHolder(Activity hostActivity, WorkInfo workInfo) {
        super(hostActivity);
        mWorkInfo = workInfo;
        if (workInfo != null) {
            mInteractionRight = workInfo.getInteractionRights();
        } else {
            // With no WorkInfo the holder stays inert: resetIconStstus returns early and onClick
            // ignores taps.
            MessageManager.showMessage(mHostActivity, "加载作品失败,请重试");
        }

        resetIconStstus();
    }

    /**
     * Hands the WorkInfo back to the caller under "workinfo_changed" with RESULT_OK, also after a
     * failed save.
     */
    private void closePage() {
        Intent intent = new Intent();
        intent.putExtra("workinfo_changed", (Parcelable) mWorkInfo);
        mHostActivity.setResult(Activity.RESULT_OK, intent);
        mHostActivity.finish();
    }

    /**
     * 重置图标状态
     */
    private void resetIconStstus() {
        if (mWorkInfo == null) return;

        // Both marks are hidden first so at most one is visible; any value other than 1 or 2
        // leaves both hidden.
        if (mIvVisibilityAllIcon.getVisibility() != View.INVISIBLE)
            mIvVisibilityAllIcon.setVisibility(View.INVISIBLE);
        if (mIvVisibilityFriendIcon.getVisibility() != View.INVISIBLE)
            mIvVisibilityFriendIcon.setVisibility(View.INVISIBLE);

        switch (mInteractionRight) {
            case 1:
                mIvVisibilityAllIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                mIvVisibilityFriendIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public View initView() {
        View view = inflateView(R.layout.x2_holder_setting_who_interaction);

        View llVisibilityAllBtn = view.findViewById(R.id.rl_visibility_all_container);
        View llVisibilityFriendBtn = view.findViewById(R.id.rl_visiblility_friend_container);
        llVisibilityAllBtn.setOnClickListener(this);
        llVisibilityFriendBtn.setOnClickListener(this);

        mIvVisibilityAllIcon = view.findViewById(R.id.iv_visibility_all_icon_con);
        mIvVisibilityFriendIcon = view.findViewById(R.id.iv_visiblility_friend_icon_con);

        return view;
    }

    @Override
    public void onClick(View v) {
        if (mWorkInfo == null) return;

        switch (v.getId()) {
            case R.id.rl_visibility_all_container:// 全站可互动
                mInteractionRight = 1;
                break;
            case R.id.rl_visiblility_friend_container:// 仅好友可互动
                mInteractionRight = 2;
                break;
        }

        resetIconStstus();
    }

    /**
     * 保存作品可见性的设置
     * @param isClose 是否在保存完毕后关闭页面
     */
    public void saveVisibilitySetting(final boolean isClose) {

        // Snapshots the fields into finals for the background Runnable, so later taps do not
        // change what this call sends.
        final WorkInfo changeWorkInfo = mWorkInfo;
        final int interactionRight = mInteractionRight;

        if (changeWorkInfo == null) {
            if (isClose)
                mHostActivity.finish();
            return;
        }

        // 保存之前判断是否真的做了修改
        if (isClose && interactionRight == changeWorkInfo.getInteractionRights()) {
            mHostActivity.finish();
            return;
        }

        // The shared WorkInfo is changed before the request and restored if saving fails.
        final int oldInteractionRight = changeWorkInfo.getInteractionRights();
        changeWorkInfo.setInteractionRights(interactionRight);

        MessageManager.showProgressDialog(mHostActivity, "保存中...");

        // The network update runs off the main thread, and every view and dialog call is posted
        // back with runInMainThread.
        ThreadManager.getLongPool().execute(new Runnable() {
            public void run() {

                if (changeWorkInfo == null) return;

                EditWorkLogic logic = new EditWorkLogic();
                boolean success = logic.updateWorkSettings(changeWorkInfo, 1);
                if (success) {
                    changeWorkInfo.setInteractionRights(interactionRight);
                    UIUtils.runInMainThread(new Runnable() {
                        public void run() {
                            MessageManager.closeProgressDialog();
                            if (isClose)
                                closePage();
                        }
                    });
                } else {
                    UIUtils.runInMainThread(new Runnable() {
                        public void run() {
                            // Until this runs, the shared WorkInfo holds the new value that failed
                            // to save.
                            changeWorkInfo.setInteractionRights(oldInteractionRight);
                            MessageManager.showMessage(mHostActivity, "保存失败");
                            // On failure the page still closes when asked, returning the WorkInfo
                            // with its previous value as the result.
                            if (isClose)
                                closePage();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void refreshView() {
        resetIconStstus();
    }
}
