/*
 * Contract for a view with two feeds: user works, paged by a last id, and official templates, each
 * with its own error callback. The presenter only reuses the last-id loader from Recommend.
 */
package com.dalmelia.firstpage.v4.home.contract;

import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.v4.bean.RecommendsBean;

import java.util.List;

public interface Sort {

    interface IView{

        void loadNewUserData(List<RecommendsBean> data, String lastid);

        void loadMoreUserData(List<RecommendsBean> data, String lastid);

        void loadNewOfficialData(List<TemplateModel> data);

        void loadMoreOfficialData(List<TemplateModel> data);

        void setError();

        void setOfficialError();
    }

    interface IPresenter extends Recommend.IWorksDataPresenter{


    }
}
