/*
 * Returns a chosen Paster to the calling activity. finishSelected puts it into the result intent
 * under "paster", uses resultType as the result code and finishes the activity. setActivity must
 * be called before finishSelected, because activity starts as null.
 */
package com.dalmelia.firstpage.modules.edit.presenter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;

/**
 * @desc   选择贴纸Fragment对应的逻辑
 */

public class SelectPasterPresenter extends BasePresenter{
	/**
	 * Result code for finishSelected; it stays 0 unless setResultType is called.
	 */
	private int resultType;

	private FragmentActivity activity;

	public void setResultType(int resultType) {
	 	this.resultType = resultType;
	}

	public FragmentActivity getActivity() {
		return activity;
	}

	public int getResultType() {
		return resultType;
	}

	//构造方法
	public SelectPasterPresenter() {

	}
	/**
	 * 选中贴纸
	 * @param mPaster
	 */
	public void finishSelected(Paster mPaster) {
		Intent intent = new Intent();
		intent.putExtra("paster", mPaster);
		// The result code is whatever setResultType stored, so the caller must look for that same
		// code.
		activity.setResult(resultType, intent);

		activity.finish();
	}

	@Override
	public void startTask() {

	}

	@Override
	public void start() {

	}

	@Override
	public void destory() {

	}

	public void setActivity(FragmentActivity activity) {
	 	this.activity = activity;
	}
}
