/*
 * Shows a work page in a WebView and lets the page drive native features through a JavaScript
 * bridge registered as "firstpage". Bridge calls arrive off the UI thread, so most of them post to
 * the UI thread before touching views or starting activities. Native code answers by loading
 * javascript: URLs such as window.cy_receive. A BrowseWorkPresenter keeps the page URL and the
 * pending template, Miao and share data, and calls back through the BrowseWorkContract.View
 * methods. Recording, gallery, login, comment and share flows return through onActivityResult, and
 * EventBus events reload the page or replace the current work.
 */
package com.dalmelia.firstpage.modules.browser.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import android.support.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.browser.contract.BrowseWorkContract;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.browser.domain.ShareWorkInfo;
import com.dalmelia.firstpage.modules.browser.holder.dialog.ForwardDialogHolder;
import com.dalmelia.firstpage.modules.browser.holder.dialog.MiaoDialogHolder;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.modules.browser.presenter.BrowseWorkPresenter;
import com.dalmelia.firstpage.modules.comment.activity.CommentActivity;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;
import com.dalmelia.firstpage.modules.edit.activity.EditWorkActivity;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserCenterRepository;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.preview.activity.PreviewActivity;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.print.domain.TopicShareInfo;
import com.dalmelia.firstpage.modules.rongcloud.presenter.ZhichiCostomerClient;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.modules.settings.presenter.SettingsPresenter;
import com.dalmelia.firstpage.modules.sharepage.activity.ShareActivity;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.socialpage.activity.SocialListActivity;
import com.dalmelia.firstpage.modules.vipcenter.activity.VipCenterActivity;
import com.dalmelia.firstpage.modules.vipcenter.domain.VipPrivilege;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipPackInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.utils.screen.record.NewScreenRecordHelper;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.bean.WorkEventBean;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.MenuDialog;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.dialog.data.MenuDialogData;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.v4.vip.V4VipCenterPresenter;
import com.dalmelia.firstpage.v4.vip.VipCenter;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.google.gson.Gson;
import com.talrevia.base.utils.Base64;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.edit.bean.EventBean;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 作品浏览页面
 *
 */
@Route(path = "/modules/browser/activity/BrowseWorkActivity.java")
public class BrowseWorkActivity extends BaseActivity implements BrowseWorkContract.View, View.OnClickListener, CoroutineScope {
    /**
     * 打开登陆界面前的Url路径
     */
    public static String OPENURL;

    /**
     * Request code that onActivityResult answers by starting the recording helper.
     */
    private static final int RECORD_REQUEST_CODE = 101;

    private ImageView background;
    /**
     * Web View
     */
    private MyWebView mWebView;

    /**
     * Created in init with this activity as its view. Every bridge call that needs network,
     * payment or stored flow data goes through it, so it must exist before the page loads.
     */
    private BrowseWorkContract.Presenter mPresenter;

    /**
     * 录屏辅助类
     */
    private NewScreenRecordHelper mScreenRecordHelper;

    /**
     * 录屏按钮
     */
    private View mBtnRecord;
    /**
     * The back arrow. Its clicks fall to the default branch of onClick. Recording hides it, and
     * the bridge's hideBack and showBack toggle it.
     */
    private View mBtnBack;

    /**
     * 录屏的总页数
     */
    private int mPageCount;

    /**
     * 配乐Url
     */
    private String mMusicUrl;
    /**
     * Back Flag
     */
    private boolean back;
    
    /**
     * 视图模式
     */
    private int mSystemUiVisibility;

    /**
     * 当前作品
     */
    private WorkInfo mWorkInfo;


    /**
     * Opens the page for a URL with no "level" extra, so manage later sends -1 and navigateToShare
     * sends 0.
     */
    public static void open(Context context, String url) {
        Intent intent = new Intent(context, BrowseWorkActivity.class);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument open, but stores a level extra that manage and navigateToShare read
     * later.
     */
    public static void open(Context context, String url, int level) {
        Intent intent = new Intent(context, BrowseWorkActivity.class);
        intent.setData(Uri.parse(url));
        intent.putExtra("level", level);
        context.startActivity(intent);
    }

    /**
     * 将webview 的高度限制为宽度的16:9，且不超过屏幕高度
     */
    private void adjustWebViewHeight() {
        // Height is the width times 16/9, capped by the screen height. A 1080-pixel-wide screen
        // gives 1920, but on a screen 1800 pixels high the cap wins and the WebView gets 1800.
        // Only the height changes; the width keeps its layout value.
        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
        float aspectRatio = 16f / 9f;

        int width = UIUtils.getScreenWidth();
        int heightWithAspectRatio = (int) (width * aspectRatio);

        int screenHeight = UIUtils.getScreenHeight();
        layoutParams.height = Math.min(heightWithAspectRatio, screenHeight);

        mWebView.setLayoutParams(layoutParams);
    }

    /**
     * 通知网页开始录制
     */
    @Override
    public void notifyH5StartRecord() {
        // Only asks the page to prepare. Recording actually begins when the page calls back
        // prepareRecord with its page count.
        mWebView.loadJs("javascript:window.prepareRecord();");
    }

    /**
     * Must run before the first loadUrl in initView, so the bridge object, user agent and clients
     * are all in place for the first page.
     */
    private void configWebView() {
        // Only the @JavascriptInterface methods of this anonymous object are visible to page
        // script; the private helpers inside it are used only from within it.
        Object jsInterface = new Object() {

            /**
             * 我图库跳转方法
             */
            @JavascriptInterface
            @SuppressLint("CheckResult")
            public final void miaowork(String message, final int operatingType) {
                // Bridge methods run on a WebView background thread, so the dialog and the request
                // are started on the UI thread.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        //新版权限的请求
                        MessageManager.showProgressDialog(BrowseWorkActivity.this);
                        // Asks the server for the user's scope. A two-item menu appears only when
                        // the response succeeds and its data has canClone set to true, and picking
                        // either item only dismisses the menu.
                        OkGoClient.defConverterGetStr(FirstPageConstants.UriWork.USER_SCOPE)
                                .subscribe(s -> {
                                    // The progress dialog is closed first, so every outcome below,
                                    // including the thrown exceptions, leaves no spinner behind.
                                    MessageManager.closeCrrentDialog();
                                    BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                                    if (baseBean.isSuccess()) {
                                        JSONObject jsonObject = JSON.parseObject(baseBean.getData());
                                        boolean canClone = jsonObject.getBooleanValue("canClone");
                                        if (canClone) {
                                            DialogManage.getInstance().createMenuDialog(BrowseWorkActivity.this, new MenuDialog.MenuClickListener() {
                                                @Override
                                                public void itemClick(MenuDialogData data, MenuDialog dialog) {
                                                    dialog.dismiss();
                                                }
                                            }, new MenuDialogData("普通套用"), new MenuDialogData("复制作品"));
                                        } else {
                                            // Both non-success branches throw instead of showing
                                            // anything to the user.
                                            throw new Exception("net work error");
                                        }
                                    } else {
                                        throw new Exception("net work error");
                                    }
                                }, throwable -> MessageManager.closeCrrentDialog());
                    }
                });
            }

