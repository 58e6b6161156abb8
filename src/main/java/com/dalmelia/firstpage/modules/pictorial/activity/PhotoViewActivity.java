/*
 * Shows a list of photos full screen in a swipeable pager, labels the current photo with its date
 * and time, and lets the user delete it. A caller starts it through open, which packs the photos
 * and start index into the intent. initView builds the views and adapter, then initData gives the
 * same list to the presenter and the adapter. The presenter's list is returned as the activity
 * result on every back navigation, including after a delete, so the caller can replace its own
 * copy.
 */
package com.dalmelia.firstpage.modules.pictorial.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.view.PagerAdapter;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.pictorial.contract.PhotoViewContract;
import com.dalmelia.firstpage.modules.pictorial.presenter.PhotoViewPresenter;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.view.photoview.PhotoView;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import app.util2.ResourceUtils2;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PhotoViewActivity extends BaseActivity implements PhotoViewContract.View, View.OnClickListener {

    /**
     * Request code under which open starts this screen; the caller's onActivityResult matches on
     * it to read back the photo list.
     */
    public static final int REQUEST_CODE = 2;

    private TextView mTvDate1;
    private TextView mTvDate2;

    private PhotoViewContract.Presenter mPresenter;
    private ViewPager mVpPhotos;
    private PagePhotosAdapter mAdapter;

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

        private Calendar calendar = Calendar.getInstance();
        // Field 1 of Calendar is YEAR; the current year is read once, when the listener is built,
        // and is not refreshed.
        private int currentYear = calendar.get(1);

        private SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日");
        private SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日");
        private SimpleDateFormat format3 = new SimpleDateFormat("HH:mm");

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Reads from the presenter's list, so the position must be a valid index into it.
            PhotoEntry item = (PhotoEntry) mPresenter.getPhotos().get(position);
            calendar.setTimeInMillis(item.getTime());

            // When itemYear equals currentYear the first label shows only month and day, otherwise
            // year, month and day; the second label always holds the 24-hour time.
            int itemYear = calendar.get(1);

            // 同一年的照片不显示年份
            mTvDate1.setText(currentYear == itemYear ? format2.format(calendar.getTime()) : format1.format(calendar.getTime()));
            mTvDate2.setText(format3.format(calendar.getTime()));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    public static void open(Activity activity, List<PhotoEntry> photos, int position,View view) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        // The cast succeeds only for a list type that implements Serializable, since the photos
        // travel as a Serializable extra.
        intent.putExtra("photos", (Serializable) photos);
        intent.putExtra("position", position);
        // Started for a result so onBackPressed can hand the edited list back under REQUEST_CODE.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void init() {

    }

    public void initData(Intent intent) {
        mPresenter = new PhotoViewPresenter(this);
        // Uses the same keys as open, with the position defaulting to 0 when none was sent.
        List<PhotoEntry> allPhotos = (List<PhotoEntry>) intent.getSerializableExtra("photos");
        int position = intent.getIntExtra("position", 0);

        mPresenter.setPhotos(allPhotos);
        // mAdapter must already exist here; initView creates it before calling this method.
        mAdapter.setPhotos(allPhotos);

        mVpPhotos.setCurrentItem(position);
        // ViewPager reports a selection only when the item changes, so a start position of 0 would
        // bring no callback; the direct call fills the date labels for the first page shown.
        mPageChangeListener.onPageSelected(position);

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_photo_view);

        mVpPhotos = (ViewPager) findViewById(R.id.vp_photos);
        mTvDate1 = (TextView) findViewById(R.id.tv_date1);
        mTvDate2 = (TextView) findViewById(R.id.tv_date2);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_delete).setOnClickListener(this);

        mVpPhotos.setPageMargin(ResourceUtils2.getDimensionPixelSize(R.dimen.photo_edit_margin));

        mAdapter = new PagePhotosAdapter();
        mVpPhotos.addOnPageChangeListener(mPageChangeListener);
        mVpPhotos.setAdapter(mAdapter);

        initData(getIntent());
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Packs the presenter's current list, after any deletion, under the "photos" key the
        // caller reads; RESULT_OK is sent whether or not anything changed.
        intent.putExtra("photos", (Serializable) mPresenter.getPhotos());
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_delete:
                // Deletes the photo on the page currently shown, refreshes the pager, then leaves
                // at once, so the shortened list goes back through onBackPressed.
                mPresenter.deletePhoto(mVpPhotos.getCurrentItem());
                mAdapter.notifyDataSetChanged();
                onBackPressed();
                break;
        }
    }

    /**
     * Pager adapter that inflates one layout_photoview page per photo and loads its image by path
     * from the list reference given to setPhotos.
     */
    public class PagePhotosAdapter extends PagerAdapter {

        private List<PhotoEntry> mAllPhotos;
        private View.OnClickListener mOnClickListener;

        private PagePhotosAdapter() {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null or empty list yields zero pages.
            return Format.isEmpty(mAllPhotos) ? 0 : mAllPhotos.size();
        }

        // 每次刷新都重建页面，删除后才能正确显示
        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE; returning it for every object makes ViewPager
            // destroy and re-instantiate each page on notifyDataSetChanged.
            return -2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(container.getContext(), R.layout.layout_photoview, null);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.photoview);
            // Tags the page with its index; the inflated view itself is the key object returned,
            // and isViewFromObject matches it by identity.
            view.setTag(position);
            photoView.setOnClickListener(mOnClickListener);
            ImageLoader.loadEditImage(container.getContext(), mAllPhotos.get(position).getPath(), photoView);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            mOnClickListener = onClickListener;
        }

        public void setPhotos(List<PhotoEntry> allPhotos) {
            mAllPhotos = allPhotos;
            notifyDataSetChanged();
        }
    }
}
