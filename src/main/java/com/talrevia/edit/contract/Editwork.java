/*
 * Declares a View built on this package's BaseView, with title-bar, preview, back, photo-list and
 * hint-popup calls, plus an empty Presenter extending BasePreseneter.
 */
package com.talrevia.edit.contract;

import com.talrevia.base.base.BasePreseneter;
import com.talrevia.data.workbean.Image;

import java.util.List;

public interface Editwork {

    public interface View extends BaseView {

        void setTranTitleBar();

        void setWhiteTitleBar();

        void openPreView();

        void Back();

        void setPhotoData(List<Image> imgUrls);

        void showHintPop(int isProtect);
    }

    public interface Presenter extends BasePreseneter {
    }

}
