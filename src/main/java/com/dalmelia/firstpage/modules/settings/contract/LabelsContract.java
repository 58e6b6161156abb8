/*
 * Pairs the label editing view and presenter. The presenter loads labels with fullLables and gives
 * them to View.refreshView, and it exposes the same list through getInterests for tap handling. It
 * submits through commitInterests. The view offers progress and finishSelf callbacks for the
 * presenter to drive.
 */
package com.dalmelia.firstpage.modules.settings.contract;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.modules.settings.domain.Interest;

import java.util.List;

public class LabelsContract {
	public interface View extends BaseView<Presenter> {

		/**
		 * 更新View
		 * @param interests 兴趣列表
		 */
		void refreshView(List<Interest> interests);

		/**
		 * 展示进度
		 */
		void showProgress();

		/**
		 * 关闭进度
		 */
		void closeProgress();

		/**
		 * 关闭页面
		 */
		void finishSelf();

	}

	public interface Presenter extends BasePresenter {

		/**
		 * 填充标签数据
		 */
		void fullLables();

		/**
		 * @return 兴趣列表
		 */
		List<Interest> getInterests();

		/**
		 * 提交Interests
		 */
		void commitInterests();
	}
}
