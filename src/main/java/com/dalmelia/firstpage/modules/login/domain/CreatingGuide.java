/*
 * Holds a single integer option for the creating guide that BootResponse carries, with a plain
 * getter and setter.
 */
package com.dalmelia.firstpage.modules.login.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

/**
 * desc: creating guide info.
 */
public class CreatingGuide extends BaseDomain {

	private int Option;

	public int getOption() {
		return Option;
	}

	public void setOption(int option) {
		Option = option;
	}
}
