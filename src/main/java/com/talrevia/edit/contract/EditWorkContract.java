/*
 * Defines the contract between the work editor screen and its presenter. The View exposes
 * navigation, title, page-list refresh and tip calls. The Presenter extends OnClickListener and
 * holds the Work, takes the initial Intent and activity results, and can clear its state.
 */
package com.talrevia.edit.contract;

import android.content.Context;
import android.content.Intent;

import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.presenter.EditWorkPresenter;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.List;

public interface EditWorkContract {
    /**
     * Extends the BaseView in com.talrevia.base.base, not the interface of that name in this
     * package.
     */
    interface View extends com.talrevia.base.base.BaseView {

        void initWtitle();

        void initBtitle();

        void setWorkTitle(String title);

        void goToPreView();

        void back();

        void goToAddMusic();

        void goToSeleteImg(List<PhotoEntry> imgs);

        void goChangeCover();

        void goneCover();

        void workInitSuccess();

        void setListData(List<Page> pageList);

        int getAddImagePosition();

        /**
         * There are three overloads: one with no argument, one taking a page list, and one taking
         * a position with a page list.
         */
        void notifyItemData();

        void notifyItemData(List<Page> pageList);

        void notifyItemData(int position, List<Page> pageList);

        void showTip(EditWorkPresenter.TIP tip);

        void showImgTitle(String title);

        int getItemAddImagePosition();

        String getWorkTitle();

        Context getContext();

        void setEmptyLayout(String layout);

        void goneAddBtn();

        void changeAddPageAnima();

        void goToAddWorkTitle(String title);

        void goToAddText();
    }

    /**
     * Extending OnClickListener means each implementation must also supply onClick(View).
     */
    interface Presenter extends android.view.View.OnClickListener {

        boolean isCreate();

        void changeTitle(String title);

        void initData(Intent intent);

        void onActivityResult(int requestCode, int resultCode, Intent intent);

        Work getWork();

        void clear();

    }
}
