package com.dalmelia.firstpage.v4.share.activity.viewbuild;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.share.V4ShareContract;
import com.dalmelia.firstpage.v4.share.presenter.V4SharePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of setting buttons of the share sheet (copy link, browser, QR code, work info); a tap
 * goes to the presenter's item click.
 */
public class ShareBtnListViewBuild {

    private final BaseQuickAdapter<V4SharePresenter.ShareConfig, BaseViewHolder> mAdapter;

    public ShareBtnListViewBuild(RecyclerView recyclerView, final V4ShareContract.SettingPresenter presenter) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        mAdapter = new BaseQuickAdapter<V4SharePresenter.ShareConfig, BaseViewHolder>(R.layout.v4_item_share_btn,
                new ArrayList<V4SharePresenter.ShareConfig>()) {
            @Override
            protected void convert(BaseViewHolder helper, V4SharePresenter.ShareConfig item) {
                ShareListViewBuild.bindConfig(helper, item);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                presenter.onItemClick((V4SharePresenter.ShareConfig) adapter.getData().get(position));
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    public void loadNewData(List<V4SharePresenter.ShareConfig> data) {
        mAdapter.setNewData(data);
    }
}
