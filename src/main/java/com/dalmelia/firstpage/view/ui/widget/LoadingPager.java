/*
 * A frame that shows one of four pages chosen from the int mState: loading, error, empty, or a
 * subclass's success page. show() moves an unloaded, failed or empty pager to loading and runs the
 * subclass's load() on a background pool through LoadTask. resetPageState maps the result to a
 * state and refreshes visibility on the main thread via showSafePagerView. On the first success
 * the success page is created and added, and the other three are detached until forceReload puts
 * them back. Subclasses must supply createLoadView and load, and may replace the other create
 * methods.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.util.UIUtils;

public abstract class LoadingPager extends FrameLayout {
    /**
     * State codes held by mState; LoadResult values map onto these same ints.
     */
    public static final int STATE_NULOADED = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_EMPTY = 4;
    public static final int STATE_SUCCESSED = 5;
    private View mSuccesView; // 基于View的具体页面

    private int mState = STATE_NULOADED;// 默认为未加载状态
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;

    public LoadingPager(Context context) {
        super(context);
        init();
    }

    public LoadingPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 重新初始化空页面
     */
    public void resetEmptyPage(){
        // The old empty view is removed first, so only one empty page stays in the frame.
        removeSelfFromParent(mEmptyView);
        mEmptyView =  createEmptyView();
        registerEmptyViewBtnListener();
        if (mEmptyView != null) {
            addView(mEmptyView, new LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
    /**
     * 初始化加载、错误、空页面
     */
    private void init() {
        // Runs from every constructor, so overridden create methods run before a subclass's own
        // field initializers.
        mState = STATE_NULOADED;

        // 创建正在加载页面
        mLoadingView = createLoadingView();
        // Each page is added full-size and afterwards only its visibility changes; a null page is
        // skipped.
        if (mLoadingView != null) {
            addView(mLoadingView, new LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // 错误页面
        mErrorView = createErrorView();
        // The listener helpers return early when the page is null.
        registerErrorViewBtnListener();
        if (mErrorView != null) {
            addView(mErrorView, new LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // 空页面
        mEmptyView = createEmptyView();
        registerEmptyViewBtnListener();
        if (mEmptyView != null) {
            addView(mEmptyView, new LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // With mState unloaded, only the loading page ends up visible.
        showPagerView();
    }

    /**
     * 在主线程中显示页面
     */
    private void showPagerView() {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                showSafePagerView();
            }
        });
    }

    /**
     * 子类可以根据自己的需求进行设置
     */
    public boolean isShowLoadingBackBtn(){
        return true;
    }

    /**
     * 返回错误页面实例
     */
    public View createErrorView() {
        return UIUtils.inflate(R.layout.loading_page_error);
    }

    /**
     * 注册错误界面的按钮
     */
    private void registerErrorViewBtnListener() {
        if (mErrorView == null){
            return;
        }
        //加载错误页面
        View viewButton = mErrorView.findViewById(R.id.rv_reload);
        // 判断按钮是否存在
        if (viewButton != null && viewButton instanceof RippleView) {
            ((RippleView) viewButton).setCallOnClickListener(new RippleView.CallOnClickListener() {
                @Override
                public void onClick() {
                    // This button's page is visible only in the error state, so show() resets to
                    // unloaded and starts a fresh load.
                    show();
                }
            });
        }
        backBtn(mErrorView);
    }

    /**
     * 注册空界面的按钮
     */
    private void registerEmptyViewBtnListener() {
        if (mEmptyView == null){
            return;
        }
        View viewButton = mEmptyView.findViewById(R.id.rv_reload);
        // 判断按钮是否存在
        if (viewButton != null && viewButton instanceof RippleView) {
            ((RippleView) viewButton).setCallOnClickListener(new RippleView.CallOnClickListener() {
                @Override
                public void onClick() {
                    // Tapped from the empty state, which needReset also treats as reloadable, so a
                    // new load starts.
                    show();
                }
            });
        }
        backBtn(mEmptyView);
    }

    /**
     * 查找页面中的返回按钮
     */
    private void backBtn(View mErrorView) {
        View backBtn = mErrorView.findViewById(R.id.iv_back);
        if (backBtn == null) {
        }
    }

    /**
     * 返回空页面实例
     */
    public View createEmptyView() {
        // Subclasses can override this to replace the shared empty layout, while
        // createPublicEmptyView keeps the default available.
        return createPublicEmptyView();
    }

    public View createPublicEmptyView() {
        return UIUtils.inflate(R.layout.loading_page_empty);
    }

    /**
     * 返回正在加载页面实例
     */
    public View createLoadingView() {
        return UIUtils.inflate(R.layout.loading_page_loading);
    }

    /**
     * 初始化成功的页面
     */
    public abstract View createLoadView();

    /**
     * *4种页面的状态改变
     */
    public synchronized void show() {
        // From ERROR, for example, the state resets to unloaded, then becomes loading, a LoadTask
        // is queued and only the loading page shows. A call made while loading or after success
        // queues nothing.
        if (needReset()) {
            mState = STATE_NULOADED;
        }
        if (mState == STATE_NULOADED) {// 创建线程模式去加载数据
            mState = STATE_LOADING;

            LoadTask task = new LoadTask();
            // load() runs on this pool's thread.
            ThreadManager.getUploadPool().execute(task);
        }
        showSafePagerView();

    }

    /**
     * 是否需要重置
     */
    public boolean needReset() {
        /** 重新请求数据 */
        return (mState == STATE_ERROR || mState == STATE_EMPTY);
    }

    /**
     * 安全的显示页面
     */
    public void showSafePagerView() {

        // 加载loading
        if (mLoadingView != null) {
            // 只有未加载状态和加载中的状态才能显示loading，保证在加载成功后其他view是不显示的
            mLoadingView.setVisibility((mState == STATE_NULOADED || mState == STATE_LOADING)
                    ? VISIBLE : INVISIBLE);
        }

        // 加载错误
        if (mErrorView != null) {
            // 只有出现错误状态才显示
            mErrorView.setVisibility(mState == STATE_ERROR ? VISIBLE : INVISIBLE);
        }

        // 加载空布局
        if (mEmptyView != null) {
            // 只有出现空布局才显示
            mEmptyView.setVisibility(mState == STATE_EMPTY ? VISIBLE : INVISIBLE);
        }

        // ==========先设置各布局状态==========
        // ==========再获取成功布局实例==========
        // 加载成功页面
        if (mSuccesView == null && mState == STATE_SUCCESSED) {
            // Created lazily once; later passes reuse the same view until forceReload clears it.
            mSuccesView = createLoadView();// 获取到子类实例

            // addView throws if the child already has a parent, so a view that comes back attached
            // elsewhere is detached first.
            if (mSuccesView.getParent() != null
                    && mSuccesView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mSuccesView.getParent()).removeView(mSuccesView);
            }

            addView(mSuccesView, new LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mSuccesView != null) {
                // After success, loading, error and empty pages are removed from this frame
                // until forceReload adds them back.
                closeNotNeetPage();
            }
        }

        if (mSuccesView != null) {
            mSuccesView.setVisibility(mState == STATE_SUCCESSED ? VISIBLE : INVISIBLE);
        }

    }

    /**
     * 将无用的页面去掉
     */
    public void closeNotNeetPage() {
        // Each page is detached only if it has a parent. The fields keep the views so reattachPage
        // can add them back.
        if (mLoadingView != null) {
            removeSelfFromParent(mLoadingView);
        }
        if (mErrorView != null) {
            removeSelfFromParent(mErrorView);
        }
        if (mEmptyView != null) {
            removeSelfFromParent(mEmptyView);
        }
    }

    public void removeSelfFromParent(View target){
        if (target != null) {
            ViewParent parent = target.getParent();
            // Only a ViewGroup parent can remove children, so other parent types are left alone.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(target);
            }
        }
    }

        /**
         * 加载数据的任务
         */
    public class LoadTask implements Runnable {
        /**
         * Private constructor: only LoadingPager itself creates tasks, in show().
         */
        private LoadTask() {
        }

        @Override
        public void run() {

            // 加载数据
            LoadResult loadResult = load();
            // Called on the worker thread; resetPageState moves the view changes onto the main
            // thread.
            resetPageState(loadResult);

        }
    }

    /**
     * 根据加载数据的结果调用不同的方法进行不同的页面设置
     */
    public void resetPageState(LoadResult loadResult) {
        // LOADING maps to the unloaded code, so a load() that returns LOADING shows the loading
        // page again and lets the next show() queue another load.
        int state = loadResult.getValue();// 获取枚举类型对应的int类型值
        if(state == mState){
            return; // 状态没有改变，则不需要刷新页面
        }
        mState = state;
        // Both branches end in showSafePagerView on the main thread, since load results arrive on
        // the pool thread.
        if (UIUtils.isRunInMainThread()){
            showSafePagerView();
        }else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    showSafePagerView();
                }
            });
        }
    }

    /**
     * 强制重新加载
     */
    public synchronized void forceReload() {
        // Setting ERROR makes needReset true, so the show() at the end resets to unloaded and
        // queues a fresh load.
        mState = STATE_ERROR;
        removeSelfFromParent(mSuccesView);
        mSuccesView = null;
        // Puts back the pages that closeNotNeetPage detached after a success.
        reattachPage(mLoadingView);
        reattachPage(mErrorView);
        reattachPage(mEmptyView);
        show();
    }

    private void reattachPage(View page) {
        // Skipping pages that still have a parent avoids adding a child twice, which addView
        // rejects.
        if (page != null && page.getParent() == null) {
            addView(page, new LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 加载数据
     *
     * @return 返回LoadResult枚举类型
     */
    public abstract LoadResult load();

    public enum LoadResult {
        /**
         * LOADING carries the unloaded code, not STATE_LOADING.
         */
        LOADING(STATE_NULOADED), ERROR(STATE_ERROR), EMPTY(STATE_EMPTY), SUCCESSED(STATE_SUCCESSED);

        private int value;

        private LoadResult(int result) {
            value = result;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * 判断数据是否为空或错误
     */
    public boolean isEmptyOrErrorState() {
        // True in exactly the two states that needReset treats as needing a reload.
        return (mState == STATE_EMPTY || mState == STATE_ERROR);
    }

    /**
     * 获取加载视图
     */
    public View getLoadingView() {
        return mLoadingView;
    }
}
