package com.dalmelia.firstpage.modules.print.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.databinding.ActivityConfirmOrderBinding;
import com.dalmelia.firstpage.modules.print.contract.ConfirmOrderContract;
import com.dalmelia.firstpage.modules.print.domain.PrintInfo;
import com.dalmelia.firstpage.modules.print.presenter.ConfirmOrderPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

/**
 * 确认订单: the order page of a print order whose album order the server has taken. The page reads
 * the order (work, cover, title, pages, pre-order id) and pays through the "firstpage" bridge.
 */
public class ConfirmOrderActivity extends PrintBaseActivity implements ConfirmOrderContract.View {

	private static final String EXTRA_PRINT_INFO = "print_info";

	private ActivityConfirmOrderBinding mBinding;
	private ConfirmOrderContract.Presenter mPresenter;

	public static void open(Context context, PrintInfo printInfo) {
		Intent intent = new Intent(context, ConfirmOrderActivity.class);
		intent.putExtra(EXTRA_PRINT_INFO, printInfo);
		context.startActivity(intent);
	}

	@Override
	public boolean isTranslucent() {
		return true;
	}

	@Override
	public void init() {
		super.init();
		mPresenter = new ConfirmOrderPresenter(this);
		mPresenter.setPrintInfo((PrintInfo) getIntent().getSerializableExtra(EXTRA_PRINT_INFO));
	}

	@Override
	public void initView() {
		mBinding = ActivityConfirmOrderBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		initTitle();
		initContent();
	}

	private void initTitle() {
		BaseBackTitleHolder titleHolder = new BaseBackTitleHolder() {
			@Override
			public String getTitle() {
				return getString(R.string.confirm_order);
			}

			@Override
			public void callbackToBack() {
				onBackPressed();
			}
		};
		mBinding.rlTittlesContainer.addView(titleHolder.getRootView());
	}

	private void initContent() {
		// Page scripts reach these methods as window.firstpage.*, on a WebView thread.
		Object firstpage = new Object() {

			@JavascriptInterface
			public final String getPrintInfo() {
				return JSON.toJSONString(mPresenter.getPrintInfo());
			}

			@JavascriptInterface
			public final void pay(final String orderInfo) {
				UIUtils.runInMainThread(new Runnable() {
					@Override
					public void run() {
						mPresenter.pay(ConfirmOrderActivity.this, orderInfo);
					}
				});
			}
		};
		mBinding.wvOrder.addJavascriptInterface(firstpage, "firstpage");
		// The order of the pre-order id the album order meta was answered with.
		mBinding.wvOrder.loadUrl(Uri.parse(FirstPageConstants.UriCashing.GET_ORDER_INFO).buildUpon()
				.appendQueryParameter("preOrderId", String.valueOf(mPresenter.getPrintInfo().getPreOrderId()))
				.build().toString());
	}

	@Override
	public void showProgress(String progress) {
		MessageManager.showProgressDialog(this, progress);
	}
}
