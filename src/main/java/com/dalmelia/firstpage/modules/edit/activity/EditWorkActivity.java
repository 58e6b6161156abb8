/*
 * Hosts the work editor: it reads the work to edit from the launching intent, creates the
 * presenter, then builds the bottom, top, menu and text-input holders and waits for the ruler
 * view's first layout before sizing and attaching the page area. The presenter changes the UI only
 * through the ViewOperater callbacks, which slide the menu, work area and input panel in and out
 * with lazily built animators. initView relies on the presenter created in init, so init must run
 * first. Results from pickers and other screens come back through onActivityResult and are routed
 * by request code to the presenter or the menu holder. Back presses close the input panel, then
 * any open menu, and then ask about unsaved changes. Upload-queue events from the bus drive a
 * progress dialog and publish once the queue is empty.
 */
package com.dalmelia.firstpage.modules.edit.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.base.repository.common.CommonWorkRepository;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.fragment.SelectPageFragment;
import com.dalmelia.firstpage.modules.edit.fragment.SelectWorkFragment;
import com.dalmelia.firstpage.modules.edit.holder.CommonEditWorkHolder;
import com.dalmelia.firstpage.modules.edit.holder.EditWorkBottomHolder;
import com.dalmelia.firstpage.modules.edit.holder.EditWorkHolder;
import com.dalmelia.firstpage.modules.edit.holder.EditWorkMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.EditWorkMoreMenuDialog;
import com.dalmelia.firstpage.modules.edit.holder.EditWorkTopHolder;
import com.dalmelia.firstpage.modules.edit.holder.dialog.UpdateMediaProgressDialog;
import com.dalmelia.firstpage.modules.edit.holder.menu.EditFontValueHolder;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.dalmelia.firstpage.modules.effects.activity.EffectsMoreActivity;
import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.dalmelia.firstpage.modules.font.activity.FontMoreActivity;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.dalmelia.firstpage.upload2.OttoBus;
import com.dalmelia.firstpage.upload2.UploadTaskQueue;
import com.dalmelia.firstpage.upload2.bean.UploadQueueSizeEvent;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.DialogObserve;
import com.dalmelia.firstpage.v4.dialog.HelpView;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.v4.workstyle.repository.WorkStyleRepository;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.talrevia.data.http.BaseBean;

import com.squareup.otto.Subscribe;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

// RuntimePermissions 通过注解的方式申请权限
@RuntimePermissions
public class EditWorkActivity extends BaseActivity
{
    public static final int FROM_DRAFT = 1;
    /**
     * The static open method sends this value as the "from" extra. onBackPressed treats it as a
     * newly created work, so leaving offers to delete the draft, and the home screen is told to
     * refresh.
     */
    public static final int FROM_MAGIC = 2;
    //加载中容器
    private RelativeLayout loadingRl;
    //编辑内容相关父容器以及逻辑并包含稿纸
    private RelativeLayout workRl;
    //稿纸页，用于计算高宽
    private View rulerView;
    //帮助视图
    private HelpView mHelpView;
    //底部按钮相关容器
    private FrameLayout bottomFl;
    //顶部工具（预览、保存等）
    private RelativeLayout topToolsRl;
    //一级、二级编辑菜单容器
    private RelativeLayout menuRl;
    //字体编辑框容器
    private RelativeLayout fontEditRl;

    //编辑区
    private EditWorkHolder editWorkHolder;
    //编辑一级菜单
    private EditWorkBottomHolder bottomHolder;
    //顶部菜单
    private EditWorkTopHolder topHolder;
    //一/二级编辑菜单
    private EditWorkMenuHolder menuHolder;
    //字体编辑菜单
    private EditFontValueHolder editFontValueHolder;
    //更多菜单
    private EditWorkMoreMenuDialog moreMenuDialog;
    //编辑页事务逻辑实现
    private EditWorkPresenter editWorkPresenter;
    private View openHelpView;
    //菜单切入切出动画
    private ObjectAnimator mShowMenuAnim;
    /**
     * Each animator is created on first use and reused after that, so its start and end values are
     * fixed then. The work animators move workRl's absolute Y between the 50dp dimension and 25dp.
     * The menu animators slide menuRl by the bottom-menu height. The input animators slide
     * fontEditRl by the screen height.
     */
    private ObjectAnimator mColseMenuAnim;
    private ObjectAnimator mShowWorkAnim;
    private ObjectAnimator mColseWorkAnim;
    private ObjectAnimator mShowInputAnim;
    private ObjectAnimator mColseInputAnim;

    /**
     * Stays null until showUpdateProgressDialog first runs. That is why closing it, setting its
     * maximum and the queue-size handler all check for null first.
     */
    private UpdateMediaProgressDialog mUpdateProgressDialog;

