/*
 * Runs a music search dialog: initDialogView inflates the layout, wires the keyword field and the
 * search/cancel button, attaches the list adapter and lifts the result area above the navigation
 * bar. Searches go to the presenter from the keyboard's search action or the button, and results
 * are handed back through fullData; refreshView then switches between the result list and a
 * not-found panel. The button doubles as a cancel control: SearchTextWatcher sets its label by
 * whether the field is empty, and onClick chooses by that label. refreshList moves the single
 * selected flag within the shown results.
 */
package com.dalmelia.firstpage.modules.music.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.modules.music.contract.MusicContract;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

/**
 * 搜索音乐的界面
 */
public class SearchMusicHolder extends CommonBaseDialogHolder<List<Music>> implements View.OnClickListener {
    private LinearLayout mLlIsEmpty;
    private LinearLayout mLlNotFind;
    private EditText mEtKeyword;
    private TextView mBtnSearch;
    private ListView mMusicList;
    private RelativeLayout mRlAllCont;
    /**
     * Created by the first fullAdapter call that finds the list view; later calls only notify it.
     */
    private MyAdapter mMyAdapter;
    /**
     * Also handed to every SearchMusicItemHolder the adapter creates.
     */
    private MusicContract.Presenter mPresenter;

    public SearchMusicHolder(Context context, MusicContract.Presenter presenter) {
        super(context);
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    /**
     * 填充适配器
     */
    private void fullAdapter() {
        // Nothing happens until the list view has been found by initSearchCont.
        if (mMusicList != null) {
            if (mMyAdapter == null) {
                mMyAdapter = new MyAdapter();
                mMusicList.setAdapter(mMyAdapter);

            } else {
                mMyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 给输入框添加回车事件、输入事件 监听
     */
    private void initKeyListener() {
        mEtKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchMusic(v.getText().toString());
                }
                return false;
            }
        });


        mEtKeyword.addTextChangedListener(new SearchTextWatcher());
    }

    /**
     * 初始化搜索
     *
     * @param popContView
     */
    private void initSearchCont(View popContView) {
        mRlAllCont = (RelativeLayout) popContView.findViewById(R.id.rl_result_cont);
        mLlNotFind = (LinearLayout) popContView.findViewById(R.id.ll_search_none);
        mLlIsEmpty = (LinearLayout) popContView.findViewById(R.id.ll_search_empty);
        mEtKeyword = (EditText) popContView.findViewById(R.id.et_keyword);
        mBtnSearch = (TextView) popContView.findViewById(R.id.btn_search);
        mMusicList = (ListView) popContView.findViewById(R.id.lv_search_results);
        // Only the button gets a listener here; the keyword field is wired in initKeyListener.
        mBtnSearch.setOnClickListener(this);
    }

    /**
     * 重置 items 的位置
     */
    private void resetMenuLocate() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRlAllCont.getLayoutParams();
        // The bottom margin equals the navigation bar height, keeping the result area clear of it;
        // the cast requires mRlAllCont to sit in a LinearLayout.
        params.bottomMargin = UIUtils.getNavigationBarHeight(context);
        mRlAllCont.setLayoutParams(params);
    }

    /**
     * 搜索音乐
     *
     * @param searchMusicUrl 搜索的关键字
     */
    private void searchMusic(String searchMusicUrl) {
        // The text is passed on unchanged, including an empty string.
        mPresenter.doSearchMusic(searchMusicUrl);
    }

    @Override
    public void closeDialog() {
        // The keyboard is hidden while the dialog view is still attached, and only then is the
        // view removed.
        isShowing = false;
        // 隐藏软键盘
        UIUtils.hideIME(mParentsView);
        mParentsView.removeView(mDialogView);

        // 退出会去除之前播放的音乐
        mPresenter.closeMusic();
        mPresenter.destoryMusic();
    }

    /**
     * 填充数据
     *
     * @param data
     */
    public void fullData(List<Music> data) {
        setData(data);
    }

    @Override
    public View initDialogView() {
        // initSearchCont must run first, because initKeyListener, fullAdapter and resetMenuLocate
        // all use the views it finds.
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_search_music, null);
        // 初始化界面内容
        initSearchCont(view);

        // 给输入框添加回车事件监听
        initKeyListener();

        // 填充适配器
        fullAdapter();

        // 修正位置
        resetMenuLocate();

        return view;

    }


    @Override
    public void onClick(View v) {
        // The action follows the button's current text as set by SearchTextWatcher: with an empty
        // field it reads cancel and closes the dialog, otherwise it searches for the field's text.
        if (context.getString(R.string.btn_cancel).equals(((TextView) v).getText())) {
            // 隐藏搜索界面
            closeDialog();

        } else {
            // 执行搜索
            searchMusic(mEtKeyword.getText().toString());
        }
    }

    /**
     * 输入框文本的改变监听
     */
    public class SearchTextWatcher implements TextWatcher {

        private SearchTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s)) {
                // 输入框为空，则变成取消文字
                mBtnSearch.setText(context.getString(R.string.btn_cancel));

            } else {
                mBtnSearch.setText(context.getString(R.string.btn_search));
            }
        }
    }

    /**
     * 选中列表
     *
     * @param music
     */
    public void refreshList(Music music) {
        // data must be non-null here; if music is not one of its elements, no shown row ends up
        // selected.
        for (Music cache : data) {
            cache.setSelected(false);
        }
        music.setSelected(true);

        // Requires fullAdapter to have created the adapter already.
        mMyAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshView() {
        // Null results return before any view is touched, so the previous result state
        // stays on screen.
        if (data == null) {
            return;
        }

        // 隐藏空状态提示
        mLlIsEmpty.setVisibility(View.INVISIBLE);

        // 搜索结果有数据
        if (data.size() > 0) {
            mMusicList.setVisibility(View.VISIBLE);
            mLlNotFind.setVisibility(View.INVISIBLE);

        } else {
            mMusicList.setVisibility(View.INVISIBLE);
            mLlNotFind.setVisibility(View.VISIBLE);
        }

        // On the first results this attaches the adapter; afterwards it only notifies it, so the
        // list reads the new data.
        fullAdapter();
    }

    @Override
    public WorkOperateDialogHolder showDialog() {
        isShowing=true;
        // Returns without adding when the dialog view is missing or already has a parent, so
        // repeated calls never add it twice.
        if (mDialogView == null || mDialogView.getParent() != null) {
            return null;
        }
        mParentsView.addView(mDialogView);
        // 让输入框获取焦点 且弹出键盘
        mEtKeyword.requestFocus();
        UIUtils.showIME(mEtKeyword);
        // Both paths return null.
        return null;
    }


    /**
     * 搜索内容的适配器
     */
    public class MyAdapter extends BaseAdapter {

        private MyAdapter() {
        }

        @Override
        public int getCount() {
            // Reports 0 rows while data is null, so the adapter can be attached before any results
            // arrive.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data == null ? null : data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 1. 创建View
            BaseHolder holder;
            // Rows are recycled: the new SearchMusicItemHolder is kept in the view's tag and taken
            // back out when convertView is reused.
            if (convertView == null) {
                holder = new SearchMusicItemHolder(context, mPresenter);
                convertView = holder.getRootView();
                convertView.setTag(holder);

            } else {
                holder = (SearchMusicItemHolder) convertView.getTag();
            }
            int checkPosition = UIUtils.checkPositionBound(position, data.size());

            // 2. 绑定数据
            holder.setData(data.get(checkPosition));
            return convertView;
        }
    }
}
