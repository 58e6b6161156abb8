/*
 * Lets the user pick a print product for the cached work. initData chains two requests: it fetches
 * a cover script and runs it through V8Utils.createCover with the work's cover to get layout data.
 * Only after that succeeds does it request the product list, whose items fill mData while the
 * adapter receives the layout. ScalableCardHelper reports the centred card through onPageSelected,
 * which records the position, moves the highlight from the previous card and plays a one-off cover
 * rotation. The print button builds a booking URL from the work and the selected product and opens
 * it in the web view activity.
 */
package com.talrevia.edit.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.Urls;
import com.talrevia.data.layout.LayoutData;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.adapter.ProductAdapter;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.webreturn.ProductInfo;
import com.talrevia.edit.utils.DataUtils;
import com.talrevia.edit.utils.V8Utils;
import com.talrevia.edit.view.CoverRotateAnimation;
import com.talrevia.edit.view.ScalableCardHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class ProductPageActivity extends BaseActivity implements ScalableCardHelper.OnPageChangeListener {

    private RecyclerView mRecyclerView;
    private ScalableCardHelper mHelper;
    private ProductAdapter mAdapter;
    private List<ProductInfo.ItemsBean> mData;
    private LayoutData mLayoutData;//排版的数据
    private int mSeletePosition;//当前选中的位置
    private View mLastSeleteView;//上次选中的view
    private TextView mTvPrint;

    @Override
    public int bindLayout() {
        return R.layout.activity_product_page;
    }

    @Override
    public void customTitle(DrawableTextView leftView, DrawableTextView titleView, DrawableTextView rightView) {
        super.customTitle(leftView, titleView, rightView);
        titleView.setText("选款式");
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData(Intent intent) {
        // Created here because initView hands this same list to ProductAdapter, so initData must
        // run first; later addAll calls reach the screen through notifyDataSetChanged.
        mData = new ArrayList<>();


        DataManager.getInstance().getJsStr(Urls.COVERSCRIPT, new HttpCallBack<String>() {//获取js脚本
            @Override
            public void onFailure(Request call, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String data) {
                if (data != null) {
                    // A null cover means the script produced nothing usable, so the chain stops
                    // with a toast and the product list is never requested.
                    String cover = V8Utils.createCover(new String(data), RamCache.getInstance().getWork().getCover());
                    if (cover == null) {
                        ToastUtils.showShort("js数据错误");
                        return;
                    }
                    mLayoutData = DataUtils.encodeLyoutData(cover);
                    // Requested only after mLayoutData is set, so the adapter never receives
                    // product items without their layout.
                    DataManager.getInstance().get(Urls.SELETEPRODUCT, new HttpCallBack<String>() {
                        @Override
                        public void onFailure(Request call, Exception e) {

                        }

                        @Override
                        public void onSuccess(Response response, String data) {
                            BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                            // Any status other than 200 in the BaseBean wrapper stops here and
                            // leaves mData empty, which keeps the print button inert.
                            if (baseBean.getStatus() != 200) {
                                ToastUtils.showShort("请求失败----" + "SELETEPRODUCT");
                                return;
                            }
                            ProductInfo productInfo = JSON.parseObject(baseBean.getData(), ProductInfo.class);
                            // Items are appended to the list the adapter already holds, and the
                            // layout is set before the refresh.
                            mData.addAll(productInfo.getItems());
                            mAdapter.setLayoutData(mLayoutData);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initListener() {
        findViewById(R.id.rl_print_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                params.clear();

                Work work = RamCache.getInstance().getWork();
                // The booking URL carries work id, page count and the selected product id; it
                // needs a product, so a tap while mData is empty does nothing.
                if (mData.isEmpty()) {
                    return;
                }
                // Example: work id 12 with 20 pages and product id 5 at the selected position
                // gives BOOKINGHTML?pay3=12&page=20&product=5 followed by the fixed v3 parameter.
                ARouter.getInstance().build("/edit/BaseWebViewActivity")
                        .withString("url", Urls.BOOKINGHTML + "?pay3=" + work.getId() + "&page=" + work.getPages().size()
                                + "&product=" + mData.get(mSeletePosition).getId() + "&v3=ture")
                        .navigation();
            }
        });
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.pp_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mHelper = new ScalableCardHelper(this);
        // The helper drives horizontal card paging and calls back onPageSelected on this activity.
        mHelper.attachToRecyclerView(mRecyclerView);
        mAdapter = new ProductAdapter(this, mData);
        mRecyclerView.setAdapter(mAdapter);
        mTvPrint = findViewById(R.id.tv_print);
    }

    @Override
    public void loadData(Intent intent) {

    }

    /**
     * position indexes mData, so mSeletePosition stays 0 until the first callback and the print
     * button then books the first product.
     */
    @Override
    public void onPageSelected(View view, int position) {
        mSeletePosition = position;
        // Only one name group holds the selected background at a time: the previous one is reset
        // before the new one is highlighted and remembered.
        if (mLastSeleteView != null) {
            mLastSeleteView.setBackgroundResource(R.drawable.shape_selectproduct_bg_de);
        }
        view.findViewById(R.id.v4_it_pa_name_group).setBackgroundResource(R.drawable.shape_selectproduct_bg_se);
        mLastSeleteView = view.findViewById(R.id.v4_it_pa_name_group);
        View cover = view.findViewById(R.id.v4_it_pa_cover_gr);
        // A cover that already has an animation attached is not rotated again.
        if (cover.getAnimation() != null) {
            return;
        }
        CoverRotateAnimation animation = new CoverRotateAnimation();
        // The pivot is the cover's centre: a 300×400 px cover turns about (150, 200), with integer
        // division dropping half pixels.
        animation.setCenter(cover.getWidth() / 2, cover.getHeight() / 2);
        animation.setDuration(300);
        animation.setFillAfter(true);
        cover.startAnimation(animation);
        mData.get(position).getPrice();
    }
}
