/*
 * Presents the works returned by the presenter's doLoadMyDraftsList as a paged list. Each WorkInfo
 * is shown in a MyDraftsItemHolder that shares the MyDraftsAssistant built by createAssist. Paging
 * sends the ID of the last loaded item as the cursor. initEvent sets white backgrounds on the list
 * and the empty view before wiring the refresh listener.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.itemholder.MyDraftsItemHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.UserCenterBaseAssistant;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist.MyDraftsAssistant;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public class MyDraftsListHolder extends WorkBaseListHolder<WorkInfo>{
    public MyDraftsListHolder(Context context, HPUserCenterPresenter mPresenter) {
        super(context);
        this.mPresenter = mPresenter;
    }

    @Override
    public UserCenterBaseAssistant createAssist() {
        return new MyDraftsAssistant(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        // The cast requires mItemAssist to be the MyDraftsAssistant returned by createAssist;
        // another assistant type throws ClassCastException.
        return new MyDraftsItemHolder(context, (MyDraftsAssistant)mItemAssist);
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, WorkInfo data, int position) {
        ((MyDraftsItemHolder) holder).setData(data);
    }

    @Override
    public String getLastId() {
        // This cursor is the last item's getID(), not its fid, so a last ID of 42 yields "42";
        // null or empty data falls back to mLastDataId.
        if (null == data || data.size() == 0) {
            return mLastDataId;
        } else {
            return data.get(data.size() - 1).getID()+"";
        }
    }

    @Override
    public List doLoadMoreTask(String lastDataId, int mPageIndex) {
        // mPageIndex is ignored; the ID cursor alone selects the next page.
        return mPresenter.doLoadMyDraftsList(lastDataId);
    }

    @Override
    public void initEvent() {
        mWorkList.setBackground(UIUtils.getDrawable(R.color.white));
        mDataEmptyView.setBackground(UIUtils.getDrawable(R.color.white));
        initfrshListener();
    }
}
