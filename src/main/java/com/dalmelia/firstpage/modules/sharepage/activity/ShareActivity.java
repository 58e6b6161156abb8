/*
 * Shows a share sheet for a ShareInfo that open passes in the Intent. initView builds a
 * SharePresenter, slides the button panel up, fills a grid with one holder per share channel and,
 * when a screenshot exists, adds a poster view after a delay. The grid adapter and the click
 * listener both index the same holder list, so a tapped position runs that holder's doShare.
 * Tapping the background or cancel closes the screen, while forward returns a result to the caller
 * and then closes.
 */
package com.dalmelia.firstpage.modules.sharepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.sharepage.contract.ShareContract;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.sharepage.holder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.poster.PosterContentHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.sharebutton.ShareBelnelixHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.sharebutton.ShareMoreHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.sharebutton.SharePosterHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.sharebutton.ShareQQHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.sharebutton.ShareQzoneHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.sharebutton.ShareWechatChatingHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.sharebutton.ShareWechatFriendsHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.sharebutton.ShareWeiboHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseActivity implements ShareContract.View, View.OnClickListener {
    /**
     * Used both as the request code in open and as the result code in forward, so the caller's
     * onActivityResult sees 2 in both places.
     */
    public static final int SHARE_REQUEST = 2;
    /**
     * Null unless initPosterHolder found a non-empty screenshot; getPosterBitmap reads from this
     * holder.
     */
    private PosterContentHolder mPosterContentHolder;

    private void initDialogsView() {
        mLlMenusCont = findViewById(R.id.ll_dialog_container);

        // 设置背景点击事件
        View backgroundView = findViewById(R.id.iv_dialog_background);
        backgroundView.setOnClickListener(this);

        View cancelBtn = findViewById(R.id.tv_cancel_btn);
        cancelBtn.setOnClickListener(this);

        // Posted so the animation runs after layout, when getHeight returns the panel's measured
        // height; run earlier, the height would be 0 and the panel would not slide.
        mLlMenusCont.post(new Runnable() {
            public void run() {
                show(mLlMenusCont);
            }
        });
    }

    private void initPosterHolder(ShareInfo shareInfo) {
        final FrameLayout flPoster = (FrameLayout) findViewById(R.id.fl_poster_share);
        // The poster is built only when a ShareInfo with a non-empty screenshot path was passed;
        // otherwise the frame stays empty and mPosterContentHolder stays null.
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.getScreenShot())) {
            mPosterContentHolder = new PosterContentHolder(this);
            mPosterContentHolder.setData(shareInfo);
            // The poster view is attached one second (1000 ms) later, not at once.
            flPoster.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flPoster.addView(mPosterContentHolder.getRootView());
                }
            }, 1000);
        }

    }

    /**
     * The order of insertion is the order of the buttons in the grid. The poster button appears
     * only when the presenter has a poster. The Belnelix button is left out for one's own content.
     */
    private void initShareItem() {
        // With hasPoster false and isMyself true the list holds six holders (WeChat chat, WeChat
        // friends, Weibo, QQ, Qzone, More); with hasPoster true and isMyself false it holds eight.
        mShareItemListData = new ArrayList<>();
        mShareItemListData.add(new ShareWechatChatingHolder(this, mPresenter));
        mShareItemListData.add(new ShareWechatFriendsHolder(this, mPresenter));
        if (mPresenter.hasPoster()) {
            mShareItemListData.add(new SharePosterHolder(this, mPresenter));
        }
        mShareItemListData.add(new ShareWeiboHolder(this, mPresenter));
        mShareItemListData.add(new ShareQQHolder(this, mPresenter));
        mShareItemListData.add(new ShareQzoneHolder(this, mPresenter));
        if (!mPresenter.isMyself()) {
            mShareItemListData.add(new ShareBelnelixHolder(this, mPresenter));
        }
        mShareItemListData.add(new ShareMoreHolder(this, mPresenter));
    }

    private void initShareView() {
        GridView shareGv = (GridView) findViewById(R.id.gv_share_list);
        shareGv.setAdapter(new MyShareAdapter());
        shareGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions equal list indices because the adapter reads the same list in the
                // same order.
                mShareItemListData.get(position).doShare();
            }
        });
    }

    /**
     * The context is cast to Activity, so it must be one; the ShareInfo goes in as a Serializable
     * extra under the key that initView reads back.
     */
    public static void open(Context context, ShareInfo shareInfo) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("shareinfo", shareInfo); //传递ShareInfo对象
        ((Activity) context).startActivityForResult(intent, SHARE_REQUEST);
    }

    private void show(View contentView) {
        // Slides the view from one full height below its place up to its laid-out position.
        ObjectAnimator.ofFloat(contentView, "translationY", contentView.getHeight(), 0.0F).start();
    }

    @Override
    public void forward() {
        // The caller gets result code SHARE_REQUEST and a DoForward extra set to true, and then
        // this screen closes.
        Intent intent = new Intent();
        intent.putExtra("DoForward", true);
        setResult(SHARE_REQUEST, intent);
        finish();
    }

    @Override
    public Bitmap getPosterBitmap() {
        return mPosterContentHolder.getScreenShot();
    }

    /**
     * getView returns each holder's own prebuilt root view and ignores convertView, so every
     * button keeps a single view for the life of the screen.
     */
    public class MyShareAdapter extends BaseAdapter {
        private MyShareAdapter() {
        }

        @Override
        public int getCount() {
            return mShareItemListData.size();
        }

        @Override
        public Object getItem(int position) {
            return mShareItemListData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return mShareItemListData.get(position).getRootView();
        }
    }

    private View mLlMenusCont;
    /**
     * Filled by initShareItem and read by both the adapter and the item click listener, so it must
     * be built before initShareView sets the adapter.
     */
    private List<BaseShareHolder> mShareItemListData;
    private SharePresenter mPresenter;

    @Override
    public void init() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_share);

        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra("shareinfo");
        // The presenter is created first because initShareItem queries it and hands it to every
        // button holder.
        mPresenter = new SharePresenter(this, shareInfo, 3);

        // 对话框布置
        initDialogsView();
        // 分享控件
        initShareItem();
        // Runs after initShareItem, since the adapter's getCount reads the list.
        initShareView();
        //海报
        initPosterHolder(shareInfo);
        // The print entry is clickable only for the user's own content and is removed from the
        // layout otherwise.
        if (shareInfo.isMy()) findViewById(R.id.print_ad).setOnClickListener(this);
        else findViewById(R.id.print_ad).setVisibility(View.GONE);
    }

    @Override
    public boolean isPublic() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 19 the placeholder status-bar view is hidden and the window is flagged for a
        // translucent system status bar; the lookup finds the view only if super.onCreate has
        // already set the content view.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.KITKAT) {
            findViewById(R.id.statusbar).setVisibility(View.GONE);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags = (attributes.flags |   WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onClick(View v) {
        // The background and the cancel button both just close the screen, with no result set
        // here.
        switch (v.getId()) {
            case R.id.print_ad:
                PrintActivity.open(this, ServerUrlData.point("http://api.shareapp.example/work/u/product?from=share-menu"));
                break;
            case R.id.iv_dialog_background:
            case R.id.tv_cancel_btn:
                finish();
                break;
        }
    }
}
