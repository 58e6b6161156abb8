/*
 * Sends reports to the server in the background. Each public method picks a category number (user
 * 1, work 0, comment 2) and hands the target to doReport. doReport runs a ReportRepository call on
 * the long thread pool without waiting or returning a result.
 */
package com.dalmelia.firstpage.social.helper;

import android.text.TextUtils;

import com.dalmelia.firstpage.base.repository.baseprotocol_to_repository.ReportRepository;
import com.dalmelia.firstpage.manager.thread.ThreadManager;

/**
 * 举报辅助类
 */
public class ReportHelper {

    public static void reportUser(final String targetId, final int type, final String content) {
        //targetId为空或为“0”时,什么都不做
        if (TextUtils.isEmpty(targetId) || targetId.equals("0")) {
            return;
        }
        doReport(targetId, type, 1, content);
    }

    public static void reportWork(final String targetId, final int type, final String content) {
        //targetId为空或为“0”时,什么都不做
        if (TextUtils.isEmpty(targetId) || targetId.equals("0")) {
            return;
        }
        doReport(targetId, type, 0, content);
    }

    /**
     * Unlike the user and work variants, this does not check targetId, so an empty or "0" id is
     * still sent.
     */
    public static void reportComment(final String targetId, final int type, final String content) {
        doReport(targetId, type, 2, content);
    }


    private static void doReport(final String objectId, final int type, final int category, final String content) {
        // A new repository is made for each report, and the report's outcome is not passed back to
        // the caller.
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                new ReportRepository().report(objectId, type, category, content);
            }
        });
    }
}
