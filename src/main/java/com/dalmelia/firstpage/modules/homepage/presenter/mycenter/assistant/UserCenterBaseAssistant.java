/*
 * Base for the user-center assistants. Each instance builds its own HPUserCenterRepository and
 * CommonWorkRepository for subclasses to call. It also holds one optional listener that subclasses
 * notify when an action finishes or a network refresh is wanted.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant;

import android.content.Context;

import com.dalmelia.firstpage.base.repository.common.CommonWorkRepository;
import com.dalmelia.firstpage.modules.homepage.presenter.HPBaseAssistent;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserCenterRepository;

/**
 * Description: UserCenter界面父Presenter对象
 */

public class UserCenterBaseAssistant extends HPBaseAssistent{

    public HPUserCenterRepository mDataRepository;
    public CommonWorkRepository mWorkRepository;
    public OnActFinishListener mOnActFinishListener;

    public UserCenterBaseAssistant(Context context) {
        super(context);

        mDataRepository = new HPUserCenterRepository();
        mWorkRepository = new CommonWorkRepository();
    }

    public void setOnActFinishListener(OnActFinishListener onActFinishListener) {
        // A null argument is ignored, so this setter can replace an installed listener but cannot
        // clear it.
        if (onActFinishListener == null) return;
        mOnActFinishListener = onActFinishListener;
    }

    /**
     * activity finish 回调接口
     */
    public interface OnActFinishListener{
        void onActionFinish(boolean result);

        void onNetRefresh();
    }
}
