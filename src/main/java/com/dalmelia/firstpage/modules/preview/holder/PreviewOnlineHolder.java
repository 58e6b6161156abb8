/*
 * Shows an existing work's online page in a web view and links it with the app in both directions.
 * refreshView registers a JavaScript object that lets the page open other works, save a page
 * animation choice, report the current page and start animation editing. It then loads the work's
 * URL at the presenter's page index. Files the page asks for are picked in the app's gallery and
 * come back through onActivityResult, which answers the stored web view callback.
 * cancelAnimationEdit and completeAnimationEdit call back into the same script object.
 */
package com.dalmelia.firstpage.modules.preview.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.modules.edit.repository.EditRepository;
import com.dalmelia.firstpage.modules.preview.contract.PreviewContract;
import com.dalmelia.firstpage.util.UIUtils;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import java.io.File;
import java.util.List;

/**
 * 在线预览做页
 */

public class PreviewOnlineHolder extends BaseHolder<WorkInfo> {
    private MyWebView mWebView;
    private PreviewContract.Presenter mPresenter;
    /**
     * uploadFile holds the single-Uri callback from the openFileChooser overloads, and uploadFiles
     * holds the array callback from onShowFileChooser. Each is answered once in onActivityResult
     * and then set to null.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * These are the minimum and maximum picks passed to the gallery. They are reset to 1 after
     * every result.
     */
    private int min = 1, max = 1;

    public PreviewOnlineHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.holder_preview_online, null);
        mWebView = view.findViewById(R.id.mwv_preview);

        mWebView.post(new Runnable() {
            @Override
            public void run() {
                resizeWebView();
            }
        });
        mWebView.setWebChromeClient(mWebChromeClient);
        return view;
    }

    /**
     * 修改WebView大小
     */
    private void resizeWebView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
        layoutParams.height = (int) (UIUtils.getScreenWidth() * 16 / 9f); // 高:宽 = 16:9
        layoutParams.topMargin = (UIUtils.getScreenHeight() - layoutParams.height) / 2;
        mWebView.setLayoutParams(layoutParams);
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        // None of the three openFileChooser overloads carries @Override. Each one stores a
        // single-Uri callback and opens the same gallery flow as onShowFileChooser.
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            Log.i("======", "openFileChooser 1");
            uploadFile = uploadMsg;
            openFileChooseProcess();
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.i("======", "openFileChooser 4:" + filePathCallback.toString());
            uploadFiles = filePathCallback;
            openFileChooseProcess();
            // Returning true tells the web view that the app has taken the callback and will
            // answer it later.
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            Log.i("======", "openFileChooser 2");
            uploadFile = uploadMsg;
            openFileChooseProcess();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.i("======", "openFileChooser 3");
            uploadFile = uploadMsg;
            openFileChooseProcess();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    };

    private void openFileChooseProcess() {
        // The context is cast to Activity, so the holder must be built with an Activity. The
        // result returns through that activity under PROVIDE_H5 and must be passed on to
        // onActivityResult.
        GalleryBuilder.from((Activity) context)
                .requestCode(GalleryRequestCode.PROVIDE_H5)
                .minCount(min)
                .maxCount(max)
                .start();
    }

    /**
     * 编辑动画取消
     */
    public void cancelAnimationEdit() {
        // Calls the cancelAnimationEdit function on the script object named firstpage, so it is
        // the page that must provide that object.
        mWebView.loadJs ("javascript:firstpage.cancelAnimationEdit();");
    }

    /**
     * 编辑动画完成
     */
    public void completeAnimationEdit() {
        mWebView.loadJs ("javascript:firstpage.completeAnimationEdit();");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with data is turned into file Uris in pick order. The single callback gets the
        // first Uri and the array callback gets all of them.
        if (null != data && requestCode == GalleryRequestCode.PROVIDE_H5) {
            List<String> imgPaths = GalleryBuilder.getPhotoPaths(data);
            Uri[] uris = new Uri[imgPaths.size()];
            for (int i = 0; i < imgPaths.size(); i++) {
                uris[i] = Uri.fromFile(new File(imgPaths.get(i)));
            }
            if (null != uploadFile) {
                uploadFile.onReceiveValue(uris[0]);
                uploadFile = null;
            }
            if (null != uploadFiles) {
                uploadFiles.onReceiveValue(uris);
                uploadFiles = null;
            }
        } else {
            // Any other result answers only the single callback, with null.
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        min = 1;
        max = 1;
        // A cancelled PROVIDE_H5 pick (no data) answers both pending callbacks with null. This
        // frees the web view to open a chooser again.
        if (requestCode == GalleryRequestCode.PROVIDE_H5 && data == null) {
            if (null != uploadFiles) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
    }

    public void onHolderDestroy() {
        onHolderPause();
        mWebView.destroy();
    }

    public void onHolderPause() {
        mWebView.stopAudio();
    }

    public void onHolderResume() {
        mWebView.playAudio();
    }

    @Override
    public void refreshView() {
        // Nothing loads until a WorkInfo has been set.
        if (null == data) {
            return;
        }
        String agent = mWebView.getSettings().getUserAgentString();
        agent = agent + " BelnelixWebView belnelixPreview belnelixNoMusic belnelixAutoPlay";
        mWebView.getSettings().setUserAgentString(agent);

        // The interface is added before loadUrl, so the page being loaded can already see the
        // firstpage object.
        mWebView.addJavascriptInterface(new Object() {
            @SuppressWarnings("unused")
            @JavascriptInterface
            public void open(final String url) {
                // JavascriptInterface methods run off the main thread, so opening an activity is
                // posted to the main thread.
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        BrowseWorkActivity.open(context, url);
                    }
                });
            }


            @JavascriptInterface
            public final void selectAnimation(int pageId, final int animationId) {
                // Saving the chosen animation goes to the long-task pool with the current work's
                // ID, so the page's call returns without waiting for the save.
                ThreadManager.getLongPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        new EditRepository().setWorkPageAinm(data.getWorkID(), pageId, animationId);
                    }
                });
            }

            @JavascriptInterface
            public void setPageIndex(int index) {
                // This is passed to the presenter directly, on the thread the script call arrives
                // on.
                mPresenter.setPageIndex(index);
            }

            @JavascriptInterface
            public final void startAnimationEdit() {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.controlAnim(true);
                    }
                });
            }
        }, "firstpage");

        // The page index becomes the URL fragment. For example, index 3 loads the work's URI
        // followed by "#3".
        StringBuffer url = new StringBuffer(data.getUri()).append("#").append(mPresenter.getPageIndex());
        mWebView.loadUrl(url.toString());
    }

    /**
     * This reloads whatever URL is current, page fragment included, without registering the
     * interface again.
     */
    public void reload() {
        mWebView.reload();
    }

    public void setPresenter(PreviewContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
