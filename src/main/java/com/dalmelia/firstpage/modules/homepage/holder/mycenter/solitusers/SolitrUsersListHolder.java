/*
 * Shows the header of one work and a paged list of its interaction records, for the work id held
 * as this holder's Integer data. refreshView fetches the first page off the main thread, then on
 * the UI thread builds the header holder and attaches both header and list views. Later pages come
 * through the list's load-more path, which parses a numeric cursor and replaces the shared
 * mInteractiveWork. Deletes requested by item rows remove the row locally first and then call the
 * repository on a background pool.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.solitusers;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.repository.baseprotocol_to_repository.WorkInteractRepository;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.solitusers.itemholder.DeleteInteractionWorkItemListener;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.solitusers.itemholder.InteractionWorkItemHolder;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.solitusers.itemholder.SolitorHeaderHolder;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.basetitle.NewBaseWriteGBHolder;
import com.dalmelia.firstpage.social.domain.work.InteractionWorkItem;
import com.dalmelia.firstpage.social.domain.work.InteractiveWorkInfo;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public class SolitrUsersListHolder extends BaseHolder<Integer> {

    private RelativeLayout mRlHeaderContainer;
    private RelativeLayout mRlContent;

    /**
     * Result of the most recent page fetch; its work gives the author id for new item rows, the
     * work id for deletes and the header data. Both the first-page fetch and every later page load
     * overwrite it.
     */
    private InteractiveWorkInfo mInteractiveWork;
    private WorkInteractRepository repository = new WorkInteractRepository();
    private SolitorHeaderHolder mHeaderHolder;

    /**
     * Handed to every item row. It removes the row from the list and refreshes at once, then runs
     * the repository delete on the long pool, so the row is gone whatever the background call
     * does. It does nothing until a page has loaded a work.
     */
    private DeleteInteractionWorkItemListener mCallOperationMessage = new DeleteInteractionWorkItemListener() {
        @Override
        public void delete(InteractionWorkItem item) {
            if (mInteractiveWork == null || mInteractiveWork.getWork() == null)
                return;
            mContentList.getData().remove(item);
            mContentList.refreshAdapter();
            // Copied into finals, as the anonymous Runnable requires, so the delete uses the work
            // id as it was at the click even if a later page load replaces mInteractiveWork.
            final int workId = mInteractiveWork.getWork().getID();
            final int pageId = item.getId();
            ThreadManager.getLongPool().execute(new Runnable() {
                @Override
                public void run() {
                    repository.deleteInteractionWorkItem(workId, pageId);
                }
            });
        }
    };

    private NewBaseWriteGBHolder mContentList = new NewBaseWriteGBHolder<InteractionWorkItem>() {
        @Override
        public BaseHolder getListItemHolder() {
            // Item rows need the work author's user id to decide whether their swipe menu is
            // enabled, so no row is built before a page has loaded a work.
            if (mInteractiveWork == null || mInteractiveWork.getWork() == null) {
                return null;
            }
            return new InteractionWorkItemHolder(context, mInteractiveWork.getWork().getUser().getId(), mCallOperationMessage);
        }

        @Override
        public View createEmptyView() {
            return View.inflate(UIUtils.getContext(), R.layout.recycler_default_empty_view_detail, null);
        }

        @Override
        public List doLoadMoreTask(String since, int page, int count) {
            // An empty or unparsable since leaves the cursor at 0, the same value refreshView uses
            // for the first page; "37" gives 37.
            int lastIndex = 0;
            try {
                if (!TextUtils.isEmpty(since)) {
                    lastIndex = Integer.parseInt(since);
                }
            } catch (NumberFormatException e) {
            }
            // Queries by the outer holder's work id, not by anything of the list's own.
            InteractiveWorkInfo interactiveWorkInfo = repository.getInteractionWorkUserList(SolitrUsersListHolder.this.data, lastIndex);
            // On a null result mInteractiveWork keeps the previous page's value.
            if (interactiveWorkInfo == null) {
                return null;
            }
            List interactionWorkItems = interactiveWorkInfo.getModels();
            mInteractiveWork = interactiveWorkInfo;
            return interactionWorkItems;
        }


        @Override
        public void fullLoadData(boolean isPullToRefresh) {
            super.fullLoadData(isPullToRefresh);

            // After the base reload, the header shows the work from the most recent page.
            if (mInteractiveWork != null) {
                mHeaderHolder.setData(mInteractiveWork.getWork());
            }
        }

        @Override
        public String getDataItemId(InteractionWorkItem data) {
            // Each record's id, as a string, is its key in the list.
            return String.valueOf(data.getId());
        }
    };

    public SolitrUsersListHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        //加载头布局
        View view = inflateView(R.layout.x2_holder_interaction_work_content);
        mRlHeaderContainer = (RelativeLayout) view.findViewById(R.id.rl_header_container);
        mRlContent = (RelativeLayout) view.findViewById(R.id.rl_content);

        return view;
    }

    @Override
    public void refreshView() {


        // A work id of 0 means there is nothing to show, so no fetch is started.
        if (data == 0) {
            return;
        }

        new AsyncTask<Void, Void, InteractiveWorkInfo>() {
            @Override
            protected InteractiveWorkInfo doInBackground(Void... params) {

                // Cursor 0 asks for the first page; the result is also stored in the shared field.
                mInteractiveWork = repository.getInteractionWorkUserList(data, 0);

                return mInteractiveWork;
            }

            @Override
            protected void onPostExecute(InteractiveWorkInfo interactiveWorkUserListResult) {
                super.onPostExecute(interactiveWorkUserListResult);
                // The null check on mHeaderHolder means the header and list views are added only
                // on the first successful fetch; later calls only refresh mInteractiveWork. A null
                // result leaves both containers empty.
                if (interactiveWorkUserListResult != null && mHeaderHolder == null) {
                    //在主线程里创建部分
                    mHeaderHolder = new SolitorHeaderHolder();
                    mHeaderHolder.setData(interactiveWorkUserListResult.getWork());

                    // Views are added here because onPostExecute runs on the UI thread.
                    mRlHeaderContainer.addView(mHeaderHolder.getRootView());
                    mRlContent.addView(mContentList.getRootView());
                }
            }
        }.execute();
    }
}