    /**
     * 页面UI操合并
     * 用于presenter调用
     * 只对方法进行封装，不做业务逻辑
     */
    public interface ViewOperater
    {
        /**
         * 获取编辑区holder
         */
        CommonEditWorkHolder getWorkHolder();

        /**
         * 开启菜单
         *
         * @param type
         */
        void openMenu(CommonEnum.EditMenuEnum type);

        /**
         * 关闭菜单
         */
        void closeMenu();

        /**
         * 显示页面编辑数据
         */
        void showMessage(String message);

        /**
         * 更多菜单弹出
         */
        void moreMenu(boolean show);

        /**
         * 更新底部按钮
         */
        void updateBottomBtns();

        /**
         * 菜单是否开启
         */
        boolean isMenuOpen();

        /**
         * 结束页面
         */
        void close();

        /**
         * 显示自定义输入界面
         */
        void showInputPage(CommonEnum.InputTypeEnum typeEnum, Runnable runnable, boolean writeStyle);

        /**
         * 关闭自定义输入界面
         */
        void closeInputPage();

        /**
         * 获取当前的页面
         */
        BaseActivity getActivity();

        /**
         * 关闭加载中
         */
        void closeLoading();

        /**
         * 显示进度框
         */
        void showUpdateProgressDialog();

        /**
         * 关闭进度框
         */
        void closeUpdateProgressDialog();

        /**
         * 获取菜单
         */
        EditWorkMenuHolder getMenuHolder();

        void showHelpView();

        /**
         * 设置进度最大值
         */
        void setProgressMaxValue();
    }

    /**
     * Handed to the presenter in initPresenter. Its methods touch views built in initMenu and
     * initWork, so workRl and editWorkHolder stay null until the ruler's first layout has run
     * initWork.
     */
    public ViewOperater viewOperater = new ViewOperater()
    {
        @Override
        public EditWorkHolder getWorkHolder()
        {
            // Returns the narrower EditWorkHolder type allowed by the interface's return type. It
            // is null until initWork has run.
            return editWorkHolder;
        }

        @Override
        public void openMenu(CommonEnum.EditMenuEnum type)
        {
            // Cancelling an animator also fires its end listener, which sets menuRl to GONE. Doing
            // this before menuRl is made VISIBLE below keeps the reopened menu shown instead of
            // hiding it when the slide-out is interrupted.
            if (null != mColseMenuAnim && mColseMenuAnim.isRunning())
            {
                mColseMenuAnim.cancel();
            }

            // The more-menu popup is dismissed so it does not stay over the menu being opened.
            if (moreMenuDialog.isShowing())
            {
                moreMenu(false);
            }

            if (null == mShowWorkAnim)
            {
                // Uses the absolute "Y" property, so the work area always ends at 25dp from the
                // top, whatever position it was in.
                mShowWorkAnim = ObjectAnimator.ofFloat(workRl, "Y", UIUtils.getDimens(R.dimen.dimen_50dp), UIUtils.dip2px(25));
            }

            // Checked before menuRl is made visible, so the work area moves up and the top menu
            // switches only when no menu, more-menu or input panel was showing. Switching from one
            // menu type to another only replays the menu slide.
            if (!isMenuOpen())
            {
                mShowWorkAnim.start();
                topHolder.showTopMenu(true);
            }

            CommonUtils.updateVisibility(menuRl, View.VISIBLE);

            if (null == mShowMenuAnim)
            {
                // Slides the menu up from one menu height below its place to its laid-out
                // position.
                mShowMenuAnim = ObjectAnimator.ofFloat(menuRl, "translationY", UIUtils.getDimens(R.dimen.edit_work_bottom_menu_height), 0);
            }

            mShowMenuAnim.start();
            // Stops menuRl's parents from stealing touches while the menu is open. closeMenu sets
            // this back to false.
            menuRl.requestDisallowInterceptTouchEvent(true);
            // The holder is told which menu to fill only after the slide has started, so the
            // content changes while the animation runs.
            menuHolder.openMenu(type);
        }

        @Override
        public void closeMenu()
        {
            // Reset first, so parents can intercept touches again even when the rest of the close
            // is skipped.
            menuRl.requestDisallowInterceptTouchEvent(false);

            if(moreMenuDialog.isShowing())
            {
                moreMenu(false);
            }

            // 菜单正在显示就关闭
            if (menuRl.getVisibility() == View.VISIBLE
                    && (null == mColseWorkAnim || !mColseWorkAnim.isRunning()))
            {
                // This block runs only while menuRl is visible and no work close animation is
                // running, so a repeated close during the slide-out does not call destory again or
                // restart the animations.
                menuHolder.destory();

                if (null == mColseWorkAnim)
                {
                    mColseWorkAnim = ObjectAnimator.ofFloat(workRl, "Y", UIUtils.dip2px(25), UIUtils.getDimens(R.dimen.dimen_50dp));
                }

                mColseWorkAnim.start();

                if (null == mColseMenuAnim)
                {
                    // menuRl is set to GONE only when the slide-out ends. Until then isMenuOpen
                    // still reports the menu as open.
                    mColseMenuAnim = ObjectAnimator.ofFloat(menuRl, "translationY", 0, UIUtils.getDimens(R.dimen.edit_work_bottom_menu_height));
                    mColseMenuAnim.addListener(new Animator.AnimatorListener()
                    {
                        @Override
                        public void onAnimationStart(Animator animation)
                        {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            CommonUtils.updateVisibility(menuRl, View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation)
                        {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation)
                        {

                        }
                    });
                }

                mColseMenuAnim.start();
                // Brings back the top tools that openMenu swapped out.
                topHolder.showTopMenu(false);
            }

            // The text input panel closes along with the menus. Its own animator hides it when
            // done.
            if (fontEditRl.getVisibility() == View.VISIBLE)
            {
                closeInputPage();
            }
        }

        @Override
        public boolean isMenuOpen()
        {
            // True while any of the three surfaces shows. menuRl and fontEditRl count as open
            // until their close animations finish, because they are hidden only in the end
            // listeners.
            return menuRl.getVisibility() == View.VISIBLE || moreMenuDialog.isShowing() || fontEditRl.getVisibility() == View.VISIBLE;
        }

        @Override
        public void showMessage(String message)
        {
            topHolder.showEditMessage(message);
        }

        @Override
        public void updateBottomBtns()
        {
            // bottomHolder is null only before initMenu has run.
            if ((bottomHolder != null))
            {
                bottomHolder.updateBtnsVisibility();
            }
        }

        @Override
        public void moreMenu(boolean show)
        {
            if (show)
            {
                // Shows the more-menu popup; false dismisses it.
                moreMenuDialog.showAsData();
            }
            else
            {
                moreMenuDialog.dismiss();
            }
        }

        @Override
        public void showInputPage(CommonEnum.InputTypeEnum typeEnum, Runnable runnable, boolean writeStyle)
        {
            // The editor is set up with the input type, callback and style flag before the panel
            // becomes visible and slides in.
            editFontValueHolder.initEdit(typeEnum, runnable, writeStyle);
            CommonUtils.updateVisibility(fontEditRl, View.VISIBLE);

            if (null == mShowInputAnim)
            {
                // The panel moves from the screen's bottom edge to the top. The keyboard is asked
                // for on both end and cancel, so it still appears when the slide is interrupted.
                mShowInputAnim = ObjectAnimator.ofFloat(fontEditRl, "Y", UIUtils.getScreenHeight(), 0);
                mShowInputAnim.addListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        editFontValueHolder.showIME();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {
                        editFontValueHolder.showIME();
                    }
                });

            }

            mShowInputAnim.start();
        }

