/*
 * Shows paster categories as pages of a ViewPager with a tab indicator, and lets the user pick a
 * gallery image to upload as a new paster. open starts the screen for a result with REQUEST_CODE,
 * optionally passing a start index and an action. init reads the index, initView wires the pager,
 * the indicator and the close button and asks the presenter for categories, and fullPasterCategory
 * feeds both adapters and picks the start page. Page 0 is built as a MyPasterHolder, kept in a
 * field so the presenter's refresh and delete calls can reach it, while other pages use
 * PasterHolder. onActivityResult uploads GIF and PNG picks directly and first compresses other
 * images on an IO thread.
 */
package com.dalmelia.firstpage.modules.edit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.modules.edit.contract.PasterContract;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterCategory;
import com.dalmelia.firstpage.modules.edit.holder.paster.MyPasterHolder;
import com.dalmelia.firstpage.modules.edit.holder.paster.PasterHolder;
import com.dalmelia.firstpage.modules.edit.presenter.PasterPresenter;
import com.dalmelia.firstpage.modules.edit_mini.holder.UploadProgerssDialog;
import com.dalmelia.firstpage.util.BitmapUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.luban.Luban;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PasterActivity extends BaseActivity implements PasterContract.View {

    private ViewPager mViewPager;
    private MagicIndicator mIndicator;
    private NavigatorAdapter mNavigatorAdapter;
    private PasterAdapter mAdapter;
    private PasterContract.Presenter mPresenter;
    private UploadProgerssDialog mUploadProgerssDialog;
    /**
     * Page to show first; -1 means none was passed, which lets fullPasterCategory choose a default
     * page.
     */
    private int index = -1;
    /**
     * Every open overload starts this screen with this request code, so the caller can recognise
     * its result.
     */
    public static final int REQUEST_CODE = 4; // 请求码
    /**
     * Value of the action extra that makes page 0 trigger the upload button as soon as it is
     * built.
     */
    public static final int ACTION_ADD = 1;

    public static void open(Activity activity) {
        Intent intent = new Intent(activity, PasterActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The index extra is used only if it falls inside the category list loaded later.
     */
    public static void open(Activity activity , int index) {
        Intent intent = new Intent(activity, PasterActivity.class);
        intent.putExtra("index" , index);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Combining ACTION_ADD with an index lets the caller open a chosen page and start adding a
     * paster at once.
     */
    public static void open(Activity activity, int action , int index) {
        Intent intent = new Intent(activity, PasterActivity.class);
        intent.putExtra("index" , index);
        intent.putExtra("action",action);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
    @Override
    public int setStatusbarColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public void init() {
        mPresenter = new PasterPresenter(this);
        // The default of -1 covers the open overload that passes no index.
        index = getIntent().getIntExtra("index" , -1);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_paster);
        mViewPager = (ViewPager)findViewById(R.id.vp_pasters);
        mIndicator = (MagicIndicator)findViewById(R.id.magic_indicator);
        mAdapter = new PasterAdapter();
        // The adapter starts with no data, so it shows zero pages until fullPasterCategory
        // supplies categories.
        mViewPager.setAdapter(mAdapter);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        mNavigatorAdapter = new NavigatorAdapter();
        commonNavigator.setAdapter(mNavigatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with pager swipes, while tab clicks move the pager
        // through setCurrentItem in getTitleView.
        ViewPagerHelper.bind(mIndicator, mViewPager);

        // Categories arrive later through fullPasterCategory; until then both adapters are empty.
        mPresenter.loadPasterCategory();
    }



    @Override
    public boolean isTranslucent() {
        return true;
    }


    @Override
    public void fullPasterCategory(List<PasterCategory> pasters) {
        // A null or empty result leaves both adapters and the current page untouched.
        if (Format.isEmpty(pasters)) {
            return;
        }
        mAdapter.setData(pasters);
        mNavigatorAdapter.setData(pasters);
        // A valid passed index wins. Otherwise, with more than two categories, the page after a
        // second category named VIP is chosen: names [mine, VIP, hot] open on page 2 and [mine,
        // hot, new] on page 1. With two or fewer categories the pager stays on page 0.
        if (index > -1 && index < pasters.size()) {
            mViewPager.setCurrentItem(index);
        }else if (pasters.size() > 2){
            if ("VIP".equals(pasters.get(1).getDisplayName())) {
                mViewPager.setCurrentItem(2);
            } else {
                mViewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public void showUploadProgressDialog() {
        // The dialog is created once and reused for later uploads.
        if (mUploadProgerssDialog == null) {
            mUploadProgerssDialog = new UploadProgerssDialog(this);
        }
        mUploadProgerssDialog.showDialog();
    }

    /**
     * Set each time page 0 is instantiated and null until then, so refresh and delete calls that
     * arrive before page 0 exists do nothing.
     */
    private MyPasterHolder myPasterHolder;
    @Override
    public void updateUploadProgress(final int progreee) {
        // Posted to the main thread so callers on any thread can update the dialog;
        // showUploadProgressDialog must have created it first.
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                mUploadProgerssDialog.updateProgress(progreee);
            }
        });

    }

    @Override
    public void closeUploadProgressDialog() {
        // Also depends on showUploadProgressDialog having created the dialog before this runs.
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                mUploadProgerssDialog.closeDialog();
            }
        });

    }

    @Override
    public void showProgress() {
        MessageManager.showProgressDialog(this);
    }

    @Override
    public void refreshMyPasters(int pos) {
        if(myPasterHolder!=null){
            myPasterHolder.refreshMyPaster(pos);
        }
    }

    @Override
    public void deletePaster(int position) {
        if (myPasterHolder!=null){
            myPasterHolder.deletePaster(position);
        }
    }

    private class PasterAdapter extends PagerAdapter {

        private List<PasterCategory> data;

        public void setData(List<PasterCategory> data) {
            this.data = data;
            notifyDataSetChanged();

        }

        @Override
        public int getCount() {
            // A null or empty list counts as zero pages, for both the pager and the indicator.
            return Format.isEmpty(data) ? 0 : data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            if (position == 0) {
                // Each rebuild of page 0 replaces the stored holder, so refresh and delete always
                // reach the page currently built.
                myPasterHolder = new MyPasterHolder(container.getContext(), mPresenter);
                myPasterHolder.setData(data.get(position));
                view = myPasterHolder.getRootView();
                // With ACTION_ADD, the upload button is clicked as soon as page 0 is built. The
                // page can be rebuilt after the ViewPager destroys it, so the extra is cleared
                // after the first click.
                if (getIntent().getIntExtra("action",0) == ACTION_ADD){
                    getIntent().removeExtra("action");
                    // Passing the upload button's view to the holder's click handler acts as a tap
                    // on it.
                    myPasterHolder.onClick(view.findViewById(R.id.tv_upload_paster));
                }
            } else {
                PasterHolder holder = new PasterHolder(container.getContext(), mPresenter);
                holder.setData(data.get(position));
                view = holder.getRootView();
            }
            // The view itself is the page key, which isViewFromObject compares by identity and
            // destroyItem removes.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private class NavigatorAdapter extends CommonNavigatorAdapter {

        private List<PasterCategory> data;

        public void setData(List<PasterCategory> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return Format.isEmpty(data) ? 0 : data.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setText(data.get(position).getDisplayName());
            // Applies 15 dp of padding on each side, converted to pixels for the screen density.
            int padding = UIUtil.dip2px(context, 15);
            simplePagerTitleView.setPadding(padding, 0, padding, 0);
            simplePagerTitleView.setNormalColor(UIUtils.getColor(R.color.black_text_1));
            simplePagerTitleView.setSelectedColor(UIUtils.getColor(R.color.red_text_1));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured as final, so each title click moves the pager to its
                    // own page.
                    mViewPager.setCurrentItem(position);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(1);
            linePagerIndicator.setColors(UIUtils.getColor(R.color.red_text_1));
            return linePagerIndicator;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the paster gallery request that carry data are handled, and resultCode
        // is not checked. Only the first picked photo is used.
        if (data != null && requestCode == GalleryRequestCode.UPDATE_PASTER) {
            List<PhotoEntry> photoEntries = GalleryBuilder.getPhotoEntries(data);
            PhotoEntry photoEntry = photoEntries.get(0);
            // GIF and PNG files are uploaded as picked, and every other format is compressed
            // first.
            if (BitmapUtils.isGif(photoEntry.getPath()) || BitmapUtils.isPng(photoEntry.getPath())) {
                mPresenter.uploadPaster(photoEntry.getPath());
            } else {
                MessageManager.showProgressDialog(this);
                // Luban's get runs on the IO scheduler, and its result is handled on the main
                // thread, where the progress dialog is closed before the upload starts.
                Flowable.just(new File(photoEntry.getPath()))
                        .observeOn(Schedulers.io())
                        .map(new Function<File, File>() {
                            @Override
                            public File apply(File file) throws Exception {
                                return Luban.with(PasterActivity.this).load(file).get();
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File file) throws Exception {
                                MessageManager.closeProgressDialog();
                                String path = file.getAbsolutePath();
                                mPresenter.uploadPaster(path);

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On a compression error the dialog is closed and nothing is
                                // uploaded.
                                MessageManager.closeProgressDialog();
                            }
                        });

            }
        }
    }
}
