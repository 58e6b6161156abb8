/*
 * Shows a web product page in a WebView under a back-title bar. The page drives the native side
 * through the JavaScript object registered as "firstpage", which can open work selection, start a
 * payment through the presenter, set the header, or close screens. Image uploads from the page go
 * through the WebChromeClient. It launches a system picker and keeps the page's callback in a
 * field until onActivityResult hands back the chosen URI. initTitle must run before initContent,
 * because page titles and header calls write to mTittlesHolder.
 */
package com.dalmelia.firstpage.modules.print.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.activity.ImageFilePath;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.modules.homepage.activity.mymenu.UserMoreInfoActivity;
import com.dalmelia.firstpage.modules.print.contract.PrintProductContract;
import com.dalmelia.firstpage.modules.print.presenter.PrintProductPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import com.dalmelia.firstpage.config.ServerUrlData;

/**
 * 类描述: 商品上的入口
 */

public class PrintProductActivity extends PrintBaseActivity implements PrintProductContract.View {

    /**
     * Request code for the array-based callback from onShowFileChooser; FILECHOOSER_RESULTCODE
     * marks the single-URI callback from the openFileChooser variants.
     */
    public static final int INPUT_FILE_REQUEST_CODE = 1;
    private static final int FILECHOOSER_RESULTCODE = 2;
    private static final String URL = ServerUrlData.point("https://print.example/u/product");

    /**
     * 用于提供标题
     */
    private BaseBackTitleHolder mTittlesHolder;
    private PrintProductContract.Presenter mPresenter;

    /**
     * 加载Web信息
     */
    private MyWebView mWebView;
    /**
     * Pending page callbacks; each is answered once in onActivityResult and then cleared.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mFilePathCallback;

    /**
     * 配置webview
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            // Every title the page reports replaces the bar title.
            mTittlesHolder.setTitle(s);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // A chooser still waiting is answered with null first, so the page is not left with an
            // unanswered upload.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");
            Intent intent = new Intent(Intent.ACTION_CHOOSER);
            intent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            intent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            startActivityForResult(intent, INPUT_FILE_REQUEST_CODE);
            // Returning true tells the WebView that this client will deliver the result through
            // filePathCallback.
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILECHOOSER_RESULTCODE);
        }
    };

    public static void open(Context context) {
        Intent intent = new Intent(context, PrintProductActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void init() {
        super.init();
        mPresenter = new PrintProductPresenter(this);
    }

    @Override
    public void initView() {
        // Uses the confirm-order layout, which supplies rl_tittles_container and wv_order.
        setContentView(R.layout.activity_confirm_order);
        initTitle();
        initContent();
    }

    private void initTitle() {
        RelativeLayout rlTittlesContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        // The bar starts untitled; onReceivedTitle and setHeader fill it once the page loads.
        mTittlesHolder = new BaseBackTitleHolder() {
            @Override
            protected String getTitle() {
                return "";
            }

            @Override
            protected void callbackToBack() {
                // The back button goes through onBackPressed, so it also steps back in web history
                // first.
                PrintProductActivity.this.onBackPressed();
            }
        };
        rlTittlesContainer.addView(mTittlesHolder.getRootView());
    }

    private void initContent() {
        mWebView = (MyWebView) findViewById(R.id.wv_order);
        mWebView.setWebChromeClient(mWebChromeClient);

        // The page calls methods marked @JavascriptInterface on a WebView background thread, which
        // is why setHeader and closeAll post their work to the main thread.
        Object firstpage = new Object() {

            /**
             * 打开作品选择界面
             * @param productId
             * @param skuId
             */
            @JavascriptInterface
            public final void printstart(int productId, int skuId) {
                WorksToSelectActivity.open(PrintProductActivity.this, productId, skuId);
            }

            /**
             * 发起支付
             * @param orderInfo
             */
            @JavascriptInterface
            public final void pay(String orderInfo) {
                mPresenter.pay(PrintProductActivity.this, orderInfo);
            }

            /**
             * 关闭当前窗口
             */
            @JavascriptInterface
            public final void close() {
                finish();
            }

            @JavascriptInterface
            public final void setHeader(final String title, final String other) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        mTittlesHolder.setTitle(title);
                        mTittlesHolder.setOther(other);
                    }
                });
            }

            @JavascriptInterface
            public final void closeAll() {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        UserMoreInfoActivity.startMoreInfoActivity(PrintProductActivity.this);
                        // Sends the close_print action to any receivers registered for it, after
                        // opening the user info screen and before finishing this one.
                        sendBroadcast(new Intent("close_print"));
                        finish();
                    }
                });
            }

        };
        // 暴露接口
        mWebView.addJavascriptInterface(firstpage, "firstpage");
        // Loaded only after the interface is added, so the page can call firstpage from its first
        // script.
        mWebView.loadUrl(URL);
    }

    @Override
    public void showProgress(String msg) {
        MessageManager.showProgressDialog(this, msg);
    }

    @Override
    public void onBackPressed() {
        // Back walks through the page's history and closes the screen only when none is left.
        if (mWebView.canGoBack()){
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if(requestCode == FILECHOOSER_RESULTCODE){
            // With no pending single-URI callback there is nothing to answer, so the result is
            // dropped.
            if (null == mUploadMessage) return;
            Uri result = null;
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            // A picked content URI is turned into a file URI where ImageFilePath can resolve a
            // path; otherwise the original URI is passed on.
            if (result != null) {
                String path = ImageFilePath.getPath(this, result);
                if (!TextUtils.isEmpty(path)) {
                    result = Uri.parse("file:///" + path);
                }
            }
            // A cancel or a missing intent passes null, which still releases the page's callback.
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            Uri[] results = null;
            // Results stay null when the picker is cancelled or returns no data string, and the
            // page then gets null.
            if (resultCode == RESULT_OK) {
                if (intent == null) {
                    // An OK result without an intent is shown to the user as a failed image pick.
                    UIUtils.showSnackBar(mWebView, "选择图片失败");
                } else {
                    String dataString = intent.getDataString();
                    Log.d("camera_dataString", dataString + "");
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
