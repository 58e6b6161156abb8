/*
 * Preview screen for a work, either as an online page or as local HTML built from picked gallery
 * photos, with onward paths to the editor, publishing, music picking and browsing. The openPreview
 * overloads put extras that init hands to a PreviewPresenter, and initOnlineHolder or
 * initLocalHolder build the matching holder. A non-null mOnlinePreviewHolder marks online mode and
 * is checked before the local holder in most lifecycle, click and reload branches. Upload progress
 * arrives through Otto events while resumed, music changes through EventBus, and a CLOSE_ACTION
 * broadcast finishes the screen.
 */
package com.dalmelia.firstpage.modules.preview.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.creatework.activity.PublishWorkActivity;
import com.dalmelia.firstpage.modules.edit.activity.EditWorkActivity;
import com.dalmelia.firstpage.modules.edit.holder.dialog.UpdateMediaProgressDialog;
import com.dalmelia.firstpage.modules.preview.contract.PreviewContract;
import com.dalmelia.firstpage.modules.preview.holder.PreviewLocalHolder;
import com.dalmelia.firstpage.modules.preview.holder.PreviewOnlineHolder;
import com.dalmelia.firstpage.modules.preview.presenter.PreviewPresenter;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.upload2.OttoBus;
import com.dalmelia.firstpage.upload2.bean.ImageUploadQueueSizeEvent;
import com.dalmelia.firstpage.upload2.bean.ImageUploadSuccessEvent;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.bean.WorkEventBean;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.view.message.MessageManager;

import com.squareup.otto.Subscribe;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 预览界面，扉页，画报
 */
public class PreviewActivity extends BaseActivity implements PreviewContract.View, View.OnClickListener {
    /**
     * Any broadcast with this action finishes the screen while the receiver is registered, from
     * init until onDestroy.
     */
    public static final String CLOSE_ACTION = "close_preview";

    private FrameLayout mFlContaimer;
    private View mMusic;
    private View mBack;
    private View mFinish;


    private RelativeLayout mAnimContainer;

    //加载线上link的holder
    private PreviewOnlineHolder mOnlinePreviewHolder;
    //加载本地html文件的holder
    private PreviewLocalHolder mLocalPreviewHolder;
    private UpdateMediaProgressDialog mUpdateProgressDialog;

    /**
     * Caller-supplied origin code, 0 when the extra is absent; only the WorkInfo overload of
     * openPreview sets it, and it is forwarded to PublishWorkActivity.
     */
    private int from;
    private PreviewContract.Presenter mPresenter;

