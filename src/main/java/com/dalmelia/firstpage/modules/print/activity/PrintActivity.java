package com.dalmelia.firstpage.modules.print.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.modules.edit.activity.EditHelpActivity;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.dalmelia.firstpage.modules.login.presenter.AppBootInfo;
import com.dalmelia.firstpage.modules.music.activity.MusicActivity;
import com.dalmelia.firstpage.modules.print.contract.PrintContract;
import com.dalmelia.firstpage.modules.print.presenter.PrintPresenter;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.bean.WorkEventBean;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.talrevia.data.DataManager;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's web container for the mall, orders, the VIP page, help pages and the music manager:
 * it shows the page of its url and answers the page's calls through the "firstpage" bridge (pay,
 * download images, sync a work, login...). Results go back to the page through window.cy_receive.
 */
public class PrintActivity extends PrintBaseActivity implements PrintContract.View {

    /**
     * The page that asked for a login; while it is set, a finished login returns to this screen
     * instead of going to the home page.
     */
    public static String OPENURL;

    /**
     * Where the editor's help was opened from.
     */
    public enum HelpFrom {
        EditorBottom, EditorMore
    }

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_PRODUCT_ID = "product_id";
    private static final String EXTRA_PHOTOS = "photos";

    private BaseBackTitleHolder mTittlesHolder;
    private MyWebView mWebView;
    private PrintContract.Presenter mPresenter;
    private String mUrl;

    public static void open(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    /**
     * A page's "print" button: choose the work to print for this product and sku.
     */
    public static void open(Context context, int productId, int skuId) {
        WorksToSelectActivity.open(context, productId, skuId);
    }

    /**
     * Opens the music manager page of a work (0 for a work not saved yet).
     */
    public static void openMusic(Context context, int workId) {
        String url = AppBootInfo.getMusicManagerUrl().replace("{workId}", String.valueOf(workId));
        if (!(context instanceof Activity)) {
            open(context, url);
            return;
        }
        // Started for a result under the music picker's request code: the chosen track comes back
        // in the "MusicInfo" extra (see selectMusic).
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putExtra(EXTRA_URL, url);
        ((Activity) context).startActivityForResult(intent, MusicActivity.REQUEST_CODE);
    }

    /**
     * Opens the editor's help page.
     */
    public static void openHelp(Context context, HelpFrom from, EditWorkPresenter editWorkPresenter) {
        if (context instanceof Activity) {
            EditHelpActivity.open((Activity) context);
        }
    }

    /**
     * Opens the order page of a pictorial: the page reads the product and the photos through the
     * bridge.
     */
    public static void pictorialOrder(Activity activity, String url, String productId, String photos) {
        Intent intent = new Intent(activity, PrintActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_PHOTOS, photos);
        activity.startActivity(intent);
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void init() {
        super.init();
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(mUrl) && getIntent().getData() != null) {
            mUrl = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(mUrl)) {
            finish();
        }
        mPresenter = new PrintPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_confirm_order);
        initTitle();
        initContent();
    }

    private void initTitle() {
        RelativeLayout rlTittlesContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        mTittlesHolder = new BaseBackTitleHolder() {
            @Override
            public String getTitle() {
                return "";
            }

            @Override
            public void callbackToBack() {
                PrintActivity.this.onBackPressed();
            }
        };
        rlTittlesContainer.addView(mTittlesHolder.getRootView());
    }

