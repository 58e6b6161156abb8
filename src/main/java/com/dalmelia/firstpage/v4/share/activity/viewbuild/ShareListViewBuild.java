package com.dalmelia.firstpage.v4.share.activity.viewbuild;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.share.V4ShareContract;
import com.dalmelia.firstpage.v4.share.presenter.V4SharePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of share targets of the share sheet (scrolls sideways); a tap shares by that target.
 */
public class ShareListViewBuild {

    private final BaseQuickAdapter<V4SharePresenter.ShareConfig, BaseViewHolder> mAdapter;

    public ShareListViewBuild(RecyclerView recyclerView, final V4ShareContract.SharePresenter presenter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new BaseQuickAdapter<V4SharePresenter.ShareConfig, BaseViewHolder>(R.layout.v4_new_item_share,
                new ArrayList<V4SharePresenter.ShareConfig>()) {
            @Override
            protected void convert(BaseViewHolder helper, V4SharePresenter.ShareConfig item) {
                bindConfig(helper, item);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                presenter.shareByConfig((V4SharePresenter.ShareConfig) adapter.getData().get(position));
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    public void loadNewData(List<V4SharePresenter.ShareConfig> data) {
        mAdapter.setNewData(data);
    }

    static void bindConfig(BaseViewHolder helper, V4SharePresenter.ShareConfig item) {
        helper.setText(R.id.item_name, item.getName());
        ImageView icon = helper.getView(R.id.item_img);
        if (item.getIconDrawable() != null) {
            icon.setImageDrawable(item.getIconDrawable());
        } else if (item.getIcon() != 0) {
            icon.setImageResource(item.getIcon());
        }
    }
}
