/*
 * Pairs the view and presenter of the print preview; unlike the other print contracts, neither
 * extends BaseView or BasePresenter. The presenter keeps the album order meta, work info, layout
 * extras used as print pages, print data, ruler width and height, and an Integer-to-Integer image
 * map. The view shows upload progress, opens an order with a PrintInfo and switches to editing.
 * The presenter also has gotoEdit, showProgress and showMessage, so holders of only the presenter,
 * such as the print dialogs, can reach those actions.
 */
package com.dalmelia.firstpage.modules.print.contract;

import com.dalmelia.firstpage.domain.LayoutExtra;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.print.domain.AlbumOrderMeta;
import com.dalmelia.firstpage.modules.print.domain.PrintBean;
import com.dalmelia.firstpage.modules.print.domain.PrintData;
import com.dalmelia.firstpage.modules.print.domain.PrintInfo;

import java.util.HashMap;
import java.util.List;

public interface PrintPreviewContract {

	interface View {

		/**
		 * 提示
		 */
		void showMessage(String msg);

		/**
		 * 更新进度提示框
		 */
		void showUploadProgressDialog();

		void closeUploadProgressDialog();

		/**
		 * 更新进度
		 */
		void updateUploadProgress(int progress);

		/**
		 * 打开订单
		 */
		void openOrder(PrintInfo orderMeta);

		/**
		 * 跳转到编辑页面
		 */
		void gotoEdit();

		/**
		 * 展示提示框
		 */
		void showProgress(String msg);
	}

	interface Presenter {

		/**
		 * 配置相册订单信息
		 */
		void setAlbumOrderMeta(AlbumOrderMeta albumOrderMeta);

		/**
		 * 获取作品信息
		 */
		WorkInfo getWorkInfo();

		void setWorkInfo(WorkInfo info);

		void clearPrintResource();

		/**
		 * 印刷用的页码
		 */
		List<LayoutExtra> getLayoutExtras();

		void setLayoutExtras(List<LayoutExtra> layoutExtras);

		PrintData getPrintData();

		void setPrintData(PrintData data);

		int getPageSize();

		void setRulerHeight(int rulerHeight);

		void setRulerWidth(int rulerWidth);

		int getRulerHeight();

		int getRulerWidth();

		PrintBean getContentSize();

		HashMap<Integer, Integer> getNgImageMap();

		void setNgImageMap(HashMap<Integer, Integer> ngImageMap);

		/**
		 * Invoked by NotCheckedDialog's order button and by PrintSureDialogHolder's commit button.
		 */
		void confirmCommit();

		void gotoEdit();

		void showProgress(String msg);

		void showMessage(String message);
	}
}
