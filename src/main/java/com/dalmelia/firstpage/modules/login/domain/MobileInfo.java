/*
 * Plain holder pairing a device token string with a mobile number string; neither setter validates
 * its input.
 */
package com.dalmelia.firstpage.modules.login.domain;

public class MobileInfo {

	private String DeviceToken;
	private String Mobile;
	
	public String getDeviceToken() {
		return DeviceToken;
	}
	public String getMobile() {
		return Mobile;
	}
	public void setDeviceToken(String deviceToken) {
		DeviceToken = deviceToken;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	
}
