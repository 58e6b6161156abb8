/*
 * `WebView` subclass for the browser. Its constructors apply fixed settings and install an
 * internal `WebViewClient` that turns app-scheme and user-profile URLs into native navigation.
 * Page-load finish and load errors are forwarded to an optional custom client. `loadUrl` attaches
 * the user token as an `Authorization` header and as cookies before loading. `loadJs` runs script
 * URLs on the main thread through the plain `WebView` load, so script calls carry no token.
 */
package com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalmelia.firstpage.manager.AppUpdateManager;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.talrevia.data.utils.log.domain.AppActionEnum;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.talrevia.data.DataManager;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled") public class MyWebView extends WebView {

	/**
	 * Set through `setCustomWebViewClient`, because `setWebViewClient` is already taken by the
	 * internal client. Only `onPageFinished` and `onReceivedError` reach it.
	 */
	private WebViewClient mCustomWebViewClient;

	/**
	 * Calls the `WebView` `loadUrl` directly, skipping this class's override with its header and
	 * cookie handling.
	 */
	private void loadUrlDirect(String url) {
		super.loadUrl(url);
	}

	private String getDomain(String url) {
		String withoutFrontHead = url.replace("http://", "").replace("https://", "");
		String domain = withoutFrontHead.contains("/") ?
				withoutFrontHead.substring(0, withoutFrontHead.indexOf('/')) :
				withoutFrontHead;
		return domain;
	}

	public void setCustomWebViewClient(WebViewClient client) {
		mCustomWebViewClient = client;
	}

	/**
	 * All cookies are removed before the token is set. A token "abc" yields "_token=abc; Path =/",
	 * set for `url` and for the fixed pages host. Any `DataManager` cookie is then added for
	 * `url`, and the sync is flushed last.
	 */
	public void syncCookies(Context context, String url, String userToken) {
		//解决缓存
		CookieSyncManager.createInstance(context);
		CookieSyncManager.getInstance().startSync();
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
		cookieManager.setAcceptCookie(true);
		String value = "_token=" + userToken + "; Path =/";
		cookieManager.setCookie(url, value);
		cookieManager.setCookie("https://w.pages.example", value);

		//设置Cookie
		if (DataManager.getCookie() != null) {
			cookieManager.setCookie(url, DataManager.getCookie());
		}
		CookieSyncManager.getInstance().sync();
	}

	public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// Skips settings and client setup inside the layout editor.
		if (isInEditMode()) {
			return;
		}

		final WebSettings settings = getSettings();
		settings.setDomStorageEnabled(true);
		settings.setAllowContentAccess(true);
		settings.setAllowFileAccessFromFileURLs(true);
		settings.setAllowFileAccess(true);
		settings.setAppCachePath(UIUtils.getContext().getCacheDir().getAbsolutePath());
		settings.setAppCacheEnabled(true);
		settings.setJavaScriptEnabled(true);
		// The user agent is built by `NetworkUtil` from the `WebView`'s default string.
		String ua = NetworkUtil.getUserAgent(getSettings().getUserAgentString());
		settings.setUserAgentString(ua);
		setWebViewClient(new WebViewClient() {
			@Override public void onPageFinished(WebView view, String url) {
				if (mCustomWebViewClient != null) {
					mCustomWebViewClient.onPageFinished(view, url);
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// Switches to the bundled error page before notifying the custom client, then logs
				// the error code, description and failing URL.
				view.loadUrl("file:///android_asset/err.html");
				if (mCustomWebViewClient != null) {
					mCustomWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
				}
				LogUtil.saveLogToFile(AppActionEnum.load_web_page_error,
						"-MyWebViewClient->onReceivedError()--\n" + " errorCode=" + errorCode + " \ndescription=" + description + " \nfailingUrl=" + failingUrl, "");
			}

			@SuppressLint("CheckResult") @Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				return super.shouldInterceptRequest(view, url);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// 证书无效时不继续加载
				handler.cancel();
			}

			@Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// These four exact app URLs are parsed to a `Uri` and handed to `V4GoToUtils`, and
				// the load is consumed.
				switch (url) {
					case "ichuye://scenarios/openminprogram":
						V4GoToUtils.from(view.getContext()).autoCheckUrl(Uri.parse(url));
						return true;
					case "ichuye://scenarios/minchuyecamera":
						V4GoToUtils.from(view.getContext()).autoCheckUrl(Uri.parse(url));
						return true;
					case "ichuye://scenarios/minchuyecalendar":
						V4GoToUtils.from(view.getContext()).autoCheckUrl(Uri.parse(url));
						return true;
					case "ichuye://scenarios/minichuyealbum":
						V4GoToUtils.from(view.getContext()).autoCheckUrl(Uri.parse(url));
						return true;
				}

				// Any other URL containing "openminprogram", including http ones, takes the same
				// `Uri` route.
				if (url.contains("openminprogram")) {
					V4GoToUtils.from(view.getContext()).autoCheckUrl(Uri.parse(url));
					return true;
				}

				if (url.contains("ichuye://update/")) {
					url = url.replace("ichuye://update/", "");
					AppUpdateManager.executeDowloadApp((Activity) view.getContext(), url);
					return true;
				}

				// Remaining app-scheme URLs go to the `String` overload of `autoCheckUrl`.
				if (url.startsWith("ichuye://")) {
					V4GoToUtils.from(view.getContext()).autoCheckUrl(url);
					return true;
				}

				// A URL containing "/user" with a numeric `id` query opens that user's page. For
				// example, "...user?id=42" opens 42. A non-numeric or missing id falls through,
				// and the page loads normally.
				if (url != null && url.contains("/user")) {
					final Uri uri = Uri.parse(url);
					final String queryId = uri.getQueryParameter("id");
					if (queryId != null && !queryId.isEmpty()) {
						try {
							OtherCenterActivity.startOtherCenter(getContext(), Integer.valueOf(queryId));
							return true;
						} catch (NumberFormatException ignored) {
						}
					}
				}

				return false;
			}
		});
	}

	@SuppressLint("DefaultLocale")
	@Override public void loadUrl(String url) {
		// With a token, the request sends the header "Authorization: _token <token>" after cookies
		// are synced. Without a token, existing cookies are left untouched.
		String token = UserInfoRepository.getToken();
		if (token != null) {
			Map<String, String> extraHeaders = new HashMap<>();
			extraHeaders.put("Authorization", "_token" + " " + token);
			syncCookies(getContext(), url, token);
			super.loadUrl(url, extraHeaders);
		} else {
			super.loadUrl(url);
		}
	}

	/**
	 * Returns the `CookieManager` string for the URL, which is null if no cookie is stored.
	 */
	public String getCookies(Context context, String url) {
		CookieSyncManager.createInstance(context);
		CookieSyncManager.getInstance().startSync();
		CookieManager cookieManager = CookieManager.getInstance();
		String cookie = cookieManager.getCookie(url);

		return cookie;
	}

	/**
	 * For `pageItem` 3, this runs "javascript:firstpage.jump(3);".
	 */
	public void jump(int pageItem) {
		loadJs("javascript:firstpage.jump(" + pageItem + ");");
	}

	public void playAudio() {
		loadJs("javascript:window.playAudio();");
	}

	public void stopAudio() {
		loadJs("javascript:window.stopAudio();");
	}

	public void loadJs(final String js) {
		// Off the main thread, the load is posted to the main thread. On it, the load runs
		// immediately. Both paths bypass the token handling in `loadUrl`.
		if (!UIUtils.isRunInMainThread() == true) {
			UIUtils.runInMainThread(() -> loadUrlDirect(js));
		} else {
			super.loadUrl(js);
		}
	}

	/**
	 * Every constructor calls `init`, so each instance gets the same settings and internal client.
	 */
	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MyWebView(Context context) {
		super(context);
		init();
	}
}
