/*
 * Declares the view and presenter for searching within one type. The view mirrors
 * SearchContract.View, except that new and further results arrive as a single
 * ResultBean.ItemsBeanX group rather than a list. The presenter extends the base search presenter
 * with result view switching, loading from an Intent, teardown, refresh, load-more and two
 * searchByType overloads, one taking a type and count and one taking a keyword.
 */
package com.dalmelia.firstpage.v4.serch.contract;

import android.content.Context;
import android.content.Intent;

import com.dalmelia.firstpage.v4.serch.activity.SearchActivity;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.bean.SearchTextBean;

import java.util.List;

public interface SearchByTypeContract {
    interface View {
        Context getContext();

        void search(String word, SearchContract.SearchFrom from);

        void setText(String text);

        void reLoadSearchHistory();

        void loadNewSearchResultData(ResultBean.ItemsBeanX results);

        void loadMoreSearchResultData(ResultBean.ItemsBeanX results);

        void showProgress();

        void dismissProgress();


        void setError();

        void setLoadMoreNullView(int msgRes);

        void showView(SearchActivity.ViewType viewType);

        void loadHotWord(List<SearchTextBean> data);

        void loadRecommendWorkd(List<SearchTextBean> data);

        void showIEM();

        void hideIEM();

        /**
         * 关闭当前搜索
         */
        void onBackPressed();

        /**
         * 退出所有搜索
         */
        void forceBack();
    }

    interface Presenter extends SearchContract.BaseSearchPresenter {
        void showResultView();

        void loadData(Intent intent);

        void onDestroy();

        void searchByType(String type, int count);

        void searchByType(String keyword);

        void refreshResult();

        void loadMoreResult();

    }
}
