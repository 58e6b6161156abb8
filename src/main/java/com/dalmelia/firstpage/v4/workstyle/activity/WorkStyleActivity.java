package com.dalmelia.firstpage.v4.workstyle.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.edit.activity.EditWorkActivity;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.data.http.BaseBean;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 按样式创建作品：列出作品样式，选一个就用这个样式创建作品并打开编辑器（EditWorkActivity.open）。
 * 样式列表走按类型搜索的接口（类型 "styles"），返回的数据形同其它按类型搜索的结果（ResultBean.ItemsBeanX）。
 */
public class WorkStyleActivity extends BaseActivity {

    private BaseQuickAdapter<ResultBean.ItemsBeanX.ItemsBean, BaseViewHolder> mAdapter;
    private Disposable mDisposable;

    @Override
    public int bindLayout() {
        return R.layout.activity_work_style;
    }

    @Override
    public void initView() {
        setTitle("选择样式");
        FrameLayout group = findViewById(R.id.list_group);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        group.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final int itemWidth = (UIUtils.getScreenWidth() - UIUtils.dip2px(16) * 3) / 2;
        mAdapter = new BaseQuickAdapter<ResultBean.ItemsBeanX.ItemsBean, BaseViewHolder>(R.layout.v4_item_search_work,
                new ArrayList<ResultBean.ItemsBeanX.ItemsBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, ResultBean.ItemsBeanX.ItemsBean item) {
                ImageView image = helper.getView(R.id.img_iv);
                ViewGroup.LayoutParams params = image.getLayoutParams();
                params.width = itemWidth;
                params.height = (int) (itemWidth / 0.5633803f);
                image.setLayoutParams(params);
                ImageLoader.loadImage(mContext, item.getThumbnail() != null ? item.getThumbnail() : item.getSrc(), image);
                helper.setText(R.id.title_tv, item.getTitle());
                AuthorityUtils.getAuthorityUtils().setResource((ImageView) helper.getView(R.id.vip_iv),
                        AuthorityUtils.VipResourceType.VIP_ICON.setVipLevel(item.getVipLevel()));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                onStyleClick((ResultBean.ItemsBeanX.ItemsBean) adapter.getData().get(position)));
        recyclerView.setAdapter(mAdapter);
    }

    private void onStyleClick(ResultBean.ItemsBeanX.ItemsBean item) {
        if (AuthorityUtils.getAuthorityUtils().needShowDialog(item)) {
            AuthorityUtils.getAuthorityUtils().showVipDialog(this, VipDialog.Type.TEMPLATE.setVipLevel(item.getVipLevel()));
            return;
        }
        EditWorkActivity.open(this, item.getId());
        finish();
    }

    @Override
    public void initData(Intent intent) {
    }

    @Override
    public void initListener() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadData(Intent intent) {
        String url = Uri.parse(FirstPageConstants.SERVER_URL_V4_SEARCH).buildUpon().appendPath("styles").toString();
        mDisposable = OkGoClient.defConverterGetStr(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    BaseBean bean = JSON.parseObject(body, BaseBean.class);
                    if (bean != null && bean.isSuccess()) {
                        ResultBean.ItemsBeanX styles = JSON.parseObject(bean.getData(), ResultBean.ItemsBeanX.class);
                        if (styles != null && styles.getItems() != null) {
                            mAdapter.setNewData(styles.getItems());
                        }
                    } else {
                        UIUtils.showToastSafe("数据获取失败");
                    }
                }, error -> UIUtils.showToastSafe("数据获取失败"));
    }

    @Override
    public void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