            /**
             * 发起录屏
             */
            @JavascriptInterface
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public final void record() {
                // Starts the round trip: native asks the page to prepare, and the page reports its
                // page count through prepareRecord.
                notifyH5StartRecord();
            }


            @JavascriptInterface
            public void openFromUri(String uri) {
                // An empty or null URI is ignored; anything else is handed to V4GoToUtils on the
                // UI thread.
                if (TextUtils.isEmpty(uri)) {
                    return;
                }

                runOnUiThread(() -> V4GoToUtils.from(BrowseWorkActivity.this).autoCheckUrl(uri));
            }

            /** 开始录屏 */
            private void startScreenRecord() {
                // Creates the recorder on first use, and its listener keeps the page and the UI in
                // step with recording. The output name joins a fixed prefix, the current
                // millisecond time and the work id, so repeated recordings of one work get
                // distinct names.
                mScreenRecordHelper = new NewScreenRecordHelper(BrowseWorkActivity.this, new NewScreenRecordHelper.OnVideoRecordListener() {
                    @Override
                    public void onBeforeRecord() {

                    }

                    @Override
                    public void onStartRecord() {
                        // On start, hides the system bars, tells the page to start, hides both
                        // buttons and keeps the screen on so the screen timeout does not cut the
                        // recording.
                        hideNavigarionBar();
                        mWebView.loadJs("javascript:window.startRecord();");
                        CommonUtils.updateVisibility(mBtnRecord, View.INVISIBLE);
                        CommonUtils.updateVisibility(mBtnBack, View.INVISIBLE);
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }

                    @Override
                    public void onCancelRecord() {
                        // Cancel and normal end share the same cleanup.
                        finish();
                    }

                    @Override
                    public void onEndRecord() {
                        finish();
                    }

                    /** 结束的操作，只给这里使用 */
                    private void finish() {
                        // Brings back only the back button, tells the page recording has finished,
                        // and restores the system UI flags saved when recording began.
                        CommonUtils.updateVisibility(mBtnBack, View.VISIBLE);
                        mWebView.loadJs("javascript:window.finishRecord();");
                        showNavigarionBar();
                    }

                    @Override
                    public void changeWebviewSize(int screenWidth, int screenHeight) {
                        // The helper supplies the recording size. The WebView is resized to it and
                        // reloaded so the page lays out again at the new dimensions.
                        ViewGroup.LayoutParams llp = mWebView.getLayoutParams();
                        llp.width = screenWidth;
                        llp.height = screenHeight;
                        mWebView.setLayoutParams(llp);
                        mWebView.reload();
                    }
                }, "BelnelixVideo" + System.currentTimeMillis() + mPresenter.getWorkId());
                // Started right after construction, because prepareRecord only calls here when no
                // helper existed yet.
                mScreenRecordHelper.startRecord();
            }

            /** 隐藏虚拟导航区 */
            private void hideNavigarionBar() {
                // Saves the current flags in mSystemUiVisibility before replacing them, so
                // showNavigarionBar can restore exactly what was there. Calling hide twice without
                // show in between would overwrite the saved value with the immersive flags.
                View decorView = getWindow().getDecorView();
                mSystemUiVisibility = decorView.getSystemUiVisibility();

                // Immersive full screen: status and navigation bars are hidden and content is laid
                // out behind them, so the recording covers the whole screen.
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
                decorView.setSystemUiVisibility(uiOptions);
            }

            /** 显示虚拟导航区 */
            private void showNavigarionBar() {
                View decorView = getWindow().getDecorView();
                // Restores the flags saved by hideNavigarionBar. If hide never ran, the field is
                // still 0, which clears all flags.
                decorView.setSystemUiVisibility(mSystemUiVisibility);
            }

            /**
             * 关闭页面
             */
            @JavascriptInterface
            public final void closeAll() {
                // Goes through the same back handling as the hardware key, so it may stop a
                // recording or navigate to a returnUrl instead of just closing.
                onBackPressed();

            }

            /**
             * 移除本地用户信息
             */
            @JavascriptInterface
            public final void removeUserInfo() {
                // The qualified super call reaches BaseActivity's removeUserInfo from inside the
                // anonymous class.
                BrowseWorkActivity.super.removeUserInfo();
            }

