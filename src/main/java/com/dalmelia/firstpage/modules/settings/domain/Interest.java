/*
 * Plain holder for one interest label: its display text Tag and a Taged flag that the label screen
 * treats as selected when equal to 1.
 */
package com.dalmelia.firstpage.modules.settings.domain;

/**
 * 标签JavaBean
 */
public class Interest {
	/**
	 * 标签名称
	 */
	private String Tag;
	/**
	 * 选中时为1
	 */
	private int Taged;

	public String getTag() {
		return Tag;
	}

	public int getTaged() {
		return Taged;
	}

	public void setTag(String tag) {
		Tag = tag;
	}

	public void setTaged(int taged) {
		Taged = taged;
	}
}
