/*
 * Runs a search limited to one content type and switches the screen between a suggestion list, a
 * history panel and a result list. The companion `open` helpers pack the keyword, type, origin and
 * suffix into an intent, or hand the keyword straight to an instance that is already running.
 * `initData` picks a presenter from the type extra, and `initView` gives that same presenter to
 * the search-bar and history helpers, so the presenter has to be set first. The presenter then
 * calls back into the view methods to fill results, flip panels, toggle progress and report
 * errors. The result list helper is built lazily, on the first data or error, and routes refresh
 * and load-more back to the presenter.
 */
package com.dalmelia.firstpage.v4.serch.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import android.support.v4.view.ViewCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.dalmelia.firstpage.R
import com.dalmelia.firstpage.v4.V4GoToUtils
import com.dalmelia.firstpage.v4.serch.bean.ResultBean
import com.dalmelia.firstpage.v4.serch.bean.SearchTextBean
import com.dalmelia.firstpage.v4.serch.contract.SearchByTypeContract
import com.dalmelia.firstpage.v4.serch.contract.SearchContract.SearchFrom
import com.dalmelia.firstpage.v4.serch.presenter.MoreBackgroundTypePresenter
import com.dalmelia.firstpage.v4.serch.presenter.MoreStickerTypePresenter
import com.dalmelia.firstpage.v4.serch.presenter.MoreTemplateTypePresenter
import com.dalmelia.firstpage.v4.serch.presenter.SearchByTypePresenter
import com.dalmelia.firstpage.v4.serch.viewbuild.BaseResultChildItemBuild
import com.dalmelia.firstpage.v4.serch.viewbuild.SearchHistoryViewBuild
import com.dalmelia.firstpage.v4.serch.viewbuild.SearchResultViewBuild
import com.dalmelia.firstpage.v4.serch.viewbuild.SearchViewBuild
import com.dalmelia.firstpage.v4.view.ErrorView
import com.dalmelia.firstpage.view.message.MessageManager
import com.obbevo.baseview.recyclerview.listener.RefreshListener
import com.talrevia.base.base.BaseActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

open class SearchByTypeActivity : BaseActivity(), SearchByTypeContract.View, View.OnClickListener {

    private var mSearchByTypePresenter: SearchByTypePresenter? = null
    private var mSearchViewBuild: SearchViewBuild? = null
    private var mSearchHistoryViewBuild: SearchHistoryViewBuild? = null
    /**
     * Stays null until the first result or error arrives, and that null check is how the first
     * load is told apart from later ones.
     */
    private var mItemViewBuild: BaseResultChildItemBuild<ResultBean.ItemsBeanX.ItemsBean>? = null
    private lateinit var mIvBack: ImageView
    private var mRlSearchContainer: RelativeLayout? = null

    /**
     * 这个就是直接行在Activity的Layout文件中，用来显示用户选择的搜索的内容
     */
    private var mFlSearchResultContainer: LinearLayout? = null
    private var mFlHistoryContainer: FrameLayout? = null
    private var mFlSearchListContainer: FrameLayout? = null
    /**
     * Footer whose visibility the presenter sets through setLoadMoreNullView; switching to the
     * list or history panel hides it again.
     */
    private var feedback: View? = null
    /**
     * Made visible only when a result load could not produce a result list builder.
     */
    private lateinit var notSuper: View
    private var progressView: View? = null

    private var mRrResultList: ViewGroup? = null
    private var mTvTitle: TextView? = null
    private var mTvMore: TextView? = null
    private var mRlTitleContainer: RelativeLayout? = null

    /**
     * The panel currently shown; showAnimation uses it so that only one container is visible at a
     * time.
     */
    private var showView: View? = null

    companion object {

        /**
         * If the context is already this activity, the keyword is searched in place, which needs
         * initView to have created mSearchViewBuild. Otherwise key and type are added only when
         * non-null, so a missing type makes initData fall back to the generic presenter.
         */
        @JvmStatic
        fun open(context: Context, key: String?, type: String?, searchFrom: SearchFrom?, requestCode: Int = 0,
                 suffix: String = "", view: View? = null) {
            if (context is Activity && context is SearchByTypeActivity) {

                context.mSearchViewBuild!!.search(key, searchFrom)
            } else {
                val i = Intent(context, SearchByTypeActivity::class.java)
                key?.let {
                    i.putExtra("INTENT_KEY", it)
                }
                if (type != null) {
                    i.putExtra("INTENT_TYPE", type)
                }
                // The origin is written even when it is null.
                i.putExtra("INTENT_FROM", searchFrom)
                i.putExtra("INTENT_SUFFIX", suffix)
                // Three launch paths: an Activity with a view gets a shared-element transition
                // named "searchbar" (matching the name set in initView), an Activity without a
                // view just starts for a result, and any other context starts with no result.
                if (context is Activity && view != null) {
                    context.startActivityForResult(i, requestCode, ActivityOptions.makeSceneTransitionAnimation(context,
                            view, "searchbar").toBundle())
                } else if (context is Activity) {
                    context.startActivityForResult(i, requestCode)
                } else {
                    context.startActivity(i)
                }
            }
        }

        /**
         * The context must be an Activity, because it is cast before the dialog is shown. The
         * progress dialog stays up for a 100 ms timer, then closes on the main thread, and open
         * runs without a shared view.
         */
        @JvmStatic
        @SuppressLint("CheckResult")
        fun openAwait(context: Context, key: String?, type: String?, searchFrom: SearchFrom?, requestCode: Int = 0,
                      suffix: String = "") {
            MessageManager.showProgressDialog(context as Activity, "加载中···", true)
            Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        MessageManager.closeProgressDialog()
                        open(context, key, type, searchFrom, requestCode, suffix)
                    }
        }

