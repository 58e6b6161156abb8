/*
 * Holds whether a mobile number must be bound, the number itself and a text value for where it is
 * saved. BootResponse carries one of these, and the setters store values unchecked.
 */
package com.dalmelia.firstpage.modules.login.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class MobileBind extends BaseDomain {
	
	/** is need bind mobile */
	private boolean BindRequired;
	/** mobile number */
	private String Mobile;
	/** where the mobile info is saved */
	private String SaveAt;
	public boolean isBindRequired() {
		return BindRequired;
	}
	public String getMobile() {
		return Mobile;
	}
	public String getSaveAt() {
		return SaveAt;
	}
	public void setBindRequired(boolean bindRequired) {
		BindRequired = bindRequired;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public void setSaveAt(String saveAt) {
		SaveAt = saveAt;
	}

	
}
