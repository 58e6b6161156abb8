/*
 * Presenter for a type-scoped search screen that moves data between a view and a SearchRepository.
 * loadData reads the type, suffix and source from the launching intent. It then either asks the
 * view to search for the given key, or shows the history with the soft keyboard after a 300 ms
 * delay, and in both cases requests hot words for the type. Every search goes through
 * searchByType(key, cursor): cursor 0 starts a new result list, records history and shows
 * progress, while a nonzero cursor appends. onDestroy disposes the stored subscriptions and then
 * nulls the view and repository, so calls that reach either afterwards throw NullPointerException.
 */
package com.dalmelia.firstpage.v4.serch.presenter;

import android.content.Intent;
import android.view.View;

import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.serch.activity.SearchActivity;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.bean.SearchTextBean;
import com.dalmelia.firstpage.v4.serch.contract.SearchByTypeContract;
import com.dalmelia.firstpage.v4.serch.contract.SearchContract;
import com.dalmelia.firstpage.v4.serch.repository.SearchRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchByTypePresenter
        implements SearchByTypeContract.Presenter, SearchContract.SearchResultPresenter,
        SearchContract.SearchHistoryPresenter
{
    /**
     * Receives every UI update. It is set by the constructor and cleared by onDestroy.
     */
    private SearchByTypeContract.View mView;
    /**
     * Type taken from the INTENT_TYPE extra. It scopes history, hot words, recommendations and
     * results, and stays null until loadData runs.
     */
    private String                    mType;
    private SearchRepository          mSearchRepository = new SearchRepository();
    /**
     * Holds one entry per repository request, so it grows with each search, hot-word or
     * recommendation call until onDestroy disposes them.
     */
    private List<Disposable>                 mDisposables      = new ArrayList<>();
    /**
     * Last keyword searched. loadMoreResult and refreshResult reuse it, and getKeyword returns it.
     */
    private String                    mCurrentSearchContent;
    /**
     * Paging cursor from the last successful response. Example: if the first page returns cursor
     * 20, loadMoreResult calls searchByType(key, 20) and the results are appended.
     */
    private int                     mResultCursor;
    /**
     * Search source from the intent or from search(). It is passed with every typed request.
     */
    private SearchContract.SearchFrom mSearchFrom;
    private String                  mSuffix;

    public SearchByTypePresenter(SearchByTypeContract.View view)
    {
        mView = view;
    }

    @Override
    public String getHotIcon()
    {
        return "\uD83D\uDD25";
    }

    /**
     * Returns its argument unchanged.
     */
    public ResultBean.ItemsBeanX convertData(ResultBean.ItemsBeanX  timeStore)
    {
        return timeStore;
    }

    /**
     * 延迟结束后显示搜索历史并弹出软键盘
     */
    private void showHistoryAfterDelay(Long aLong) throws Exception
    {
        // The emitted timer value is ignored. loadData observes on the main thread, so these view
        // calls run there.
        showHistoryView();
        mView.showIEM();
    }

    /**
     * Routes a tapped suggestion through search(), so it gets the same history, progress and
     * result handling as a typed query.
     */
    @Override
    public void parseItemData(SearchTextBean data, SearchContract.SearchFrom searchFrom)
    {
        //把搜索的内容添加的输入框内
        mView.setText(data.getTitle());
        //执行搜索
        search(data.getTitle(), searchFrom);
    }

    @Override
    public void itemClick(ResultBean.ItemsBeanX.ItemsBean data, View target)
    {
        // Opens the result's URL using the view's context. The clicked view is not used.
        V4GoToUtils.from(mView.getContext())
                   .autoCheckUrl(data.getUrl());
    }

    @Override
    public void showLoadMoreNullView(int size)
    {
        mView.setLoadMoreNullView(size);
    }

    @Override
    public void searchByType(String text)
    {
        // Always starts at cursor 0, so each call is a fresh search that is added to history.
        searchByType(text, 0);
    }

    @Override
    public void search(String text, SearchContract.SearchFrom searchFrom)
    {
        // The source is stored before the request so that the request and later paging calls use
        // it.
        mSearchFrom = searchFrom;
        searchByType(text);
    }

    public void addHistory(SearchTextBean data)
    {
        // History is keyed by mType, so each type keeps its own list. loadData must have set the
        // type first.
        mSearchRepository.addSearchCache(data, mType);
    }

    @Override
    public void removeSearchHistory(String textBean)
    {
        mSearchRepository.removeSearchHistory(textBean, mType);
        // The view reloads history so the removed entry disappears from the shown list.
        mView.reLoadSearchHistory();
    }

    @Override
    public void loadData(Intent intent)
    {
        String key = intent.getStringExtra("INTENT_KEY");
        String type = intent.getStringExtra("INTENT_TYPE");
        mSuffix = intent.getStringExtra("INTENT_SUFFIX");
        mSearchFrom = (SearchContract.SearchFrom) intent.getSerializableExtra("INTENT_FROM");
        mType = type;
        // The search runs only when both key and type are present. For a key with a null type,
        // neither this branch nor the history branch below runs, and only the hot words load.
        if (key != null && type != null)
        {
            mView.search(key, mSearchFrom);
        }
        if (key == null)
        {
            //延迟300毫秒后在主线程显示搜索记录
            Observable.timer(300L, TimeUnit.MILLISECONDS)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(this::showHistoryAfterDelay, e -> {});//忽略错误
        }

        // Hot words are requested for every intent, with or without a key. Errors are swallowed,
        // so the view is not told about a failure.
        Disposable disposable = mSearchRepository.loadHotWord(type)
                                                 .subscribe(new Consumer<List<SearchTextBean>>()
                                                 {
                                                     @Override
                                                     public void accept(List<SearchTextBean> searchTextBeen) throws Exception
                                                     {
                                                         mView.loadHotWord(searchTextBeen);
                                                     }
                                                 }, new Consumer<Throwable>()
                                                 {
                                                     @Override
                                                     public void accept(Throwable throwable) throws Exception
                                                     {

                                                     }
                                                 });

        mDisposables.add(disposable);
    }

    @Override
    public void onDestroy()
    {
        for (Disposable disposable : mDisposables)
        {
            // Already-disposed entries (finished requests) are skipped.
            if (!disposable.isDisposed())
            {
                disposable.dispose();
            }
        }
        // These are cleared only after disposal, so no pending callback stored here reaches a null
        // view.
        mSearchRepository = null;
        mView = null;
    }

    public String getType()
    {
        return mType;
    }

    @Override
    public List<SearchTextBean> getSearchHistory()
    {
        // Returns only the history stored under the current type.
        return mSearchRepository.getSearchHistory(mType);
    }

    @Override
    public void hideIEM()
    {
        mView.hideIEM();
    }

    /**
     * 显示搜索历史
     */
    @Override
    public void showHistoryView()
    {
        mView.showView(SearchActivity.ViewType.SEARCH_HISTORY_VIEW);
    }

    @Override
    public void showResultView()
    {
        mView.showView(SearchActivity.ViewType.SEARCH_RESULT_VIEW);
    }

    @Override
    public void showSearchListView()
    {
        mView.showView(SearchActivity.ViewType.SEARCH_LIST_VIEW);
    }

    @Override
    public void searchRecommendWord(String key)
    {
        // Suggestions are scoped by both the partial key and the type. Failures are dropped
        // silently.
        Disposable disposable = mSearchRepository.searchRecommendWord(key, mType)
                                                 .subscribe(new Consumer<List<SearchTextBean>>()
                                                 {
                                                     @Override
                                                     public void accept(List<SearchTextBean> textBeans) throws Exception
                                                     {
                                                         mView.loadRecommendWorkd(textBeans);
                                                     }
                                                 }, new Consumer<Throwable>()
                                                 {
                                                     @Override
                                                     public void accept(Throwable throwable) throws Exception
                                                     {

                                                     }
                                                 });


        mDisposables.add(disposable);
    }

    @Override
    public void forceBack()
    {
        mView.forceBack();
    }

    @Override
    public void searchByType(String key, int cursor)
    {
        // The result view is shown first, so paging requests also keep it visible.
        showResultView();
        if (cursor == 0)
        {
            mView.showProgress();
        }
        // A null or empty key makes the view handle back navigation.
        if (key == null || key.equals(""))
        {
            mView.onBackPressed();
        }
        mCurrentSearchContent = key;
        // Only a new search is added to history, so loading more pages does not add the keyword
        // again.
        if (cursor == 0)
        {
            addHistory(new SearchTextBean(key));
        }

        Disposable disposable = mSearchRepository.searchByType(key, cursor, mType, mSearchFrom,mSuffix)
                                                 .subscribe(new Consumer<HttpResult<ResultBean.ItemsBeanX>>()
                                                 {
                                                     @Override
                                                     public void accept(HttpResult<ResultBean.ItemsBeanX> data) throws Exception
                                                     {
                                                         // Progress is dismissed on every outcome, including
                                                         // server-side failure.
                                                         mView.dismissProgress();
                                                         if (data.checkoutSuccess())
                                                         {
                                                             mResultCursor = data.getData()
                                                                                 .getCursor();
                                                             // Compares the cursor captured for this request, not
                                                             // mResultCursor, which was just overwritten. That
                                                             // decides whether the data replaces or extends the
                                                             // list.
                                                             if (cursor == 0)
                                                             {
                                                                 mView.loadNewSearchResultData(data.getData());
                                                             }
                                                             else
                                                             {
                                                                 mView.loadMoreSearchResultData(data.getData());
                                                             }
                                                         }
                                                         else
                                                         {
                                                             // A response that reports failure shows the same
                                                             // error state as a thrown error.
                                                             mView.setError();
                                                         }

                                                     }
                                                 }, new Consumer<Throwable>()
                                                 {
                                                     @Override
                                                     public void accept(Throwable e) throws Exception
                                                     {
                                                         mView.dismissProgress();
                                                         mView.setError();
                                                     }
                                                 });
        mDisposables.add(disposable);
    }

    @Override
    public void loadMoreResult()
    {
        // If the last response returned cursor 0, this behaves like a new search: progress shows,
        // history is added again and results are replaced.
        searchByType(mCurrentSearchContent, mResultCursor);
    }

    @Override
    public void refreshResult()
    {
        // Resetting to 0 makes the request replace the list and record the keyword in history
        // again.
        mResultCursor = 0;
        searchByType(mCurrentSearchContent, mResultCursor);
    }

    @Override
    public String getKeyword()
    {
        // Returns null until the first search.
        return mCurrentSearchContent;
    }
}
