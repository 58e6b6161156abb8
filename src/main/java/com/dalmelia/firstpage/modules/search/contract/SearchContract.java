/*
 * Declares the two sides of the search screen's presenter-view pair. The view receives template
 * and user results and the keyword text. The presenter runs template or user searches, supplies
 * hot keywords and keeps a search flag that callers set and read back.
 */
package com.dalmelia.firstpage.modules.search.contract;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.modules.search.domain.HotSearchModel;
import com.dalmelia.firstpage.modules.search.domain.TemplateLResultLocInfo;
import com.dalmelia.firstpage.modules.search.domain.UserResultInfo;

public interface SearchContract
{
    interface View extends BaseView
    {
        /**
         * Receives template results whose inner lists each hold one row of templates.
         */
        void fullTemplateResult(TemplateLResultLocInfo templateListResult);
        void fullUserResult(UserResultInfo userListResult);
        void setKeyWords(String keyWords);
        void showProgress();
    }

    interface Presenter extends BasePresenter
    {
        void searchTemplate(String keyWords);

        void searchUser(String keyWords);

        /**
         * Returns synchronously; EmptyResultHolder calls it off the main thread.
         */
        HotSearchModel getHotWords();

        void setKeyWords(String keyWords);

        void setSearchFlag(int flag);

        int getSearchFlag();
    }
}
