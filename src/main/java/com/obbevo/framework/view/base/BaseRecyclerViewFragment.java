/*
 * Fragment counterpart of the recycler activity base. It finds the list inside the inflated view
 * and builds a BaseRecyclerViewBuild whose refresh and load-more callbacks call the presenter. It
 * forwards results and errors to that build. It differs from the activity in three ways: the
 * adapter is not cached, there is no item-click hook, and initData starts the first load itself.
 */
package com.obbevo.framework.view.base;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevo.baseview.activity.BaseFragment;
import com.obbevo.baseview.base.BaseRecyclerViewBuild;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

import java.util.List;

public abstract class BaseRecyclerViewFragment<T> extends BaseFragment implements BaseRecyclerViewActivityView<T> {


    public RefreshRecyclerview mRefreshRecyclerview;

    public BaseRecyclerViewPresenter<T> mPresenter;

    public BaseRecyclerViewBuild<T> mBaseRecyclerViewBuild;


    /**
     * get your own adapter
     */
    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        // Each call returns a new adapter, so callers of getAdapter never share an instance.
        return new BaseQuickAdapter<T, BaseViewHolder>(getRecyclerViewItemId()) {
            @Override
            public void convert(BaseViewHolder helper, T item) {
                BaseRecyclerViewFragment.this.initItem(helper, item);
            }
        };
    }


    /**
     * get the error view View
     */
    public View getErrorView() {
        return null;
    }

    /**
     * get the null view view
     */
    public View getNullView() {
        return null;
    }


    /**
     * you must return a presenter what handles the business logic.
     */
    public abstract BaseRecyclerViewPresenter<T> getPresenter();

    /**
     * you must return the recyclerView id
     */
    public abstract int getRecyclerViewId();

    /**
     * you must return the recyclerView item  id
     */
    public abstract int getRecyclerViewItemId();

    /**
     * you  should initialization the component of item view in this method
     */
    public abstract void initItem(BaseViewHolder helper, T item);


    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter = getPresenter();
        // Loading starts as soon as the presenter exists, so the build must be ready by the time
        // the result arrives.
        mPresenter.loadNewData();
    }

    @Override
    public void initView(View mView) {
        // make sure the recyclerviewid is validate
        if (getRecyclerViewId() != 0) {
            int id = getRecyclerViewId();
            // Looks up the id in the fragment's own view, not the activity's. An id of 0 or a view
            // that is not a RefreshRecyclerview leaves the build null.
            if (mView.findViewById(id) != null) {
                View view = mView.findViewById(id);
                if (view instanceof RefreshRecyclerview) {
                    mRefreshRecyclerview = (RefreshRecyclerview) mView.findViewById(id);
                    mBaseRecyclerViewBuild = getViewBuild(mRefreshRecyclerview);
                }
            }
        }
    }


    @Override
    public void loadMoreData(List<T> list) {
        mBaseRecyclerViewBuild.loadMoreData(list);
    }


    @Override
    public void loadNewData(List<T> list) {
        mBaseRecyclerViewBuild.loadNewData(list);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending requests when the fragment is destroyed.
        mPresenter.destroy();
    }

    @Override
    public void showErrorView() {
        // Needs the build created in initView.
        mBaseRecyclerViewBuild.setError();
    }


    public BaseRecyclerViewBuild<T> getViewBuild(RefreshRecyclerview recyclerView) {
        return new BaseRecyclerViewBuild<T>(recyclerView) {
            @Override
            public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
                return BaseRecyclerViewFragment.this.getAdapter();
            }

            @Override

            public View getErrorView() {
                return BaseRecyclerViewFragment.this.getErrorView();
            }

            @Override

            public View getNullView() {
                return BaseRecyclerViewFragment.this.getNullView();
            }

            @Override
            public void loadMore() {
                // Resolves mPresenter at call time, so the build can be made before initData
                // assigns it.
                mPresenter.loadMoreData();
            }

            @Override
            public void refresh() {
                mPresenter.loadNewData();
            }
        };
    }
}
