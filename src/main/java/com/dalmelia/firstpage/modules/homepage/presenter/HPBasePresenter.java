/*
 * Homepage presenter base that only passes the context to CommonBasePresenter.
 */
package com.dalmelia.firstpage.modules.homepage.presenter;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;

public class HPBasePresenter extends CommonBasePresenter {

    public HPBasePresenter(Context context) {

        super(context);

    }

}
