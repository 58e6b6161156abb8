/*
 * Base for the browser's dialog holders. Subclasses reach `mAssist`, the `BrowsorDialogAssistant`
 * that `init` creates, to carry out the action a user confirms.
 */
package com.dalmelia.firstpage.modules.browser.holder;

import android.content.Context;

import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.modules.browser.presenter.assist.BrowsorDialogAssistant;

public abstract class BrowsorDialogBaseHolder<T> extends CommonBaseDialogHolder<T> {

	/**
	 * Stays null until `init` runs, and subclasses call it from their click handlers.
	 */
	public BrowsorDialogAssistant mAssist;

	public BrowsorDialogBaseHolder(Context context) {
		super(context);

		this.initWhenConstruct();
	}

	@Override
	public void init() {
		mAssist = new BrowsorDialogAssistant(context);
	}
}
