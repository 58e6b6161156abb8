/*
 * Wires the search screen's input bar and suggestion list to a search presenter. The constructor
 * binds the top bar (edit text, clear icon and search/cancel button) and inflates the suggestion
 * RecyclerView into the bottom container. Each text change updates mCurrentText and toggles the
 * clear icon and button label. An empty field switches to history; typed text shows the suggestion
 * list and schedules a 300 ms debounced suggestion request, and the presenter pushes results back
 * through loadRecommendWordData. Searches start from the keyboard search key, the button or
 * search(), and each hides the keyboard.
 */
package com.dalmelia.firstpage.v4.serch.viewbuild;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.serch.bean.SearchTextBean;
import com.dalmelia.firstpage.v4.serch.contract.SearchContract;
import com.dalmelia.firstpage.v4.serch.presenter.SearchByTypePresenter;
import com.dalmelia.firstpage.v4.serch.presenter.SearchPresenter;
import com.obbevo.baseview.base.BaseRecyclerViewBuild;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * file: com.dalmelia.firstpage.v4.serch.viewbuild.SearchViewBuild.java
 * <p/>
 * brief: 初始化搜索界面
 */

public class SearchViewBuild implements View.OnClickListener, TextWatcher {

    private final Activity mContext;
    private TextView mTvSearch;
    private ImageView mIvClearText;
    private EditText mEtSearchContent;
    /**
     * Mirror of the field's text, refreshed in onTextChanged and read by every search path and by
     * the debounce check; it starts empty unless initSearchView copies pre-filled text.
     */
    private String mCurrentText = "";

    /**
     * Cleared only while search() writes text, so that programmatic text does not make the
     * presenter show the suggestion list.
     */
    private boolean isNeedShowSearchList = true;
    private SearchContract.BaseSearchPresenter mPresenter;
    /**
     * Pending 300 ms suggestion timer; it is disposed and replaced on each non-empty change, so
     * only the last keystroke's timer can fire.
     */
    private Disposable mSubscribe;
    private BaseRecyclerViewBuild<SearchTextBean> mRecommendWordBuild;
    /**
     * Source of the last programmatic search; written only by search() and passed to the presenter
     * there.
     */
    private SearchContract.SearchFrom mSearchFrom = SearchContract.SearchFrom.CUSTOM;
    private RecyclerView mRecyclerView;

    /**
     * The presenter is assigned first because initSearchView picks its focus behaviour by the
     * presenter's type.
     */
    public SearchViewBuild(ViewGroup topView, ViewGroup bottomView, SearchContract.BaseSearchPresenter presenter, Activity context) {
        mPresenter = presenter;
        mContext = context;
        initSearchView(topView);
        initSearchListView(bottomView);
    }

