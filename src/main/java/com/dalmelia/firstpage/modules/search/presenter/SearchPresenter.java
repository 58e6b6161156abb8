/*
 * Runs template and user keyword searches off the main thread with AsyncTask and hands each result
 * to the view, while hot words are fetched synchronously from the repository. searchFlag starts at
 * 2 and drops by one each time a search is started, so getSearchFlag shows how many of the two
 * searches have not yet begun. setKeyWords sets onlyTemplate, which makes the next searchUser skip
 * its network call, set the flag to 0, clear the view's keywords and reset itself. Template
 * results are regrouped into pairs before the view receives them.
 */
package com.dalmelia.firstpage.modules.search.presenter;

import android.os.AsyncTask;

import com.dalmelia.firstpage.modules.search.contract.SearchContract;
import com.dalmelia.firstpage.modules.search.domain.HotSearchModel;
import com.dalmelia.firstpage.modules.search.domain.TemplateLResultLocInfo;
import com.dalmelia.firstpage.modules.search.domain.TemplateResultInfo;
import com.dalmelia.firstpage.modules.search.domain.UserResultInfo;
import com.dalmelia.firstpage.modules.search.repository.SearchRepository;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter implements SearchContract.Presenter {

    private SearchContract.View mView;
    private SearchRepository mRepository;
    /**
     * Counts down from 2 as searches start. searchUser forces it to 0 when onlyTemplate is set,
     * and setSearchFlag lets callers reset it before a new round.
     */
    private int searchFlag = 2;
    /**
     * Set only by setKeyWords and cleared by the next searchUser call, so it affects exactly one
     * user search.
     */
    private boolean onlyTemplate;

    public SearchPresenter(SearchContract.View view) {
        mView = view;
        mRepository = new SearchRepository();
    }

    /**
     * Splits the list into consecutive groups of two, keeping order. For example, [a,b,c,d,e]
     * becomes [[a,b],[c,d],[e]]. Returns null, not an empty list, when Format.isEmpty reports the
     * input empty.
     */
    private <T> List<List<T>> initDoubInfo(List<T> dataList) {
        if(Format.isEmpty(dataList)) {
            return null;
        }

        List<List<T>> lists = new ArrayList<List<T>>();
        int min = 2;
        for (int i = 0; i < dataList.size(); i += min) {
            List<T> list = new ArrayList<>();
            for (int j = 0; j < min; j++) {
                // Stops filling the last group early when the size is odd, so the final group
                // holds a single item.
                if (i + j >= dataList.size()) {
                    break;
                }
                list.add(dataList.get(i + j));
            }
            lists.add(list);
        }

        return lists;
    }

    @Override
    public HotSearchModel getHotWords() {
        // Runs on the caller's thread and may reach the network when the repository cache has no
        // hot words.
        return mRepository.getHotSearchWords();
    }

    @Override
    public int getSearchFlag() {
        return searchFlag;
    }

    @Override
    public void searchTemplate(final String keyword) {
        // Decremented before the task runs, so the flag changes even if the search later returns
        // nothing.
        searchFlag--;

        new AsyncTask<Void, Void, TemplateLResultLocInfo>()
        {
            @Override
            protected void onPreExecute() {
                mView.showProgress();
            }

            @Override
            protected TemplateLResultLocInfo doInBackground(Void... voids) {
                TemplateResultInfo templateResultInfo = mRepository.doSearchTemplate(keyword);

                TemplateLResultLocInfo templateLResultLocInfo = new TemplateLResultLocInfo();
                // On a null repository result the view still gets an empty TemplateLResultLocInfo
                // with no result set, so fullTemplateResult is called for every template search.
                if(templateResultInfo != null) {
                    // 填充本地保存的链表
                    templateLResultLocInfo.setResult(initDoubInfo(templateResultInfo.getData()));
                }
                return templateLResultLocInfo;
            }

            @Override
            protected void onPostExecute(TemplateLResultLocInfo templateLResultLocInfo) {
                MessageManager.closeProgressDialog();
                mView.fullTemplateResult(templateLResultLocInfo);
            }
        }.execute();
    }

    @Override
    public void searchUser(final String keyword) {
        if (onlyTemplate) {
            searchFlag = 0;
            mView.setKeyWords("");
            onlyTemplate = false;
        } else {
            searchFlag--;
            new AsyncTask<Void, Void, UserResultInfo>()
            {
                @Override
                protected void onPreExecute() {
                    mView.showProgress();
                }

                @Override
                protected UserResultInfo doInBackground(Void... voids) {
                    return mRepository.doSearchUser(keyword);
                }

                @Override
                protected void onPostExecute(UserResultInfo userResultInfo) {
                    MessageManager.closeProgressDialog();

                    // A null user result only closes the progress dialog and leaves the view's
                    // user list untouched.
                    if(userResultInfo != null) {
                        mView.fullUserResult(userResultInfo);
                    }
                }
            }.execute();
        }
    }

    @Override
    public void setKeyWords(String keyWords) {
        onlyTemplate = true;
        mView.setKeyWords(keyWords);
    }

    @Override
    public void setSearchFlag(int searchFlag) {
        this.searchFlag = searchFlag;
    }
}