        @Override
        public void closeInputPage()
        {
            if (null == mColseInputAnim)
            {
                // Slides the panel down off the screen. It is hidden on both end and cancel, so an
                // interrupted close still leaves it GONE, which isMenuOpen and onBackPressed
                // depend on.
                mColseInputAnim = ObjectAnimator.ofFloat(fontEditRl, "Y", 0, UIUtils.getScreenHeight());
                mColseInputAnim.addListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        fontEditRl.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {
                        fontEditRl.setVisibility(View.GONE);
                    }
                });

            }

            mColseInputAnim.start();
        }

        @Override
        public void close()
        {
            // finish() only schedules the activity's destruction, so the work holder is torn down
            // right here, while the activity is still alive.
            EditWorkActivity.this.finish();

            if (null != editWorkHolder)
            {
                editWorkHolder.destory();
            }
        }

        @Override
        public BaseActivity getActivity()
        {
            return EditWorkActivity.this;
        }

        @Override
        public void closeLoading()
        {
            // Hides the loading overlay from the layout once the presenter calls it.
            CommonUtils.updateVisibility(loadingRl, View.GONE);
        }

        @Override
        public void showUpdateProgressDialog()
        {
            // A single dialog is created lazily and reused for each upload.
            if (null == mUpdateProgressDialog)
            {
                mUpdateProgressDialog = new UpdateMediaProgressDialog(EditWorkActivity.this);
            }

            mUpdateProgressDialog.showDialog();
        }

        @Override
        public void closeUpdateProgressDialog()
        {
            if (null != mUpdateProgressDialog)
            {
                mUpdateProgressDialog.closeDialog();
            }
        }

        @Override
        public EditWorkMenuHolder getMenuHolder()
        {
            return menuHolder;
        }

        @Override
        public void showHelpView()
        {
            // The help view is looked up, wired to the presenter and shown only on the first call.
            // Later calls do nothing because mHelpView is no longer null.
            if (mHelpView == null)
            {
                mHelpView = (HelpView) findViewById(R.id.help_view);
                mHelpView.setEditWorkPresenter(editWorkPresenter);
                mHelpView.show();
            }
        }

        @Override
        public void setProgressMaxValue()
        {
            if (null != mUpdateProgressDialog)
            {
                // The maximum is the queue size at the time of the call. onQueueSizeChanged then
                // reports the remaining count as progress.
                mUpdateProgressDialog.setMaxValue(UploadTaskQueue.getInstance().size());
            }
        }
    };

    /**
     * Each holder gets the presenter before its root view is added to its container, so
     * editWorkPresenter must already exist when this runs.
     */
    private void initMenu()
    {
        // 底部按钮
        bottomFl = (FrameLayout) findViewById(R.id.fl_edit_buttons);
        bottomHolder = new EditWorkBottomHolder();
        bottomHolder.setPresenter(editWorkPresenter);
        bottomFl.addView(bottomHolder.getRootView());

        // 顶部工具（预览、保存等）
        topToolsRl = (RelativeLayout) findViewById(R.id.activity_edit_work_top_tools_rl);
        topHolder = new EditWorkTopHolder();
        topHolder.setPresenter(editWorkPresenter);
        topToolsRl.addView(topHolder.getRootView());

        // 一级、二级菜单
        menuRl = (RelativeLayout) findViewById(R.id.activity_edit_work_bottom_menu_rl);
        menuHolder = new EditWorkMenuHolder(this);
        menuHolder.setPresenter(editWorkPresenter);
        menuRl.addView(menuHolder.getRootView());

        // 编辑框
        fontEditRl = (RelativeLayout) findViewById(R.id.activity_edit_work_edit_font_container_rl);
        editFontValueHolder = new EditFontValueHolder();
        editFontValueHolder.setPresenter(editWorkPresenter);
        fontEditRl.addView(editFontValueHolder.getRootView());
        // Returning true consumes every touch on the input container, so taps never reach the
        // editor views underneath it.
        fontEditRl.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return true;
            }
        });

        // 更多菜单
        moreMenuDialog = new EditWorkMoreMenuDialog(this, editWorkPresenter);
    }

    /**
     * The presenter reaches the screen only through viewOperater, which is set here before any
     * holder is built.
     */
    private void initPresenter()
    {
        editWorkPresenter = new EditWorkPresenter();
        editWorkPresenter.setViewOperater(viewOperater);
    }

    /**
     * The page area cannot be sized until the ruler has a real height. The listener ignores layout
     * passes where the height is still 0, then removes itself so initWork runs only once.
     */
    private void initRuler()
    {
        rulerView = findViewById(R.id.activity_edit_work_edit_ruler);
        rulerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout()
            {
                if (rulerView.getHeight() == 0)
                {
                    return;
                }

                rulerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Width is set from height at a fixed aspect. For example, a height of 1000 px
                // gives a width of 563 px.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rulerView.getLayoutParams();
                // 按稿纸宽高比设置宽度
                params.width = (int) (rulerView.getHeight() * 0.5633803F);
                rulerView.setLayoutParams(params);
                // The ruler is detached after measuring. initWork still reads the height from its
                // last layout.
                CommonUtils.removeSelfFromParent(rulerView);
                initWork();
            }
        });

        // 帮助入口
        openHelpView = findViewById(R.id.open_help_gr);
        // The help button opens the help screen from the editor-bottom entry point and gives it
        // the presenter.
        findViewById(R.id.open_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintActivity.openHelp(EditWorkActivity.this, PrintActivity.HelpFrom.EditorBottom, editWorkPresenter);
            }
        });
    }

    /**
     * 确定稿纸编辑容器位置和大小
     */
    private void initWork()
    {
        // 稿纸尺寸
        int workWidth = (int) ((rulerView.getHeight() - UIUtils.dip2px(30)) * 0.5633803F);
        // Both sizes leave 30dp off the ruler height. For example, a 1000 px ruler with 30dp equal
        // to 90 px gives a height of 910 and a width of 910 × 0.5633803, which truncates to 512.
        int workHeight = rulerView.getHeight() - UIUtils.dip2px(30);

        // The screen width becomes a Float by way of its string form, for the float comparison
        // below.
        Float dm = Float.parseFloat(UIUtils.getScreenWidth() + "");

        // The page is capped at 90% of the screen width. For example, on a 540 px screen a width
        // of 529 px becomes 486 px, and the height is scaled by the same ratio, 486 / 529.
        if(workWidth > dm * 0.9f){
            workWidth = (int) ((dm * 0.9f));
            workHeight = (int) ((workWidth / (workHeight * 0.5633803F)) * workHeight);
        }

        // The final size is stored in the presenter before EditWorkHolder is created and attached.
        editWorkPresenter.setRulerHeight(workHeight);
        editWorkPresenter.setRulerWidth(workWidth);
        // 编辑区容器
        workRl = (RelativeLayout) findViewById(R.id.activity_edit_work_edit_container_rl);
        editWorkHolder = new EditWorkHolder();
        editWorkHolder.setPresenter(editWorkPresenter);
        // After attaching, the holder is refreshed only when the presenter has publish info that
        // contains pages. Otherwise it stays empty.
        workRl.addView(editWorkHolder.getRootView());

        // null == editWorkPresenter.getWorkPublishInfo() 为true是，数据为空
        if (!(null == editWorkPresenter.getWorkPublishInfo() ||
                Format.isEmpty(editWorkPresenter.getWorkPublishInfo().getPages())))
        {
            // 刷新view,加载页面
            editWorkHolder.refreshView();
        }
    }


    /**
     * Creates a new work from a style on the server, then opens the editor on it. A progress
     * dialog shows only when the context is an Activity, and the dialog is closed on both success
     * and error. On success the returned data becomes a WorkInfo and the editor starts with from
     * set to FROM_MAGIC. A non-success response or an error shows a toast instead.
     */
    @SuppressLint("CheckResult")
    public static void open(Context context, int optionId)
    {
        if (context instanceof Activity)
        {
            MessageManager.showProgressDialog(((Activity) context), "加载中");
        }
        OkGoClient.defConverterPostStr(ServerUrlData.point("http://api.editor.example/work/api/v2/work/createbystyle/") + optionId).subscribe(new Consumer<String>()
        {
            @Override
            public void accept(String s) throws Exception {
                MessageManager.closeCrrentDialog();
                // A response that parses but reports failure ends in the same toast as a network
                // error, and no activity starts.
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                if ((bean.isSuccess()))
                {
                    WorkInfo info = JSON.parseObject(bean.getData(), WorkInfo.class);
                    // The work's style is cached under its ID before the editor starts.
                    WorkStyleRepository.INSTANCE.addStyleCache(info.getID(), info.getWorkStyle());
                    Intent intent = new Intent(context, EditWorkActivity.class);
                    // Passed as a Parcelable, which init reads when the Serializable lookup
                    // returns null.
                    intent.putExtra("work", (Parcelable) info);
                    intent.putExtra("from", FROM_MAGIC);
                    context.startActivity(intent);
                }else
                {
                    UIUtils.showToastSafe("数据获取失败");
                }
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MessageManager.closeCrrentDialog();
                UIUtils.showToastSafe("数据获取失败");
            }
        });
    }

    @Override
    public void init()
    {
        // Layout data loads on a separate thread and nothing here waits for it, so it may still be
        // loading when the editor draws.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                LayoutManager.instance().initData();
            }
        }).start();
        initPresenter();
        // Opens on page 0 when the intent has no current index.
        int index = getIntent().getIntExtra("currentIndex", 0);

        WorkInfo workInfo = null;
        // 先按Serializable取，取不到再按Parcelable取
        workInfo = (WorkInfo) getIntent().getSerializableExtra("work");
        // Falls back to the Parcelable form, which is what open() sends.
        if(workInfo == null){
            workInfo = getIntent().getParcelableExtra("work");
        }
        // from defaults to 0 when absent. onBackPressed reads the same extra again from the
        // intent.
        editWorkPresenter.setFrom(getIntent().getIntExtra("from", 0));

        if (workInfo == null)
        {
            // finish() only schedules the close, and the calls below still run afterwards.
            UIUtils.showToastSafe("打开编辑页失败！");
            finish();
        }

        editWorkPresenter.setWorkInfo(workInfo);
        editWorkPresenter.setCurrentIndex(index);
    }

    @Override
    public void initView()
    {
        // Order matters: the layout must be set before the lookups, the menus need the presenter,
        // and the ruler listener runs initWork only after a later layout pass. This means
        // startDrawPages runs before workRl and editWorkHolder exist.
        setContentView(R.layout.activity_edit_work);
        loadingRl = (RelativeLayout) findViewById(R.id.activity_edit_work_loading_rl);
        initMenu();
        initRuler();
        showEditClass();
        editWorkPresenter.startDrawPages();
        // Clears the window and root backgrounds so nothing is drawn behind the editor layout.
        getWindow().getDecorView().setBackground(null);
        getWindow().getDecorView().getRootView().setBackground(null);
    }

    private void showEditClass(){
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data)
    {
        // Results without data are dropped before super and before the switch, even for codes
        // whose case never reads data. For example, a result with request code 18 and no intent
        // does not refresh the top holder.
        if (data == null)
        {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            // Both layout cases wait 200 ms on workRl before acting. Because workRl is null until
            // initWork runs, a result that arrives before then is ignored. The layout ID defaults
            // to 0 when missing.
            case 1:
                final int layoutID1 = data.getIntExtra("layoutID", 0);
                if (workRl != null)
                {
                    workRl.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // The page is added only when the layout presenter allows it. The true
                            // flag differs from the false that switchLayout passes.
                            if (editWorkPresenter.getLayoutPresenter().canAddMultiImagePage(layoutID1, true))
                            {
                                editWorkPresenter.afterAddPage(layoutID1);
                            }
                        }
                    }, 200);
                }
                break;
            case 2:
                final int layoutID2 = data.getIntExtra("layoutID", 0);
                if (workRl != null)
                {
                    workRl.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Runs switchLayout with the returned layout ID after the same 200 ms
                            // delay.
                            switchLayout(layoutID2);
                        }
                    }, 200);
                }
                break;
            case GalleryRequestCode.NEW_PAGE_ADD_IMAGE:
            case GalleryRequestCode.MV_ADD_IMAGE:
                // Both gallery codes add new pages built from the chosen images. An empty or
                // missing selection does nothing.
                List<String> list1 = GalleryBuilder.getPhotoPaths(data);

                if (Format.isEmpty(list1))
                {
                    return;
                }

                editWorkPresenter.addPageWithImages(list1);
                break;

            case GalleryRequestCode.REPLACE_IMAGE:
                //编辑区更换图片
                List<String> list = GalleryBuilder.getPhotoPaths(data);
                // Only a null list returns early here, so an empty list still reaches refreshImage
                // for the current page.
                if (list == null)
                {
                    return;
                }
                editWorkPresenter.refreshImage(editWorkPresenter.getCurrentIndex(), list);
                break;
            case GalleryRequestCode.SWAP_LAYOUT_ADD_IMAGE:
                List<String> list3 = GalleryBuilder.getPhotoPaths(data);

                if (!Format.isEmpty(list3))
                {
                    // The layout switch uses the target layout ID that the layout presenter
                    // already holds, together with the chosen images.
                    editWorkPresenter.getLayoutPresenter().doSwitchLayout(editWorkPresenter.getLayoutPresenter().getTargetLayoutId(), list3);
                }

                break;
            case SelectPageFragment.REQUEST_CODE:
                // Page and work IDs default to 0 when the extra is missing.
                int pageID = data.getIntExtra("pageID", 0);
                editWorkPresenter.getMediaEditPresenter().selectPageFinish(pageID);
                break;
            case SelectWorkFragment.REQUEST_CODE:
                int workID = data.getIntExtra("workID", 0);
                String workName = data.getStringExtra("workName");
                editWorkPresenter.getMediaEditPresenter().selectWorkFinish(workID, workName);
                break;
            case 10:
                //选择音乐
                Music music = (Music) data.getSerializableExtra("MusicInfo");
                break;
            case EditMulitImagesActivity.REQUEST_CODE:
                // Publish info is refreshed before the current page is redrawn from it.
                editWorkPresenter.refreshWorkPublishInfo();
                editWorkPresenter.refreshPage(editWorkPresenter.getCurrentIndex());
                break;
            case PageOrderActivity.REQUEST_CODE:
                final int currentIndex = data.getIntExtra("currentIndex", editWorkPresenter.getCurrentIndex());
                // A negative index is clamped, so -1 becomes 0. The whole work holder is then
                // refreshed and publishAndPreview is called with false.
                int modify = currentIndex < 0 ? 0 : currentIndex;
                editWorkPresenter.setCurrentIndex(modify);
                editWorkPresenter.refreshWorkPublishInfo();
                viewOperater.getWorkHolder().refreshView();
                editWorkPresenter.publishAndPreview(false);
                break;
            case EffectsMoreActivity.SHAKE_ERQUEST_CODE:
            {
                //选择抖动效果返回结果处理
                Effects effects = (Effects) data.getSerializableExtra("Effects");
                if (effects == null)
                {
                    return;
                }

                // The chosen shake effect is stored and the menu list refreshed. If an item is
                // being edited, its media gets the effect's serial number as both text and number,
                // and the shake menu is reopened on it.
                editWorkPresenter.getMediaEditPresenter().setCurrentShakeEffect(effects.getSerialNum());
                menuHolder.refreshShakeEffects();

                if (editWorkPresenter.getCurrentOperater() != null)
                {
                    editWorkPresenter.getCurrentOperater().getMedia().setText(String.valueOf(effects.getSerialNum()));
                    editWorkPresenter.getCurrentOperater().getMedia().setSerialNum(effects.getSerialNum());
                    viewOperater.openMenu(CommonEnum.EditMenuEnum.SHAKE);
                }
            }
            break;
            case EffectsMoreActivity.WEATHER_REQUEST_CODE:
            {
                //选择天气返回
                Effects effects = (Effects) data.getSerializableExtra("Effects");

                if (effects == null)
                {
                    return;
                }

                // This does the same as the shake case for weather: store the choice, refresh the
                // list and, when an item is selected, write the serial number into its media and
                // reopen the weather menu.
                editWorkPresenter.getMediaEditPresenter().setCurrentWeatherScreen(effects.getSerialNum());
                menuHolder.refreshWeatherScreen();

                if (editWorkPresenter.getCurrentOperater() != null)
                {
                    editWorkPresenter.getCurrentOperater().getMedia().setText(String.valueOf(effects.getSerialNum()));
                    editWorkPresenter.getCurrentOperater().getMedia().setSerialNum(effects.getSerialNum());
                    viewOperater.openMenu(CommonEnum.EditMenuEnum.WEATHER_SCREEN);
                }
            }
            break;
            case 10016:
            {
                List<String> currentSelector = GalleryBuilder.getPhotoPaths(data);
                // The selected paths go to addImage without an empty check.
                editWorkPresenter.addImage(currentSelector);
            }
            break;

            case GalleryRequestCode.UPDATE_PASTER:
            {
                if (data != null)
                {
                    // Photo entries, not just paths, are read here and handed to the menu holder's
                    // paster upload.
                    List<PhotoEntry> mediaItemList = GalleryBuilder.getPhotoEntries(data);
                    menuHolder.uploadPaster(mediaItemList);
                }
            }
            break;

            case PasterActivity.REQUEST_CODE:
            {
                //选择贴纸返回
                Paster selectedPaster = (Paster) data.getSerializableExtra("paster");

                // With an item selected the paster replaces it; otherwise a new paster is added.
                if (editWorkPresenter.getCurrentOperater() != null)
                {
                    editWorkPresenter.getMediaEditPresenter().changePaster(selectedPaster);
                }
                else
                {
                    editWorkPresenter.getMediaEditPresenter().addPaster(selectedPaster);
                }
            }
            break;

            case FontMoreActivity.REQUEST_CODE:
            {
                // The font list is refreshed only when the font screen reports a download.
                if (data.getBooleanExtra("isDownload", false))
                {
                    menuHolder.refreshTextFont();
                }
            }
            break;

            case 18:
                // Request code 18 only refreshes the top holder.
                topHolder.refreshView();
                break;

            default:
                break;
        }
    }

    // 切换布局
    private void switchLayout(int layoutID)
    {
        // Passes false where the layout result in case 1 passes true. The layout list is refreshed
        // only for works that are not style works.
        if ((editWorkPresenter.getLayoutPresenter().canAddMultiImagePage(layoutID, false)))
        {
            editWorkPresenter.getLayoutPresenter().switchLayoutAction(layoutID);

            if (!editWorkPresenter.isWorkStyleWork())
            {
                menuHolder.refreshLayoutList();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back is handled in stages. When the text panel shows, a dialog asks whether to save the
        // text: one button closes the panel, the other hands the back press to the input holder
        // and dismisses.
        if (fontEditRl.getVisibility() == View.VISIBLE)
        {
            DialogManage.getInstance().showMssageDialog(this, "是否保存文字")
                    .subscribe(new DialogObserve()
            {
                @Override
                public void left(MssageDialog dialog)
                {
                    super.left(dialog);
                    viewOperater.closeInputPage();
                }

                @Override
                public void right(MssageDialog dialog)
                {
                    editFontValueHolder.onBackPressed();
                    dialog.dismiss();
                }
            });
        }
        else if (viewOperater.isMenuOpen())
        {
            // With a menu open, back clears the current edit instead of calling closeMenu
            // directly.
            editWorkPresenter.clearCurrentEdit();
        }
        else
        {
            // A work opened with from equal to FROM_MAGIC always gets the dialog, even when
            // unmodified. An existing unmodified work exits at once without asking.
            boolean isNew = getIntent().getIntExtra("from", 0) == FROM_MAGIC;
            if (!editWorkPresenter.isModify() && !isNew)
            {
                exit(false);
            }
            else
            {
                boolean finalIsNew = isNew;
                // New works use the dialog mode whose left choice deletes the draft.
                DialogManage.MESSAGEDIALOGMODE messagedialogmode = finalIsNew ? DialogManage.MESSAGEDIALOGMODE.EDITWORK_NEWWORK : DialogManage.MESSAGEDIALOGMODE.EDITWORK;
                DialogManage.getInstance().showMssageDialog(this, messagedialogmode).subscribe(new DialogObserve()
                {
                    @SuppressLint("CheckResult")
                    @Override
                    public void left(final MssageDialog dialog)
                    {
                        // For a new work, the draft is deleted on the io scheduler and the result
                        // is handled on the main thread. Success, failure and error all end in
                        // exit(true) and dismiss; only the toast differs. For an existing work,
                        // this button only dismisses and the user stays in the editor.
                        if (finalIsNew)
                        {
                            Observable.fromCallable(()->deleteDraft()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean success) throws Exception {
                                        if (success)
                                        {
                                            UIUtils.showToastSafe("删除成功");
                                        }
                                        else
                                        {
                                            UIUtils.showToastSafe("删除失败");
                                        }
                                        exit(true);
                                        dialog.dismiss();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                        UIUtils.showToastSafe("删除失败");
                                        exit(true);
                                        dialog.dismiss();
                                }
                            });
                        }
                        else
                        {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void right(MssageDialog dialog)
                    {
                        dialog.dismiss();
                        // Exit happens only in the save callback, with the same new-work flag used
                        // for the dialog.
                        editWorkPresenter.save(()->exitEditor(finalIsNew));
                    }

                    private void exitEditor(boolean isNew)
                    {
                        exit(isNew);
                    }

                    /**
                     * 删除草稿
                     */
                    private Boolean deleteDraft() throws Exception
                    {
                        // The work to delete is identified by the publish info's ID.
                        return new CommonWorkRepository().deleteWork(editWorkPresenter.getWorkPublishInfo().getId());
                    }

                });
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // The work holder is destroyed only if initWork created it, and the presenter is
        // unregistered.
        super.onDestroy();
        if (null != editWorkHolder)
        {
            editWorkHolder.destory();
        }

        editWorkPresenter.unRegister();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The bus subscription lasts from resume to pause, so queue events reach
        // onQueueSizeChanged only while the editor is in front.
        OttoBus.getInstance().unregister(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        OttoBus.getInstance().register(this);
    }


    /**
     * After marking the presenter's exit and stopping Glide loads for this activity, only the
     * first matching item is closed: the progress dialog, then a message view, then the current
     * edit, then menus. The presenter is destroyed only when none of these was open. The home
     * screen is always opened afterwards.
     */
    public void exit(boolean isNew){
        editWorkPresenter.setErrExit();
        Glide.with(this).onDestroy();// 取消图片加载
        if (null != mUpdateProgressDialog &&
                mUpdateProgressDialog.isShowing())
        {
            mUpdateProgressDialog.closeDialog();
        }
        else if (MessageManager.isShowMessageView())
        {
            MessageManager.closeCrrentDialog();
        }
        else if (editWorkPresenter.getCurrentOperater() != null)
        {
            editWorkPresenter.clearCurrentEdit();
        }
        else if (viewOperater.isMenuOpen())
        {
            viewOperater.closeMenu();
        }
        else
        {
            editWorkPresenter.destory();
        }
        intent2MainActivity(isNew);
    }

    private void intent2MainActivity(boolean isNew)
    {
        // Home is opened with jumpuser set, and isRefresh carries the new-work flag.
        Intent intent = new Intent(viewOperater.getActivity(), HomeActivity.class);
        intent.putExtra("jumpuser", true);
        intent.putExtra("isRefresh", isNew);
        viewOperater.getActivity().startActivity(intent);
    }

    // EditWorkActivityPermissionsDispatcher调用的是EditWorkActivity的方法，所以此处不标注为私有
    @permissions.dispatcher.NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void startRecord()
    {
        // Called only after RECORD_AUDIO is granted. The menu holder starts recording.
        menuHolder.startRecordHolder();
    }

    /**
     * 开始录音时检查是否有音频录制这个权限，
     * 在有权限的情况下调用{@link EditWorkActivity#startRecord()}
     * 在没有权限的情况下 {@link EditWorkActivity#showDeniedForRecord()}
     */
    public void startRecordCheckPermission()
    {
        // The generated dispatcher calls startRecord when the permission is already held.
        // Otherwise it requests the permission and later routes to startRecord,
        // showDeniedForRecord or showNeverAskForRecord.
        EditWorkActivityPermissionsDispatcher.startRecordWithCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Results must be forwarded so the dispatcher can finish a pending startRecordWithCheck.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        EditWorkActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @permissions.dispatcher.OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    public void showDeniedForRecord()
    {
        // Denial and never-ask-again show the same settings prompt.
        showPermissionDialog("在设置-应用-示例应用-权限中开启存储权限，以正常使用录音功能");
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    public void showNeverAskForRecord()
    {
        showPermissionDialog("在设置-应用-示例应用-权限中开启存储权限，以正常使用录音功能");
    }

    /**
     * 监听上传的任务队列，任务为零的时候调用接口提交稿件
     */
    @Subscribe
    public void onQueueSizeChanged(final UploadQueueSizeEvent e)
    {
        // Bus events may arrive off the main thread, so the dialog work below is posted to the UI
        // thread.
        Log.i("======", "EditworkActivity $ onQueueSizeChanged: " + e.size);
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                // Without a progress dialog every event is ignored, including size 0, so nothing
                // is published. For example, with a dialog showing, sizes 3, 2, 1 and 0 each
                // update the progress, and the 0 also triggers publishAndPreview(true).
                if (null != mUpdateProgressDialog)
                {
                    mUpdateProgressDialog.updateProgress(e.size);

                    if (e.size == 0)
                    {
                        editWorkPresenter.publishAndPreview(true);
                    }
                }
            }
        });
    }
}
