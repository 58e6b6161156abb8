/*
 * Page change listener whose three callbacks do nothing, so subclasses override only the ones they
 * need.
 */
package com.talrevia.base.base;

import android.support.v4.view.ViewPager;

/**
 * ViewPager页面切换监听的空实现
 * 
 */
public class BaseOnPageChangeListener implements ViewPager.OnPageChangeListener {

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

}
