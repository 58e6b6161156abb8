/*
 * The Presenter starts list loading; the View receives the result as one SeleteTemplate.
 */
package com.talrevia.edit.contract;

import com.talrevia.edit.bean.webreturn.SeleteTemplate;

public interface SwichTemplateContract {
    interface Presenter {
        void initListData();
    }

    interface View {
        void loadListData(SeleteTemplate seleteTemplate);
    }
}
