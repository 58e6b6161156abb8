/*
 * Declares a template picker view, built on the home poster view, that supplies the ids in use and
 * the selected id, takes a selected item, and receives first-page, appended or failed results; the
 * presenter side declares nothing.
 */
package com.dalmelia.firstpage.v4.serch.contract;

import com.dalmelia.firstpage.v4.home.contract.Poster;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;

import java.util.List;

public interface MoreTemplate {
    interface Presenter {


    }

    interface View extends Poster.View{

        int[] getUseIds();

        void selete(ResultBean.ItemsBeanX.ItemsBean itemsBean);

        int getSelectID();

        @Override
        void loadData(List<ResultBean.ItemsBeanX> items);

        @Override
        void loadMore(List<ResultBean.ItemsBeanX> items);

        @Override
        void showError();
    }
}