            /**
             * 隐藏返回按钮
             */
            @JavascriptInterface
            public final void hideBack() {
                // View changes must happen on the UI thread, hence the post.
                runOnUiThread(() -> mBtnBack.setVisibility(View.GONE));
            }

            /**
             * 显示返回按钮
             */
            @JavascriptInterface
            public final void showBack() {
                runOnUiThread(() -> mBtnBack.setVisibility(View.VISIBLE));
            }

            @JavascriptInterface
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public final void finishPage(int index) {
                // The page reports each finished page, and recording stops only when the index
                // equals the count given to prepareRecord. For example, with total 5 the call with
                // index 5 stops it, while indexes 1 to 4 do nothing.
                if (index == mPageCount) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopRecord();
                        }
                    });
                }
            }

            /**
             * @param id 作品id
             */
            @JavascriptInterface
            @SuppressLint("CheckResult")
            public void copyWork(final int id) {
                // Shows progress and asks the repository to copy the work. The copy then either
                // opens in the editor or the failure is reported together with the id.
                runOnUiThread(() -> {
                    MessageManager.showProgressDialog(BrowseWorkActivity.this);

                    HPUserCenterRepository repository = new HPUserCenterRepository();
                    repository.copyWork(id).subscribe(infoHttpResult -> openCopiedWork(infoHttpResult),
                            throwable -> showCopyError(id, throwable));
                });
            }

            // A non-success result throws with the server message. With the RxJava lambda
            // subscriber used in copyWork, that exception reaches showCopyError, so the user sees
            // it in the failure dialog.
            private void openCopiedWork(final HttpResult<WorkInfo> infoHttpResult) throws Exception {
                MessageManager.closeCrrentDialog();
                if (infoHttpResult.checkoutSuccess()) {
                    Intent intent = new Intent(BrowseWorkActivity.this, EditWorkActivity.class);
                    // The returned WorkInfo goes as a Parcelable under the same "work" key that
                    // edit uses.
                    intent.putExtra("work", (Parcelable) infoHttpResult.getData());
                    startActivity(intent);
                } else {
                    throw new Exception(infoHttpResult.getMessage());
                }
            }

            private void showCopyError(int id, Throwable throwable) throws Exception {
                MessageManager.closeCrrentDialog();
                // The message combines the work id and the throwable's message, so the dialog
                // shows which copy failed.
                DialogManage.getInstance().showSingMssageDialog(BrowseWorkActivity.this,
                        "复制失败 id:" + id + "    message:" + throwable.getMessage());
            }


            /**
             * 准备录屏
             * @param total 录屏的总页数
             */
            @JavascriptInterface
            public final void prepareRecord(int total) {
                // Stored before branching so finishPage can compare against it. If a recorder
                // already exists, the page is simply told to start again; otherwise one is built
                // on the UI thread.
                mPageCount = total;
                if (mScreenRecordHelper != null) {
                    mWebView.loadJs("javascript:window.startRecord();");
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startScreenRecord();
                        }
                    });
                }
            }

            /**
             * 下载图片
             */
            @JavascriptInterface
            public final void downloadImage(String uri) {
                // Empty URIs are dropped; the download itself is left to the presenter.
                if (TextUtils.isEmpty(uri)) {
                    return;
                }
                mPresenter.downloadImage(uri);
            }

            /**
             * 用浏览器打开下载地址
             */
            @JavascriptInterface
            public final void downloadXiaoqingshu(String uri) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Opens the address in an external app the user chooses; NEW_TASK keeps it
                        // outside this activity's task.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    }
                });
            }

            /**
             * 检查更新
             */
            @JavascriptInterface
            public final void upgrade() {
                // A new SettingsPresenter bound to this activity is built for every call.
                SettingsPresenter settingsPresenter = new SettingsPresenter(BrowseWorkActivity.this);
                settingsPresenter.checkUpdate();
            }

            /**
             * @param url 跳转的地址
             */
            @JavascriptInterface
            public void open(String url) {
                // Empty URLs are ignored; the choice of target is made on the UI thread.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //支持scheme跳转
                        if (url.startsWith("ichuye")) {
                            Intent intent = new Intent(BrowseWorkActivity.this, HomeActivity.class);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                        else {
                            BrowseWorkActivity.open(BrowseWorkActivity.this, url);
                        }
                    }
                });
            }

            /**
             * 打印
             */
            @JavascriptInterface
            public void openPrint(String url) {
                // Empty URLs are ignored; otherwise the print screen opens with the URL.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PrintActivity.open(BrowseWorkActivity.this, url);
                    }
                });
            }

            /**
             * 跳转到打印详情
             */
            @JavascriptInterface
            public final void printstart(int id, int detailId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Opens print details by work id and detail id, both passed straight from
                        // the page.
                        PrintActivity.open(BrowseWorkActivity.this, id, detailId);
                    }
                });
            }

            /**
             * 管理作品
             */
            @JavascriptInterface
            public final void manage(String option) {
                // The level extra defaults to -1 when the page was opened without one.
                mPresenter.manageWork(option, getIntent().getIntExtra("level", -1));
            }

            /**
             * 编辑
             *
             * @param id 作品的ID
             */
            @JavascriptInterface
            public final void edit(final int id) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Logs a funnel event, then opens the editor with a WorkInfo that carries
                        // only the id.
                        FunnelUtils.event(BrowseWorkActivity.this, "belnelix_editor", "h5edit");
                        Intent intent = new Intent(BrowseWorkActivity.this, EditWorkActivity.class);
                        intent.putExtra("work", (Parcelable) new WorkInfo(id));
                        startActivity(intent);
                    }
                });
            }

            /**
             * 支付
             */
            @JavascriptInterface
            public final void pay(String param) {
                // The raw parameter string goes to the presenter together with this activity as
                // context.
                mPresenter.pay(BrowseWorkActivity.this, param);
            }

            /**
             * 购买会员
             * @param data Base64编码的json，包含payMethod和identity
             */
            @JavascriptInterface
            public final void buyBelnelixVip(String data) {
                // Null data is ignored. The payload is Base64-encoded JSON holding payMethod and
                // identity.
                if (data == null) {
                    return;
                }
                String json = Base64.decode(data);
                // A page that encoded JavaScript undefined yields the text "undefined" after
                // decoding. That case is reported as missing pay data instead of being parsed.
                if (json.equals("undefined")) {
                    showDialog("没有获取到支付数据");
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(json);
                // Only the two payment method names accepted here continue. Any other method, or a
                // missing identity, ends with a message dialog.
                if (!jsonObject.getString("payMethod").equals("aliPay")
                        && !jsonObject.getString("payMethod").equals("wechatPay")) {
                    showDialog("不支持的支付方式");
                    return;
                }
                if (jsonObject.getString("identity") == null) {
                    showDialog("不支持的套餐");
                    return;
                }
                final String identity = jsonObject.getString("identity");
                final String payMethod = jsonObject.getString("payMethod");
                // Minimal VipCenter.IView adapter: only the package identity, the pay type, the
                // context and the success hook matter. The remaining view callbacks stay empty
                // because this screen shows no vip center UI.
                V4VipCenterPresenter presenter = new V4VipCenterPresenter(new VipCenter.IView() {
                    @Override
                    public VipPackInfo getBuyData() {
                        VipPackInfo info = new VipPackInfo();
                        info.setIdentity(identity);
                        return info;
                    }

                    @Override
                    public boolean IsWxPay() {
                        // True for wechatPay. Since only two methods pass the check above, false
                        // means aliPay.
                        return payMethod.equals("wechatPay");
                    }

                    @Override
                    public Context getContext() {
                        return BrowseWorkActivity.this;
                    }

                    @Override
                    public void success() {
                        mWebView.loadJs("javascript:window.paySuccess();");
                    }

                    @Override
                    public void goneVip() {
                    }

                    @Override
                    public void loadAboutVipData(List<VipPrivilege> list) {
                    }

                    @Override
                    public void loadBuyTimeData(List<VipPackInfo> list) {
                    }

                    @Override
                    public void setBtn(int type) {
                    }

                    @Override
                    public void setBtnByLevel(int level) {
                    }

                    @Override
                    public void showVipInfo(VipProfilesInfo info) {
                    }
                });
                // The adapter is built on the bridge thread, but the purchase itself starts on the
                // UI thread.
                runOnUiThread(presenter::buyVip);
            }

            /**
             * 分享
             */
            @JavascriptInterface
            public final void simpleShare(String information) {
                // Gson parsing happens on the bridge thread; only the share screen launch is
                // posted.
                if (TextUtils.isEmpty(information)) {
                    return;
                }
                final TopicShareInfo shareInfo = new Gson().fromJson(information, TopicShareInfo.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShareActivity.open(BrowseWorkActivity.this, new ShareInfo(shareInfo));
                    }
                });
            }

            /**
             * 关于分享
             */
            @JavascriptInterface
            public final void sharemenu(String option) {
                // The option string is forwarded to the presenter unparsed.
                mPresenter.doShare(option);
            }

            /**
             * 显示去广告的会员弹窗
             */
            @JavascriptInterface
            public final void showGoUserCenter() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Passes a non-empty tip with vip level 1, so showVipDialog picks the
                        // DEFAULT dialog type.
                        showVipDialog("去广告", 1);
                        FunnelUtils.event(BrowseWorkActivity.this, "belnelix_vip_center", "ad");
                    }
                });
            }

            /**
             * 打开vip会员中心
             */
            @JavascriptInterface
            public final void goVipCenter() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Logs the funnel event before opening the vip center.
                        FunnelUtils.event(BrowseWorkActivity.this, "belnelix_vip_center", "h5vip");
                        VipCenterActivity.startVipCenterActivity(BrowseWorkActivity.this);
                    }
                });
            }

            /**
             * 打开客服
             */
            @JavascriptInterface
            public final void openCustomerService() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ZhichiCostomerClient.openCostomerService(BrowseWorkActivity.this);
                    }
                });
            }

            /**
             * 用户登陆需要
             */
            @JavascriptInterface
            public final void login(String domain) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String url = JSON.parseObject(domain).getString("domain");
                        if (!url.startsWith("http")) {
                            url = "http://" + url;
                        }

                        List<String> list = new ArrayList<>();
                        // getDomain collapses the app's own hosts to one canonical value. Any
                        // other host is treated as logged in and gets a success reply with an
                        // empty list, serialized as [].
                        String tmp = getDomain(mWebView.getUrl());
                        //如果不是自己的域名则看做已登陆
                        if (!tmp.equals("ichuye.cn")) {
                            callSuccess("login", list);
                            return;
                        }


                        // Credentials are sent as strings: the token as "_token " followed by the
                        // token, then the stored cookie when present.
                        String token = UserInfoRepository.getToken();
                        if (token != null) {
                            list.add("_token " + token);
                        }

                        if (DataManager.getCookie() != null) {
                            list.add(DataManager.getCookie());
                        }

                        //如果都为空表示用户没有登陆也没有locationCookie进行登录
                        if (list.size() == 0) {
                            OPENURL = mWebView.getUrl();
                            BrowseWorkActivity.this.showLoginDialogForResult();
                        } else {
                            callSuccess("login", list);
                        }
                    }
                });
            }

            /**
             * 评论
             */
            @JavascriptInterface
            public final void comment(String jsonData) {
                if (TextUtils.isEmpty(jsonData)) {
                    return;
                }

                // Parsed with Gson; the comment screen is launched directly from the bridge
                // thread.
                CommentData data = new Gson().fromJson(jsonData, CommentData.class);
                CommentActivity.open(BrowseWorkActivity.this, data);
            }

            /**
             * 打开用户中心页面
             *
             * @param userId 目标用户的ID
             */
            @JavascriptInterface
            public final void userdetails(int userId) {
                // Non-positive user ids are ignored.
                if (userId > 0) {
                    OtherCenterActivity.startOtherCenter(BrowseWorkActivity.this, userId);
                }
            }

            /**
             * 打开点赞列表页面
             *
             * @param workId 作品Id
             */
            @JavascriptInterface
            public final void likelist(int workId) {
                // Only positive work ids open the praise list.
                if (workId > 0) {
                    SocialListActivity.startSocialListActivity(BrowseWorkActivity.this, SocialListActivity.PRAISEES, workId);
                }
            }

            /**
             * 打开举报画面
             */
            @JavascriptInterface
            public final void report(int workId) {
                // Opens the shared fragment host on the report page, with category 0 and the work
                // id as a string.
                Intent intent = new Intent(BrowseWorkActivity.this, BaseWriteBGActivity.class);
                intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.report.getIndex());
                intent.putExtra("category", 0);
                intent.putExtra("id", String.valueOf(workId));
                startActivity(intent);
            }

            /**
             * 拨打电话
             */
            @JavascriptInterface
            public final void tel(String phoneNum) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // ACTION_DIAL only fills the dialer with the number; the user still places
                        // the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                        startActivity(intent);
                    }
                });
            }

            /**
             * 记录背景音乐地址
             */
            @JavascriptInterface
            public final void music(String url) {
                // Kept until stopRecord passes it to the recorder's stopRecord. It stays null when
                // the page never reported one.
                mMusicUrl = url;
            }

            /**
             * 通知网页音频开始
             */
            @JavascriptInterface
            public void audioStart() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Echoes the event back to the page on the UI thread.
                        mWebView.loadJs("javascript:window.audioStart();");
                    }
                });
            }

            /**
             * 选择图片后套用模板
             */
            @JavascriptInterface
            public final void topicTemplate(final int wordId, final int pictureNumber) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The template id and picture count are stored first, because
                        // onActivityResult matches the gallery result by TEMPLATE_START and reads
                        // this model.
                        mPresenter.setTemplateModel(new TemplateModel(wordId, pictureNumber));

                        GalleryBuilder.from(BrowseWorkActivity.this)
                                .requestCode(GalleryRequestCode.TEMPLATE_START)
                                .maxCount(pictureNumber)
                                .start();
                    }
                });
            }

            /**
             * 选择图片后套用作品
             */
            @JavascriptInterface
            public final void topicMiao(final int wordId, final int pictureNumber) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same steps and request code as topicTemplate, so its gallery result is
                        // also handled as a template preview.
                        mPresenter.setTemplateModel(new TemplateModel(wordId, pictureNumber));

                        GalleryBuilder.from(BrowseWorkActivity.this)
                                .requestCode(GalleryRequestCode.TEMPLATE_START)
                                .maxCount(pictureNumber)
                                .start();
                    }
                });

            }


            /**
             * 开始秒作品制作
             */
            @JavascriptInterface
            public void startApply(int pictureNumber, int topicId) {

                // Logs the funnel start and stores the MiaoWorkData that the gallery and preview
                // read later. The permission check is then left to the presenter.
                FunnelUtils.event(BrowseWorkActivity.this, "belnelix_miao_start");

                mPresenter.setMiaoWorkData(new MiaoWorkData(pictureNumber, topicId));
                mPresenter.checkMiaoPermission();
            }

        };

        // Page script reaches each @JavascriptInterface method above as window.firstpage followed
        // by the method name.
        mWebView.addJavascriptInterface(jsInterface, "firstpage");

        String userAgentString = mWebView.getSettings().getUserAgentString();
        // The appended marker lets page scripts tell that they run inside this app's WebView.
        String customUserAgentString = userAgentString + " BelnelixWebView";
        mWebView.getSettings().setUserAgentString(customUserAgentString);

        // Compatibility mode lets an HTTPS page load some insecure subresources instead of
        // blocking all of them.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        mWebView.setWebChromeClient(new ChromeClient());

        mWebView.setWebViewClient(new ViewClient());
    }

    private String getDomain(String url) {
        // Only the host is kept. Hosts under either of the app's two domains, with or without a
        // subdomain, collapse to one canonical name, so login can compare with a single equals.
        // Any other host is returned unchanged.
        url = Uri.parse(url).getHost();
        if (url.endsWith(".ichuye.cn") || url.equals("ichuye.cn") || url.endsWith(".dalmelia.com.cn") || url.equals("dalmelia.com.cn")) {
            url = "ichuye.cn";
        }
        return url;
    }


    /**
     * 检测加载的网址是Url
     */
    public class ViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A load error marks the page as broken, so onBackPressed closes at once instead of
            // running its return logic.
            BrowseWorkActivity.this.back = true;

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {

            // Order matters here. The app scheme is routed in-app, a second third-party scheme
            // prefix is swallowed so nothing loads, and one https activity host goes to an
            // external browser chooser. Returning true in each case stops the WebView from loading
            // the URL.
            String url = request.getUrl().toString();

            //支持scheme跳转
            if (url.startsWith("ichuye")) {
                V4GoToUtils.from(BrowseWorkActivity.this).autoCheckUrl(request.getUrl());
                return true;
            }
            else if (url.startsWith("kugou")){
                return true;
            }
            else if (url.startsWith("https://activity.kugou.com")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(intent, "请选择浏览器"));
                return true;
            }


            // For all other URLs, a logged-in user's token is written into the WebView cookies for
            // that URL before the default handling lets the WebView load it.
            String token = UserInfoRepository.getToken();
            if (token != null) {
                MyWebView cy = ((MyWebView) webView);
                cy.syncCookies(webView.getContext(), url, token);
            }
            //交给该界面处理
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();  // Reject pages with invalid SSL certificates
        }
    }

    public class ChromeClient extends WebChromeClient {
        private ChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Reaching 100 percent clears the error flag, so a later successful load restores
            // normal back handling.
            if (newProgress == 100) {
                BrowseWorkActivity.this.back = false;
            }
        }
    }

    /**
     * 以该方式回调网页的cy_receive方法
     */
    public void callSuccess(String name, Object param) {
        // A String param is placed inside the quotes as is; anything else, such as the login list,
        // is turned into JSON first. For example, a list holding "_token abc" becomes
        // cy_receive('login','["_token abc"]',''). The empty third argument marks success.
        if (param instanceof String) {
            mWebView.loadUrl("javascript:window.cy_receive('" + name + "','" + param + "','');");
        }
        else {
            mWebView.loadUrl("javascript:window.cy_receive('" + name + "','" + JSON.toJSONString(param) + "','');");
        }
    }

    /**
     * error内容固定以json格式返回jsongString
     */
    public void callError(String name, String message, String errorString) {
        // Errors go in the third argument as JSON with error and request keys, and the second
        // argument is the JavaScript null. A cancelled login, for example, sends error "login
        // cancel" with an empty request.
        JSONObject errorJson = new JSONObject();
        errorJson.put("error", message);
        errorJson.put("request", errorString);
        mWebView.loadUrl("javascript:window.cy_receive('" + name + "'," + null + ",'" + errorJson.toJSONString() + "');");
    }

    public void closeCrrentDialog() {
        // Posting to the UI thread lets presenter or bridge code close the dialog from any thread.
        runOnUiThread(MessageManager::closeCrrentDialog);
    }

    @Override
    public void showProgress(String message) {
        MessageManager.showProgressDialog(BrowseWorkActivity.this, message, true);
    }

    @Override
    public void showDialog(String message) {
        MessageManager.showDialog(BrowseWorkActivity.this, 0, "提示", message, null, false, null);
    }

    @Override
    public void init() {

        // The presenter is created before anything reads it, since initView and every bridge call
        // depend on it.
        mPresenter = new BrowseWorkPresenter(this);

        Intent intent = getIntent();
        Uri uri = intent.getData();

        // A missing or empty data URI ends the activity, but the work_info check below still runs.
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            finish();
        }
        else {
            mPresenter.setUrl(uri.toString());
        }

        // When opened from the editor, the work comes along with from_edit true and sharing starts
        // at once. gotoShare falls back to page 0 while mWebView is not yet set.
        mWorkInfo = (WorkInfo) getIntent().getSerializableExtra("work_info");
        if (mWorkInfo != null) {
            if (getIntent().getBooleanExtra("from_edit", false)) {
                gotoShare((new ShareWorkInfo(new ShareInfo(mWorkInfo))));
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        setContentView(R.layout.activity_browse_work);
        // Registered here and unregistered in onDestroy. The @Subscribe methods below reload the
        // page, start recording or replace mWorkInfo.
        EventBus.getDefault().register(this);

        mWebView = (MyWebView) findViewById(R.id.wv_work);
        background = (ImageView) findViewById(R.id.background_mask);
        // Posted to the view's queue, so the resize runs after the current layout setup.
        mWebView.post(this::adjustWebViewHeight);

        mBtnRecord = findViewById(R.id.btn_record);
        mBtnBack = findViewById(R.id.iv_back);

        mBtnRecord.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);

        // The bridge and clients are installed before the first load.
        configWebView();

        //加载页面
        if (!TextUtils.isEmpty(mPresenter.getUrl())) {
            // An empty URL leaves the WebView blank; in that case init has already finished the
            // activity.
            mWebView.loadUrl(mPresenter.getUrl());
        }

        // Remote WebView debugging is switched on only for debuggable builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Subscribe
    public void notifyH5Refresh(EventBean eventBean) {
        // EventBus delivers every EventBean to both EventBean subscribers here; each one checks
        // its own action and ignores the rest.
        if (eventBean.getAction() == EventBean.Action.NOTIFY_H5_REFRESH) {
            mWebView.reload();
        }
    }

    @Override
    public void notifyH5UpdateProgress(String info, boolean success) {
        if (success) {
            // Reports a download result to the page, with info placed inside single quotes
            // unchanged.
            mWebView.loadJs("javascript:window.downloadSuccess('" + info + "');");
        }
        else {
            mWebView.loadJs("javascript:window.downloadFail('" + info + "');");
        }
    }

    @Override
    public Bitmap doScreenShot() {
        // Turning the cache off and on discards any old cached drawing, so buildDrawingCache
        // captures the current content. The returned bitmap belongs to the view's drawing cache.
        mWebView.setDrawingCacheEnabled(false);
        mWebView.setDrawingCacheEnabled(true);
        mWebView.buildDrawingCache();
        Bitmap bitmap = mWebView.getDrawingCache();
        return bitmap;
    }

    /**
     * 跳转到分享页面
     * @param shareWorkInfo 用来执行分享逻辑
     */
    private void navigateToShare(ShareWorkInfo shareWorkInfo, String index) {

        // evaluateJavascript hands the result over as a JSON string. "null" means
        // window.curPageIndex is undefined and keeps page 0, while "3" parses to page 3.
        int page = 0;
        if (!index.equals("null")) {
            page = Integer.parseInt(index);
        }

        shareWorkInfo.setShareVersion(1);

        // The cached flag, true by default, selects the newer share screen route.
        boolean newUi = SPCacheUtil.getBoolean("enable_edit_optimization", true);

        WorkInfo workInfo = new WorkInfo(shareWorkInfo);
        Postcard postcard = ARouter.getInstance()
                .build(newUi ? "/v4edit/NewShareActivity" : "/v4edit/ShareActivity");

        // A known mWorkInfo wins over the one rebuilt from the share data. Here the level defaults
        // to 0, unlike in manage.
        postcard.withParcelable("workInfo", mWorkInfo == null ? workInfo : mWorkInfo)
                .withParcelable("data", shareWorkInfo)
                .withInt("currentPage", page)
                .withInt("level", getIntent().getIntExtra("level", 0))
                .withInt("FORM", 2)
                .navigation();
    }
    /**
     * 从网页获取当前页码,然后再进行分享
     */
    @Override
    public void gotoShare(final ShareWorkInfo shareWorkInfo) {

        // Works owned by another user use the plain share screen. Only the owner goes through the
        // page index lookup and the routed share screen.
        if (shareWorkInfo.getUserId() != UserInfoRepository.getUserId()) {
            ShareInfo info = new ShareInfo(shareWorkInfo);
            ShareActivity.open(BrowseWorkActivity.this, info);
            return;
        }

        if (mWebView != null) {
            // The callback runs on the UI thread once the page answers, so navigation waits until
            // then.
            mWebView.evaluateJavascript("window.curPageIndex", (index) -> {
                navigateToShare(shareWorkInfo, index);
            });
        }
        else {
            navigateToShare(shareWorkInfo, "0");
        }

    }

    @Override
    public void miaoToGallery() {
        // The picture limit comes from the stored MiaoWorkData. The picked photos return under
        // MIAO_START and open the preview.
        GalleryBuilder.from(this)
                .requestCode(GalleryRequestCode.MIAO_START)
                .maxCount(mPresenter.getMiaoWorkData().getPictureNumber())
                .start();
    }

    @Override
    public void showMiaoDialog() {
        MiaoDialogHolder miaoHolder = new MiaoDialogHolder(this);
        // The dialog shows the MiaoWorkData that the bridge stored in startApply.
        miaoHolder.setData(mPresenter.getMiaoWorkData());
        miaoHolder.showDialog();
    }

    @Override
    public void notifyH5ShowImages() {
        mWebView.loadJs("javascript:window.downloadImage();");
    }

    @Override
    public void showVipDialog(String tips, int vipLevel) {
        // An empty tip selects the TEMPLATE dialog type. Otherwise the DEFAULT type shows the tip
        // followed by a shared resource text; the ad case, for example, passes its tip with level
        // 1.
        if (TextUtils.isEmpty(tips)) {
            DialogManage.getInstance().showVipDialog(this, VipDialog.Type.TEMPLATE.setVipLevel(vipLevel));
        }
        else {
            DialogManage.getInstance().showVipDialog(this,
                    VipDialog.Type.DEFAULT.setVipLevel(vipLevel).setInfo(tips + getString(R.string.vip_function_tip)));
        }
    }

    @Override
    public void showWorkOperateDialog(WorkInfo workInfo) {
        BrowseWorkActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The activity is passed both as the context and as the third argument, and the
                // dialog is built on the UI thread.
                WorkOperateDialogHolder workOperateDialogView = new WorkOperateDialogHolder(BrowseWorkActivity.this,workInfo,BrowseWorkActivity.this);
                workOperateDialogView.showDialog();
            }
        });
    }

    @Subscribe
    public void notifyH5StartRecord(EventBean eventBean) {
        // Same round trip as the bridge's record call, triggered by an event from elsewhere in the
        // app.
        if (eventBean.getAction() == EventBean.Action.NOTIFY_H5_START_RECORD) {
            notifyH5StartRecord();
        }

    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void startRecord() {
        // Does nothing until prepareRecord has created the helper, so the record button only
        // restarts an existing recorder.
        if (mScreenRecordHelper != null) {
            mScreenRecordHelper.startRecord();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void stopRecord() {
        // Passes the last URL reported through the page's music call, or null.
        mScreenRecordHelper.stopRecord(mMusicUrl);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Page audio stops whenever the activity is no longer visible and restarts in onResume.
        if (mWebView != null) {
            mWebView.stopAudio();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectBgmSuccess(WorkEventBean message) {
        // After the background music changes, the page is reloaded on the main thread so it picks
        // up the new track.
        if (message.getAction() == WorkEventBean.Action.CHANGE_BGM) {
            mWebView.reload();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The helper's pause and resume are only called from API 24 (Android 7.0) on; older
        // versions skip both.
        if (mScreenRecordHelper != null && mScreenRecordHelper.isRecording()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mScreenRecordHelper.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mScreenRecordHelper != null && mScreenRecordHelper.isRecording()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mScreenRecordHelper.resume();
            }
        }

        if (mWebView != null) {
            // Restarts the page audio that onStop stopped.
            mWebView.playAudio();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch below needs data, so a result without it is dropped entirely, including
        // login and recording results.
        if (data == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (data != null && mScreenRecordHelper != null) {
                // The recording helper sees every result first, whatever its request code.
                mScreenRecordHelper.onActivityResult(requestCode, resultCode, data);
            }
        }

        // Result code 1 is treated as a login result for any request code. On success the same
        // credential list as the bridge's login is sent; otherwise the page gets a login cancel
        // error.
        if (resultCode == 1) {
            if (data.getBooleanExtra("login", false)) {
                List<String> list = new ArrayList<>();
                String token = UserInfoRepository.getToken();
                if (token != null) {
                    list.add("_token " + token);
                }

                if (DataManager.getCookie() != null) {
                    list.add(DataManager.getCookie());
                }

                callSuccess("login", list);
            }
            else {
                callError("login", "login cancel", "");
            }
        }

        switch (requestCode) {
            case CommentActivity.COMMENT_REQUEST: // 评论
                boolean isComment = data.getBooleanExtra("comment", false);
                if (isComment) {
                    mWebView.loadJs("javascript:window.NewComment;");
                }
                break;
            case RECORD_REQUEST_CODE:
                // Starts recording when this request code returns.
                mScreenRecordHelper.startRecord();

                break;
            case ShareActivity.SHARE_REQUEST: // 分享

                // Two independent extras: DoForward opens the forward dialog with the presenter's
                // share data, and a non-empty share_to channel is reported to the page.
                boolean doForwardOnMine = data.getBooleanExtra("DoForward", false);
                if (doForwardOnMine) {
                    ForwardDialogHolder dialog = new ForwardDialogHolder(this);
                    dialog.setData(mPresenter.getShareWorkInfo());
                    dialog.showDialog();
                }

                String channel = data.getStringExtra("share_to");
                if (!TextUtils.isEmpty(channel)) {
                    mWebView.loadJs("javascript:window.ShareTo('" + channel + "');");
                }

                break;
            // Both request codes lead to the Miao preview with the picked photos and the stored
            // MiaoWorkData.
            case GalleryRequestCode.APPLY_MY_WORK: // Miao
            case GalleryRequestCode.MIAO_START:

                FunnelUtils.event(this, "belnelix_miao_play");

                PreviewActivity.openPreview(this,
                        GalleryBuilder.getPhotoEntries(data),
                        mPresenter.getMiaoWorkData());
                break;

            case GalleryRequestCode.TEMPLATE_START: // Template
                // The template pick opens the preview with the TemplateModel stored by
                // topicTemplate or topicMiao.
                FunnelUtils.event(this, "belnelix_search_play");

                PreviewActivity.openPreview(this,
                        GalleryBuilder.getPhotoEntries(data),
                        mPresenter.getTemplateModel());
                break;

            default:
                break;
        }

    }


    @Override
    public void onBackPressed() {
        // After a load error the page is abandoned at once: audio stops and the activity closes
        // without the checks below.
        if (back) {
            mWebView.stopAudio();
            finish();
            return;
        }

        // During recording, back only stops the recording and keeps the page open.
        if (mScreenRecordHelper != null && mScreenRecordHelper.isRecording()) {
            //录屏的状态按返回键结束录屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                stopRecord();
                return;
            }
        }

        // Unless the page came from the editor, the returnUrl query parameter of the loaded URL
        // decides where to go.
        Uri uri = Uri.parse(mPresenter.getUrl());
        String returnUri = uri.getQueryParameter("returnUrl");
        mWebView.stopAudio();
        // Coming from the editor always returns to HomeActivity with jumpuser set. Otherwise a
        // page URL carrying returnUrl=X opens HomeActivity with X as its data, and one without it
        // just finishes.
        if (getIntent().getBooleanExtra("from_edit", false)){
            Intent intent = new Intent(UIUtils.getContext(), HomeActivity.class);
            intent.putExtra("jumpuser", true);
            startActivity(intent);
            finish();
        }else {
            if (TextUtils.isEmpty(returnUri)) {
                finish();
            }
            else {
                //支持uri跳转
                Intent intent = new Intent(UIUtils.getContext(), HomeActivity.class);
                intent.setData(Uri.parse(returnUri));
                startActivity(intent);
                finish();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        // Only the record button has its own case. Every other registered view, here the back
        // arrow, acts like back.
        switch (view.getId()) {
            case R.id.btn_record:
                startRecord();
                break;
            default:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The check comes first so a skipped registration does not make unregister complain.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        //录屏相关
        if (mScreenRecordHelper != null) {
            // Releases the recorder and drops the reference, so later lifecycle calls see no
            // helper.
            mScreenRecordHelper.clearAll();
            mScreenRecordHelper = null;
        }

        // The WebView is destroyed last, after everything else that might call into it.
        mWebView.destroy();
    }

    public static void open(Context context, WorkInfo workInfo) {
        // Defaults to from_edit true, so init starts the share flow and back leads to
        // HomeActivity.
        open(context, workInfo, true);
    }

    @Subscribe
    public void setWorkInfoCallBack(WorkInfo workInfo) {

        // Any WorkInfo posted on EventBus replaces the current work, which navigateToShare then
        // prefers.
        mWorkInfo = workInfo;
    }

    public static void open(Context context, WorkInfo workInfo,boolean isFromEdit) {
        Intent intent = new Intent(context, BrowseWorkActivity.class);
        // The work's URI is the page to load, and the work itself travels as a Parcelable extra
        // for init.
        intent.setData(Uri.parse(workInfo.getUri()));
        intent.putExtra("work_info",(Parcelable) workInfo);
        intent.putExtra("from_edit",isFromEdit);
        context.startActivity(intent);
   }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return null;
    }

}
