/*
 * Recommend feed contract: presenters load works after a given last id, and the main presenter
 * adds init. Views receive new data, more data or an error.
 */
package com.dalmelia.firstpage.v4.home.contract;

import com.dalmelia.firstpage.v4.bean.HomeData;

public interface Recommend {

    interface IPresenter extends IWorksDataPresenter{

        void init();
    }

    interface IWorksDataPresenter{

        void loadData(String lastid);
    }

    interface IView{

        void loadMoreData(HomeData homeData);

        void loadNewData(HomeData homeData);

        void showErrorView();

    }
}
