/*
 * Presents the works returned by the presenter's doLoadSolitraitList as a paged list. Rows are
 * MyNormalItemHolder instances tagged FROM_SOLITRA that share the NormalsAssistant from
 * createAssist, and each is bound with setData. Paging sends the fid of the last loaded item as
 * the cursor. initEvent sets white backgrounds on the list and the empty view before wiring the
 * refresh listener.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.itemholder.MyNormalItemHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.UserCenterBaseAssistant;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist.NormalsAssistant;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public class MyJoinInsListHolder extends WorkBaseListHolder<WorkInfo> {

    public MyJoinInsListHolder(Context context, HPUserCenterPresenter mPresenter) {
        super(context);
        this.mPresenter = mPresenter;
    }

    @Override
    public UserCenterBaseAssistant createAssist() {
        return new NormalsAssistant(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        // The FROM_SOLITRA tag selects this list's variant of the shared row class; the cast
        // requires mItemAssist to be the NormalsAssistant from createAssist.
        return new MyNormalItemHolder(context, MyNormalItemHolder.FROM_SOLITRA, (NormalsAssistant) mItemAssist);
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, WorkInfo info, int position) {
        ((MyNormalItemHolder) holder).setData(info);
    }

    @Override
    public List doLoadMoreTask(String lastDataId, int mPageIndex) {
        // mPageIndex is ignored; only the fid cursor selects the next page.
        return mPresenter.doLoadSolitraitList(lastDataId);
    }


    @Override
    public String getLastId() {
        // Null or empty data falls back to mLastDataId; otherwise the last item's fid is used, so
        // a last fid of 57 yields "57".
        if (null == data || data.size() == 0) {
            return mLastDataId;
        } else {
            return data.get(data.size() - 1).getFid()+"";
        }
    }

    @Override
    public void initEvent() {
        mWorkList.setBackground(UIUtils.getDrawable(R.color.white));
        mDataEmptyView.setBackground(UIUtils.getDrawable(R.color.white));
        initfrshListener();
    }
}
