package com.dalmelia.firstpage.modules.login.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

/**
 * desc: boot response info.
 */
public class BootResponse extends BaseDomain {
	
	/** is need creating guide */
	private CreatingGuide CreatingGuide;
	/** expiry time */
	private int Expiry;
	/** whether bind the mobile info */
	private MobileBind MobileBind;
	
	/**
	 * Field names match the server's JSON keys, so renaming a field changes what gets filled in.
	 */
	public CreatingGuide getCreatingGuide() {
		return CreatingGuide;
	}

	/**
	 * Returns 0 when the response carries no expiry.
	 */
	public int getExpiry() {
		return Expiry;
	}

	/**
	 * May be null when the server sends no mobile binding block.
	 */
	public MobileBind getMobileBind() {
		return MobileBind;
	}

	public void setCreatingGuide(CreatingGuide creatingGuide) {
		CreatingGuide = creatingGuide;
	}

	public void setExpiry(int expiry) {
		Expiry = expiry;
	}

	public void setMobileBind(MobileBind mobileBind) {
		MobileBind = mobileBind;
	}

	
}
