/*
 * Pairs the work-to-print view and presenter. The presenter stores product and sku ids, checks
 * whether a phone binding is needed and starts printing. The view shows progress, a top-up dialog,
 * and cover editing for a WorkInfo with its PrintData.
 */
package com.dalmelia.firstpage.modules.print.contract;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.print.domain.PrintData;

public interface WorksToPrintContract {

	interface View extends BaseView {

		/**
		 * 展示进度条
		 */
		void showProgress();

		/**
		 * 充值dialog
		 */
		void showDialog();

		/**
		 * 去编辑封面
		 */
		void toEditCover(WorkInfo workInfo, PrintData data);
	}


	interface Presenter extends BasePresenter {


		boolean needBindPhone();

		/**
		 * PrintStartDialog calls this after its button closes the dialog.
		 */
		void toPtint();


		void setProductId(int productId);
		int getProductId();
		void setSkuId(int skuId);
		int getSkuId();

		void showDialog(WorkInfo workInfo);
	}
}
