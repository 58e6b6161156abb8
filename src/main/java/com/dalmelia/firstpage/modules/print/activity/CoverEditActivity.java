package com.dalmelia.firstpage.modules.print.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.print.domain.PrintData;
import com.dalmelia.firstpage.modules.print.fragment.CoverEditFragment;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

/**
 * Print flow step after the works list: hosts CoverEditFragment for the chosen work, with a next
 * button in the title bar.
 */
public class CoverEditActivity extends PrintBaseActivity {

	private CoverEditFragment mFragment;

	public static void open(Context context, WorkInfo workInfo, PrintData printData, int productId, int skuId) {
		Intent intent = new Intent(context, CoverEditActivity.class);
		intent.putExtra("work_info", (Parcelable) workInfo);
		intent.putExtra("print_data", printData);
		intent.putExtra("product_id", productId);
		intent.putExtra("sku_id", skuId);
		context.startActivity(intent);
	}

	@Override
	public void initView() {
		setContentView(R.layout.x2_holder_firstpage_layout);
		initTitle();
		initContent();
	}

	@Override
	public boolean isTranslucent() {
		return true;
	}

	private void initContent() {
		mFragment = CoverEditFragment.newInstance();
		// Passes all launch extras straight to the fragment.
		mFragment.setArguments(getIntent().getExtras());
		mFragmentManager.beginTransaction().add(R.id.rl_content_container, mFragment).commit();
	}

	/**
	 * 顶部标题栏
	 */
	private void initTitle() {
		RelativeLayout rlTitleContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);
		BaseBackTitleHolder backTitleHolder = new BaseBackTitleHolder() {
			@Override
			public String getTitle() {
				return getString(R.string.edit_cover);
			}

			@Override
			public boolean getOther() {
				return true;
			}

			@Override
			public void setOther(TextView button) {
				button.setText(R.string.next_step);
			}

			@Override
			public void callbackToOther(View v) {
				mFragment.toPreview();
			}

			@Override
			public void callbackToBack() {
				onBackPressed();
			}
		};
		rlTitleContainer.addView(backTitleHolder.getRootView());
	}
}
