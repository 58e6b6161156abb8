/*
 * Exposes native actions to pages loaded in a JWebview, bound to one BaseActivity and registered
 * as firstpage by two of its constructors. Page calls set the activity toolbar and wire its
 * buttons back to page functions, open activities or ARouter routes, post payment and reload
 * events, download images to the camera folder, and run the delete-work and phone-check flows
 * against the server. Native code answers through JWebview.fun or javascript: URLs, passing back
 * the data string and the page index it recorded. Shared state is the work held in RamCache, that
 * data string, and a pending back action that finish runs once.
 */
package com.talrevia.edit.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.data.DataManager;
import com.talrevia.data.file.FileUtils;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.OkhttpUtils;
import com.talrevia.data.http.Urls;
import com.talrevia.data.workbean.ExifBean;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.activity.BaseWebViewActivity;
import com.talrevia.edit.activity.NewEditworkActivity;
import com.talrevia.edit.activity.ProductPageActivity;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.PayBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.post.JsSingle;
import com.talrevia.edit.utils.V8Utils;
import com.talrevia.edit.web.JWebview;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class JsInterface {

    /**
     * Inserted between single quotes in the workData and reloadpage calls, so the page receives it
     * as a string literal.
     */
    public String data;
    /**
     * Set by webBack, run once by the next finish or closeAll, then cleared.
     */
    private Runnable backRunnable;
    public final JWebview mWebView;
    /**
     * Becomes true the first time the page calls any setHeader overload; nothing resets it.
     */
    private boolean mIsLoadSucess;
    public final BaseActivity appCompatActivity;
    /**
     * The last page index the page reported through pageindex; null until then.
     */
    private String mIndex;
    /**
     * Only set by the View constructor; when non-null, chuyeshare attaches a screenshot of the web
     * view.
     */
    private View mCopyView;

    /**
     * The digit 1 is written straight after index, so reLoad(2) loads
     * window.reloadpage(21,'<data>').
     */
    public void reLoad(int index) {
        String url = "javascript:window.reloadpage(" + index + "1,'" + data + "')";
        mWebView.loadUrl(url);
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Unlike the other two constructors, this one does not register itself with the web view.
     */
    public JsInterface(JWebview web, BaseActivity base, String data) {
        mWebView = web;
        appCompatActivity = base;
        this.data = data;
    }

    /**
     * Registers itself as firstpage and keeps the view so that chuyeshare takes a screenshot.
     */
    public JsInterface(JWebview web, BaseActivity base, View VIEW) {
        mWebView = web;
        appCompatActivity = base;
        web.addJavascriptInterface(this, "firstpage");
        mCopyView = VIEW;
    }

    @JavascriptInterface
    public void openPrint(String pages) {

    }

    public JsInterface(JWebview web, BaseActivity base) {
        mWebView = web;
        appCompatActivity = base;
        web.addJavascriptInterface(this, "firstpage");
    }

    public boolean isLoadSucess() {
        return mIsLoadSucess;
    }

    /**
     * Marks the page as loaded and routes the toolbar's more and back buttons to the page's
     * clickButton() and clickBack() functions.
     */
    @JavascriptInterface
    public final void setHeader(String title, String more, String back) {
        mIsLoadSucess = true;
        appCompatActivity.setTitle(title);
        appCompatActivity.setBack(back);
        appCompatActivity.setMoreText(more);
        appCompatActivity.setMoreAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.fun("clickButton()");
            }
        });
        appCompatActivity.setBackAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.fun("clickBack()");
            }
        });
    }

    @JavascriptInterface
    public final void setHeader(String title, String more) {
        mIsLoadSucess = true;
        appCompatActivity.setTitle(title);
        // A null more leaves the existing more text and action untouched; the back button is not
        // rewired by this overload.
        if (more != null) {
            appCompatActivity.setMoreText(more);
            appCompatActivity.setMoreAction(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWebView.fun("clickButton()");
                }
            });
        }
    }

    @JavascriptInterface
    public final void setHeader(String title) {
        mIsLoadSucess = true;
        appCompatActivity.setTitle(title);

    }

    /**
     * Only posts the order id together with the activity on the default EventBus; the subscriber
     * that handles PayBean carries out the payment.
     */
    @JavascriptInterface
    public final void pay(String orderId) {
        EventBus.getDefault().post(new PayBean(appCompatActivity, orderId));
    }


    /**
     * Same as finish, including running the pending back action.
     */
    @JavascriptInterface
    public final void closeAll() {
        finish();
    }

    @JavascriptInterface
    public final void goneHeader() {
        appCompatActivity.hideToolbar();
    }


    /**
     * The activity is finished before the pending back action runs, and the action is cleared so
     * it never runs twice.
     */
    @JavascriptInterface
    public final void finish() {
        appCompatActivity.finish();
        if (backRunnable != null) {
            backRunnable.run();
        }
        backRunnable = null;
    }


    @JavascriptInterface
    public final void preOrder() {
        mWebView.fun(String.format("javascript:window.PreOrder('%s');", ""));
    }

    @JavascriptInterface
    public void preworkdata() {

        // The script string is built when the method is called; subscribing on the main-thread
        // scheduler makes the loadUrl in accept run on the main thread.
        Observable.just("javascript:window.workData('" + data + "')").subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mWebView.loadUrl(s);
                    }
                });
    }

    @JavascriptInterface
    public final void pageindex(String pageIndex) {
        // Kept for native code to read through getIndex.
        this.mIndex = pageIndex;
    }

    @JavascriptInterface
    public final void downloadImage(String images) {


        // images is a JSON array of URL strings. Each one is downloaded with its own asynchronous
        // request, so the page gets one downloadSuccess or downloadFail per URL, in completion
        // order.
        List<String> s = JSON.parseArray(images, String.class);
        for (final String imgPath : s) {
            OkhttpUtils.getInstance().getClient().newCall(new Request.Builder().url(imgPath).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mWebView.fun("downloadFail()");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // The file is named after the last path segment, so a URL ending in
                        // /img/b.jpg is saved as DCIM/Camera/b.jpg, replacing any file of that
                        // name.
                        String[] paths = imgPath.split("/");
                        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/");
                        File file = new File(dir, "/" + paths[paths.length - 1]);
                        if (file.exists()) {
                            file.delete();
                        }
                        File fileDir = new File(file.getParent());
                        fileDir.mkdirs();
                        file.createNewFile();
                        OutputStream fos = new FileOutputStream(file);
                        fos.write(response.body().bytes());
                        fos.close();
                        mWebView.fun("downloadSuccess('" + imgPath + "')");
                    } catch (Exception e) {
                        // Any exception while writing reports downloadFail() and shows a toast
                        // that includes the message when there is one.
                        mWebView.fun("downloadFail()");
                        if (e.getMessage() != null) {
                            ToastUtils.showLong("下载失败" + e.getMessage());
                        } else {
                            ToastUtils.showLong("下载失败");
                        }
                    }
                }
            });
        }

    }


    public String getIndex() {
        return mIndex;
    }

    @JavascriptInterface
    public final void selectProduct(String productData) {
        appCompatActivity.open(ProductPageActivity.class);
    }


    @JavascriptInterface
    public final void getPagesNumber(int price) {
        // Answers the page with the fixed count 20.
        mWebView.fun("javascript:window.PagesNumber(20);");
    }


    @SuppressLint("CheckResult")
    @JavascriptInterface
    public final void chuyemanage() {
        // The first Runnable leads to a confirm dialog that deletes the current work; the second
        // opens NewEditworkActivity.
        PopwindowUtils.showBottomDialog(appCompatActivity.getSupportFragmentManager(), new Runnable() {
            @Override
            public void run() {

                PopwindowUtils.showBtnDialog(appCompatActivity.getSupportFragmentManager(), null, new Runnable() {
                    @Override
                    public void run() {

                        PopwindowUtils.showProgressDialog(appCompatActivity.getSupportFragmentManager());
                        // The delete runs on an io thread against Urls.WORK with the current
                        // work's id appended, and the result is handled on the main thread.
                        Observable.create(new ObservableOnSubscribe<Response>() {
                            @Override
                            public void subscribe(ObservableEmitter<Response> e) throws Exception {

                                Response response = DataManager.getInstance().delete(Urls.WORK + RamCache.getInstance().getWork().getId());
                                PopwindowUtils.dismissRogressdialog();

                                e.onNext(response);
                                e.onComplete();
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Response>() {
                                    @Override
                                    public void accept(Response response) throws Exception {
                                        if (response.body() != null) {
                                            BaseBean bean = JSON.parseObject(response.body().string(), BaseBean.class);
                                            // Only status 200 counts as deleted: it posts
                                            // MYWORKACTIVITY_RELOAD with the work id and closes
                                            // this activity. A missing body, an unparsable body or
                                            // any other status shows a failure toast.
                                            if (bean != null && bean.getStatus() == 200) {
                                                EventBus.getDefault().post(new EventBean(EventBean.Action.MYWORKACTIVITY_RELOAD,
                                                        RamCache.getInstance().getWork().getWorkId()));
                                                appCompatActivity.finish();
                                            } else {
                                                ToastUtils.showShort("删除失败");
                                            }
                                        } else {
                                            ToastUtils.showShort("删除失败");
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // The progress dialog is dismissed here as well, because
                                        // when the io block fails it never reaches its own dismiss
                                        // call.
                                        PopwindowUtils.dismissRogressdialog();
                                        ToastUtils.showShort("删除失败");
                                    }
                                });
                    }
                }, "是否要删除此作品？");


            }
        }, new Runnable() {
            @Override
            public void run() {

                appCompatActivity.open(NewEditworkActivity.class);
            }
        });

    }

    @JavascriptInterface
    public final void chuyemobile() {
        PopwindowUtils.showProgressDialog(appCompatActivity.getSupportFragmentManager());
        // Asks the server for the current user's mobile number. The progress dialog is dismissed
        // on both outcomes, and a non-200 status ends the flow with no message.
        DataManager.getInstance().get(Urls.BASEADDRESS + "/user/v3/mobile/" + DataManager.getInstance().getmUserId(),
                new HttpCallBack<String>() {
                    @Override
                    public void onFailure(Request request, Exception e) {
                        PopwindowUtils.dismissRogressdialog();
                        ToastUtils.showLong("请求失败---mobile" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(Response response, String string) {
                        PopwindowUtils.dismissRogressdialog();
                        BaseBean bean = JSON.parseObject(string, BaseBean.class);

                        if (bean.getStatus() == 200) {

                            // With a bound mobile, a cover that has no label gets one computed and
                            // the cover is saved; otherwise the page is told MobileOK(). Without a
                            // mobile, the bind-phone screen opens with from set to 3.
                            if (JSON.parseObject(bean.getData()).getString("mobile") != null) {
                                if (RamCache.getInstance().getWork().getCover().getLabel() == null) {
                                    Work work = RamCache.getInstance().getWork();
                                    JsSingle jsSingle = new JsSingle();
                                    ArrayList<ExifBean> exif = new ArrayList<>();
                                    // Requires the work to have at least one page with at least
                                    // one photo; that first photo's exif is sent as the cover
                                    // exif.
                                    exif.add(work.getPages().get(0).getPhotos().get(0).exif);

                                    jsSingle.setTitle(true);
                                    jsSingle.setExif(exif);
                                    jsSingle.setLine(RamCache.getInstance().getWork().getCover().getTitle());

                                    jsSingle.setLayout(work.getLayout());
                                    // V8Utils.editJs runs selectCover with jsSingle, and the label
                                    // field of its JSON result is used; a missing label leaves the
                                    // cover label unset.
                                    String label = JSON.parseObject(V8Utils.editJs("selectCover", jsSingle)).
                                            getString("label");
                                    if (label != null) {
                                        work.getCover().setLabel(label);
                                    }
                                    // A cover without exif gets a default one (coordinates 0,0,
                                    // date 0, size 800 by 800) before changeCover is called.
                                    if(work.getCover()!=null&&work.getCover().getExif()==null){
                                        ExifBean e = new ExifBean();
                                        e.setCoords(new double[]{0,0});
                                        e.setDate(0L);
                                        e.setSize(new int[]{800,800});
                                        work.getCover().setExif(e);
                                    }
                                    DataManager.getInstance().changeCover(work);
                                } else {
                                    mWebView.fun("MobileOK()");
                                }
                            } else {

                                ARouter.getInstance().build("/modules/settings/activity/BindPhoneActivity").withInt("from", 3
                                ).navigation();
                            }
                        }


                    }
                });


    }


    @JavascriptInterface
    public final void chuyeshare() {

        // The screenshot is taken only for instances built with the View constructor: the web
        // view's drawing cache is written to a file whose path goes to ShareActivity as
        // screenShot. Both branches pass the level extra, defaulting to 0.
        if (mCopyView != null) {
            mWebView.setDrawingCacheEnabled(true);
            mWebView.buildDrawingCache();
            Bitmap bitmap = mWebView.getDrawingCache();
            String path = FileUtils.getInstance().bitmap2File(bitmap);
            ARouter.getInstance().build("/v4edit/ShareActivity")
                    .withString("screenShot", path)
                    .withInt("level", appCompatActivity.getIntent().getIntExtra("level", 0))
                    .navigation();
        } else {
            ARouter.getInstance().build("/v4edit/ShareActivity")
                    .withInt("level", appCompatActivity.getIntent().getIntExtra("level", 0))
                    .navigation();
        }
    }

    @JavascriptInterface
    public final void chuyeprint() {
        ARouter.getInstance().build("/edit/PreViewBookActivity").navigation();
    }

    @JavascriptInterface
    public final void openNewPage(String url) {
        Map<String, String> map = new HashMap<>();
        // The URL reaches BaseWebViewActivity as the url entry of the map.
        map.put("url", url);
        appCompatActivity.open(BaseWebViewActivity.class, map);
    }

    @JavascriptInterface
    public final void simpleShare(String data) {
        // Navigates only when data is a non-empty string; the data itself is not passed to
        // ShareActivity.
        if (!TextUtils.isEmpty(data)) {
            ARouter.getInstance().build("/v4edit/ShareActivity")
                    .navigation();
        }
    }

    @JavascriptInterface
    public final void getKeybarHeight() {

        // The keyboard height is taken as the root view height minus the bottom of the visible
        // frame. With a 2000 pixel root and a visible bottom at 1300, the page receives '700'.
        Rect r = new Rect();
        ((Activity) mWebView.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //屏幕高度
        int screenHeight = ((Activity) mWebView.getContext()).getWindow().getDecorView().getRootView().getHeight();
        //计算差值
        int heightDifference = screenHeight - r.bottom;
        final String url = "javascript:window.setKeybarHeight('" + heightDifference + "')";
        // Posting runs loadUrl on the web view's UI thread.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }


    @JavascriptInterface
    public final void syncWork(int bl) {
        // Any nonzero value ends the sync on the page; zero does nothing.
        if (bl != 0)
            mWebView.fun("javascript:window.SyncEnd();");
    }

    /**
     * Asks the page to handle back through clickBack(). The runnable waits until finish or
     * closeAll is called, and a later webBack replaces it.
     */
    public void webBack(Runnable runnable) {
        mWebView.loadUrl("javascript:window.clickBack()");
        backRunnable = runnable;
    }

    public void webBack() {
        webBack(null);
    }

}
