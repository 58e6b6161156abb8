/*
 * Runs a share panel as a bottom sheet inside a transparent activity, driven by a V4SharePresenter
 * that calls back into this view to fill the share list, add button rows, set the thumbnail and
 * open the work-info dialog. The sheet starts hidden, is collapsed and pushed below the status bar
 * once laid out, fades the background view as it slides, and finishes the activity whenever it
 * reaches the hidden state. A second bottom-sheet dialog, built once, lets the user edit the
 * work's title and cover and publish it. mNeeSetWorkinfoNull decides whether dismissing that
 * dialog clears the presenter's pending share. initView hands mPresenter to ShareListViewBuild, so
 * it relies on initData having run first.
 */
package com.dalmelia.firstpage.v4.share.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.databinding.V4ActivityWorksettingsBinding;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.presenter.PublishWorkPresenter;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.share.V4ShareContract;
import com.dalmelia.firstpage.v4.share.activity.viewbuild.ShareBtnListViewBuild;
import com.dalmelia.firstpage.v4.share.activity.viewbuild.ShareListViewBuild;
import com.dalmelia.firstpage.v4.share.presenter.V4SharePresenter;
import com.dalmelia.firstpage.v4.worksetting.data.WorkSettingsViewData;
import com.talrevia.base.base.BaseActivity;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.dalmelia.firstpage.manager.thread.ThreadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/v4edit/NewShareActivity")
public class V4NewShareActivity extends BaseActivity implements V4ShareContract.View, View.OnClickListener {

    /**
     * Attached to the btn_container view; every path that closes the panel sets this to hidden,
     * and the callback turns that into finish().
     */
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    private V4SharePresenter mPresenter;
    private LinearLayout mListContainer;
    private View mContainer;
    private RecyclerView mShareGroup;
    private BottomSheetDialog mBottomSheetDialog;
    private ImageView mImageView;
    private ImageView mClose;

    /**
     * While true, dismissing the work-info dialog calls setNeedShare(null) on the presenter.
     * closeSetWorkInfoDialog sets it to false after dismissing, and publishSuccess sets it back to
     * true.
     */
    private boolean mNeeSetWorkinfoNull = true;
    /**
     * Status bar height in pixels, or 0 when the system dimen is not found. It is used as the
     * sheet's top margin, in the fade ratio, and to size the dialog's peek height.
     */
    private int mStatusBarHeight;
    private View mBg;
    private ShareListViewBuild mShareListViewBuild;

    @Override
    public int bindLayout() {

        // The status bar is made transparent before the layout is inflated, which is why the sheet
        // needs the manual top margin.
        BaseActivity.makeStatusBarTransparent(this);

        return R.layout.dialog_v4_share;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Intent intent) {

        mPresenter = new V4SharePresenter(this);
    }

    private void onDialogDismissed(DialogInterface dialog) {
        if (mNeeSetWorkinfoNull)
            mPresenter.setNeedShare(null);
    }

    @Override
    public void initView() {

        hideToolbar();

        // Both the decor view and the window background are cleared, so only the bg view and the
        // sheet are drawn over the previous screen.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        mContainer = findViewById(R.id.btn_container);
        mShareGroup = mContainer.findViewById(R.id.share_list);
        mListContainer = (LinearLayout) findViewById(R.id.ll_list_container);
        mShareListViewBuild = new ShareListViewBuild(mShareGroup, mPresenter);
        mClose = (ImageView) findViewById(R.id.close);
        mBg = findViewById(R.id.bg);

        mClose.setOnClickListener(this);
        mBg.setOnClickListener(this);

        initBottomSheetView(mContainer);
    }

    private void showBottomSheet() {
        mBottomSheetDialog.show();

    }

    private void initBottomSheetView(View view) {

        mBottomSheetBehavior = BottomSheetBehavior.from(view);

        // Starting hidden lets the later collapse in applyStatusBarMargin animate the sheet up
        // from the bottom.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Posted so that it runs after layout, when the CoordinatorLayout params exist and the
        // sheet can be collapsed.
        view.post(() -> applyStatusBarMargin(view));

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {


            @Override
            public void onStateChanged(@NonNull View view, int newState) {


                // Swiping down, back, the close button and a background tap all arrive here, so
                // the activity ends only after the sheet has left the screen.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {

                    finish();
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {

                float mPeekHeight = mBottomSheetBehavior.getPeekHeight();

                float top = view.getTop();

                // Fade the background with the visible height of the sheet
                float v = (UIUtils.getScreenHeight() - top - mStatusBarHeight) /
                        mPeekHeight;

                // The alpha equals the visible sheet height divided by the peek height. For
                // example, with a 1920 px screen, a 60 px status bar, top at 1200 and peek 660, it
                // is (1920-1200-60)/660 = 1.0, and it falls toward 0 as top grows.
                mBg.setAlpha(v);
            }
        });


    }