    /**
     * 软键盘的搜索键触发搜索
     */

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action searches the current text as a CUSTOM search; returning false
        // leaves the action unconsumed, so the system's default handling still runs.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                mPresenter.search(mCurrentText, SearchContract.SearchFrom.CUSTOM);
                hideIME(mEtSearchContent);
                break;
            default:

        }
        return false;
    }

    /**
     * 显示键盘,输入框 获取焦点
     */

    private void showKeyboard(Long aLong) throws Exception {
        // The Long from the timer is ignored; the signature only matches the RxJava consumer used
        // by showIEM. SHOW_FORCED is used because focus here is requested programmatically, not by
        // a tap.
        mEtSearchContent.requestFocus();
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return;
        manager.showSoftInput(mEtSearchContent, InputMethodManager.SHOW_FORCED);
    }

    /**
     * @param bottomView 布局的viewGroup
     */

    private void initSearchListView(ViewGroup bottomView) {
        // Passing bottomView as root attaches the inflated layout to it and returns bottomView
        // itself, so the RecyclerView is looked up inside that container.
        View root = LayoutInflater.from(mContext).inflate(R.layout.v4_view_search_list, bottomView);
        mRecyclerView = (RecyclerView) root.findViewById(R.id.rv_recommend_word);
        // The anonymous builder supplies the row adapter and item clicks; refresh and loadMore are
        // empty and there is no error view, so the list changes only through
        // loadRecommendWordData.
        mRecommendWordBuild = new BaseRecyclerViewBuild<SearchTextBean>(mRecyclerView) {
            @Override
            public void initRecyclerView() {
                super.initRecyclerView();
                mAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(adapter, view, position));
            }

            @Override
            public BaseQuickAdapter<SearchTextBean, BaseViewHolder> getAdapter() {
                return new BaseQuickAdapter<SearchTextBean, BaseViewHolder>(R.layout.v4_item_search_recommend_word) {

                    @Override
                    public void convert(BaseViewHolder helper, SearchTextBean item) {
                        String text;
                        // Hot words get the presenter's hot icon string appended to their plain
                        // text.
                        if (item.isHot()) {
                            text = item.getText() + SearchViewBuild.this.mPresenter.getHotIcon();
                        } else{
                            text = item.getText();
                        }
                        TextView viewById = (TextView) helper.getView(R.id.tv_text);
                        // Rows with an icon URL load it through ImageLoader; others get the
                        // bundled search drawable, which also replaces any image left in a
                        // recycled row.
                        if(item.getIconUrl() != null){
                            ImageLoader.loadImage(mContext, item.getIconUrl() ,(ImageView) helper.getView(R.id.iv_icon));
                        }else{
                            helper.setImageResource(R.id.iv_icon, R.drawable.search);
                        }
                        // With a highlight title the row starts grey and only matched characters
                        // are drawn dark; the builder wraps item.getText(), not text, so a hot
                        // row's appended icon is not shown in this branch.
                        if (text != null && item.getHighlightTitle() != null) {
                            viewById.setTextColor(Color.parseColor("#bbbbbb"));
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(item.getText());
                            String highlight = item.getHighlightTitle();
                            // Each highlight character is matched only at its first position in
                            // item.getText(), so a repeated character is coloured once. For example,
                            // highlight "aa" in "banana" colours index 1 twice and leaves 3 and 5
                            // grey.
                            for (int i = 0; i < highlight.length(); i ++) {
                                String tempString = highlight.substring(i, i + 1);
                                if (!item.getText().contains(tempString)) {
                                    continue;
                                }
                                int index = item.getText().indexOf(tempString);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                                stringBuilder.setSpan(foregroundColorSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            viewById.setText(stringBuilder);
                        } else if (text != null) {
                            // Without a highlight the whole text, hot icon included, is drawn
                            // dark; the colour is set explicitly because a recycled row may still
                            // carry the grey from the highlight branch.
                            viewById.setTextColor(Color.parseColor("#333333"));
                            viewById.setText(text);
                        }
                    }

                };
            }

            /**
             * 当列表项被点击
             * @param adapter
             * @param view
             * @param position
             */

            private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data list, and the item's URL is passed
                // to V4GoToUtils.autoCheckUrl with this screen's activity.
                SearchTextBean searchTextBean = mAdapter.getData().get(position);
                String url = searchTextBean.getUrl();
                V4GoToUtils.from(SearchViewBuild.this.mContext)
                        .autoCheckUrl(url);
            }

            @Override
            public View getErrorView() {
                return null;
            }

            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {

            }
        };
    }

    /**
     * @param topControlView 输入栏所在viewGroup
     */

    private void initSearchView(ViewGroup topControlView) {
        mTvSearch = (TextView) topControlView.findViewById(R.id.tv_search);
        mEtSearchContent = (EditText) topControlView.findViewById(R.id.et_search_content);
        mIvClearText = (ImageView) topControlView.findViewById(R.id.iv_clear_text);
        // This class is both the click listener for the clear icon and the button and the text
        // watcher for the field, so all input flows into onClick and onTextChanged.
        mIvClearText.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mEtSearchContent.addTextChangedListener(this);
        // Text already in the field when the watcher is added produces no onTextChanged call. A
        // SearchByTypePresenter with non-blank text therefore copies it into mCurrentText without
        // requesting focus. A SearchPresenter or a blank field always requests focus. Any other
        // presenter type with non-blank text gets neither.
        if (!(mPresenter instanceof SearchPresenter) && mEtSearchContent.getText() != null && ! mEtSearchContent.getText().toString().trim().equals("")) {
            if (mPresenter instanceof SearchByTypePresenter) {
                mCurrentText = mEtSearchContent.getText().toString();
            }
        } else {
            mEtSearchContent.requestFocus();
        }
        mEtSearchContent.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
    }

    /**
     * 清除Text
     */

    public void clearText() {
        // setText hides the keyboard, and the empty text fires onTextChanged, which shows history
        // and relabels the button 取消; focus and the forced keyboard are then restored so the user
        // can type again.
        setText("");
        mEtSearchContent.requestFocus();
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return;
        manager.showSoftInput(mEtSearchContent, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏软键盘
     */

    public void hideIME(EditText editText) {
        // A null field is ignored. Focus is cleared first, then both CommonUtils helpers are
        // called, one with the field and one with only the activity.
        if (editText == null) return;
        editText.clearFocus();
        CommonUtils.closeSoftInput(mContext, editText);
        CommonUtils.hideSoftInput(mContext);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 输入框的内容改变
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field rather than s; both hold the same text here, and mCurrentText is what
        // later searches and the debounce check use.
        mCurrentText = mEtSearchContent.getText().toString();
        if (mEtSearchContent.getText().toString().length() > 0) {
            mIvClearText.setVisibility(View.VISIBLE);
            mTvSearch.setText("搜索");
            // Suppressed while search() sets text, so a programmatic search does not flip the
            // screen back to suggestions.
            if (isNeedShowSearchList) mPresenter.showSearchListView();
            if (mSubscribe != null && ! mSubscribe.isDisposed()) {
                mSubscribe.dispose();
            }
            // Debounce example: typing "a" then "b" within 300 ms disposes the "a" timer, so only
            // "ab" is requested, 300 ms after the last change. With no observeOn, the timer fires
            // on RxJava's default computation scheduler, and errors are dropped.
            mSubscribe = (Observable.timer(300, TimeUnit.MILLISECONDS)
                    .subscribe(
                            aLong -> {
                                // The request is skipped if the field no longer matches
                                // mCurrentText when the timer fires.
                                if (mCurrentText.equals(mEtSearchContent.getText().toString())) {
                                    mPresenter.searchRecommendWord(mCurrentText);
                                }
                            },
                            throwable -> {
                            }
                    ));
        } else {
            mIvClearText.setVisibility(View.INVISIBLE);
            // Empty text switches back to history and turns the button into "取消" (typed text
            // turns it back into "搜索"), which onClick reads to decide between back and search.
            mPresenter.showHistoryView();
            mTvSearch.setText("取消");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear_text:
                // Empty text goes through onTextChanged, which hides this icon, shows history and
                // relabels the button.
                mEtSearchContent.setText("");
                break;
            case R.id.tv_search:
                hideIME(mEtSearchContent);
                // The label written by onTextChanged acts as the mode flag: 取消 (empty field) backs
                // out through the presenter, and any other label searches the current text as
                // CUSTOM.
                if ("取消".equals(mTvSearch.getText().toString())) {
                    mPresenter.forceBack();
                } else {
                    mPresenter.search(mCurrentText, SearchContract.SearchFrom.CUSTOM);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 给presenter 代理 刷新 推荐词
     *
     * @param datas
     */

    public void loadRecommendWordData(List<SearchTextBean> datas) {
        // Replaces the suggestion list with datas through the builder's loadNewData.
        mRecommendWordBuild.loadNewData(datas);
    }

    /**
     * The subscription is not kept, and any error, including one thrown by showKeyboard, ends in
     * the empty error handler.
     */
    public void showIEM() {
        // A 100 ms delay, delivered on the thread from AndroidSchedulers.mainThread(), gives the view time to attach
        // before showKeyboard requests focus.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> showKeyboard(aLong),
                        throwable -> {
                        }
                );
    }

    /**
     * Hides the keyboard before writing; the write fires onTextChanged, which updates
     * mCurrentText, the button and the visible view, and may schedule a suggestion request.
     */
    public void setText(String text) {
        hideIME(mEtSearchContent);
        mEtSearchContent.setText(text);
    }

    public void hideIME() {
        hideIME(mEtSearchContent);
    }

    /**
     * Runs a search on text supplied by the caller. The flag is false only while setText fires
     * onTextChanged, so the suggestion list is not shown. That callback has already copied
     * searchKey into mCurrentText, which is why mCurrentText is passed on. For example,
     * search("cat", from) puts cat in the field, searches "cat" with that source, then re-enables
     * list switching for later typing.
     */
    public void search(String searchKey, SearchContract.SearchFrom searchFrom){
        this.mSearchFrom = searchFrom;
        isNeedShowSearchList = false;
        mEtSearchContent.setText(searchKey);
        mPresenter.search(mCurrentText, this.mSearchFrom);
        hideIME(mEtSearchContent);
        isNeedShowSearchList = true;
    }

}
