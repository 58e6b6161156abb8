/*
 * Shows a preview built from an HTML string in a web view sized to 16:9 and centred vertically.
 * The string arrives as the holder's data. refreshView tags the user agent and loads the string
 * against a fixed base URL, and reload loads the same string again. The pause, resume and destroy
 * calls pass through to the web view's audio control and lifecycle.
 */
package com.dalmelia.firstpage.modules.preview.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.preview.contract.PreviewContract;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.SystemWebView;

public class PreviewLocalHolder extends BaseHolder<String>{

    private SystemWebView mWebView;
    private PreviewContract.Presenter mPresenter;

    public PreviewLocalHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.holder_preview_local, null);
        mWebView = view.findViewById(R.id.swv_preview);

        // View.post defers the resize until the view is attached and queued on the UI thread, so
        // getLayoutParams returns the params the parent assigned.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                resizeWebView();
            }
        });
        return view;
    }

    /**
     * 修改WebView大小
     */
    private void resizeWebView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
        // For example, a width of 1080 gives 1080*16/9f = 1920. On a 2160-high screen the top
        // margin is then (2160-1920)/2 = 120. On a shorter screen the margin goes negative. The
        // cast needs the layout to place the web view in a FrameLayout.
        layoutParams.height = (int) (UIUtils.getScreenWidth() * 16 / 9f); // 高:宽 = 16:9
        layoutParams.topMargin = (UIUtils.getScreenHeight() - layoutParams.height) / 2;
        mWebView.setLayoutParams(layoutParams);
    }

    /**
     * Audio is stopped through onHolderPause before destroy, because the destroyed view can no
     * longer be called.
     */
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
        // The user agent is changed before the load so that the page request carries the appended
        // tokens.
        String agent = mWebView.getSettings().getUserAgentString() + " belnelixMiaoPreview BelnelixNoMusic";
        mWebView.getSettings().setUserAgentString(agent);

        // With null or empty data nothing is loaded and the web view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(data)) {
            mWebView.loadDataWithBaseURL(FirstPageConstants.SERVER_URL_WORK_REPLESE, data, "text/html", "utf-8", null);
        }
    }

    /**
     * Loads the held string again, like refreshView but without touching the user agent.
     */
    public void reload() {
        if (!TextUtils.isEmpty(data)) {
            mWebView.loadDataWithBaseURL(FirstPageConstants.SERVER_URL_WORK_REPLESE, data, "text/html", "utf-8", null);
        }
    }

    public void setPresenter(PreviewContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
