/*
 * Loads the full list of interest tags from the server, shows it, and later submits the ones
 * marked as chosen. fullLables fills mInterests in the background and refreshes the view only when
 * a non-empty list came back. commitInterests reads that same list, so it does nothing until a
 * load has succeeded. getInterests returns the same list object that the commit later filters.
 */
package com.dalmelia.firstpage.modules.settings.presenter;

import android.os.AsyncTask;

import com.dalmelia.firstpage.modules.settings.contract.LabelsContract;
import com.dalmelia.firstpage.modules.settings.domain.AllInterestInfo;
import com.dalmelia.firstpage.modules.settings.domain.Interest;
import com.dalmelia.firstpage.modules.settings.repository.LablesRepository;
import com.talrevia.data.utils.Format;

import java.util.ArrayList;
import java.util.List;

public class LabelsPresenter implements LabelsContract.Presenter {

    private LabelsContract.View mLabelsView;
    private LablesRepository mRepository;
    /**
     * Written on a background thread in fullLables and read on both the main thread and the
     * commit's background thread.
     */
    private List<Interest> mInterests;

    public LabelsPresenter(LabelsContract.View view) {
        mLabelsView = view;
        mRepository = new LablesRepository();
    }

    @Override
    public void fullLables() {
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                 AllInterestInfo info = mRepository.getAllInterestByNet();
                // A null reply leaves mInterests unchanged, so a list from an earlier successful
                // load still counts as a success here.
                if(info != null) {
                    mInterests = info.getData();
                }
                if(Format.isEmpty(mInterests)) {
                    return false;
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                if(result) {
                    mLabelsView.refreshView(mInterests);
                }
            }
        }.execute();
    }

    /**
     * 提交用户选择的标签到服务器
     */
    @Override
    public void commitInterests(){
        // Returns before any progress is shown when nothing has been loaded.
        if(Format.isEmpty(mInterests)) {
            return;
        }

        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mLabelsView.showProgress();
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                // Only interests whose getTaged() is 1 are sent; for example, three interests
                // tagged 1, 0 and 1 send two tag strings.
                List<String> selectedLables = new ArrayList<String>();
                for (Interest interest : mInterests) {
                    if(interest.getTaged() == 1) {
                        selectedLables.add(interest.getTag());
                    }
                }
                boolean flag = mRepository.commitInterests(selectedLables);
                // The local cache is written only after the server accepts the list, and
                // saveInterestsToDB filters it again to the chosen ones.
                if(flag) {
                    //提交成功以后，缓存到数据库
                    mRepository.saveInterestsToDB(mInterests);
                }
                return flag;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                // The progress dialog closes and the view finishes whatever the result; the flag
                // is not shown to the user.
                mLabelsView.closeProgress();
                mLabelsView.finishSelf();
            }
        }.execute();
    }

    @Override
    public List<Interest> getInterests() {
        return mInterests;
    }
}
