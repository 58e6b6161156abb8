/*
 * Previews the cached work under different templates and leaves the cached work untouched unless
 * the user confirms. initData copies the work from RamCache into mWork and converts it to JS data,
 * and the presenter loads template choices into a horizontal list. Choosing a template runs
 * V8Utils.switchTemplate to relayout every page of the copy and pushes the result to the web
 * preview through JsInterface. After layout, the web view is resized to the intent's layout size,
 * scaled to fit a 1334 by 750 reference. The finish button stores the copy in RamCache, leaves,
 * posts a PREVIEW refresh and passes the work to DataManager.swichTemplate.
 */
package com.talrevia.edit.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.Urls;
import com.talrevia.data.layout.LayoutData;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.adapter.SeleteTemplateAdapter;
import com.talrevia.edit.bean.JsDispatchBean;
import com.talrevia.edit.bean.RefreshNotification;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.webreturn.SeleteTemplate;
import com.talrevia.edit.contract.SwichTemplateContract;
import com.talrevia.edit.presenter.SwichTemplatePresenter;
import com.talrevia.edit.utils.DataUtils;
import com.talrevia.edit.utils.V8Utils;
import com.talrevia.edit.web.JWebview;
import com.talrevia.edit.webview.JsInterface;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SwichTemplateActivity extends BaseActivity implements SwichTemplateContract.View, View.OnClickListener {


    public static final String POSITION = "POSITION";
    private RecyclerView mRecyclerView;
    private SeleteTemplateAdapter mAdapter;
    private List<SeleteTemplate.DataBean> mListData;
    private JWebview mWebView;
    private String mData;
    private JsInterface mJsInterface;
    private SwichTemplatePresenter mPresenter;
    private Work mWork;
    /**
     * Index from the POSITION extra, or 0 when the extra is absent.
     */
    private int mPositino;

    @Override
    public int bindLayout() {
        return R.layout.activity_selete_template;
    }

    @Override
    public void customTitle(DrawableTextView leftView, DrawableTextView titleView, DrawableTextView rightView) {
        super.customTitle(leftView, titleView, rightView);
        titleView.setText(getText(R.string.switch_template));
        leftView.setDrawableLeft(null);//设置左边为空
        leftView.setText(R.string.cancle);
        rightView.setText(R.string.finish);
        leftView.setTextColor(getColorR(R.color.white));
        rightView.setTextColor(getColorR(R.color.white));
        titleView.setTextColor(getColorR(R.color.white));
        // The confirm action is handled in onClick.
        rightView.setOnClickListener(this);
    }

    /**
     * 接手传递过来的数据
     */
    @Override
    public void initData(Intent intent) {
        mPositino = intent.getIntExtra(POSITION, 0);
        //创建临时的数据作为切换模板用
        mWork = RamCache.getInstance().getWork().copy();
        mData = DataUtils.toJsData(mWork);//初始化js数据
        mPresenter = new SwichTemplatePresenter(this);
        mListData = new ArrayList<>();
        // Built in initData because initListener attaches the template callback to this adapter,
        // and loadData later attaches it to the list.
        mAdapter = new SeleteTemplateAdapter(this, mListData);//排版数据
    }

    @Override
    public void initListener() {
        mAdapter.setLoadWebView(new SeleteTemplateAdapter.LoadWebView() {
            @Override
            public void load(String label) {
                // switchTemplate returns one entry per page: entry i supplies page i's layout, and
                // the image id at index j for each photo j. There must be at least as many pages
                // as entries, and each entry must hold at least as many ids as its page has
                // photos, or get throws IndexOutOfBoundsException.
                List<JsDispatchBean> list = V8Utils.switchTemplate(label, mWork);
                for (int i = 0; i < list.size(); i++) {//为页面赋值新的排版的数据
                    JsDispatchBean jsDispatchBean = list.get(i);
                    Page page = mWork.getPages().get(i);
                    page.setLayout(jsDispatchBean.getLayout());
                    for (int j = 0; j < page.getPhotos().size(); j++) {
                        Integer integer = jsDispatchBean.getImage().get(j);
                        // Each photo is cast to Image, so a photo of any other type throws
                        // ClassCastException here.
                        Image image = (Image) page.getPhotos().get(j);
                        image.setId(integer);
                    }
                }
                // The label is written to both the cover and the work, so both carry the chosen
                // template.
                mWork.getCover().setLabel(label);
                mWork.setLayout(label);
                // The JS data is rebuilt with the index the interface currently holds, handed to
                // the interface, and then preworkdata is invoked.
                mData = DataUtils.toJsData(mWork, mJsInterface.getIndex());
                mJsInterface.setData(mData);
                mJsInterface.preworkdata();
            }
        });
    }

    @Override
    public void initView() {
        mToolbar.setBackgroundColor(getColorR(R.color.hei1d22));
        setStatusbarBg(R.color.hei1d22);
        mWebView = findViewById(R.id.st_wv);
        mRecyclerView = findViewById(R.id.st_rl);

        mJsInterface = new JsInterface(mWebView, this);
        mWebView.addJavascriptInterface(mJsInterface, "firstpage");
        WebSettings settings = mWebView.getSettings();
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setDrawingCacheEnabled(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));

        mWebView.post(new Runnable() {//webview布局完成后按排版尺寸调整大小

            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
                // The scale is the smaller of the two ratios so the layout fits both ways. For
                // example, a 1080×600 view gives 1080/1334 ≈ 0.81 and 600/750 = 0.8, so 0.8, and a
                // 1334×750 layout size becomes 1067×600.
                final float ratiox = Float.parseFloat(mWebView.getWidth() + "") / Float.parseFloat(1334 + "");
                final float ratioY = Float.parseFloat(mWebView.getHeight() + "") / Float.parseFloat(750 + "");
                final float ratio = Math.min(ratiox, ratioY);//求出比例
                String data = getIntent().getStringExtra("data");
                // Without the data extra the view can't be sized, so the screen shows a toast and
                // finishes.
                if (data != null) {
                    LayoutData layoutData = DataUtils.encodeLyoutData(data);
                    // Size entries are read as width at index 0 and height at index 1, and the int
                    // cast truncates.
                    layoutParams.width = (int) (layoutData.getPayload().getSize().get(0) * ratio);//realw
                    layoutParams.height = (int) (layoutData.getPayload().getSize().get(1) * ratio);//realh
                    mWebView.setLayoutParams(layoutParams);
                    mWebView.requestLayout();
                } else {
                    ToastUtils.showLong("数据错误请重新打开！");
                    finish();
                }
            }
        });

    }

    @Override
    public void loadData(Intent intent) {
        // The template list is requested and the preview starts loading before the JS data from
        // initData is handed to the interface.
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.initListData();
        loadUrl();
        mJsInterface.setData(mData);
    }

    @Override
    public void loadListData(SeleteTemplate data) {
        mListData.addAll(data.getData());//把数据填充上
        mAdapter.notifyDataSetChanged();
    }

    public void loadUrl() {
        mWebView.loadUrl(Urls.PREVIEW);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.base_dtv_more) {
            // The edited copy replaces the cached work before the PREVIEW refresh is posted, so
            // anything reading RamCache afterwards sees the new template.
            RamCache.getInstance().setWork(mWork);
            onBackPressed();
            EventBus.getDefault().post(new RefreshNotification(RefreshNotification.TO.PREVIEW));
            //保存数据
            DataManager.getInstance().swichTemplate(mWork);
        }
    }
}
