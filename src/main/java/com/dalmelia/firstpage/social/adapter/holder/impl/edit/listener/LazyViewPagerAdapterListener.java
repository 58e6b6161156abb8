/*
 * A one-method callback interface, adapterSendError, which takes no arguments and returns nothing.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.edit.listener;

public interface LazyViewPagerAdapterListener
{
	/**
	 * 分页适配器发送失败
	 */
	public void adapterSendError();
}
