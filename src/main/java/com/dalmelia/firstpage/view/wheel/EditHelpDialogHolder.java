/*
 * Shows a help web page as an overlay that slides up from the bottom of the screen. The page URL
 * is loaded only after the slide-in animation ends. The page can call noMoreHelp through a
 * JavaScript object named "firstpage", which stores false under "edit_help_tip". Closing slides
 * the web view back down and detaches the dialog view when that animation ends or is cancelled.
 * Both animators are created on first use and reused on later calls.
 */
package com.dalmelia.firstpage.view.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;

public class EditHelpDialogHolder extends CommonBaseDialogHolder {
    private static final String URL = ServerUrlData.point("http://help.example/u/help");

    /**
     * Slide-down animator, created on the first close. Its listener detaches the dialog view.
     */
    private ObjectAnimator mColseInputAnim;
    private ObjectAnimator mShowInputAnim;
    private MyWebView mWebView;

    public EditHelpDialogHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    @Override
    public View initDialogView() {
        View inflate = View.inflate(context, R.layout.tip_add_moment_holder, null);

        mWebView = (MyWebView) inflate.findViewById(R.id.mwv_help);

        configWebView();

        resetMenuLocate();

        return inflate;
    }

    private void configWebView() {
        Object firstpage = new Object() {
            @JavascriptInterface
            public void noMoreHelp() {
                SPCacheUtil.putBoolean("edit_help_tip", false);
            }
        };
        mWebView.addJavascriptInterface(firstpage, "firstpage");
    }

    /**
     * The cast requires the web view's layout params to be LinearLayout params. The bottom margin
     * is set to the navigation bar height so the page sits above that bar.
     */
    private void resetMenuLocate() {
        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) layoutParams;
        param.bottomMargin = UIUtils.getNavigationBarHeight(context);
        mWebView.setLayoutParams(param);
    }

    @Override
    public WorkOperateDialogHolder showDialog() {
        // Cancelling a running close fires its listener, which removes the dialog view. Any view
        // still attached is then removed, so addView never gets a view that already has a parent.
        if (mColseInputAnim != null)
            mColseInputAnim.cancel();
        if (isShowing())
            mParentsView.removeView(mDialogView);

        isShowing = true;
        mParentsView.addView(mDialogView);

        if (mShowInputAnim == null) {
            // Moves the web view's Y from the full screen height up to 0.
            mShowInputAnim = ObjectAnimator.ofFloat(mWebView, "Y", UIUtils.getScreenHeight(), 0);

            mShowInputAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Runs only on a normal end, not on cancel, so a cancelled slide-in does not
                    // load the page.
                    mWebView.loadUrl(URL);
                }
            });
        }
        mShowInputAnim.start();
        // Returns null rather than a holder, so callers cannot chain on the result.
        return null;
    }

    @Override
    public void closeDialog() {
        // isShowing turns false at once, while the view stays attached until the slide-down ends
        // or is cancelled.
        isShowing = false;
        if (mColseInputAnim == null) {
            mColseInputAnim = ObjectAnimator.ofFloat(mWebView, "Y", 0, UIUtils.getScreenHeight());
            mColseInputAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled close, such as when showDialog is called mid-animation, still
                    // detaches the dialog view.
                    mParentsView.removeView(mDialogView);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mParentsView.removeView(mDialogView);
                }
            });
        }
        mColseInputAnim.start();
    }

}
