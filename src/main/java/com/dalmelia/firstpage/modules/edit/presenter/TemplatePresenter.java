package com.dalmelia.firstpage.modules.edit.presenter;

import android.os.AsyncTask;

import com.dalmelia.firstpage.modules.layout.contract.MoreLayoutContract;
import com.dalmelia.firstpage.modules.layout.domain.AllLayoutsModel;
import com.dalmelia.firstpage.modules.layout.domain.TagsModel;
import com.dalmelia.firstpage.modules.layout.repository.MoreLayoutRepository;
import com.dalmelia.firstpage.util.SPCacheUtil;

import java.util.List;

/**
 * Presenter of the "more layouts" screen: loads the layout tags (one tab each), and ends the
 * screen with the chosen layout or shows the VIP dialog for a layout the user may not use.
 */
public class TemplatePresenter implements MoreLayoutContract.Presenter {

    /**
     * Ids of the layouts the work already uses (the "current use" tab).
     */
    public List<Integer> layoutIDs;

    private MoreLayoutContract.View mView;

    private MoreLayoutRepository mRepository;

    public TemplatePresenter(MoreLayoutContract.View view) {
        mView = view;
        mRepository = new MoreLayoutRepository();
    }

    @Override
    public void loadLayoutTags() {
        new AsyncTask<Void, Void, AllLayoutsModel>() {
            @Override
            protected AllLayoutsModel doInBackground(Void... params) {
                // In test mode the list always comes from the network, as in the tabs.
                if (SPCacheUtil.getBoolean("layout_test", false)) {
                    return mRepository.getAllLayoutsModelByNet();
                }
                return mRepository.getAllLayouts();
            }

            @Override
            protected void onPostExecute(AllLayoutsModel allLayoutsModel) {
                List<TagsModel> tags = allLayoutsModel == null ? null : allLayoutsModel.getTags();
                mView.fullLayoutTags(tags);
            }
        }.execute();
    }

    public void showVipDialog(int promptLevel) {
        mView.showVipDialog(promptLevel);
    }

    public void finishSelected(int layoutID) {
        mView.finishSelected(layoutID);
    }
}
