/*
 * Base for the print screens: it ties each screen's lifetime to a shared close broadcast and keeps
 * text at a fixed size. init() registers a receiver for the CLOSE_ACTION action, and onDestroy()
 * unregisters it, so init must run before destruction. Sending an intent with that action finishes
 * every print screen that is still alive. getResources() pins the font scale to 1, so the system
 * font-size setting never resizes these layouts.
 */
package com.dalmelia.firstpage.modules.print.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.dalmelia.firstpage.base.activity.BaseFragmentActivity;
import com.dalmelia.firstpage.util.CommonUtils;

public class PrintBaseActivity extends BaseFragmentActivity {

	/**
	 * Action string matched by the receiver; any broadcast carrying it closes this activity.
	 */
	public static final String CLOSE_ACTION = "close_print";

	/**
	 * Finishes the activity on the close broadcast, returning early when
	 * CommonUtils.isActivityDestory reports true for this activity.
	 */
	private BroadcastReceiver myReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (CommonUtils.isActivityDestory(PrintBaseActivity.this)) {
				return;
			}
			finish();
		}
	};

	/**
	 * Left empty so subclasses build their own UI here.
	 */
	@Override
	public void initView() {

	}

	private void registeBroadcast() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(CLOSE_ACTION);
		registerReceiver(myReceiver, filter);
	}

	@Override
	public Resources getResources() {
		Resources res = super.getResources();
		Configuration config = res.getConfiguration();
		// Resets a scale such as 1.3 back to 1, so sp-sized text draws as if at default size; once
		// reset, later calls skip the update.
		if (config.fontScale != 1) {
			config.fontScale = 1;
			res.updateConfiguration(config, res.getDisplayMetrics());
		}
		return res;
	}

	@Override public void init() {
		super.init();
		// The receiver is registered only after the base init completes.
		registeBroadcast();
	}

	@Override public void onDestroy() {
		//取消广播
		super.onDestroy();
		// Unregistering a receiver that was never registered throws IllegalArgumentException, so
		// this relies on init() having run.
		unregisterReceiver(myReceiver);
	}
}