    /**
     * Besides setting the margin, this is also where the sheet is first collapsed, so it must run
     * only once the view is laid out.
     */
    private void applyStatusBarMargin(View view) {

        setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);

        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) view.getLayoutParams();

        mStatusBarHeight = 0;

        int resourceId =
                getResources().getIdentifier("status_bar_height",
                        "dimen", "android");

        // getIdentifier returns 0 when the resource is missing. In that case the margin is left
        // alone and mStatusBarHeight stays 0.
        if (resourceId > 0) {
            mStatusBarHeight = getResources().getDimensionPixelSize(resourceId);
            layoutParams.topMargin = mStatusBarHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void loadData(Intent intent) {

        mPresenter.loadData(intent);

    }

    @Override
    public FrameLayout getSavePageLayout() {
        return (FrameLayout) findViewById(R.id.save_page_layout);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Each call inflates a fresh list view and appends it, so calling it twice adds two rows of
     * buttons.
     */
    @Override
    public void addBtns(@NotNull List<V4SharePresenter.ShareConfig> shares) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_share_settings_list,
                null);
        RecyclerView recyclerView = (RecyclerView)
                view.findViewById(R.id.rr_list);
        recyclerView.setNestedScrollingEnabled(false);
        ShareBtnListViewBuild build =
                new ShareBtnListViewBuild(recyclerView, mPresenter);
        build.loadNewData(shares);
        mListContainer.addView(view);
    }

    @Override
    public void loadShareData(List<V4SharePresenter.ShareConfig> datas) {
        mShareListViewBuild.loadNewData(datas);

        // The counter defaults to 1 and is stored incremented, so the hint runs for values 1, 2
        // and 3 and stops once the stored value reaches 4.
        int times = SPCacheUtil.getInt("v4_new_share_scroll_count", 1);

        // Only hint the scrollable list for the first few openings
        if (times <= 3) {
            SPCacheUtil.putInt("v4_new_share_scroll_count", times + 1);
            // Jumps to the last item first so that the animation in animateShareListScroll has
            // something to scroll back over. An empty list gives position -1.
            mShareGroup.scrollToPosition(datas.size() - 1);

            // Runs on a pool thread because animateShareListScroll sleeps for 500 ms before it
            // scrolls.
            ThreadManager.getLongPool().execute(() -> {
                animateShareListScroll();
            });
        }
    }

    private void animateShareListScroll() {

        try {
            Thread.sleep(500l);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // A fixed 5000 px leftward smooth scroll brings the list back toward its first item. The
        // UI work is posted to the main thread because this method runs on a pool thread.
        runOnUiThread(() -> mShareGroup.smoothScrollBy(-5000, 0, new AccelerateDecelerateInterpolator()));

    }

    public void closeSetWorkInfoDialog() {
        mBottomSheetDialog.dismiss();
        mNeeSetWorkinfoNull = false;

    }

    public void share() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ActivityInfo getBrowserApp() {


        final String SCHEME = "http";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri uri = Uri.parse(SCHEME + "://");
        intent.setDataAndType(uri, null);

        List<ResolveInfo> resolveInfos =
                getPackageManager().queryIntentActivities(intent,
                        PackageManager.GET_RESOLVED_FILTER);

        if (resolveInfos.size() > 0) {
            ResolveInfo resolveInfo = resolveInfos.get(0);


            ActivityInfo activityInfo = resolveInfo.activityInfo;
            String packageName = activityInfo.packageName;
            String className = activityInfo.name;
            return activityInfo;
        }

        return null;
    }

    @Override
    public boolean isShowWorkInfoDialog() {
        // This is false before the dialog is first built and after onBackPressed has nulled it.
        return mBottomSheetDialog != null && mBottomSheetDialog.isShowing();
    }

    @Override
    public void onBackPressed() {

        // The first back press only hides the sheet, and the hidden-state callback then finishes
        // the activity. The code below runs only when the sheet is already hidden.
        if (mBottomSheetBehavior.getState() !=
                BottomSheetBehavior.STATE_HIDDEN) {

            setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
        }
        // Cleared so that a later showSetWorkInfoDialog builds a new dialog instead of reusing
        // this one.
        mBottomSheetDialog = null;

        super.onBackPressed();
    }

    private void setBottomSheetState(int state) {
        mBottomSheetBehavior.setState(state);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Both the close icon and a tap on the dimmed background hide the sheet, which finishes
        // the activity through the callback.
        if (i == R.id.close || i == R.id.bg) {
            setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destory();
    }

    @Override
    public void setWorkThumbnailImage(@NotNull String thumnail) {

        // mImageView is set only when the work-info dialog is built, so updates that arrive before
        // then are dropped.
        if (mImageView != null) {

            // Posted to the UI thread so that this can be called from any thread.
            runOnUiThread(() -> {
                loadThumbnail(thumnail);
            });
        }
    }

    private void loadThumbnail(String thumnail) {
        ImageLoader.loadEditImage(this, thumnail, mImageView);
    }

    /**
     * Dismissing first runs the dismiss listener. The pending share is then cleared explicitly and
     * the flag is reset for the next dialog.
     */
    public void publishSuccess(WorkInfo workInfo) {
        mBottomSheetDialog.dismiss();
        mPresenter.publishSuccess(workInfo);
        mPresenter.setNeedShare(null);
        mNeeSetWorkinfoNull = true;
    }

    @Override
    public void hindeAndCallBack(@NotNull Function0<Unit> listener) {
        // The sheet is hidden first (or the activity finished), and only then does the caller's
        // listener run.
        onBackPressed();
        listener.invoke();
    }

    @Override
    public void showSetWorkInfoDialog(@Nullable WorkInfo workInfo) {

        // The dialog is built once. On later calls, workInfo is ignored and the existing dialog,
        // with the first work's title and thumbnail, is shown again.
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            View view =
                    LayoutInflater.from(this).inflate(R.layout.v4_activity_worksettings, null);
            mBottomSheetDialog.setContentView(view);

            V4ActivityWorksettingsBinding b = (V4ActivityWorksettingsBinding) DataBindingUtil.bind(view);
            WorkSettingsViewData data = new WorkSettingsViewData();
            data.setThumbnail(workInfo.getThumbnail());
            data.setTitle(workInfo.getTitle());
            b.setData(data);
            ImageLoader.loadImage(this, workInfo.getThumbnail(),
                    b.ivThumbnail);
            b.baseDtvMore.setText("分享");
            // Play mode, speed and autoplay rows of the shared settings layout do not apply to
            // sharing and are hidden.
            b.llPlayMode.setVisibility(View.GONE);
            b.llSpeed.setVisibility(View.GONE);
            b.llAutoPlayGr.setVisibility(View.GONE);
            // Kept so that setWorkThumbnailImage can swap in a new cover picked from the gallery.
            mImageView = b.ivThumbnail;
            b.ivThumbnail.setOnClickListener((v) -> {
                onThumbnailClick(v);
            });
            b.baseDtvBack.setOnClickListener(v -> onCancelClick(v));
            b.baseDtvMore.setOnClickListener(v -> onPublishClick(b, workInfo, v));

            // Both the dialog window and the design_bottom_sheet container are made full height
            // and transparent, so the inflated layout fills the screen.
            Window window = mBottomSheetDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);


            FrameLayout bottomSheet = mBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);

            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams layoutParams1 =
                    (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            BottomSheetBehavior behavior =
                    (BottomSheetBehavior) layoutParams1.getBehavior();

            // Peek height is the screen minus the status bar, so the sheet opens at full height.
            // skipCollapsed makes a downward drag hide it instead of stopping half-way.
            behavior.setPeekHeight(UIUtils.getScreenHeight() - mStatusBarHeight);
            behavior.setSkipCollapsed(true);

            parent.setBackgroundColor(Color.TRANSPARENT);
            mBottomSheetDialog.setOnDismissListener((d) -> onDialogDismissed(d));

            // Focus and the soft keyboard are requested 200 ms later from a Timer thread and
            // posted to the UI thread, giving the dialog time to show first.
            new Timer().schedule(new TimerTask() {

                @Override
                public void run() {

                    runOnUiThread(() -> {

                        b.etWorkTitle.setFocusable(true);//重新获取焦点
                        b.etWorkTitle.setFocusableInTouchMode(true);
                        b.etWorkTitle.requestFocus();
                        // Puts the cursor after the existing title so that typing appends to it.
                        b.etWorkTitle.setSelection(b.etWorkTitle.getText().length());

                        InputMethodManager imm = (InputMethodManager) b.etWorkTitle.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                        imm.showSoftInput(b.etWorkTitle, 0);

                    });

                }
            }, 200);
        }

        runOnUiThread(() -> {

            showBottomSheet();
        });
    }

    private void onThumbnailClick(View view) {

        // The picked cover comes back through onActivityResult with SET_WORK_COVER, which is
        // forwarded to the presenter.
        GalleryBuilder.from(this).requestCode(GalleryRequestCode.SET_WORK_COVER).start();
    }

    private void onCancelClick(View v) {

        mBottomSheetDialog.dismiss();
    }

    private void onPublishClick(V4ActivityWorksettingsBinding b,
                                WorkInfo workInfo,
                                View v) {
        String name = b.etWorkTitle.getText().toString();

        // Blank or whitespace-only titles only show a message dialog, and nothing is published.
        if (name == null || name.trim().equals("")) {

            DialogManage.getInstance().showSingMssageDialog(this, "标题不可为空");
        } else {

            // A new PublishWorkPresenter is made on each tap. The edited title is written into
            // workInfo before publishing.
            PublishWorkPresenter presenter = new PublishWorkPresenter(this, true);
            workInfo.setTitle(name);
            presenter.setWorkInfo(workInfo);
            presenter.publishWork();

        }
    }
}
