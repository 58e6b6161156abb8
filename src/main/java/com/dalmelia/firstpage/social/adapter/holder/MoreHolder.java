/*
 * A footer-row holder whose Integer data holds one of three states. HAS_MORE (1) shows the loading
 * layout, ERROE (3) shows the error layout, and NO_MORE (2) hides both. Its view is a plain empty
 * View. Asking for the root view while in HAS_MORE calls loadMore, and so does a click.
 */
package com.dalmelia.firstpage.social.adapter.holder;

import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.social.adapter.MyBaseAdapter;
import com.dalmelia.firstpage.util.UIUtils;

public class MoreHolder extends BaseHolder<Integer> implements View.OnClickListener {

    public static final int HAS_MORE = 1;

    public static final int NO_MORE = 2;

    public static final int ERROE = 3;

    private RelativeLayout rlMoreLoading;

    private RelativeLayout rlMoreError;

    private MyBaseAdapter adapter;

    public MoreHolder(){
    }

    public MoreHolder(MyBaseAdapter adapter, boolean hasMore) {
        // setData calls refreshView before rlMoreLoading and rlMoreError could be assigned.
        setData(hasMore ? HAS_MORE : NO_MORE);
        // The implicit super() has already built and tagged the plain view before setData runs.
        // For example, hasMore true stores 1.
        this.adapter = adapter;
    }

    @Override
    public View getRootView() {
        //如果还有更多,则加载更多
        if (getData() == HAS_MORE) {
            // getData() is unboxed for the comparison above, so it throws NullPointerException
            // when no state has been set, as with the no-arg constructor.
            loadMore();
        }
        return super.getRootView();
    }


    @Override
    public View initView() {
        return new View(UIUtils.getContext());
    }

    @Override
    public void onClick(View view) {
        loadMore();
    }

    @Override
    public void refreshView() {
        Integer data = getData();
        // the plain view from initView has no loading or error layouts
        if (rlMoreLoading != null) {
            rlMoreLoading.setVisibility(data == HAS_MORE ? View.VISIBLE
                    : View.INVISIBLE);
        }
        if (rlMoreError != null) {
            rlMoreError.setVisibility(data == ERROE ? View.VISIBLE
                    : View.INVISIBLE);
        }
    }

    private void loadMore() {
    }

}
