/*
 * Hosts a timestamp watermark page in a WebView and connects it to Java in both directions. The
 * page calls an object registered as "timestamp": get parses a JSON payload into TimestampTextInfo
 * and dispatches on its type to the listener, save forwards the raw string, and open launches a
 * browser activity. Java talks back through the send and set methods, which build
 * "javascript:window.…(…)" strings and pass them to loadJs. onDraw adds a red border when mTipType
 * is 1.
 */
package com.dalmelia.firstpage.modules.edit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampTextInfo;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.google.gson.Gson;

/**
 * 显示时间戳水印的 WebView
 */
@SuppressLint("SetJavaScriptEnabled")
public class TimestampImageView extends MyWebView
{
	private Paint paint;
	/**
	 * 1 draws the red border in onDraw; any other value draws nothing extra.
	 */
	private int mTipType;
	private Context context;

	/**
	 *  时间戳功能的数据回调监听器
	 */
	private OnDataProcessedListener mOnDataProcessedListener;

	/**
	 * Created once and reused, so repeated registration exposes the same object.
	 */
	private Object mPageJsInterface;

	private WebViewClient mWebViewClient;

	/**
	 * 时间戳功能中各种数据回调接口
	 */
	public interface OnDataProcessedListener
	{
		/**
		 * 当天气获取开始触发
		 */
		void onWeatherGetStart();

		/**
		 * 当文字转图片开始触发
		 *
		 * @param textInfo 时间戳 TextInfo 文字信息
		 */
		void onText2ImageStart(TimestampTextInfo textInfo);

		/**
		 * 当地址设置被触发
		 */
		void onAddressSettingTrigger();

		/**
		 * 当效果页被触发
		 */
		void onEffectsSettingTrigger();

		/**
		 * 当获取颜色被触发
		 */
		void onGetColor();

		/**
		 * 当重载被触发
		 */
		void onReload();

		/**
		 * Receives the page's string exactly as sent, without parsing.
		 */
		void onSave(String allInfo);
	}

	public TimestampImageView(Context context)
	{
		super(context);
		this.context = context;
		init();
	}

	public TimestampImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		init();
	}

	public TimestampImageView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		this.context = context;
		init();
	}

	private void init()
	{
		// Skipped in layout previews, where no page settings or JavaScript bridge are needed.
		if (isInEditMode())
		{
			return;
		}

		paint = new Paint();
		WebSettings webSettings = getSettings();
		// Extends the WebView's default user agent through NetworkUtil.
		webSettings.setUserAgentString(NetworkUtil.getUserAgent(webSettings.getUserAgentString()));

		initJavascriptInterface();
	}

	private void initJavascriptInterface()
	{
		if (mPageJsInterface == null)
		{
			mPageJsInterface = new Object()
			{
				@JavascriptInterface
				public final void get(String allInfo)
				{
					Gson gson = new Gson();
					// Parsing happens before the listener check, so the payload is decoded even
					// when nobody listens.
					TimestampTextInfo textInfo = gson.fromJson(allInfo, TimestampTextInfo.class);

					if (mOnDataProcessedListener != null)
					{
						// Types 1 to 6 map to the six callbacks; any other type is ignored.
						switch (textInfo.getType())
						{
							case 1: //天气
							{
								mOnDataProcessedListener.onWeatherGetStart();
								break;
							}
							case 2: //文字
							{
								mOnDataProcessedListener.onText2ImageStart(textInfo);
								break;
							}
							case 3: // 地址
							{
								mOnDataProcessedListener.onAddressSettingTrigger();
								break;
							}
							case 4: // 效果
							{
								mOnDataProcessedListener.onEffectsSettingTrigger();
								break;
							}
							case 5: // 颜色
							{
								mOnDataProcessedListener.onGetColor();
								break;
							}
							case 6: // 重载
							{
								mOnDataProcessedListener.onReload();
								break;
							}
						}
					}
				}

				@JavascriptInterface
				public final void save(String allInfo)
				{
					if (mOnDataProcessedListener != null)
					{
						mOnDataProcessedListener.onSave(allInfo);
					}
				}

				@JavascriptInterface
				public void open(String url)
				{
					final String finalUrl = url;
					// JavascriptInterface methods run off the UI thread, so the activity start is
					// posted to the main thread; the listener calls in get and save are not posted
					// and run on that background thread.
					UIUtils.runInMainThread(new Runnable()
					{
						@Override
						public void run()
						{
							BrowseWorkActivity.open(context, finalUrl);
						}
					});
				}
			};
		}

		// Visible to page scripts as window.timestamp.
		addJavascriptInterface(mPageJsInterface, "timestamp");
	}

	public void setOnDataProcessedListener(OnDataProcessedListener listener)
	{
		// A null listener is ignored, so an existing listener cannot be cleared this way.
		if (listener != null)
		{
			this.mOnDataProcessedListener = listener;
		}
	}

	@Override
	public void loadJs(String jsUrl)
	{
		LogUtil.v(jsUrl);

		super.loadJs(jsUrl);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		float width = this.getWidth();
		float height = this.getHeight();

		if (width == 0 || height == 0)
		{
			return;
		}

		if (mTipType == 1)
		{
			paint.setColor(Color.RED);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(UIUtils.dip2px(2));

			canvas.drawRect(0, 0, width, height, paint);
			paint.setPathEffect(null);
		}
	}

	public void sendAddressConfigeration(String tecontent, int type)
	{
		// tecontent is inserted verbatim, so it must already be a valid JavaScript expression such
		// as a JSON object.
		String info = "javascript:window.get(" + tecontent + "," + type + ");";
		this.loadJs(info);
	}

	public void sendKeyTextConfigeration(String tecontent, int type)
	{
		String info = "javascript:window.get(" + toJsString(tecontent) + "," + type + ");";
		this.loadJs(info);
	}

	public void sendRedBorder(boolean isRedBorder)
	{
		String info = "javascript:window.redBorder(" + isRedBorder + ");";
		this.loadJs(info);
	}

	public void sendReloadDataConfigeration(String tecontent, int type)
	{
		// toJsString would turn null into the text "null"; null2Blank replaces it first.
		tecontent = Format.null2Blank(tecontent);

		String info = "javascript:window.get(" + toJsString(tecontent) + "," + type + ");";
		this.loadJs(info);
	}

	public void sendTextFontConfigeration(String font, int type)
	{
		// type is not sent; only the quoted font string reaches window.color.
		String info = "javascript:window.color(" + toJsString(font) + ");";
		this.loadJs(info);
	}

	private static String toJsString(String value)
	{
		// Gson produces a quoted, escaped string literal that JavaScript can parse: hello becomes
		// "hello", and a"b becomes "a\"b".
		return new Gson().toJson(String.valueOf(value));
	}

	public void setClickPotin(int type, int potin)
	{
		// Both arguments are ints, so no quoting is needed.
		String info = "javascript:window.click(" + type + "," + potin + ");";
		this.loadJs(info);
	}

	public void setStampColor(String color)
	{
		// color is inserted verbatim and must already be a JavaScript value, such as a quoted
		// string.
		String info = "javascript:window.color(" + color + ");";
		this.loadJs(info);
	}

	public void setmTipType(int mTipType)
	{
		// invalidate makes onDraw run again to add or remove the border.
		this.mTipType = mTipType;
		invalidate();
	}
}
