/*
 * Fills the template tag bar in two passes. The first reads template types from local storage in
 * the background and shows them if any exist. It then fetches the network list, marks as updated
 * each type whose time flag differs from the local one at the same position, and shows that list
 * as well. The network pass always starts after the local result arrives, because the comparison
 * needs it.
 */
package com.dalmelia.firstpage.modules.creatework.presenter;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.dalmelia.firstpage.modules.creatework.contract.TemplateHolderContract;
import com.dalmelia.firstpage.modules.creatework.repository.QuickWorkRepository;
import com.dalmelia.firstpage.modules.edit.domain.template.TemplateType;
import com.talrevia.data.utils.Format;

import java.util.List;

public class TemplateHolderPresenter implements TemplateHolderContract.Presenter {

    private QuickWorkRepository mRepository;
    private TemplateHolderContract.View mView;

    public TemplateHolderPresenter(TemplateHolderContract.View view) {
        this.mView = view;
        mRepository = new QuickWorkRepository();
    }

    @SuppressLint("StaticFieldLeak")
    private void fullTemplateTagsNet(List<TemplateType> locTypes) {
        new AsyncTask<Void, Void, List<TemplateType>>() {

            @Override
            protected List<TemplateType> doInBackground(Void... params) {
                // This is the network list, which is compared against the local list passed in as
                // locTypes.
                List<TemplateType> netTypes = mRepository.getTemplateTypesByNet();

                // Flags are set only when both lists are non-empty. With equal sizes, entries are
                // paired by position: local time flags [1, 5] against network [1, 6] flag only the
                // second type. When the sizes differ, every network type is flagged.
                if (!Format.isEmpty(locTypes) && !Format.isEmpty(netTypes)) {
                    if (locTypes.size() == netTypes.size()) {
                        for (int i = 0; i < locTypes.size(); i++) {
                            if (locTypes.get(i).getTimeFlag() != netTypes.get(i).getTimeFlag()) {
                                netTypes.get(i).setUpdate(true);
                            }
                        }
                    } else {
                        for (TemplateType netType : netTypes) {
                            netType.setUpdate(true);
                        }
                    }
                }

                return netTypes;
            }

            @Override
            protected void onPostExecute(List<TemplateType> templateTypes) {
                // Only a non-empty network list replaces the tags, so a failed fetch leaves the
                // local ones showing.
                if (!Format.isEmpty(templateTypes)) mView.fullTemplateTags(templateTypes);

            }
        }.execute();
    }

    @Override
    public void fullTemplateTags() {
        new AsyncTask<Void, Void, List<TemplateType>>() {

            @Override
            protected List<TemplateType> doInBackground(Void... params) {
                return mRepository.getTemplateTypesByLoc();
            }

            @Override
            protected void onPostExecute(List<TemplateType> templateTypes) {
                if (!Format.isEmpty(templateTypes)) mView.fullTemplateTags(templateTypes);

                // The network fetch starts even when the local list is empty; in that case no
                // update flags are set.
                fullTemplateTagsNet(templateTypes);

            }
        }.execute();
    }
}
