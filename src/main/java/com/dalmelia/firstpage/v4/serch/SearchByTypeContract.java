/*
 * Declares the view/presenter contract for search filtered by type. Its View mirrors
 * SearchContract.View, but the result loaders take a single ItemsBeanX instead of a list. Its
 * Presenter extends SearchContract.BaseSearchPresenter, so implementers also provide
 * recommend-word search, history and list views, result paging and item clicks, and add two
 * searchByType overloads: one with a numeric type and one without.
 */
package com.dalmelia.firstpage.v4.serch;

import android.content.Context;
import android.content.Intent;

import com.dalmelia.firstpage.v4.serch.activity.SearchActivity;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.bean.SearchTextBean;

import java.util.List;

public interface SearchByTypeContract {

    /**
     * Unlike SearchContract.View, this View has no reLoadSearchHistory.
     */
    interface View {

        Context getContext(); // 获取上下文

        void setText(String keyword); // 设置搜索框的文字

        void showView(SearchActivity.ViewType viewType); // 显示不同的页面

        void loadNewSearchResultData(ResultBean.ItemsBeanX itemsBeanX); // 加载新的搜索结果

        void loadMoreSearchResultData(ResultBean.ItemsBeanX itemsBeanX); // 加载更多的搜索结果

        void showProgress(); //开始搜索

        void dismissProgress(); //隐藏搜索动画和搜索建议

        void onBackPressed(); //再次按下返回键后

        void setError(); // 错误的产生

        void setLoadMoreNullView(int kind);

        void finish();

        void loadHotWord(List<SearchTextBean> data);

        void loadRecommendWorkd(List<SearchTextBean> data);

        void search(String keyWord, SearchContract.SearchFrom from);
    }

    interface Presenter extends SearchContract.BaseSearchPresenter {

        void loadData(Intent intent);

        void refreshResult();

        void loadMoreResult();

        void showResultView();

        void onDestroy();

        void searchByType(String keyword);

        void searchByType(String keyword, int type);

    }

}
