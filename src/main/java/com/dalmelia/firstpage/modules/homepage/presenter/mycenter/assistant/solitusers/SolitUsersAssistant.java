/*
 * Supplies the ID of one work, taken from its WorkInfo when one is present and otherwise from a
 * settable field.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.solitusers;

import android.content.Context;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.UserCenterBaseAssistant;

/**
 * Description: [参与的作品的人]界面的Presenter对象
 */

public class SolitUsersAssistant extends UserCenterBaseAssistant{



    private final WorkInfo mWorkInfo;
    private int workId;
    public SolitUsersAssistant(Context context, WorkInfo workInfo) {
        super(context);

        mWorkInfo = workInfo;
    }



    public int getWorkId() {
        // When a WorkInfo exists, its getWorkID result overwrites workId on every call, so
        // setWorkId only matters when the assistant was built with null.
        if (mWorkInfo != null) {
            workId = mWorkInfo.getWorkID();
        }
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }
}