        /**
         * 搜索模板
         *
         * @param view 共享元素的view
         */
        @JvmStatic
        fun openByLayouts(context: Context, key: String?, view: View? = null) {
            // Request code 2 comes back to the caller's onActivityResult; backgrounds and stickers
            // use 4.
            open(context, key, "layouts", SearchFrom.CUSTOM, 2, view = view)
        }

        /**
         * 搜索背景
         */
        @JvmStatic
        fun openByBackground(context: Context, key: String?, view: View? = null) {
            open(context, key, "backgrounds", SearchFrom.CUSTOM, 4, view = view)
        }

        /**
         * 搜索贴纸
         */
        @JvmStatic
        fun openByStick(context: Context, key: String?, view: View? = null) {
            open(context, key, "stickers", SearchFrom.CUSTOM, 4, view = view)
        }

        /**
         * 搜索海报
         */
        @JvmStatic
        fun openByPoster(context: Context, key: String?) {
            // The type "posters" has no branch in initData, so poster searches get the generic
            // SearchByTypePresenter and request code 0.
            open(context, key, "posters", SearchFrom.CUSTOM)
        }
    }

    override fun getContext(): Context = this

    override fun initData(intent: Intent) {
        // Any type that is absent or unmatched, such as "posters", falls through to the base
        // presenter.
        when (intent.getStringExtra("INTENT_TYPE")) {
            "layouts" -> mSearchByTypePresenter = MoreTemplateTypePresenter(this)
            "backgrounds" -> mSearchByTypePresenter = MoreBackgroundTypePresenter(this)
            "stickers" -> mSearchByTypePresenter = MoreStickerTypePresenter(this)
            else -> mSearchByTypePresenter = SearchByTypePresenter(this)
        }
    }

    override fun initView() {
        hideToolbar()
        setDarkStatusbar()
        // The forced non-null lookups throw if the layout lacks these ids.
        mIvBack = findViewById<ImageView>(R.id.iv_back)!!
        mRlSearchContainer = findViewById(R.id.rl_search_container)
        mFlSearchResultContainer = findViewById(R.id.fl_search_result_container)
        mFlHistoryContainer = findViewById(R.id.fl_history_container)
        mFlSearchListContainer = findViewById(R.id.fl_search_list_container)

        feedback = findViewById(R.id.ll_feedback_footer)
        notSuper = findViewById<View>(R.id.tv_not_super)!!
        progressView = findViewById(R.id.fl_search_progress)
        notSuper.setOnClickListener { V4GoToUtils.from(this@SearchByTypeActivity).notSupport() }

        // The keyword is read from the presenter when the feedback view is clicked, not when the
        // listener is built, so it reflects the latest search.
        findViewById<View>(R.id.tv_feedback)!!.setOnClickListener(ErrorView(this).getFeedbackListener(object :
                ErrorView.GetKeywordListener {
            override fun getKeyword(): String {
                return mSearchByTypePresenter!!.keyword
            }
        }))

        // Both helpers share this activity's presenter, so their actions reach the same search
        // state.
        mSearchViewBuild = SearchViewBuild(mRlSearchContainer, mFlSearchListContainer, mSearchByTypePresenter, this)
        mSearchHistoryViewBuild = SearchHistoryViewBuild(mFlHistoryContainer, mSearchByTypePresenter, this)
        mRrResultList = findViewById<ViewGroup>(R.id.rv_list)
        mIvBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The keyboard is hidden before leaving so it does not stay open during the exit.
                hideIEM()
                onBackPressed()
            }
        })
        mRlTitleContainer = findViewById<RelativeLayout>(R.id.rl_title_container)

        mFlSearchResultContainer = findViewById(R.id.fl_search_result_container)

        // This transition name must equal the one passed to makeSceneTransitionAnimation in open
        // for the shared-element animation to pair up.
        ViewCompat.setTransitionName(findViewById<View>(R.id.et_search_content)!!, "searchbar")
    }

    override fun initListener() {

    }

    override fun onClick(v: View) {
    }

    override fun bindLayout(): Int {
        return R.layout.v4_activity_search_by_type
    }

    /**
     * Needs initView to have found fl_search_progress; a missing view makes the forced non-null
     * access throw.
     */
    override fun showProgress() {
        progressView!!.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        progressView!!.visibility = View.GONE
    }

    private fun goneAnimation(gone: View) {
        gone.visibility = View.GONE
    }

    override fun reLoadSearchHistory() {
        mSearchHistoryViewBuild?.reLoadSearchHistory()
    }



    /**
     * Asking again for the panel already shown does nothing. For example, going from history to
     * result hides the history container, shows the result container and records it. On the first
     * call showView is null, so nothing is hidden.
     */
    private fun showAnimation(show: View?) {
        if (show == showView) {
            return
        }
        showView?.let { goneAnimation(it) }
        show!!.visibility = View.VISIBLE
        showView = show
    }


    override fun loadData(intent: Intent) {
        mSearchByTypePresenter!!.loadData(intent)
    }

    override fun search(key: String, searchFrom: SearchFrom) {
        mSearchViewBuild!!.search(key, searchFrom)
    }

    /**
     * The presenter may reshape the data; if convertData returns null, the incoming data is used
     * unchanged. The first load builds the list, and later loads scroll to the top and then
     * replace the items.
     */
    override fun loadNewSearchResultData(data: ResultBean.ItemsBeanX) {
        //由presenter转换返回的数据格式
        var data = data
        val convertData = mSearchByTypePresenter?.convertData(data)
        convertData?.let {
            data = it
        }
        if (mItemViewBuild == null) {
            initSearchResultViewBuild(data)
        } else {
            mItemViewBuild?.recyclerView?.scrollToPosition(0)
            mItemViewBuild?.loadNewData(data.items)
        }

        // Still null here means buildItem produced no builder, so the not-supported prompt is
        // shown instead.
        if (mItemViewBuild == null) {
            notSuper.visibility = View.VISIBLE
        }
    }

    /**
     * Pages that arrive before any result list exists are dropped.
     */
    override fun loadMoreSearchResultData(data: ResultBean.ItemsBeanX) {
        //由presenter转换返回的数据格式
        var data = data
        val convertData = mSearchByTypePresenter?.convertData(data)
        convertData?.let {
            data = it
        }
        mItemViewBuild?.let {
            mItemViewBuild?.loadMoreData(data.items)

        }
    }


    override fun setText(title: String) {
        mSearchViewBuild!!.setText(title)
    }

    override fun forceBack() {
        // Calls the superclass back handling directly.
        super.onBackPressed()
    }

    override fun showIEM() {
        mSearchViewBuild?.showIEM()
    }

    override fun hideIEM() {
        mSearchViewBuild?.hideIME()
    }

    override fun setError() {
        // An empty ItemsBeanX still creates the result list, so the error state has a view to
        // appear in even when no data ever loaded.
        if (mItemViewBuild == null) {
            //创建空的
            initSearchResultViewBuild(ResultBean.ItemsBeanX())
        }
        mItemViewBuild?.setError()
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    override fun setLoadMoreNullView(visible: Int) {
        feedback!!.visibility = visible
    }


    override fun loadHotWord(searchTextBeans: List<SearchTextBean>) {
        mSearchHistoryViewBuild!!.loadHotWord(searchTextBeans)
    }

    override fun loadRecommendWorkd(searchTextBeans: List<SearchTextBean>) {
        mSearchViewBuild!!.loadRecommendWordData(searchTextBeans)
    }

    /**
     * The list and history panels hide the feedback footer, and history reloads its entries on
     * each switch. The result panel leaves the footer as the presenter last set it.
     */
    override fun showView(viewType: SearchActivity.ViewType) {
        when (viewType) {
            SearchActivity.ViewType.SEARCH_LIST_VIEW -> {
                showAnimation(mFlSearchListContainer)
                feedback!!.visibility = View.GONE
            }
            SearchActivity.ViewType.SEARCH_RESULT_VIEW -> showAnimation(mFlSearchResultContainer)
            SearchActivity.ViewType.SEARCH_HISTORY_VIEW -> {
                showAnimation(mFlHistoryContainer)
                mSearchHistoryViewBuild!!.reLoadSearchHistory()
                feedback!!.visibility = View.GONE
            }
        }
    }


    /**
     * 初始化结果
     */
    private fun initSearchResultViewBuild(data: ResultBean.ItemsBeanX) {
        // Wraps the rv_list container in a holder and builds item views from the initial data. The
        // result can be null, in which case no refresh listener is attached and later loads treat
        // the list as absent.
        mItemViewBuild = SearchResultViewBuild(null, mSearchByTypePresenter, this)
                .buildItem(BaseViewHolder(mRrResultList), data, true)
        if (mItemViewBuild != null) {
            mItemViewBuild?.setRefreshListener(object : RefreshListener {

                // Pull-to-refresh and paging go to the presenter, whose answers come back through
                // loadNewSearchResultData and loadMoreSearchResultData.
                override fun refresh() {
                    mSearchByTypePresenter!!.refreshResult()
                }

                override fun loadMore() {
                    mSearchByTypePresenter!!.loadMoreResult()
                }
            })
        }
    }

}
