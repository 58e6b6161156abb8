/*
 * Declares the contract between a recommendation screen and its presenter. The presenter adds
 * refresh and load-more for the user's own results on top of the shared search result calls. The
 * view accepts new or appended lists of recommended and own items, removes one own item, and
 * reports its current index and all own items.
 */
package com.dalmelia.firstpage.v4.serch.contract;

import android.content.Context;

import com.dalmelia.firstpage.v4.serch.bean.ResultBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseRecommendContract {

    interface Presenter extends SearchContract.SearchResultPresenter {

        void refreshMyResult();

        void loadMoreMyResult();
    }

    interface View {
        Context getContext();

        void showMessage(@Nullable String msg);

        int currentIndex();

        /**
         * 加载更多推荐
         */
        void loadMoreRecommendData(@NotNull List<ResultBean.ItemsBeanX> data);

        /**
         * 加载最新推荐
         */
        void loadNewRecommendData(@NotNull List<ResultBean.ItemsBeanX> data);

        void loadNewMyData(@NotNull List<ResultBean.ItemsBeanX> data);

        void loadMoreMyData(@NotNull List<ResultBean.ItemsBeanX> data);

        void deleteMydata(@NotNull ResultBean.ItemsBeanX.ItemsBean itemsBean);


        List<ResultBean.ItemsBeanX.ItemsBean> getAllMyData();

    }
}
