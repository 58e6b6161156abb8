/*
 * Shows a list of VIP privileges as a two-column grid, each cell showing a privilege's name and
 * drawable, with header and footer views added through the adapter. The constructor puts the list
 * into its refreshing state, turns load-more off and registers itself for item clicks. A pull to
 * refresh calls presenter.init(), so the presenter from the two-argument constructor has to be set
 * before any refresh happens.
 */
package com.dalmelia.firstpage.v4.vip;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.vipcenter.domain.VipPrivilege;
import com.dalmelia.firstpage.util.UIUtils;
import com.obbevo.baseview.base.BaseRecyclerViewBuild;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

public class AboutVipListBuild extends BaseRecyclerViewBuild<VipPrivilege> implements BaseQuickAdapter.OnItemClickListener{


    /**
     * Target of refresh(); only the two-argument constructor sets it, and the one-argument
     * constructor leaves it null.
     */
    private VipCenter.IPresenter presenter;

    public AboutVipListBuild(RefreshRecyclerview recyclerview){
        super(recyclerview);
        mRefreshRecyclerview.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnItemClickListener(this);
    }

    public AboutVipListBuild(RefreshRecyclerview recyclerview,VipCenter.IPresenter presenter) {
        // Chains to the one-argument constructor first, so the adapter and click listener are set
        // up before the presenter is stored.
        this(recyclerview);
        this.presenter = presenter;
    }

    public void addFooterView(View view){
        mAdapter.addFooterView(view);
    }

    public void addHeaderView(View view){
        mAdapter.addHeaderView(view);
    }

    @Override
    public void loadMore() {
        // Load-more is switched off again instead of fetching anything, so this list never pages.
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    public void refresh() {
        presenter.init();
    }

    @Override
    public View getErrorView() {
        return null;
    }

    @Override
    public BaseQuickAdapter<VipPrivilege, BaseViewHolder> getAdapter() {
        return new BaseQuickAdapter<VipPrivilege, BaseViewHolder>(R.layout.holder_vip_privilege_item) {

            @Override
            public void convert(BaseViewHolder helper, VipPrivilege vipPrivilege) {
                TextView tvPrivilege = helper.getView(R.id.tv_privilege);
                ImageView ivPrivilege = helper.getView(R.id.iv_privilege);
                tvPrivilege.setText(vipPrivilege.getName());
                ivPrivilege.setImageResource(vipPrivilege.getDrawableId());
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The offsets assume exactly one header at position 0 and one footer right after
                // the data at size + 1; for example, with 6 items the footer is at 7. Odd
                // positions, starting with the first item at 1, get 7dp left and 5dp right, even
                // positions get the mirror, and every item gets 10dp on top.
                int itemPosition = parent.getChildAdapterPosition(view);
                // header and footer get no offsets
                if (itemPosition == 0||itemPosition==getDatas().size()+1){
                    return;
                }
                int left = 0;
                int right = 0;
                if (itemPosition % 2 == 0) {
                    left = UIUtils.dip2px(5);
                    right = UIUtils.dip2px(7);
                } else {
                    left = UIUtils.dip2px(7);
                    right = UIUtils.dip2px(5);
                }
                int top = UIUtils.dip2px(10);
                outRect.set(left, top, right, 0);
            }
        });
        return new GridLayoutManager(mRecyclerView.getContext(),2);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