    private void initContent() {
        mWebView = (MyWebView) findViewById(R.id.wv_order);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTittlesHolder.setTitle(title);
            }
        });

        // Page scripts reach these methods as window.firstpage.*, on a WebView thread.
        Object firstpage = new Object() {

            @JavascriptInterface
            public final void pay(String orderInfo) {
                mPresenter.pay(PrintActivity.this, orderInfo);
            }

            @JavascriptInterface
            public final void downloadImage(String urls) {
                if (TextUtils.isEmpty(urls)) {
                    return;
                }
                mPresenter.downloadImage(urls);
            }

            @JavascriptInterface
            public final void syncWork(final int workId) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.syncWork(workId);
                    }
                });
            }

            @JavascriptInterface
            public final int getPageCount(int workId) {
                return mPresenter.getPageCount(workId);
            }

            @JavascriptInterface
            public final void printstart(final int productId, final int skuId) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        PrintActivity.open(PrintActivity.this, productId, skuId);
                    }
                });
            }

            @JavascriptInterface
            public final void open(final String url) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        PrintActivity.open(PrintActivity.this, url);
                    }
                });
            }

            @JavascriptInterface
            public final String getProductId() {
                return getIntent().getStringExtra(EXTRA_PRODUCT_ID);
            }

            @JavascriptInterface
            public final String getPhotos() {
                return getIntent().getStringExtra(EXTRA_PHOTOS);
            }

            @JavascriptInterface
            public final void login(String domain) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the app's own pages get the token and cookie; a page of another
                        // site is answered as logged in, with neither, as the work page does.
                        if (!isAppPage(mWebView.getUrl())) {
                            callSuccess("login", new ArrayList<String>());
                            return;
                        }
                        List<String> list = getLoginInfo();
                        // With neither a token nor a cookie the user logs in first; the answer
                        // comes back in onActivityResult.
                        if (list.size() == 0) {
                            OPENURL = mWebView.getUrl();
                            showLoginDialogForResult();
                        } else {
                            callSuccess("login", list);
                        }
                    }
                });
            }

            /**
             * The music page's choice: the editor, preview and work page listen for CHANGE_BGM
             * (the json is the chosen music), and a caller that started this page for a result
             * gets it as "MusicInfo".
             */
            @JavascriptInterface
            public final void selectMusic(final String json) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        WorkEventBean event = new WorkEventBean(WorkEventBean.Action.CHANGE_BGM);
                        event.setJson(json);
                        EventBus.getDefault().post(event);
                        try {
                            Intent data = new Intent();
                            data.putExtra("MusicInfo", JSON.parseObject(json, Music.class));
                            setResult(RESULT_OK, data);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @JavascriptInterface
            public final void setHeader(final String title) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        mTittlesHolder.setTitle(title);
                    }
                });
            }

            @JavascriptInterface
            public final void close() {
                finish();
            }

            @JavascriptInterface
            public final void closeAll() {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every print-flow screen listening for CLOSE_ACTION finishes with this one.
                        sendBroadcast(new Intent(CLOSE_ACTION));
                        finish();
                    }
                });
            }
        };
        mWebView.addJavascriptInterface(firstpage, "firstpage");
        mWebView.loadUrl(mUrl);
    }

    /**
     * Whether the page is served by one of the app's servers (ServerUrlData, which follows the
     * firstpage.server setting): the same host and port.
     */
    private static boolean isAppPage(String url) {
        String authority = url == null ? null : Uri.parse(url).getAuthority();
        for (String server : new String[]{ServerUrlData.getBelnelixUrl(), ServerUrlData.getIchuyeUrl(),
                ServerUrlData.getSocialUrl(), ServerUrlData.getPassportUrl(), ServerUrlData.getMallUrl(),
                ServerUrlData.getSearchUrl(), ServerUrlData.getMessageUrl(), ServerUrlData.getRelationUrl(),
                ServerUrlData.getPayUrl()}) {
            if (authority != null && authority.equalsIgnoreCase(Uri.parse(server).getAuthority())) {
                return true;
            }
        }
        return false;
    }

    private List<String> getLoginInfo() {
        List<String> list = new ArrayList<>();
        String token = UserInfoRepository.getToken();
        if (token != null) {
            list.add("_token " + token);
        }
        if (DataManager.getCookie() != null) {
            list.add(DataManager.getCookie());
        }
        return list;
    }

    /**
     * Answers a page call through window.cy_receive(name, result, error).
     */
    public void callSuccess(String name, Object param) {
        if (param instanceof String) {
            mWebView.loadUrl("javascript:window.cy_receive('" + name + "','" + param + "','');");
        } else {
            mWebView.loadUrl("javascript:window.cy_receive('" + name + "','" + JSON.toJSONString(param) + "','');");
        }
    }

    public void callError(String name, String message, String errorString) {
        JSONObject errorJson = new JSONObject();
        errorJson.put("error", message);
        errorJson.put("request", errorString);
        mWebView.loadUrl("javascript:window.cy_receive('" + name + "'," + null + ",'" + errorJson.toJSONString() + "');");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is the login screen's answer to the page's login call.
        if (resultCode == 1 && data != null) {
            OPENURL = null;
            if (data.getBooleanExtra("login", false)) {
                callSuccess("login", getLoginInfo());
            } else {
                callError("login", "login cancel", "");
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        UIUtils.showToastSafe(msg);
    }

    @Override
    public void scannerFilie(String filePath) {
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
    }

    @Override
    public void notifyH5UpdateProgress(final String progress, final boolean isContinue) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                if (isContinue) {
                    mWebView.loadJs("javascript:window.downloadSuccess('" + progress + "');");
                } else {
                    mWebView.loadJs("javascript:window.downloadFail('" + progress + "');");
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showDialog(String msg) {
        MessageManager.showDialog(this, 0, "提示", msg, null, false, null);
    }

    @Override
    public void syncEnd() {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                callSuccess("syncWork", "");
            }
        });
    }

    @Override
    public void showProgress(String progress) {
        MessageManager.showProgressDialog(this, progress);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
        }
    }
}
