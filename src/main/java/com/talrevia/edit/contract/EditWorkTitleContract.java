/*
 * Links a title-picking screen, which exposes a TagFlowLayout, title list, selected title and
 * navigation, with a Presenter that loads data through initData and handles clicks.
 */
package com.talrevia.edit.contract;

import com.talrevia.edit.bean.TitlelistBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public interface EditWorkTitleContract {
    interface View extends com.talrevia.base.base.BaseView {
        TagFlowLayout getRecyclerView();

        void setTitleListData(List<TitlelistBean> list);

        String getSeleteTitle();

        void back();

        void goToEditActivity(String title);

        void setWorkTitle(String title);

        void moveIndexEnd();

    }

    interface Presenter extends android.view.View.OnClickListener {

        void initData();
    }
}
