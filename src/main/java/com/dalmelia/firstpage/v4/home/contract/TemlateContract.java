/*
 * Template screen contract: the presenter starts loading, and the view shows category titles,
 * scrolls to a page index and hands out its per-category list builders.
 */
package com.dalmelia.firstpage.v4.home.contract;

import com.dalmelia.firstpage.v4.bean.TemplateTitleBean;
import com.dalmelia.firstpage.v4.home.viewbuild.TemplateListBuild;

import java.util.List;

public interface TemlateContract {

    
    interface Presenter{
        
        void initData();
    }
    
    interface View{
        
        void loadTitles(List<TemplateTitleBean> data);

        void scrollIndext(int position);

        List<TemplateListBuild> getViews();
    }
}
