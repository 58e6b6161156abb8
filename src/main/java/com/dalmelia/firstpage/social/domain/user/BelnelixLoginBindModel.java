package com.dalmelia.firstpage.social.domain.user;

import com.talrevia.data.BelnelixUserLoginModel;

import java.io.Serializable;

/**
 * Wraps the login credentials under the key Belnelix, so the serialized form nests them one level
 * deep.
 */
public class BelnelixLoginBindModel implements Serializable {
	
	private static final long serialVersionUID = -1761471763955704565L;
	private BelnelixUserLoginModel Belnelix;
    
    public BelnelixLoginBindModel(String loginName, String password) {
    	this.Belnelix = new BelnelixUserLoginModel(loginName, password);
    }
    
    public BelnelixUserLoginModel getBelnelix() {
		return Belnelix;
	}

	public void setBelnelix(BelnelixUserLoginModel belnelix) {
		Belnelix = belnelix;
	}

	@Override
	public String toString() {
		// Includes the nested model's toString, which may print the password.
		return "BelnelixLoginBindModel [Belnelix=" + Belnelix + "]";
	}
}
