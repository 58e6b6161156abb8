/*
 * Shows a book preview web page in a JWebview and turns the page's requests into native actions.
 * The page is either the URL passed in the intent or a product URL built from the work and pages
 * held in RamCache. The inner CallBack handles typed callbacks from the page: opening product
 * selection, checking that a mobile number is bound, posting a payment event, closing, or opening
 * another instance of this activity on a new URL. EventBus subscriptions, registered in initView,
 * answer the page by calling MobileOK() or by sending the user to the homepage. initData has to
 * run before loadData, because loadData decides which page to load from the url field.
 */
package com.talrevia.edit.activity;

import android.content.Intent;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.Urls;
import com.talrevia.data.workbean.ExifBean;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.PayBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.post.JsSingle;
import com.talrevia.edit.utils.V8Utils;
import com.talrevia.edit.web.JWebview;
import com.talrevia.edit.webview.JsInterface;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/edit/PreViewBookActivity")
public class PreViewBookActivity extends BaseActivity {
    /**
     * Intent extra key for the page URL. The open callback also uses it to start a nested instance
     * of this activity.
     */
    public static String INTENT_URL = "URL";
    private JWebview mWebView;
    private Work mWork;
    private String url;

    /**
     * EventBus delivers every EventBean to both bindBack and payBack, so each one filters on its
     * own action. PREBOOK resumes the page's flow through MobileOK().
     */
    @Subscribe
    public void bindBack(EventBean eventBean) {
        if (eventBean.getAction() == EventBean.Action.PREBOOK) {
            mWebView.fun("MobileOK()");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pre_view_book;
    }

    @Override
    public void customTitle(DrawableTextView leftText, DrawableTextView titleText, DrawableTextView rightText) {
        super.customTitle(leftText, titleText, rightText);
    }

    @Override
    public void initData(Intent savedInstanceState) {
        mWork = RamCache.getInstance().getWork().clone();
        // The parameter is the launching Intent. url stays null when the extra is absent, and
        // loadData then builds the product URL.
        url = savedInstanceState.getStringExtra(INTENT_URL);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        mWebView = findViewById(R.id.pvba_webview);
        mWebView.addJavascriptInterface(new JsInterface(mWebView, this), "firstpage");
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadData(Intent savedInstanceState) {
        if (url == null) {
            // Example: a cached work with id 12 and 5 pages gives PRODUCTHTML +
            // "&confirm3=12&page=5&v3=ture".
            mWebView.loadUrl(Urls.PRODUCTHTML + "&confirm3=" + RamCache.getInstance().getWork().getId() + "&page=" + RamCache.getInstance().getPages().size() + "&v3=ture");
        } else {
            // The cookie from DataManager is synced for this URL before loading, so the request
            // carries it.
            mWebView.syncCookie(url, DataManager.getCookie());
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // When the web view reports isBack, back is handled natively: go back in web history or
        // finish. Otherwise the page handles back itself through clickBack().
        if (mWebView.isBack()) {
            if (mWebView.canGoBack())
                mWebView.goBack();
            else
                finish();
        } else {
            mWebView.fun("clickBack()");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void payBack(EventBean eventBean) {
        // PREBOOK_TOMYWORK leaves the preview for the homepage, with isjumpmy set to true.
        if (eventBean.getAction() == EventBean.Action.PREBOOK_TOMYWORK) {
            ARouter.getInstance().build("/firstpage/modules/homepage/activity/HomepageActivity").withBoolean("isjumpmy", true).navigation();
        }
    }

    /**
     * Dispatches on the JsCallBackType the page sends. o carries the payload for the pay and open
     * cases.
     */
    public class CallBack extends JWebview.JsCallBack {
        @Override
        public void callBack(Object o, JWebview.JsCallBackType type) {
            switch (type) {
                case selectProduct:
                    open(ProductPageActivity.class);
                    break;
                case chuyemobile:
                    // The progress dialog is dismissed in both onFailure and onSuccess, so every
                    // request outcome clears it.
                    PopwindowUtils.showProgressDialog(getSupportFragmentManager());
                    //查询是否已绑定手机号，未绑定则跳转到绑定手机页面
                    DataManager.getInstance().get(Urls.BASEADDRESS + "/user/v3/mobile/" + DataManager.getInstance().getmUserId(), new HttpCallBack<String>() {
                        @Override
                        public void onFailure(Request request, Exception e) {
                            PopwindowUtils.dismissRogressdialog();
                            ToastUtils.showShort("请求失败---mobile" + e.getMessage());
                        }

                        @Override
                        public void onSuccess(Response response, String bean) {
                            PopwindowUtils.dismissRogressdialog();
                            BaseBean baseBean = JSON.parseObject(bean, BaseBean.class);
                            // Only status 200 is acted on. Any other status only dismisses the
                            // dialog and does nothing else.
                            if (baseBean.getStatus() == 200) {
                                if (JSON.parseObject(baseBean.getData()).getString("mobile") != null) {
                                    // A cover without a label gets one computed through
                                    // V8Utils.editJs("selectCover", …). The input is the first
                                    // photo's exif from the first page, the cover title and the
                                    // work layout, so at least one page with a photo must exist.
                                    // In this branch the updated cover goes to changeCover instead
                                    // of MobileOK().
                                    if (RamCache.getInstance().getWork().getCover().getLabel() == null) {
                                        Work work = RamCache.getInstance().getWork();
                                        JsSingle jsSingle = new JsSingle();
                                        ArrayList<ExifBean> exifBeanList = new ArrayList<>();
                                        exifBeanList.add(work.getPages().get(0).getPhotos().get(0).exif);
                                        jsSingle.setTitle(true);
                                        jsSingle.setExif(exifBeanList);
                                        jsSingle.setLine(RamCache.getInstance().getWork().getCover().getTitle());
                                        jsSingle.setLayout(work.getLayout());
                                        String selectCover = V8Utils.editJs("selectCover", jsSingle);
                                        String labelString = JSON.parseObject(selectCover).getString("label");
                                        // The label is only overwritten when the script result
                                        // contains a "label" key.
                                        if (labelString != null) {
                                            work.getCover().setLabel(labelString);
                                        }
                                        // A cover without exif gets a placeholder with coords 0,0,
                                        // date 0 and size 800×800 before it is sent.
                                        if (work.getCover() != null && work.getCover().getExif() == null) {
                                            ExifBean work1exif = new ExifBean();
                                            work1exif.setCoords(new double[]{0, 0});
                                            work1exif.setDate(0L);
                                            work1exif.setSize(new int[]{800, 800});
                                            work.getCover().setExif(work1exif);
                                        }
                                        DataManager.getInstance().changeCover(work);
                                    } else {
                                        mWebView.fun("MobileOK()");
                                    }
                                } else {
                                    // No mobile number is bound, so the user goes to the
                                    // phone-binding screen with from=3.
                                    ARouter.getInstance().build("/modules/settings/activity/BindPhoneActivity").withInt("from", 3).navigation();
                                }
                            }
                        }
                    });
                    break;
                case pay:
                    //支付
                    EventBus.getDefault().post(new PayBean(PreViewBookActivity.this, o.toString()));
                    break;
                case close:
                    finish();
                    break;
                case open:
                    //跳转到新的页面
                    params.clear();
                    params.put(INTENT_URL, o.toString());
                    open(PreViewBookActivity.class, params);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void setHeader(String title, String moreText, String back) {
            // Applies the title, right-hand text and back setting that the page asks for.
            setTitle(title);
            setMoreText(moreText);
            setBack(back);
        }
    }
}
