package com.dalmelia.firstpage.modules.search.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.search.contract.SearchContract;
import com.dalmelia.firstpage.modules.search.domain.TemplateLResultLocInfo;
import com.dalmelia.firstpage.modules.search.domain.UserResultInfo;
import com.dalmelia.firstpage.modules.search.holder.TemplateSearchHolder;
import com.dalmelia.firstpage.modules.search.holder.UserSearchHolder;
import com.dalmelia.firstpage.modules.search.presenter.SearchPresenter;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.ui.smarttablayout.SmartTabLayout;

public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchContract.View {
    private TextView mTvBtn;
    private ImageView mIvClear;
    private EditText mEtWords;
    private SearchContract.Presenter mPresenter;
    private ViewPager mVpResult;

    private TemplateSearchHolder mTemplateSearchHolder;
    private UserSearchHolder mUserSearchHolder;

    /**
     * 打开
     *
     * @param context 上下文
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void init() {
        mPresenter = new SearchPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_search);
        initTitle();
        initContent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // The button reads cancel only while the box is empty (see SearchTextWatcher), so
                // the doSearch call that follows returns without searching after finish().
                if (getString(R.string.btn_cancel).equals(mTvBtn.getText())) {
                    finish();
                }
                doSearch();
                break;
            case R.id.iv_clear_text:
                // Clearing the text also triggers afterTextChanged, which resets the button to
                // cancel and sets the search flag.
                mEtWords.setText("");
                UIUtils.hideIME(mEtWords);
                mTemplateSearchHolder.showEmpty();
                break;
        }
    }


    @Override
    public int setStatusbarColor() {
        return getResources().getColor(R.color.gray_background_7);
    }

    /**
     * 设置搜索的关键词
     *
     * @param keyWords 关键词
     */
    @Override
    public void setKeyWords(String keyWords) {
        mEtWords.setText(keyWords);
    }

    @Override
    public void fullTemplateResult(TemplateLResultLocInfo templateInfo) {
        mTemplateSearchHolder.setSearchResult(templateInfo);
    }

    @Override
    public void fullUserResult(UserResultInfo users) {
        mUserSearchHolder.setSearchResult(users);
    }

    @Override
    public void showProgress() {
        MessageManager.showProgressDialog(this);
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        mTvBtn = (TextView) findViewById(R.id.tv_search);
        mEtWords = (EditText) findViewById(R.id.et_keyword);
        mIvClear = (ImageView) findViewById(R.id.iv_clear_text);
        mTvBtn.setOnClickListener(this);
        mIvClear.setOnClickListener(this);
        mEtWords.addTextChangedListener(new SearchTextWatcher());
        mEtWords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the action unconsumed, so the editor still does its own
                // handling after the search starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UIUtils.hideIME(mEtWords);
                    doSearch();
                }
                return false;
            }
        });
    }

    /**
     * 执行搜索
     */
    private void doSearch() {
        // Empty input does nothing, so neither the keyboard nor any search is touched.
        if (!TextUtils.isEmpty(mEtWords.getText().toString())) {
            UIUtils.hideIME(mEtWords);
            if (mEtWords.getText().toString().contains("ichuye://")) {
                V4GoToUtils.from(SearchActivity.this).autoCheckUrl(Uri.parse(mEtWords.getText().toString()));
            }
            else {
                // The visible page chooses the search, with 0 for templates and 1 for users. Any
                // other index does nothing.
                switch (mVpResult.getCurrentItem()) {
                    case 0:
                        mPresenter.searchTemplate(mEtWords.getText().toString());
                        break;

                    case 1:
                        mPresenter.searchUser(mEtWords.getText().toString());
                        break;
                }
            }
        }
    }

    /**
     * 初始化内容
     */
    private void initContent() {
        mTemplateSearchHolder = new TemplateSearchHolder(this, mPresenter);
        mTemplateSearchHolder.firstInitData();
        mUserSearchHolder = new UserSearchHolder(this);
        mUserSearchHolder.firstInitData();
        SmartTabLayout stlIndicatorBar = (SmartTabLayout) findViewById(R.id.st_indicator_bar);
        mVpResult = (ViewPager) findViewById(R.id.vp_result);
        mVpResult.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Changing the page repeats the search for the new page only when the flag is
                // above zero. The text watcher sets it to 2 on every edit.
                if (mPresenter.getSearchFlag() > 0) {
                    doSearch();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        mVpResult.setAdapter(new ResultAdapter());
        stlIndicatorBar.setViewPager(mVpResult);
    }

    /**
     * 搜索页面ViewPager适配器
     */
    public class ResultAdapter extends PagerAdapter {
        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? getString(R.string.template) : getString(R.string.user);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The holders' existing root views are returned instead of new views being inflated
            // each time, and destroyItem detaches them again.
            View rootView;
            if (position == 0) {
                rootView = mTemplateSearchHolder.getRootView();
            }
            else {
                rootView = mUserSearchHolder.getRootView();
            }

            container.addView(rootView);
            return rootView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object returned by instantiateItem is the view itself, so matching by
            // identity is enough.
            return view == object;
        }
    }

    public class SearchTextWatcher implements TextWatcher {

        private SearchTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * An empty box turns the button into cancel and hides the clear icon, while any text turns
         * it into search and shows the icon.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s)) {
                mTvBtn.setText(getString(R.string.btn_cancel));
                CommonUtils.updateVisibility(mIvClear, View.INVISIBLE);
            }
            else {
                mTvBtn.setText(getString(R.string.btn_search));
                CommonUtils.updateVisibility(mIvClear, View.VISIBLE);
            }
            // The flag is set to 2 on every change, clearing included, and onPageSelected requires
            // it to be above zero.
            mPresenter.setSearchFlag(2);
        }
    }
}
