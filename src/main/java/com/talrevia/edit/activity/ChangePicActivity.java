/*
 * Edits the photos of one page of the cached work in a PageView. initData parses the layout from
 * the DATA extra and takes a clone() of the page at the POSITION index. initView registers for
 * events and sizes the PageView from the layout's size scaled to the screen against a 750 by 1334
 * base. It also adds the view and shows a hint on the first visit. loadData waits for the view to
 * be laid out, sets the page scale from the view's real size, then gives it the page and
 * initialises it in CHANGEPIC mode. Confirming calls setSaveChange with the position, finishes and
 * posts PREVIEW.
 */
package com.talrevia.edit.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SPUtils;
import com.talrevia.base.base.BaseActivity;
import app.util2.ScreenUtils;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.data.layout.LayoutData;
import com.talrevia.data.workbean.Page;
import com.talrevia.edit.Contract;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.utils.DataUtils;
import com.talrevia.edit.view.PageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangePicActivity extends BaseActivity {

    public static final String INTENT_DATA = "DATA";
    public static final String INTENT_POSITION = "POSITION";
    private LayoutData mLayoutData;
    private PageView mPageView;
    private int mPositon;
    /**
     * A clone() of the cached page at mPositon, handed to the PageView; on confirm setSaveChange
     * receives only the position.
     */
    private Page mPage;
    /**
     * Set by the sticky pageData subscriber.
     */
    private List<String> mFromFiles;

    @Override
    public int bindLayout() {
        return R.layout.activity_change_pic;
    }


    @Override
    public void initData(Intent intent) {
        mLayoutData = DataUtils.encodeLyoutData(intent.getStringExtra(Contract.DATA));
        // Defaults to 0 when no position extra is given. The value indexes the cached work's
        // pages, so it must be in range.
        mPositon = intent.getIntExtra(INTENT_POSITION, 0);

        mPage = RamCache.getInstance().getWork().getPages().get(mPositon).clone();

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mPageView = new PageView(this);
        List<Integer> size = mLayoutData.getPayload().getSize();
        // Example: on a 1080 by 1920 screen heightRatio is about 1.439 and widthRatio is 1.44. A
        // 600 by 800 layout then gets a width of round(600 × 1.439) = 864 and a height of 800 ×
        // 1.44 = 1152.
        float heightRatio = Float.parseFloat(ScreenUtils.getScreenHeight() + "") / Float.parseFloat("1334");
        float widthRatio = Float.parseFloat(ScreenUtils.getScreenWidth() + "") / Float.parseFloat("750");
        mPageView.setBackgroundResource(R.drawable.shape_fff_5);
        // The width is scaled by heightRatio, and the height by the larger of the two ratios.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Math.round(size.get(0) * heightRatio), Math.round(size.get(1) * Math.max(heightRatio, widthRatio)));
        mPageView.setLayoutParams(layoutParams);
        ((RelativeLayout) findViewById(R.id.ac_gr)).addView(mPageView);
        initHint();
    }

    @Override
    public void loadData(Intent intent) {
        final List<Integer> size = mLayoutData.getPayload().getSize();
        // post runs after layout, so getWidth and getHeight return the measured size rather than
        // zero.
        mPageView.post(new Runnable() {
            @Override
            public void run() {
                // Example: a view 864 wide for a layout width of 600 gives a width scale of 1.44.
                // The height scale takes the larger of the two ratios.
                float widthRatio = Float.parseFloat(mPageView.getWidth() + "") / Float.parseFloat(size.get(0) + "");
                float heightRatio = Float.parseFloat(mPageView.getHeight() + "") / Float.parseFloat(size.get(1) + "");
                mLayoutData.setPageWidthScale(widthRatio);
                mLayoutData.setPageHeightScale(Math.max(widthRatio, heightRatio));
                // The page is set before init builds the view from the scaled layout.
                mPageView.setPage(mPage);
                mPageView.init(mLayoutData, PageView.PageType.CHANGEPIC);
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void customTitle(DrawableTextView rightTitle, DrawableTextView title, DrawableTextView confirm) {
        super.customTitle(rightTitle, title, confirm);
        setStatusbarBg(R.color.hei1d22);
        rightTitle.setText("取消");
        rightTitle.setDrawableLeft(null);
        rightTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        confirm.setTextColor(ContextCompat.getColor(this, R.color.white));
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.hei1d22));
        confirm.setText(getString(R.string.btn_finish));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edits are applied for mPositon before the screen finishes; PREVIEW then lets
                // subscribers redraw.
                mPageView.setSaveChange(mPositon);
                ChangePicActivity.this.finish();
                EventBus.getDefault().post(new EventBean(EventBean.Action.PREVIEW));

            }
        });
    }


    private void initHint() {
        // The flag defaults to true and is cleared at once, so the hint shows only on the first
        // visit, and tapping it hides it.
        if (SPUtils.getInstance().getBoolean(Contract.IS_CHANGEPIC_TIP, true)) {
            SPUtils.getInstance().put(Contract.IS_CHANGEPIC_TIP, false);
            findViewById(R.id.hint_change_pic).setVisibility(View.VISIBLE);
            findViewById(R.id.hint_change_pic).bringToFront();
            findViewById(R.id.hint_change_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findViewById(R.id.hint_change_pic).setVisibility(View.GONE);
                }
            });
        }
    }

    @Subscribe(sticky = true)
    public void pageData(List<String> fromFiles) {
        mFromFiles = fromFiles;

    }

}
