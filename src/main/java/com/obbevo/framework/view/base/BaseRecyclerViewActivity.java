/*
 * Activity base that links a RefreshRecyclerview to a presenter. initView finds the list by id and
 * builds a BaseRecyclerViewBuild whose refresh and load-more callbacks call the presenter.
 * initData obtains the presenter, and loadData requests the first page. Results come back through
 * the view interface and are forwarded to the build. The presenter must exist before loading,
 * refreshing or destroy, and results and errors need the build, which exists only when initView
 * found a RefreshRecyclerview.
 */
package com.obbevo.framework.view.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevo.baseview.activity.BaseActivity;
import com.obbevo.baseview.base.BaseRecyclerViewBuild;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

import java.util.List;

public abstract class BaseRecyclerViewActivity<T> extends BaseActivity implements BaseRecyclerViewActivityView<T> {


    public RefreshRecyclerview mRefreshRecyclerview;

    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    public BaseRecyclerViewPresenter<T> mPresenter;

    public BaseRecyclerViewBuild<T> mBaseRecyclerViewBuild;


    /**
     * get your own adapter
     */
    public synchronized BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        // The adapter is created once and reused. synchronized keeps two callers from each
        // creating one.
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(getRecyclerViewItemId()) {
                @Override
                public void convert(BaseViewHolder helper, T item) {
                    // Binding each row is delegated to the subclass's initItem.
                    BaseRecyclerViewActivity.this.initItem(helper, item);
                }
            };

        }
        // The click listener is set again on every call, always to the same delegation into
        // onItemClick.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseRecyclerViewActivity.this.onItemClick(adapter, view, position);
            }
        });
        return mAdapter;
    }


    public BaseRecyclerViewBuild<T> getViewBuild(RefreshRecyclerview recyclerView) {
        // mPresenter is read when the user refreshes or scrolls, not when the build is made, so
        // the presenter may be assigned after this.
        return new BaseRecyclerViewBuild<T>(recyclerView) {
            @Override
            public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
                return BaseRecyclerViewActivity.this.getAdapter();
            }

            @Override
            public View getErrorView() {
                return BaseRecyclerViewActivity.this.getErrorView();
            }

            @Override
            public View getNullView() {
                return BaseRecyclerViewActivity.this.getNullView();
            }

            @Override
            public void loadMore() {
                mPresenter.loadMoreData();
            }

            @Override
            public void refresh() {
                mPresenter.loadNewData();
            }
        };
    }


    /**
     * get the error view View
     */
    public View getErrorView() {
        // Defaults to no custom error view; subclasses override this to supply one.
        return null;
    }


    /**
     * get the null view view
     */
    public View getNullView() {
        return null;
    }


    @Override
    public void initData() {
        // The presenter is created once here and used by loading, the build callbacks and destroy.
        mPresenter = getPresenter();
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
    public void initView() {
        // make sure the recyclerviewid is validate
        if (getRecyclerViewId() != 0) {
            // An id of 0 is skipped, and a view of any other type leaves both the list and the
            // build null.
            int id = getRecyclerViewId();
            if (findViewById(id) != null) {
                View view = findViewById(id);
                if (view instanceof RefreshRecyclerview) {
                    mRefreshRecyclerview = (RefreshRecyclerview) findViewById(id);
                    mBaseRecyclerViewBuild = getViewBuild(mRefreshRecyclerview);
                }
            }
        }
    }


    @Override
    public void loadData() {
        // A first load here returns its list through loadNewData, which replaces the contents.
        mPresenter.loadNewData();
    }


    @Override
    public void loadMoreData(List<T> list) {
        mBaseRecyclerViewBuild.loadMoreData(list);
    }


    @Override
    public void loadNewData(List<T> list) {
        mBaseRecyclerViewBuild.loadNewData(list);
    }


    /**
     * An empty hook: a subclass overrides it to react to item taps.
     */
    public void onItemClick(BaseQuickAdapter<T, BaseViewHolder> adapter, View view, int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending requests, so no result reaches the build after the
        // activity is gone.
        mPresenter.destroy();
    }

    @Override
    public void showErrorView() {
        // Error display needs the build created in initView.
        mBaseRecyclerViewBuild.setError();
    }
}
