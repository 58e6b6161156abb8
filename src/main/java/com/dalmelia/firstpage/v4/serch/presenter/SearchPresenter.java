/*
 * Presenter for the general search screen. The flow matches the type-scoped presenter, but history
 * uses a fixed type argument, hot words are requested with a null type, and recommendations use
 * only the key. Public search(key, source) rejects empty keys and resets paging. Private
 * search(key, cursor, source) opens keys that start with the app's URL scheme as links; other keys
 * go to the repository, and each response's item list replaces or extends the view's results.
 * Repository subscriptions are collected and disposed in onDestroy, which then nulls the view and
 * repository.
 */
package com.dalmelia.firstpage.v4.serch.presenter;

import android.content.Intent;
import android.view.View;

import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.serch.activity.SearchActivity;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.bean.SearchTextBean;
import com.dalmelia.firstpage.v4.serch.contract.SearchContract;
import com.dalmelia.firstpage.v4.serch.repository.SearchRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchPresenter
        implements SearchContract.Presenter, SearchContract.SearchResultPresenter,
        SearchContract.SearchHistoryPresenter
{
    /**
     * Receives every UI update. It is nulled in onDestroy.
     */
    private SearchContract.View mView;
    private SearchRepository    mSearchRepository = new SearchRepository();
    private List<Disposable>           mDisposables      = new ArrayList<>();
    /**
     * Last keyword sent to the repository. Link-style keys are never stored here.
     */
    private String              mCurrentSearchContent;
    /**
     * Cursor from the last successful response. It is 0 for a new search.
     */
    private int                 mResultCursor;
    /**
     * Source saved by the private search so that paging and refresh reuse it.
     */
    private SearchContract.SearchFrom mSearchFrom;
    /**
     * Suffix from the INTENT_SUFFIX extra, sent with every search request.
     */
    private String                    mSuffix;

    public SearchPresenter(SearchContract.View view)
    {
        mView = view;
    }

    @Override
    public String getHotIcon()
    {
        return "\uD83D\uDD25";
    }

    /**
     * 延迟结束后显示搜索历史并弹出软键盘
     */
    private void showHistoryAfterDelay(Long aLong) throws Exception
    {
        // Runs on the main thread through the timer's observeOn in loadData. The emitted value is
        // ignored.
        showHistoryView();
        mView.showIEM();
    }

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
        // Opens the tapped result's URL. The target view is not used.
        V4GoToUtils.from(mView.getContext())
                   .autoCheckUrl(data.getUrl());
    }

    @Override
    public void showLoadMoreNullView(int size)
    {
        mView.setLoadMoreNullView(size);
    }

    public void addHistory(SearchTextBean data)
    {
        // addHistory, removeSearchHistory and getSearchHistory all pass the same fixed type
        // argument, so they read and write one shared list.
        mSearchRepository.addSearchCache(data, "");
    }

    @Override
    public void removeSearchHistory(String textBean)
    {
        mSearchRepository.removeSearchHistory(textBean,"");
        mView.reLoadSearchHistory();
    }

    @Override
    public void loadData(Intent intent)
    {
        String key  = intent.getStringExtra("INTENT_KEY");
        mSuffix = intent.getStringExtra("INTENT_SUFFIX");
        SearchContract.SearchFrom searchFrom = (SearchContract.SearchFrom) intent.getSerializableExtra("INTENT_FROM");
        // No type is read here, so any non-null key triggers a search.
        if (key != null)
        {
            mView.search(key,searchFrom);
        }
        if (key == null)
        {
            //延迟300毫秒后在主线程显示搜索记录
            Observable.timer(300L, TimeUnit.MILLISECONDS)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(this::showHistoryAfterDelay, e -> {});//忽略错误
        }

        // The null type asks for unscoped hot words. Errors are ignored.
        Disposable disposable = mSearchRepository.loadHotWord(null)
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
            if (!disposable.isDisposed())
            {
                disposable.dispose();
            }
        }
        // Clearing happens after disposal, so any later method that uses the view or repository
        // throws.
        mSearchRepository = null;
        mView = null;
    }

    @Override
    public List<SearchTextBean> getSearchHistory()
    {
        return mSearchRepository.getSearchHistory("");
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
        // Unlike the typed presenter, suggestions depend only on the key.
        Disposable disposable = mSearchRepository.searchRecommendWord(key)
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
    public void loadMoreResult()
    {
        // Reuses the stored keyword, cursor and source. Example: after a first page returning
        // cursor 20, this requests cursor 20 and the results are appended.
        search(mCurrentSearchContent,mResultCursor,mSearchFrom);
    }

    @Override
    public void refreshResult()
    {
        mResultCursor = 0;
        // Cursor 0 makes the next response replace the list and record history again.
        search(mCurrentSearchContent, mResultCursor,mSearchFrom);
    }

    @Override
    public String getKeyword()
    {
        return mCurrentSearchContent;
    }

    @Override
    public void search(String key, SearchContract.SearchFrom searchFrom)
    {


        // Only non-empty keys search. A new search always resets the cursor to 0 before the
        // private overload runs.
        if (key != null && (!key.equals("")))
        {
            showResultView();
            mResultCursor = 0;
            search(key, mResultCursor,searchFrom);
        }
        else
            {
            //搜索内容为空时返回
            mView.onBackPressed();
        }
    }

    private void search(String key, int cursor, SearchContract.SearchFrom searchFrom)
    {
        // Keys with this scheme are opened as links and return before any state changes, so the
        // keyword, source, history and results stay as they were and no request is made.
        if (key.startsWith("ichuye://"))
        {
            V4GoToUtils.from(mView.getContext())
                       .autoCheckUrl(key);
            return;
        }


        // The keyword and source are saved before the request, so loadMoreResult and refreshResult
        // repeat it.
        mCurrentSearchContent = key;
        mSearchFrom = searchFrom;
        // History is written only for the first page.
        if(cursor == 0)
        {
            addHistory(new SearchTextBean(key));
            mView.showProgress();
        }

        if (cursor == 0)
        {
            mView.showProgress();
        }

        // Unlike the typed presenter, this response carries the whole ResultBean, and only its
        // item list is passed to the view.
        Disposable disposable = mSearchRepository.search(key, cursor,searchFrom,mSuffix)
                .subscribe(new Consumer<HttpResult<ResultBean>>()
                {
                    @Override
                    public void accept(HttpResult<ResultBean> data) throws Exception
                    {
                        mView.dismissProgress();
                        if (data.checkoutSuccess())
                        {
                            mResultCursor = data.getData()
                                    .getCursor();
                            // Uses the cursor captured for this request, because mResultCursor was
                            // just replaced by the response's cursor.
                            if (cursor==0)
                            {
                                mView.loadNewSearchResultData(data.getData().getItems());
                            } else
                                {
                                mView.loadMoreSearchResultData(data.getData().getItems());
                            }
                        }
                    }
                    }
                           , new Consumer<Throwable>()
                           {
                               @Override
                               public void accept(Throwable e)  throws Exception
                               {
                                   // A thrown error hides progress and shows the error state.
                                   mView.dismissProgress();
                                   mView.setError();
                               }
                           });
        mDisposables.add(disposable);
    }
}
