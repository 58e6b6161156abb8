/*
 * Pairs the view and presenter of a print screen built on a MiaoWorkData and a TemplateModel. The
 * presenter downloads images by id, syncs a work by id, reports a page count for a product id and
 * pays for an order id. The view receives messages, file paths to scan, progress strings with a
 * continue flag, a pay-dialog message and a callback when syncing ends.
 */
package com.dalmelia.firstpage.modules.print.contract;

import android.content.Context;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;

public interface PrintContract {


	interface View extends BaseView {

		/**
		 * 提示
		 */
		void showMessage(String msg);

		/**
		 * 扫描图片
		 */
		void scannerFilie(String filePath);

		/**
		 * 通知前台更新进度
		 */
		void notifyH5UpdateProgress(String progress, boolean isContinue);

		Context getContext();

		/**
		 * 展示支付dialog
		 */
		void showDialog(String msg);

		void syncEnd();

		void showProgress(String progress);

	}

	interface Presenter extends BasePresenter {

		/**
		 * 获取印刷作品数据
		 */
		MiaoWorkData getMiaoWorkData();


		TemplateModel getTemplateModel();

		/**
		 * 设置
		 */
		void setMiaoWorkData(MiaoWorkData data);

		void setTemplateModel(TemplateModel templateModel);

		/**
		 * 根据图片id去下载图片
		 */
		void downloadImage(String imageId);


		void pay(Context context, String orderId);

		int getPageCount(int productId);

		void syncWork(int workId);
	}

}
