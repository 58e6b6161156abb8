/*
 * Declares the callbacks a view gets for a list of search result items: a first page, an appended
 * page or an error.
 */
package com.dalmelia.firstpage.v4.home.contract;

import com.dalmelia.firstpage.v4.serch.bean.ResultBean;

import java.util.List;

public interface Poster {

    interface Presenter{
        
    }
    
    interface View{
        
        void loadData(List<ResultBean.ItemsBeanX> list);
        void loadMore(List<ResultBean.ItemsBeanX> list);
        void showError();
    }
}
