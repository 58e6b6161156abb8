/*
 * Base for screens whose content comes from a LoadingPager. Subclasses supply load() and
 * createLoadView(), and may supply error, empty and loading views, which the pager delegates back
 * to. The host activity must implement BackHandledInterface and is told on each start that this
 * fragment is selected. onResume and onPause bracket analytics page sessions.
 */
package com.dalmelia.firstpage.social.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.base.fragment.BaseBackFragment;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class BaseFragment extends BaseBackFragment {
    /**
     * Same object as mLoadingPage once onCreateView has run, since getRootView stores the pager
     * there and returns it.
     */
    public LoadingPager mContentView;
    public LoadingPager mLoadingPage;
    public BackHandledInterface mBackHandledInterface;

    /**
     * 加载数据
     */
    protected abstract LoadingPager.LoadResult load();

    /**
     * 获取每一个标签的key
     */
    public abstract int getKey();

    /**
     * 获取网络请求的接口tag标签
     */
    public abstract String getFlag();

    public abstract String getHumanReadableFlag();

    /**
     * 创建加载成功后的view
     */
    protected abstract View createLoadView();

    public Activity getNonNullActivity() {
        return getActivity();
    }

    private LoadingPager getRootView() {
        mLoadingPage = new LoadingPager(UIUtils.getContext()) {
            @Override
            public LoadResult load() {
                return BaseFragment.this.load();
            }

            @Override
            public View createLoadView() {
                return BaseFragment.this.createLoadView();
            }

            @Override
            public boolean isShowLoadingBackBtn() {
                return BaseFragment.this.isShowLoadingBackBtn();
            }

            @Override
            public View createErrorView() {
                // Null from the fragment means no custom view, so the pager's default from super
                // is used; the empty view falls back the same way.
                View view = BaseFragment.this.createErrorView();
                if (view != null)
                    return view;
                else
                    return super.createErrorView();
            }

            @Override
            public View createEmptyView() {
                View view = BaseFragment.this.createEmptyView();
                if (view != null)
                    return view;
                else
                    return super.createEmptyView();
            }

            @Override
            public View createLoadingView() {
                View view = BaseFragment.this.createLoadingView();
                if (view != null) {
                    // Only a custom loading view triggers closeNotNeetPage on the content pager;
                    // the default path skips it.
                    BaseFragment.this.mContentView.closeNotNeetPage();
                    return view;
                } else
                    return super.createLoadingView();
            }
        };
        return mLoadingPage;
    }

    public void initArguments() {

    }

    public boolean isShowLoadingBackBtn() {
        return true;
    }

    public View createErrorView() {
        return null;
    }

    public View createEmptyView() {
        return null;
    }

    public View createLoadingView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails in onCreate, before onStart calls setSelectedFragment through this reference.
        if (getActivity() instanceof BackHandledInterface) {
            mBackHandledInterface = (BackHandledInterface) getActivity();
        } else {
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        }
        initArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
        mBackHandledInterface.setSelectedFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call creates and shows the pager; later calls return the same object
        // without reloading.
        if (mContentView == null) {
            mContentView = getRootView();
            mContentView.show();
        } else {
            // A view returned from onCreateView must not already have a parent, so the reused
            // pager is detached from its old container.
            CommonUtils.removeSelfFromParent(mContentView);
        }
        return mContentView;
    }

    /**
     * 检查 数据是否为空
     */
    public LoadingPager.LoadResult check(Object o) {
        // Null gives EMPTY, a List of size 0 gives EMPTY, and anything else gives SUCCESSED, for
        // example a one-element list or an empty String.
        if (o == null) {
            return LoadingPager.LoadResult.EMPTY;
        }
        if (o instanceof List) {
            List list = (List) o;
            if (list.size() == 0) {
                return LoadingPager.LoadResult.EMPTY;
            }
        }
        return LoadingPager.LoadResult.SUCCESSED;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page session that onResume started under the same flag.
        MobclickAgent.onPageEnd(getHumanReadableFlag());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getHumanReadableFlag());
    }

    /**
     * 显示内容
     */
    public void show() {
        // Has no effect before the first onCreateView creates the pager.
        if (mContentView != null) {
            mContentView.show();
        }
    }
}
