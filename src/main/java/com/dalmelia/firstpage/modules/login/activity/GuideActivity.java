/*
 * Shows the first-run guide: a ViewPager of full-screen background images plus an animated list of
 * tip images, with a start button on the last page. initView relies on init() having already
 * filled imageResIDs. Pressing the start button clears the first-open flag, routes to login or
 * home depending on the stored user data, and closes the guide. Page images are decoded on a
 * background pool and applied on the UI thread.
 */
package com.dalmelia.firstpage.modules.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.wxapi.WXEntryActivity;

public class GuideActivity extends BaseActivity {
    private int[] tips = {R.drawable.guide_tip_0, R.drawable.guide_tip_1, R.drawable.guide_tip_2, R.drawable.guide_tip_3};
    private ListView tipLv;
    private TipAdapter tipAdapter;
    private ViewPager mViewPager;
    private ImageView btnStartExperience;
    /**
     * Pages of the ViewPager; its length decides the page count and which page shows the start
     * button.
     */
    private int[] imageResIDs;//数据集

    @Override
    public void init() {
        // With a single page there is no swipe to make, so initListener shows the start button at
        // once.
        imageResIDs = new int[]{R.drawable.new3_7_5};
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_helper);
        mViewPager = (ViewPager) findViewById(R.id.activity_guide_helper_welcome_vp);
        btnStartExperience = (ImageView) findViewById(R.id.activity_guide_helper_open_iv);
        tipLv = (ListView) findViewById(R.id.activity_guide_helper_tip_lv);
        tipAdapter = new TipAdapter(this, tips);
        tipLv.setAdapter(tipAdapter);
        // 设置后续出现的item项的动画属性
        Animation animation = AnimationUtils.loadAnimation(UIUtils.getContext(), R.anim.anim_up);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        tipLv.setLayoutAnimation(controller);
        MyAdapter adapter = new MyAdapter();
        mViewPager.setAdapter(adapter);
        initListener();
    }

    private void initListener() {
        // onPageSelected fires only on a page change, so without this check a one-page pager would
        // never show the button.
        if (imageResIDs.length == 1) {
            btnStartExperience.setVisibility(View.VISIBLE);
        }
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The last index is length - 1; with four pages only position 3 would show the
                // button.
                if (position == imageResIDs.length - 1) {
                    btnStartExperience.setVisibility(View.VISIBLE);
                } else {
                    btnStartExperience.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        btnStartExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_first_open is stored as false before either screen starts, so it is written
                // on both paths.
                SPCacheUtil.putBoolean("is_first_open", false);

                // A missing token, a zero user ID or missing basic info sends the user to
                // WXEntryActivity. All three must be present to go to HomeActivity.
                if (TextUtils.isEmpty(UserInfoRepository.getToken())
                        || UserInfoRepository.getUserId() == 0 || UserInfoRepository.getBasicUserInfo() == null) {
                    //非法用户，进入登录页面
                    Intent intent = new Intent(GuideActivity.this, WXEntryActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(GuideActivity.this, HomeActivity.class));
                }
                // Closing the guide keeps it off the back stack below the screen just started.
                finish();
            }
        });
    }

    public class MyAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the ImageView returned by instantiateItem, which also serves as the key
            // object.
            container.removeView((View) object);
        }

        //数据集的多少
        @Override
        public int getCount() {
            return imageResIDs.length;
        }

        //生成条目时, 设置条目内容
        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            // The view is added before its background arrives. LoadBg sets it later, so the page
            // stays blank until the drawable is decoded.
            final ImageView imageView = new ImageView(getApplicationContext());
            new LoadBg(imageView, imageResIDs[position]);
            container.addView(imageView);
            return imageView;
        }

        //判断返回的是否和生成条目的object 相同
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key object, so an identity comparison is enough.
            return view == object;
        }
    }

    /**
     * Loading starts in the constructor; creating the object triggers the work, so the instance
     * need not be kept.
     */
    public class LoadBg {
        public ImageView imageView;
        public int resId;

        public LoadBg(ImageView imageView, int resId) {
            this.imageView = imageView;
            this.resId = resId;
            load();
        }

        @SuppressWarnings("deprecation")
        private void load() {
            // Decoding runs on the short-task pool and only the view update is posted back, since
            // views must be touched on the UI thread.
            ThreadManager.getShortPool().execute(new Runnable() {

                @Override
                public void run() {
                    final Drawable drawable = UIUtils.getDrawable(resId);
                    if (drawable != null) {
                        UIUtils.post(new Runnable() {

                            @Override
                            public void run() {
                                imageView.setBackgroundDrawable(drawable);
                            }
                        });
                    }
                }
            });
        }
    }

    public class TipAdapter extends BaseAdapter {
        private Context context;
        private int[] arrayTips;

        public TipAdapter(Context context, int[] arrayTips) {
            this.context = context;
            this.arrayTips = arrayTips;
        }

        @Override
        public int getCount() {
            return arrayTips == null ? 0 : arrayTips.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // Standard view-holder reuse: a recycled row keeps its ImageView in the tag, so
            // findViewById runs only for newly inflated rows.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated with a null parent, so layout params from the item XML root are not
                // applied against the list.
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_guide_welcome_tip_item, null);
                holder.tipIv = (ImageView) convertView.findViewById(R.id.adapter_guide_tip_item_iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            int tipResId = arrayTips[position];
            // A zero resource ID is skipped, which leaves whatever image a recycled row last
            // showed.
            if (tipResId != 0) {
                holder.tipIv.setImageResource(tipResId);
            }
            return convertView;
        }
    }

    public class ViewHolder {
        public ImageView tipIv;
    }
}
