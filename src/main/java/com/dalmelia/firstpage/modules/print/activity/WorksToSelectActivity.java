/*
 * Lets the user pick a work in one of three modes: print, submission or send. Each open() overload
 * writes its mode under "select_type", along with either a product and sku id or a TopicInfo.
 * initView reads the mode back and builds a back-title bar whose text follows that mode. It then
 * adds a fragment with all launch extras as its arguments. PRINT uses WorksToPrintFragment, while
 * SUBMISSION and SEND both use WorksToSubmissionFragment.
 */
package com.dalmelia.firstpage.modules.print.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.print.fragment.WorksToPrintFragment;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;
import com.dalmelia.firstpage.modules.topicpage.fragment.WorksToSubmissionFragment;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

public class WorksToSelectActivity extends PrintBaseActivity {


	private static final int PRINT = 0;
	private static final int SUBMISSION = 1;
	private static final int SEND = 2;
	/**
	 * Static, so it holds the mode set by the last open() call for every instance; initView restores
	 * it from the launch intent, and SEND applies when no mode was set.
	 */
	private static int type = SEND;

	/**
	 * Print mode: the fragment reads "product_id" and "sku_id" from the extras passed on in
	 * initContent.
	 */
	public static void open(Context context, int productId, int skuId) {
		Intent intent = new Intent(context, WorksToSelectActivity.class);
		intent.putExtra("product_id",productId);
		intent.putExtra("sku_id",skuId);
		type = PRINT;
		intent.putExtra("select_type", PRINT);
		context.startActivity(intent);
	}

	/**
	 * Submission mode: the TopicInfo travels as an extra, so it must be serializable or parcelable
	 * for putExtra to accept it.
	 */
	public static void open(Context context, TopicInfo info) {
		Intent intent = new Intent(context, WorksToSelectActivity.class);
		intent.putExtra("topic_info", info);
		type = SUBMISSION;
		intent.putExtra("select_type", SUBMISSION);
		context.startActivity(intent);
	}

	@Override
	public void initView() {
		setContentView(R.layout.x2_holder_firstpage_layout);
		// An intent without "select_type" keeps the current static value, e.g. SEND on first use
		// or the last mode an open() call set.
		type = getIntent().getIntExtra("select_type", type);
		initTitle();
		initContent();
	}


	@Override
	public boolean isTranslucent() {//返回此方法控制是否有statubar的水印或则statusbar的颜色。
		return true;
	}

	private void initContent() {
		// Only the three known codes add a fragment; any other value leaves the content container
		// empty.
		if (type == SUBMISSION || type == SEND || type == PRINT) {
			Fragment fragment = type == PRINT ? WorksToPrintFragment.newInstance() : WorksToSubmissionFragment.newInstance();
			// Hands over the whole extras bundle, so the fragment sees product/sku ids or
			// topic_info exactly as open() stored them.
			fragment.setArguments(getIntent().getExtras());
			mFragmentManager.beginTransaction().add(R.id.rl_content_container, fragment).commit();
		}
	}

	/**
	 * 顶部标题栏
	 */
	private void initTitle() {
		RelativeLayout rlTitleContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);
		BaseBackTitleHolder backTitleHolder = new BaseBackTitleHolder() {
			@Override
			public String getTitle() {
				switch (type) {
					case PRINT:
						return getString(R.string.works_to_print);
					case SUBMISSION:
						return getString(R.string.work_submission);
					case SEND:
						return getString(R.string.select_work_to_send);
				}
				// Reached only for an unknown mode code, giving the title holder a null title.
				return null;
			}

			@Override
			public void callbackToBack() {
				// Routes the title bar's back button through onBackPressed, so it behaves like the
				// system back key.
				onBackPressed();
			}
		};
		rlTitleContainer.addView(backTitleHolder.getRootView());
	}
}
