/*
 * Shows the cached work full-screen in a WebView preview page with background music. From this
 * screen the user can crop a page's photos, switch its template, choose music, or submit the work.
 * The page reports the current page index through pageindex. The crop and template buttons store a
 * target activity in mClass and ask the page for that page's layout; the page answers through
 * pagelayout, which starts mClass with the layout data. The work is pushed to the page as mData
 * through window.workData, both when the page asks for it and after EventBus refresh events. A
 * separate EventBus event reloads just the current page after cropping. Submitting opens the share
 * screen if every upload succeeded; otherwise it cancels the pending upload jobs and reruns them
 * directly.
 */
package com.talrevia.edit.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.birbit.android.jobqueue.CancelResult;
import com.birbit.android.jobqueue.Job;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.utils.Base64;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.Urls;
import com.talrevia.data.queue.MyJob;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.RefreshNotification;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.webreturn.Music;
import com.talrevia.edit.utils.DataUtils;
import com.talrevia.edit.utils.MediaPlayerUtils;
import com.talrevia.edit.webview.MWebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import app.util2.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PreviewActivity extends BaseActivity implements View.OnClickListener {

    private View mBackView;
    private WebView mWebView;
    /**
     * Page index as a string, as sent by the page. "" or values up to 0 mean the cover. Values 1
     * to pages.size() map to cached page index - 1. It stays "-1" until the page first reports an
     * index.
     */
    private String mIndex = "-1";
    /**
     * Work serialized by DataUtils.toJsData. It stays null if the cache had no work or pages in
     * initData.
     */
    private String mData;
    private String mPageData;
    public ImageView previewCutPic;
    /**
     * Activity to start when the page answers a layout request. It is set by whichever button
     * issued the request.
     */
    private Class mClass;
    private View mAddMusicView;
    private TextView mMusicName;
    private View mMusic;
    /**
     * True while the music panel is shown. It only changes at the end of the slide animations.
     */
    private boolean musicIsOpen = true;

    /**
     * Round-trips the page through fastjson and removes changeCache, exifs, imageId and transfrom,
     * so those fields never reach the web page.
     */
    private String formatPage(Page page) {
        JSONObject pageJson = JSON.parseObject(JSON.toJSONString(page));
        pageJson.remove("changeCache");
        pageJson.remove("exifs");
        pageJson.remove("imageId");
        pageJson.remove("transfrom");
        return pageJson.toJSONString();
    }

    private void goHome() {
        // Returns to the homepage showing the user's works, with the current work id passed as
        // workid.
        ARouter.getInstance().build("/firstpage/modules/homepage/activity/HomepageActivity").withBoolean("isjumpmy", true).withInt("workid", RamCache.getInstance().getWork().getId()).navigation();
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        mWebView.addJavascriptInterface(new JsInterface(), "firstpage");
        WebSettings settings = mWebView.getSettings();
        // These settings let a page loaded from a file URL read other file URLs and cross-origin
        // content, with JavaScript enabled.
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new MWebViewClient());
        mWebView.setDrawingCacheEnabled(true);
        PopwindowUtils.showProgressDialog(getSupportFragmentManager());
        // Urls.checkUrl runs on an io thread. Only after it emits does the main thread load the
        // preview. The URL fragment is the preIndex last saved by pageindex, so the page reopens
        // on the page last viewed.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Urls.checkUrl();
                emitter.onNext("");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                PopwindowUtils.dismissRogressdialog();
                mWebView.loadUrl(Urls.PREVIEW + "#" + RamCache.getInstance().getPreIndex());
            }
        });
    }

    private void playVideo(Work work) {
        MediaPlayerUtils.getInstance().playMusic(work.getMusicPath());
        mMusicName.setTextColor(getColorR(R.color.red_ff9cb4));
        mMusicName.setText(work.getMusicName());
        // Spins the music icon 720° every 10 seconds, repeated 100 times. Each call starts a new
        // animator.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mMusic, "rotation",
                0f, 720f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(100);
        animator.setDuration(10000);
        animator.start();
    }

    private void webLoadData() {
        // mData is embedded between single quotes in the script, so it must be valid inside a
        // single-quoted JavaScript string.
        final String script = "javascript:window.workData('" + mData + "')";
        // The hop to the UI thread is needed because preworkdata calls this method from the
        // WebView's JavaScript bridge thread, and the WebView must be used on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(script);
            }
        });
    }

    @Override
    public int bindLayout() {
        // Called before the layout is set, so the fullscreen flag is in place when the window is
        // first drawn.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.edit_activity_preview;
    }

    @Subscribe
    public void corpImgCallBack(EventBean eventBean) {
        // After a crop, only the current page is re-sent. Example: with mIndex "3", cached page 2
        // is wrapped in a Work so the JSON has a pages array. It is stripped of the same fields as
        // formatPage, Base64-encoded and passed as reloadpage(3,'…').
        if (eventBean.getAction() == EventBean.Action.PREVIEW) {
            Work work = new Work();
            List<Page> pages = new ArrayList<>();
            int index = Integer.parseInt(mIndex) - 1;
            pages.add(RamCache.getInstance().getPage(index));
            work.setPages(pages);
            JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(work));
            JSONArray array = jsonObject.getJSONArray("pages");
            JSONObject pageJson = array.getJSONObject(0);
            pageJson.remove("changeCache");
            pageJson.remove("exifs");
            pageJson.remove("imageId");
            pageJson.remove("transfrom");
            String data = Base64.encode(jsonObject.toJSONString());
            String js = "javascript:window.reloadpage(" + mIndex + ",'" + data + "')";
            mWebView.loadUrl(js);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The first touch while a music name exists slides the panel right by the name's width,
        // hiding it. musicIsOpen turns false only when that animation ends.
        if (RamCache.getInstance().getWork().getMusicName() != null && musicIsOpen) {
            ObjectAnimator objectAnimator = ObjectAnimator
                    .ofFloat(mAddMusicView, "translationX", mMusicName.getWidth())
                    .setDuration(300);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    musicIsOpen = false;
                }
            });
            objectAnimator.start();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData(Intent savedInstanceState) {
        EventBus.getDefault().register(this);
        // mData is only built when both the work and its pages are cached.
        if (RamCache.getInstance() != null) {
            if (RamCache.getInstance().getWork() != null && RamCache.getInstance().getPages() != null)
                mData = DataUtils.toJsData(RamCache.getInstance().getWork(), false);
        }
    }

    @Override
    public void initListener() {
        previewCutPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard order: "" is checked before parsing, so parseInt never sees an empty
                // string. Values up to 0 are the cover. Indexes above the page count are rejected;
                // with 10 pages, index 11 is refused.
                if (mIndex.equals("")) {
                    ScreenUtils.showToast("封面不能调整 请滑动至下一页");
                    return;
                }
                if (Integer.parseInt(mIndex) <= 0) {
                    ScreenUtils.showToast("封面不能调整 请滑动至下一页");
                    return;
                }
                if (Integer.parseInt(mIndex) > RamCache.getInstance().getPages().size()) {
                    ScreenUtils.showToast("当前页不支持调整");
                    return;
                }
                // The page answers asynchronously through JsInterface.pagelayout, which starts
                // mClass.
                String scripts = "javascript:window.getpagelayoutatindex('" + mIndex + "')";
                mWebView.loadUrl(scripts);
                mClass = ChangePicActivity.class;
            }
        });
        mBackView.setOnClickListener(this);
        findViewById(R.id.preview_cut_finish).setOnClickListener(this);
        findViewById(R.id.preview_chage_templet).setOnClickListener(this);
        mAddMusicView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        mBackView = findViewById(R.id.editwork_change_title_back);
        mWebView = findViewById(R.id.preview_webview);
        mAddMusicView = findViewById(R.id.editwork_music_gr);
        mMusicName = findViewById(R.id.editwork_music_name);
        mMusic = findViewById(R.id.editwork_music_runing);
        initWebView();
        previewCutPic = findViewById(R.id.preview_cut_pic);
        // The base toolbar is hidden. Back goes through editwork_change_title_back instead.
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public void loadData(Intent savedInstanceState) {
        Work work = RamCache.getInstance().getWork();
        if (work == null) {
            ToastUtils.showShort("数据错误---preview");
            finish();
            return;
        }
        // Music id -1 means no music. An id without a path is resolved from the cached music list
        // JSON, and a match fills in the path and name and starts playback.
        if (work.getMusic() != -1 && work.getMusicPath() == null) {
            //从音乐列表中查找当前作品的音乐
            List<Music> musics = JSON.parseArray(DataManager.getInstance().getMusicListData(), Music.class);
            for (Music musicm :
                    musics) {
                for (Music.DetailsBean c : musicm.getDetails()) {
                    if (work.getMusic() == c.getId()) {
                        work.setMusicPath(c.getAudio());
                        work.setMusicName(c.getName());
                        playVideo(work);
                    }
                }
            }
        }
        if (work.getMusicPath() != null) {
            playVideo(work);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.editwork_change_title_back) {
            onBackPressed();
        } else if (id == R.id.preview_cut_finish) {
            //提交
            DataManager.event(this, "COMPLETE");
            // When every upload succeeded, this screen closes and the share screen opens with
            // action=share.
            if (RamCache.getInstance().upSuccess()) {
                finish();
                params.clear();
                params.put("action", "share");
                open(PreviewWorkActivity.class, params);
            } else {
                final List<String> ids = new ArrayList<>();
                RamCache cache = RamCache.getInstance();
                for (Page page :
                        cache.getPages()) {
                    if (!page.isUp()) {
                        // Each tag joins workId and page id as strings, for example 7 and 3 give
                        // "73". The work id alone is added last, so its job is cancelled as well.
                        ids.add(page.getWorkId() + page.getId());
                    }
                }
                ids.add("" + cache.getWork().getId());
                // After cancellation, every job that was cancelled or failed to cancel is run
                // directly with onRun on an io thread. Each job is cast to MyJob, and any throw
                // marks the whole submit as failed. Success goes home; failure shows a toast.
                DataManager.getInstance().killUp(new CancelResult.AsyncCancelCallback() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onCancelled(final CancelResult cancelResult) {
                        PopwindowUtils.showProgressDialog(getSupportFragmentManager());
                        Observable.create(new ObservableOnSubscribe<Boolean>() {

                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                Collection<Job> cancelledJobs = cancelResult.getCancelledJobs();
                                Collection<Job> failedJobs = cancelResult.getFailedToCancel();
                                List<Job> jobs = new ArrayList<>();
                                jobs.addAll(cancelledJobs);
                                jobs.addAll(failedJobs);
                                boolean ok = true;
                                for (Job job :
                                        jobs) {
                                    MyJob myJob = (MyJob) job;
                                    try {
                                        myJob.onRun();
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                        ok = false;
                                    }
                                }
                                emitter.onNext(ok);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                PopwindowUtils.dismissRogressdialog();
                                if (aBoolean) {
                                    goHome();
                                } else {
                                    ToastUtils.showShort("提交失败");
                                }
                            }
                        });
                    }
                }, ids.toArray(new String[ids.size()]));
                //重新提交 跳转到作品集
            }
        } else if (id == R.id.preview_chage_templet) {
            if (mIndex.equals("")) {
                ScreenUtils.showToast("请滑动至下一页切换");
                return;
            }
            if (Integer.parseInt(mIndex) <= 0) {
                ScreenUtils.showToast("请滑动至下一页切换");
                return;
            }
            if (Integer.parseInt(mIndex) > RamCache.getInstance().getPages().size()) {
                ScreenUtils.showToast("当前页不支持调整");
                return;
            }
            mClass = SwichTemplateActivity.class;
            String script = "javascript:window.getpagelayoutatindex('" + mIndex + "')";
            mWebView.loadUrl(script);
        } else if (id == R.id.editwork_music_gr) {
            // A visible panel opens the music picker. A hidden one slides back to 0 first, and the
            // next tap opens the picker.
            if (musicIsOpen) {
                open(SeleteMusicAcitivty.class);
            } else {
                ObjectAnimator objectAnimator = ObjectAnimator
                        .ofFloat(mAddMusicView, "translationX", 0f)
                        .setDuration(300);
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        musicIsOpen = true;
                    }
                });
                objectAnimator.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page audio and the native player both stop while paused. onResume restarts the player
        // from the cached music path.
        mWebView.loadUrl("javascript:window.StopAudio()");
        MediaPlayerUtils.getInstance().release();
    }

    @Override
    public void onResume() {
        super.onResume();
        String musicPath = RamCache.getInstance().getWork().getMusicPath();
        if (musicPath != null) {
            MediaPlayerUtils.getInstance().playMusic(musicPath);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaPlayerUtils.getInstance().release();
    }

    @Subscribe
    public void reLoadData(RefreshNotification refreshNotification) {
        // Music changes and preview refreshes both rebuild mData from the cached work, restart
        // music if a path exists, and push the data to the page.
        if (refreshNotification.getTO() == RefreshNotification.TO.CLOSEMUSIC ||
                refreshNotification.getTO() == RefreshNotification.TO.PREVIEW) {
            Work work = RamCache.getInstance().getWork();
            mData = DataUtils.toJsData(work, false);
            if (work.getMusicPath() != null) {
                playVideo(work);
            }
            webLoadData();
        }
    }

    /*
    * 供js调用的方法
    * */
    public class JsInterface {

        /**
         * Private, so only this activity creates the bridge instance registered as "firstpage".
         */
        private JsInterface() {
        }

        @JavascriptInterface
        public final void pageindex(String index) {
            // Also stored in RamCache as preIndex, which initWebView uses as the URL fragment when
            // the preview is opened again.
            mIndex = index;
            RamCache.getInstance().setPreIndex(index);
        }

        @JavascriptInterface
        public final void pagelayout(String pageData) {
            mPageData = pageData;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(PreviewActivity.this, mClass);
                    if (mPageData != null) {
                        intent.putExtra("data", mPageData);
                        intent.putExtra("POSITION", Integer.parseInt(mIndex) - 1);
                    }
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public final void preworkdata() {
            // The page pulls the work data when it is ready. The answer comes back through
            // window.workData.
            webLoadData();
        }
    }
}
