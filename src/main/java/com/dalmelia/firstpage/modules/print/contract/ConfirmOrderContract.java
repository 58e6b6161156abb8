/*
 * Pairs an order-confirmation view and presenter. The presenter holds a PrintInfo and starts
 * payment for an order id with a Context, while the view shows progress text.
 */
package com.dalmelia.firstpage.modules.print.contract;

import android.content.Context;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.modules.print.domain.PrintInfo;

public interface ConfirmOrderContract {

	interface View extends BaseView {

		void showProgress(String progress);
	}

	interface Presenter extends BasePresenter {

		PrintInfo getPrintInfo();


		void setPrintInfo(PrintInfo printInfo);


		void pay(Context context, String orderId);

	}
}
