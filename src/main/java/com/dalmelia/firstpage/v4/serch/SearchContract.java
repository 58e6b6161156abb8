/*
 * Groups the search screen's shared icon constant, the search-source enum and its view/presenter
 * interfaces. Presenter extends BaseSearchPresenter, which extends SearchResultPresenter, so a
 * Presenter implementer supplies searching, view switching, result refresh and paging, and item
 * clicks. SearchHistoryPresenter stands apart and serves the history list. The View receives
 * results as lists and is told which page to show.
 */
package com.dalmelia.firstpage.v4.serch;

import android.content.Context;
import android.content.Intent;

import com.dalmelia.firstpage.v4.serch.activity.SearchActivity;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.bean.SearchTextBean;

import java.util.List;

public interface SearchContract {

    /**
     * Written as a UTF-16 surrogate-pair escape, so it is one code point but has a Java String
     * length of 2.
     */
    String hotIcon = "\uD83D\uDD25"; //热门

    /**
     * Each source carries its identifying string, and get maps such a string back to the constant.
     */
    enum SearchFrom {
        CUSTOM("custom"), // 用户输入关键字搜索
        HISTORY("history"), // 历史记录
        DISCOVERY("discovery"), // 发现页
        KWA("kwa"),
        SR("sr"),
        UNKNOWN("unknown"); //未知来源

        private String mString;

        SearchFrom(String string) {
            mString = string;
        }

        public String getString() {
            return mString;
        }

        /**
         * Lookup uses an exact, case-sensitive match. A null or unmatched string such as "Custom"
         * yields UNKNOWN, and "unknown" reaches UNKNOWN only through the default return.
         */
        public static SearchFrom get(String s) {
            if (s != null) {
                if (CUSTOM.getString().equals(s)) {
                    return CUSTOM;
                }
                if (HISTORY.getString().equals(s)) {
                    return HISTORY;
                }
                if (DISCOVERY.getString().equals(s)) {
                    return DISCOVERY;
                }
                if (KWA.getString().equals(s)) {
                    return KWA;
                }
                if (SR.getString().equals(s)) {
                    return SR;
                }
            }
            return UNKNOWN;
        }
    }

    interface View {

        Context getContext(); // 获取上下文

        void setText(String keyword); // 设置搜索框的文字

        void showView(SearchActivity.ViewType viewType); // 显示不同的页面

        void loadNewSearchResultData(List<ResultBean.ItemsBeanX> dataList); // 加载新的搜索结果

        void loadMoreSearchResultData(List<ResultBean.ItemsBeanX> dataList); // 加载更多的搜索结果

        void showProgress(); //开始搜索

        void dismissProgress(); //隐藏搜索动画和搜索建议

        void onBackPressed(); //再次按下返回键后

        void setError(); // 错误的产生

        void setLoadMoreNullView(int kind);

        void finish();

        void loadHotWord(List<SearchTextBean> data);

        void loadRecommendWorkd(List<SearchTextBean> data);

        void search(String keyWord, SearchFrom from);

        void reLoadSearchHistory(); // 加载历史记录
    }

    interface Presenter extends BaseSearchPresenter {

        void loadData(Intent intent);

        void refreshResult();

        void loadMoreResult();

        void showResultView();

        void onDestroy();

    }

    /**
     * Both Presenter here and SearchByTypeContract.Presenter extend this interface.
     */
    interface BaseSearchPresenter extends SearchResultPresenter {

        void searchRecommendWord(String keyword);

        void showSearchListView();

        void showHistoryView();

        void search(String keyword, SearchFrom type);

        String getHotIcon();

        void finish();
    }

    interface SearchHistoryPresenter {
        String getHotIcon();

        void removeSearchHistory(String keyword);

        void parseItemData(SearchTextBean item, SearchFrom historyFrom);

        List<SearchTextBean> getSearchHistory();


    }

    interface SearchResultPresenter {
        void refreshResult();

        void loadMoreResult();

        /**
         * android.view.View is fully qualified because the nested View interface would otherwise
         * shadow it inside this contract.
         */
        void itemClick(ResultBean.ItemsBeanX.ItemsBean item, android.view.View view);

        String getKeyword();

        void showLoadMoreNullView(int kind);

    }

}
