/*
 * Each instance creates its own OkBelnelixWebRequest when it is built, and getHttpOperater returns
 * that same object on every call.
 */
package com.dalmelia.firstpage.config;

import com.dalmelia.firstpage.http.IBelnelixWebRequest;
import com.dalmelia.firstpage.http.OkBelnelixWebRequest;

public class ContextRegister {

	private IBelnelixWebRequest belnelixWebRequest;
	public ContextRegister() {
		belnelixWebRequest = new OkBelnelixWebRequest();
	}

	public IBelnelixWebRequest getHttpOperater() {
		return belnelixWebRequest;
	}

}
