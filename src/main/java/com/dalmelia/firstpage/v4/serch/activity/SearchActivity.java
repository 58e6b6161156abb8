/*
 * Hosts the search screen, which switches between three panes: search history with hot words, a
 * list of suggested words, and search results. A SearchPresenter drives the screen through the
 * SearchContract.View methods, and each call is forwarded to one of three view builders that own
 * the panes. Only one pane is visible at a time: showAnimation tracks it in showView, and the back
 * key returns to history before it leaves the screen. The static open methods either start this
 * activity with intent extras or, when called from inside it, run the search in place.
 */
package com.dalmelia.firstpage.v4.serch.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.bean.SearchTextBean;
import com.dalmelia.firstpage.v4.serch.contract.SearchContract;
import com.dalmelia.firstpage.v4.serch.presenter.SearchPresenter;
import com.dalmelia.firstpage.v4.serch.viewbuild.SearchHistoryViewBuild;
import com.dalmelia.firstpage.v4.serch.viewbuild.SearchResultViewBuild;
import com.dalmelia.firstpage.v4.serch.viewbuild.SearchViewBuild;
import com.dalmelia.firstpage.v4.view.ErrorView;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.talrevia.base.base.BaseActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchActivity extends BaseActivity implements SearchContract.View {
    /**
     * Intent extra keys for the search keyword, its source and a suffix; open sets the first
     * three.
     */
    public static final String INTENT_KEY = "INTENT_KEY";
    public static final String INTENT_FROM = "INTENT_FROM";
    public static final String INTENT_SUFFIX = "INTENT_SUFFIX";
    public static final String INTENT_TYPE = "INTENT_TYPE";
    private SearchPresenter mPresenter;
    private RelativeLayout mRlSearchContainer;
    private FrameLayout mFlHistoryContainer;
    private FrameLayout mFlSearchListContainer;
    private FrameLayout mFlSearchResultContainer;
    private SearchViewBuild mSearchViewBuild;
    private SearchHistoryViewBuild mSearchHistoryViewBuild;
    private SearchResultViewBuild mSearchResultViewBuild;
    /**
     * The pane currently visible, or null before initView shows the history pane.
     */
    private View showView;
    private View feedback;
    private View progressView;

    public enum ViewType {
        SEARCH_LIST_VIEW,
        SEARCH_HISTORY_VIEW,
        SEARCH_RESULT_VIEW,
    }

    @Override
    public int bindLayout() {
        return R.layout.v4_activity_search;
    }

    @Override
    public void initData(Intent intent) {
        // Created here because initView passes this presenter to the feedback listener and to all
        // three view builders.
        mPresenter = new SearchPresenter(this);
    }

    @Override
    public void initView() {
        mToolbar.setVisibility(View.GONE);
        setDarkStatusbar();

        mRlSearchContainer = ((RelativeLayout) findViewById(R.id.rl_search_container));
        mFlHistoryContainer = ((FrameLayout) findViewById(R.id.fl_history_container));
        mFlSearchListContainer = ((FrameLayout) findViewById(R.id.fl_search_list_container));
        mFlSearchResultContainer = ((FrameLayout) findViewById(R.id.fl_search_result_container));
        feedback = findViewById(R.id.ll_feedback_footer);
        progressView = findViewById(R.id.fl_search_progress);

        // The keyword is fetched from the presenter when the feedback button is clicked, not when
        // the listener is made, so it reflects the current search.
        findViewById(R.id.tv_feedback).setOnClickListener(
                new ErrorView(this).getFeedbackListener(
                        new ErrorView.GetKeywordListener() {
                            @Override
                            public String getKeyword() {
                                return mPresenter.getKeyword();
                            }
                        }));


        // SearchViewBuild owns both the search bar and the suggestion pane, so the IME, text and
        // search calls below go to it.
        mSearchViewBuild = new SearchViewBuild(
                mRlSearchContainer,
                mFlSearchListContainer,
                mPresenter,
                this);

        mSearchHistoryViewBuild = new SearchHistoryViewBuild(
                mFlHistoryContainer,
                mPresenter,
                this);

        mSearchResultViewBuild = new SearchResultViewBuild(
                mFlSearchResultContainer,
                mPresenter,
                this
        );

        // History is the first pane shown, which also sets showView for the back-key check.
        showAnimation(mFlHistoryContainer);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Intent intent) {
        mPresenter.loadData(intent);
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showIEM() {
        mSearchViewBuild.showIEM();
    }

    @Override
    public void hideIEM() {
        mSearchViewBuild.hideIME();
    }

    @Override
    public void loadHotWord(List<SearchTextBean> hotWordData) {
        mSearchHistoryViewBuild.loadHotWord(hotWordData);
    }

    @Override
    public void loadNewSearchResultData(List<ResultBean.ItemsBeanX> itemsBeans) {
        mSearchResultViewBuild.loadNewData(itemsBeans);
    }

    @Override
    public void loadMoreSearchResultData(List<ResultBean.ItemsBeanX> itemsBeans) {
        mSearchResultViewBuild.loadMoreData(itemsBeans);
    }

    @Override
    public void reLoadSearchHistory() {
        mSearchHistoryViewBuild.reLoadSearchHistory();
    }

    @Override
    public void loadRecommendWorkd(List<SearchTextBean> searchTextBeans) {
        mSearchViewBuild.loadRecommendWordData(searchTextBeans);
    }

    @Override
    public void showView(ViewType type) {
        // The feedback footer is hidden for history and suggestions; for results it keeps whatever
        // setLoadMoreNullView last set. Showing history also reloads it, so recent searches
        // appear.
        switch (type) {
            case SEARCH_HISTORY_VIEW: {
                showAnimation(mFlHistoryContainer);
                mSearchHistoryViewBuild.reLoadSearchHistory();
                feedback.setVisibility(View.GONE);
                break;
            }
            case SEARCH_LIST_VIEW: {
                showAnimation(mFlSearchListContainer);
                feedback.setVisibility(View.GONE);
                break;
            }
            case SEARCH_RESULT_VIEW: {
                showAnimation(mFlSearchResultContainer);
                break;
            }
        }
    }

    @Override
    public void setText(String keyword) {
        mSearchViewBuild.setText(keyword);
    }

    @Override
    public void setError() {
        mSearchResultViewBuild.setError();
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        progressView.setVisibility(View.GONE);
    }

    /**
     * The caller's visibility is applied as given; showView hides the footer again when the screen
     * moves to history or suggestions.
     */
    @Override
    public void setLoadMoreNullView(int visibility) {
        feedback.setVisibility(visibility);
    }

    @Override
    public void search(String keyword, SearchContract.SearchFrom from) {
        mSearchViewBuild.search(keyword, from);
    }

    private void showAnimation(View view) {
        // Showing the pane that is already visible does nothing; otherwise the previous pane is
        // hidden first, so only one tracked pane is visible.
        if (view == showView) return;
        if (showView != null)
            goneAnimation(showView);
        view.setVisibility(View.VISIBLE);
        showView = view;
    }

    private void goneAnimation(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // From suggestions or results, back clears the search text and returns to history; only
        // from history does it leave the activity.
        if (showView != mFlHistoryContainer) {
            mSearchViewBuild.clearText();
            showView(ViewType.SEARCH_HISTORY_VIEW);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void forceBack() {
        // Leaves the search at once, skipping the step back to history.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    public static void open(Context context, View view) {
        // Opens with no keyword, source CUSTOM and an empty suffix; with a null keyword, no
        // INTENT_KEY extra is added.
        open(context, null, SearchContract.SearchFrom.CUSTOM, "", view);
    }

    @SuppressLint("CheckResult")
    public static void openAwait(Context context, String searchKey,
                                 SearchContract.SearchFrom from,
                                 String suffix, View view) {
        // The context must be an Activity, because it is cast here to host the progress dialog.
        MessageManager.showProgressDialog(((Activity) context), "加载中···", true);
        // 延迟 100ms 后在主线程关闭加载框并打开搜索页
        Observable.timer(100L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    MessageManager.closeCrrentDialog();
                    open(context, searchKey, from, suffix, view);
                });
    }

    @SuppressLint("CheckResult")
    public static void open(Context context, String searchKey,
                            SearchContract.SearchFrom from,
                            String suffix, View view) {
        boolean isActivity = context instanceof Activity;
        // Inside SearchActivity, the search runs in the current screen instead of starting a new
        // one, and suffix and view go unused.
        if (isActivity && context instanceof SearchActivity) {
            ((SearchActivity) context).mSearchViewBuild.search(searchKey, from);
        } else {
            Intent intent = new Intent(context, SearchActivity.class);
            // A null keyword leaves INTENT_KEY out rather than storing null.
            if (searchKey != null)
                intent.putExtra(INTENT_KEY, searchKey);
            intent.putExtra(INTENT_FROM, from);
            intent.putExtra(INTENT_SUFFIX, suffix);
            intent.putExtra("transition", "fade");
            // The shared-element transition on "searchbar" needs both an Activity context and a
            // source view; otherwise the activity starts without it, for example from a
            // non-Activity context.
            if (isActivity && view != null)
                context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context, view, "searchbar").toBundle());
            else
                context.startActivity(intent);
        }
    }
}