    /**
     * Previews an existing work starting at page currentIndex; the other two overloads leave the
     * work extra unset, so it reads back as null.
     */
    public static void openPreview(Context context, WorkInfo work, int currentIndex, int from) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("work", (Parcelable) work);
        intent.putExtra("currentIndex", currentIndex);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * The two gallery overloads differ only in the context extra, template or browse_info; the
     * other one reads back as null in init.
     */
    public static void openPreview(Context context, List<PhotoEntry> galleryPhotoItems, TemplateModel template) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("gallery_items", (Serializable) galleryPhotoItems);
        intent.putExtra("template", template);
        context.startActivity(intent);
    }

    public static void openPreview(Context context, List<PhotoEntry> galleryPhotoItems, MiaoWorkData browseInfo) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("gallery_items", (Serializable) galleryPhotoItems);
        intent.putExtra("browse_info", browseInfo);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // On a null intent nothing is set up: mPresenter stays null and neither the broadcast
        // receiver nor EventBus is registered.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mPresenter = new PreviewPresenter(this);
        // Absent int extras default to 0 and absent object extras come back null, so each
        // presenter setter may receive null depending on which openPreview was used.
        from = intent.getIntExtra("from", 0);
        mPresenter.setWorkInfo((WorkInfo) intent.getSerializableExtra("work"));
        mPresenter.setPageIndex(intent.getIntExtra("currentIndex", 0));
        mPresenter.setGalleryPhotoItems((List<PhotoEntry>) intent.getSerializableExtra("gallery_items"));
        mPresenter.setTemplate((TemplateModel) intent.getSerializableExtra("template"));
        mPresenter.setBrowseInfo((MiaoWorkData) intent.getSerializableExtra("browse_info"));
        // Both registrations made here are released in onDestroy.
        registeBroadcast();
        EventBus.getDefault().register(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_preview);
        mFlContaimer = (FrameLayout) findViewById(R.id.fl_webview);
        mMusic = findViewById(R.id.iv_edit_music);
        mBack = findViewById(R.id.rl_back);
        mFinish = findViewById(R.id.rl_finish);

        mAnimContainer = (RelativeLayout) findViewById(R.id.fl_anim_editor_container);
        mMusic.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mFinish.setOnClickListener(this);
        // Only the work-based entry point relabels the finish button.
        if(getIntent().getSerializableExtra("work")!=null) {
            ((TextView) findViewById(R.id.tv_finish)).setText("完成");
        }
        findViewById(R.id.iv_cancel_anim).setOnClickListener(this);
        findViewById(R.id.iv_confirm_anim).setOnClickListener(this);

        // Needs mPresenter from init, so init must have run with a non-null intent.
        mPresenter.initWebView();
    }

    @Override
    public void initOnlineHolder() {
        mOnlinePreviewHolder = new PreviewOnlineHolder(this);
        mOnlinePreviewHolder.setPresenter(mPresenter);
        mOnlinePreviewHolder.setData(mPresenter.getWorkInfo());
        mFlContaimer.addView(mOnlinePreviewHolder.getRootView());
    }

    @Override
    public void setLocalPreviewData(String path) {
        // Dereferences mLocalPreviewHolder unchecked, so this must come after initLocalHolder has
        // created it.
        mLocalPreviewHolder.setData(path);
    }

    // load数据 取决于传入的是template/WorkInfo 实现在Presenter里
    @Override
    public void initLocalHolder() {
        // The holder exists and has its presenter before fullLocalHolder runs, so a call back into
        // setLocalPreviewData finds it; the root view is added to the container afterwards.
        mLocalPreviewHolder = new PreviewLocalHolder(this);
        mLocalPreviewHolder.setPresenter(mPresenter);
        mPresenter.fullLocalHolder();
        mFlContaimer.addView(mLocalPreviewHolder.getRootView());
    }

    @Override
    public void jumpToEdit(WorkInfo works) {
        FunnelUtils.event(this, "belnelix_editor", "preview");
        Intent intent = new Intent(this, EditWorkActivity.class);
        intent.putExtra("work", (Parcelable) works);
        // Origin code 2 is passed to the editor. finish() then removes this preview, so backing
        // out of the editor does not return here.
        intent.putExtra("from", 2);
        startActivity(intent);
        finish();
    }

    @Override
    public void jumpToPubish(WorkInfo workInfo) {

        PublishWorkActivity.open(this, workInfo, 2);
    }

    @Override
    public void onBackPressed() {
        // In online mode, back reopens the editor on the current work at the current page.
        // Otherwise it goes to HomeActivity with jumpuser set. In both cases super.onBackPressed
        // then closes this screen.
        if (mOnlinePreviewHolder != null) {
            FunnelUtils.event(this, "belnelix_editor", "preview");
            Intent intent = new Intent(this, EditWorkActivity.class);
            intent.putExtra("work", (Parcelable) mPresenter.getWorkInfo());
            intent.putExtra("currentIndex", mPresenter.getPageIndex());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("jumpuser", true);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel_anim:
                // Both animation buttons call the online holder directly, then restore the finish
                // button through updateAnimView(false).
                mOnlinePreviewHolder.cancelAnimationEdit();
                updateAnimView(false);
                break;
            case R.id.iv_confirm_anim:
                mOnlinePreviewHolder.completeAnimationEdit();
                updateAnimView(false);
                break;
            case R.id.iv_edit_music:
                FunnelUtils.event(this, "belnelix_editor_bottom", "music");
                // In online mode the music picker gets the work ID; in local mode it gets 0.
                if (mOnlinePreviewHolder != null) {
                    PrintActivity.openMusic(this, mPresenter.getWorkInfo().ID);
                } else {
                    PrintActivity.openMusic(this, 0);
                }
                break;
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.rl_finish:
                if (mOnlinePreviewHolder != null) {
                    // The flag defaults to true when never stored, so by default finish in online
                    // mode opens BrowseWorkActivity. Publishing with the from code happens only
                    // when the flag is false; the braceless if pairs with the else below.
                    if(SPCacheUtil.getBoolean("enable_edit_optimization",true))
                        BrowseWorkActivity.open(this, mPresenter.getWorkInfo());
                    else {
                        FunnelUtils.event(this, "belnelix_preview_publish");
                        PublishWorkActivity.open(this, mPresenter.getWorkInfo(), from);
                    }
                } else if (mLocalPreviewHolder != null) {
                    // The template is checked first, so if both are set only the template id is
                    // logged; goEdit runs either way.
                    if (mPresenter.getTemplate() != null) {
                        FunnelUtils.event(this, "belnelix_search_next", String.valueOf(mPresenter.getTemplate().getId()));
                    } else if (mPresenter.getMiaoWorkData() != null) {
                        FunnelUtils.event(this, "belnelix_miao_next", String.valueOf(mPresenter.getMiaoWorkData().getWorkId()));
                    }
                    mPresenter.goEdit();
                }
                break;
        }

    }

    private void registeBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(CLOSE_ACTION);
        // myReceiver is a field initialised when the activity is constructed, so it is already
        // non-null when init reaches this.
        registerReceiver(myReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver and EventBus are released after super.onDestroy. Then whichever holder
        // exists is torn down, and the presenter is cleared last.
        unregisterReceiver(myReceiver);
        EventBus.getDefault().unregister(this);
        if (mOnlinePreviewHolder != null) {
            mOnlinePreviewHolder.onHolderDestroy();
        } else if (mLocalPreviewHolder != null) {
            mLocalPreviewHolder.onHolderDestroy();
        }

        mPresenter.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mOnlinePreviewHolder != null) {
            mOnlinePreviewHolder.onHolderPause();
        } else if (mLocalPreviewHolder != null) {
            mLocalPreviewHolder.onHolderPause();
        }
        // Otto registration is paired with onResume, so upload events reach this screen only while
        // it is resumed.
        OttoBus.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mOnlinePreviewHolder != null) {
            mOnlinePreviewHolder.onHolderResume();
        } else if (mLocalPreviewHolder != null) {
            mLocalPreviewHolder.onHolderResume();
        }
        OttoBus.getInstance().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result without data is ignored, whatever its request code. Only PROVIDE_H5 results
        // are forwarded, and only to the online holder.
        if (data == null) return;
        if (requestCode == GalleryRequestCode.PROVIDE_H5) {
            if (mOnlinePreviewHolder != null) {
                mOnlinePreviewHolder.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    //预览加载失败监听
    @Override
    public void reloadUrl() {
        if (mOnlinePreviewHolder != null) {
            mOnlinePreviewHolder.reload();
        } else if (mLocalPreviewHolder != null) {
            mLocalPreviewHolder.reload();
        }
    }

    @Override
    public void updateAnimView(boolean showAnim) {
        // The finish button and the animation toolbar are never visible together: true shows the
        // toolbar, false shows finish.
        if (showAnim) {
            mFinish.setVisibility(View.GONE);
            mAnimContainer.setVisibility(View.VISIBLE);
        } else {
            mFinish.setVisibility(View.VISIBLE);
            mAnimContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 用来更新上传完的进度显示
     */
    @Subscribe
    public void onQueueSizeChanged(final ImageUploadQueueSizeEvent event) {
        Log.i("======", "PreviewActivity $ onQueueSizeChanged: " + event.size);
        // The dialog is touched only on the UI thread. The queue size drives the progress, for
        // example 3, 2, 1, 0; at 0 the dialog closes and the presenter creates the work. If the
        // dialog was never shown, the event is ignored and no work is created from it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUpdateProgressDialog != null) {
                    mUpdateProgressDialog.updateProgress(event.size);
                    if (event.size == 0) {//上传完成时关闭progress dialog并创建作品
                        mUpdateProgressDialog.closeDialog();
                        mPresenter.createWork();
                    }
                }
            }
        });
    }

    //上传成功回调
    @Subscribe
    public void onUploadSuccess(ImageUploadSuccessEvent event) {
        Log.i("======", "PreviewActivity $ onUploadSuccess: " + event.url);
        // Hands the presenter each uploaded local path paired with its remote URL.
        mPresenter.putImageUrl(event.path, event.url);

    }

    @Override
    public void showMessage(String msg) {
        MessageManager.showMessage(this, msg);
    }

    @Override
    public void updateProgress() {
        // Assumes showUploadProgressDialog already created the dialog. It passes max minus
        // (progress + 1); for example, max 5 and progress 1 give 3.
        mUpdateProgressDialog.updateProgress(mUpdateProgressDialog.getMaxvalue() - (mUpdateProgressDialog.getProgress() + 1));
    }

    @Override
    public void showProgress(String msg) {
        MessageManager.showProgressDialog(this, msg, true);
    }

    @Override
    public void showFailDialog() {
        MessageManager.showDialog(this, 0, "提示", "图片上传失败", null, true);
    }

    @Override
    public void setProgressMaxValue(int size) {
        // Ignored until showUploadProgressDialog has created the dialog, so the max must be set
        // after that.
        if (mUpdateProgressDialog != null) {
            mUpdateProgressDialog.setMaxValue(size);
        }
    }

    @Override
    public void closeUploadProgressDialog() {
        if (mUpdateProgressDialog != null) {
            mUpdateProgressDialog.closeDialog();
        }
    }

    @Override
    public void showUploadProgressDialog() {
        // The dialog is created lazily on first use and reused for later uploads.
        if (mUpdateProgressDialog == null) {
            mUpdateProgressDialog = new UpdateMediaProgressDialog(this);
        }
        mUpdateProgressDialog.showDialog();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void selectBgmSuccess(WorkEventBean bean) {
        if (bean.getAction() == WorkEventBean.Action.CHANGE_BGM) {
            if (mOnlinePreviewHolder != null) {
                mOnlinePreviewHolder.reload();
            }
            if (mLocalPreviewHolder != null) {
                mPresenter.selectMusicSucess(bean.getJson());
                mPresenter.fullLocalHolder();
            }
        }
    }

    /**
     * Finishes the screen on CLOSE_ACTION, unless CommonUtils reports the activity as already
     * destroyed.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //收到广播后finish该界面
            if (!CommonUtils.isActivityDestory(PreviewActivity.this)){
                finish();
            }
        }
    };

}
