/*
 * Pairs a print-product view that shows progress text with a presenter that pays for an order id.
 */
package com.dalmelia.firstpage.modules.print.contract;

import android.content.Context;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;

public interface PrintProductContract {

	interface View extends BaseView {

		void showProgress(String progress);
	}

	interface Presenter extends BasePresenter {


		void pay(Context context, String orderId);


	}
}
