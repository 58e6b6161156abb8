/*
 * Hosts the fusion editing page, with an edit container and a transparent web view that previews
 * weather effects over it. Layout and weather changes come in through setCurrentLayoutID and
 * setCurrentWeatherType. These update the template presenter, then redraw the container or show
 * the preview. The preview is loaded and wired each time it goes from hidden to visible; while
 * visible, it only receives the current weather type. initView must run before the other methods,
 * because it assigns the views they use.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.manager.EffectsManager;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.modules.fusion.logic.FusionLogic;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 融合编辑的页面
 */
public class FusionEditWorkHolder extends FusionBaseHolder {

    private int mEditWorkRulerWidth = UIUtils.getScreenWidth();
    private int mEditWorkRulerHeight = UIUtils.getScreenHeight();

    private MyWebView mWvEffectPriview;
    private FrameLayout editContainer;
    private RelativeLayout contentRl;
    private int currentLayoutID;
    /**
     * Weather type sent to the preview page. Each nonzero value passed to setCurrentWeatherType
     * replaces it; zero closes the preview and leaves it unchanged.
     */
    private int currentWeatherType = 15;

    private void showScreen() {
        // A hidden preview is reloaded and rewired, while a visible one already has the page and
        // only needs the new effect call.
        if (mWvEffectPriview.getVisibility() != View.VISIBLE) {
            CommonUtils.updateVisibility(mWvEffectPriview, View.VISIBLE);
            mWvEffectPriview.setBackgroundColor(Color.TRANSPARENT);
            mWvEffectPriview.getBackground().setAlpha(0);
            
            // When the page finishes loading, onPageFinished below calls window.effect with the
            // stored type, for example '15' if no weather was chosen yet.
            mWvEffectPriview.loadUrl("file:///android_asset/main.html");
            mWvEffectPriview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    FusionEditWorkHolder.this.mWvEffectPriview.loadJs("javascript:window.effect('" + currentWeatherType + "');");
                                }
            });
            // 将触摸事件转发给编辑区域
            mWvEffectPriview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the event unconsumed here, so the web view still
                    // handles it after the edit container has received the same event.
                    editContainer.dispatchTouchEvent(event);
                    return false;
                }
            });

            Object object = new Object() {
                @JavascriptInterface
                public final void needPlugin(String kind, final String id) {
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // The effect text for the requested id, looked up with a first
                            // argument of 0, is inserted as is as the argument of window.plugin.
                            String effectText = EffectsManager.getInstance().getEffectsText(0, id);
                            FusionEditWorkHolder.this.mWvEffectPriview.loadJs("javascript:window.plugin(" + effectText + ");");
                        }
                    });
                }
            };
            mWvEffectPriview.addJavascriptInterface(object, "firstpage");

        } else {
            mWvEffectPriview.loadJs("javascript:window.effect('" + currentWeatherType + "');");
        }
    }

    public void closeEffectPriviewWebView(boolean loadDefault) {
        // Nothing happens if the view was never created or is already hidden. True clears the
        // filter; false selects effect '0'. Hiding the view makes the next showScreen call reload
        // the page.
        if (mWvEffectPriview != null && mWvEffectPriview.getVisibility() == View.VISIBLE) {
            if (loadDefault) {
                mWvEffectPriview.loadJs("javascript:selectFilter('', '');");
            } else {
                mWvEffectPriview.loadJs("javascript:selectEffect('0');");
            }
            mWvEffectPriview.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * 释放对象
     */
    public void destory() {
        // Each step is skipped when initView has not assigned that view.
        if (null != contentRl) {
            contentRl.removeAllViews();
        }
        if (null != mWvEffectPriview) {
            mWvEffectPriview.destroy();
        }
    }

    public FrameLayout getEditContainer() {
        return editContainer;
    }

    @Override
    public void init() {

    }

    @Override
    public View initView() {
        ViewGroup root = (ViewGroup) inflateView(R.layout.holder_fusion_work);
        mWvEffectPriview = (MyWebView) root.findViewById(R.id.wv_effect_priview);
        editContainer = (FrameLayout) root.findViewById(R.id.holder_fusion_work_stage_rl);
        contentRl = (RelativeLayout) root.findViewById(R.id.holder_fusion_work_rl);

        editContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets touches, including those forwarded from the preview, pass
                // through unconsumed.
                return false;
            }
        });
        // Zoom and its controls are turned off, so pinch gestures do not scale the previewed page.
        mWvEffectPriview.getSettings().setBuiltInZoomControls(false);
        mWvEffectPriview.getSettings().setDisplayZoomControls(false);
        mWvEffectPriview.getSettings().setSupportZoom(false);
        mWvEffectPriview.getSettings().setNeedInitialFocus(false);
        mWvEffectPriview.getSettings().setEnableSmoothTransition(false);


        return root;
    }

    @Override
    public void refreshView() {
        // The presenter draws the page into editContainer.
        editWorkPresenter.workEditPageDraw(editContainer);
    }

    /**
     * 重置布局方式
     *
     * @param layoutID
     */
    public void setCurrentLayoutID(int layoutID) {
        // The same id returns early, leaving the timestamp, container and template untouched.
        // Otherwise, the container is emptied before the template swap and redraw, so the new
        // layout is not drawn on top of the old views.
        if (this.currentLayoutID == layoutID) {
            return;
        }
        FusionLogic fusionLogic = new FusionLogic();
        fusionLogic.deleteTimestamp();
        this.currentLayoutID = layoutID;
        editContainer.removeAllViews();
        editWorkPresenter.getTemplatePresenter().swapFusionTemplate(layoutID);
        refreshView();
    }

    /**
     * 重置天气模板
     *
     * @param weatherID
     */
    public void setCurrentWeatherType(int weatherID) {
        // Zero means no weather: the preview closes with the default filter, the menu closes and
        // the screen media is cleared. Any other id, for example 3, becomes WEATHERSCREEN media
        // with serial number 3 and text '3', and then the preview is shown.
        if (weatherID == 0) {
            closeEffectPriviewWebView(true);
            editWorkPresenter.closeMenu();
            editWorkPresenter.getTemplatePresenter().setScreenMedia(null);
        } else {
            currentWeatherType = weatherID;
            Media media = new Media();
            media.setCategory(Media.WEATHERSCREEN);
            media.setSerialNum(weatherID);
            media.setText(String.valueOf(weatherID));
            editWorkPresenter.getTemplatePresenter().setScreenMedia(media);
            showPageEffectPriviewWebView();
        }

    }

    public void setEditWorkRulerHeight(int mEditWorkRulerHeight) {
        // The presenter receives the new height before the local copy is stored.
        editWorkPresenter.setRulerHeight(mEditWorkRulerHeight);
        this.mEditWorkRulerHeight = mEditWorkRulerHeight;
    }

    public void setEditWorkRulerWidth(int mEditWorkRulerWidth) {
        editWorkPresenter.setRulerWidth(mEditWorkRulerWidth);
        this.mEditWorkRulerWidth = mEditWorkRulerWidth;
    }


    /**
     * 打开微场景效果滤镜
     */

    public void showPageEffectPriviewWebView() {
        // Either sets up the hidden preview or reapplies the current weather type to the visible
        // one.
        showScreen();
    }


}
