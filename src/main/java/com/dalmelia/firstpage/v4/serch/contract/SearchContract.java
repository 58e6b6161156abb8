/*
 * Declares the main search screen's view, the presenter roles it talks to, and the SearchFrom
 * source tag. Presenters are layered: SearchResultPresenter covers result refresh, paging, item
 * clicks and the empty-result view; BaseSearchPresenter adds searching, recommended words,
 * switching between history and search list views, and leaving search; Presenter adds showing
 * results, starting from an Intent and teardown. SearchHistoryPresenter separately serves the
 * history list, item handling and removal.
 */
package com.dalmelia.firstpage.v4.serch.contract;

import android.content.Context;
import android.content.Intent;

import com.dalmelia.firstpage.v4.serch.activity.SearchActivity;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.bean.SearchTextBean;

import java.util.List;

public interface SearchContract {

    /**
     * Constant open to every implementer of this interface, with getHotIcon declared on both the
     * history and base presenters; written as a surrogate-pair escape, so its length() is 2 though
     * it renders as one character.
     */
    String hotIcon = "\uD83D\uDD25";

    interface View {
        Context getContext();

        void search(String word, SearchFrom from);

        void setText(String text);

        void reLoadSearchHistory();

        /**
         * 加载新的结果（刷新后）
         */
        void loadNewSearchResultData(List<ResultBean.ItemsBeanX> results);

        /**
         * 加载者更多结果
         */
        void loadMoreSearchResultData(List<ResultBean.ItemsBeanX> results);

        void showProgress();

        void dismissProgress();


        void setError();

        void setLoadMoreNullView(int msgRes);

        void showView(SearchActivity.ViewType viewType);

        /**
         * 加载热词
         */
        void loadHotWord(List<SearchTextBean> data);

        /**
         * 加载推荐词
         */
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


    interface SearchHistoryPresenter {
        List<SearchTextBean> getSearchHistory();

        void parseItemData(SearchTextBean searchTextBean, SearchFrom from);

        void removeSearchHistory(String key);

        void hideIEM();

        String getHotIcon();

    }

    interface SearchResultPresenter {
        /**
         * 没有查询到结果的默认展示的view
         *
         * @param type 搜索到的类型
         */
        void showLoadMoreNullView(int type);

        void itemClick(ResultBean.ItemsBeanX.ItemsBean data, android.view.View v);

        /**
         * 加载新的结果
         */
        void refreshResult();

        /**
         * 加载更多结果
         */
        void loadMoreResult();

        String getKeyword();
    }

    interface BaseSearchPresenter extends SearchResultPresenter {
        void search(String key, SearchFrom type);

        void searchRecommendWord(String word);

        /**
         * 展示推荐搜词
         */
        void showHistoryView();

        void showSearchListView();

        void forceBack();

        String getHotIcon();


    }

    interface Presenter extends BaseSearchPresenter {
        void showResultView();

        void loadData(Intent intent);

        void onDestroy();


    }

    /**
     * Tags where a search came from; each constant carries a lowercase key string that get maps
     * back to the constant.
     */
    enum SearchFrom {
        CUSTOM("custom"), HISTORY("history"), DISCOVERY("discovery"), KWA("kwa"), SR("sr"), UNKNOWN("unknown");

        private String mString;

        SearchFrom(String string) {
            this.mString = string;
        }

        /**
         * Exact, case-sensitive match on the key; null or any other text gives UNKNOWN, e.g. "kwa"
         * gives KWA but "Kwa" or "KWA" gives UNKNOWN.
         */
        public static SearchFrom get(String key) {
            if (key == null) {
                return UNKNOWN;
            }
            if (CUSTOM.getString().equals(key)) {
                return CUSTOM;
            } else if (HISTORY.getString().equals(key)) {
                return HISTORY;
            } else if (DISCOVERY.getString().equals(key)) {
                return DISCOVERY;
            } else if (KWA.getString().equals(key)) {
                return KWA;
            } else if (SR.getString().equals(key)) {
                return SR;
            } else {
                return UNKNOWN;
            }
        }

        public String getString() {
            return mString;
        }
    }

}
