/*
 * Shows one page's photos in a swipeable pager with a horizontal thumbnail strip, lets the user
 * delete photos or add more from a gallery, and writes the result back to the page on leaving.
 * initData copies the page's photos from RamCache into mPhotos, which both adapters read. While
 * there are fewer than four photos, a shared add-slot entry sits at the end of mPhotos and index
 * hides it from the pager. Deletions and gallery results edit mPhotos in place and refresh both
 * views. onBackPressed compares the edited list with the page, then either rebuilds the page's
 * photos and layout through V8Utils or removes the page, saves through DataManager and posts a
 * refresh event.
 */
package com.talrevia.edit.activity;

import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.data.DataManager;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Text;
import com.talrevia.edit.R;
import com.talrevia.edit.adapter.ImagePreBottomAdapter;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.JsDispatchBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.utils.TranslationUtils;
import com.talrevia.edit.utils.V8Utils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ImagePreviewActivity extends BaseActivity {
    public static final String PRE_POSITION = "PRE_POSITION";
    public static final String PAGE_POSITION = "POSITION";
    private ViewPager mViewPager;
    private RecyclerView mImagePreBottomView;
    private List<Image> mPhotos;
    private PageAdapter mPageAdapter;
    private ImagePreBottomAdapter mImagePreBottomAdapter;
    /**
     * Number of trailing mPhotos entries hidden from the pager: 1 while the add slot is present, 0
     * otherwise, so getCount counts photos only.
     */
    private int index;
    private Image mAddImage;
    /**
     * Index of the page in RamCache, read from the POSITION extra.
     */
    private int mPosition;
    /**
     * Photo count before any edit, which onBackPressed uses to detect a change.
     */
    private int mInitSize;

    @Override
    public int bindLayout() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void initData(Intent intent) {
        mPosition = intent.getIntExtra(PAGE_POSITION, 0);
        Page page = RamCache.getInstance().getPage(mPosition);
        mPhotos = new ArrayList<>();
        mInitSize = page.getPhotos().size();
        mPhotos.addAll(page.getPhotos());
        // The handlers below recognise the add slot by a tag that parses to 1, and this instance
        // is also matched by identity through contains and remove.
        mAddImage = new Image(1);
        // Example: a page with 3 photos gets 4 entries and index 1, so the pager shows 3 pages; a
        // page with 4 photos gets no add slot and index 0.
        if (mPhotos.size() <= 3) {
            mPhotos.add(mAddImage);
            index = 1;
        } else {
            index = 0;
        }
    }

    @Override
    public void initListener() {
        // Needs mImagePreBottomAdapter, which loadData creates, to exist before listeners are
        // attached.
        mImagePreBottomAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Object tag = mPhotos.get(position).getTag();
                if (tag != null && Integer.parseInt(tag.toString()) == 1) {
                    // mPhotos still counts the add slot, so with 2 photos (3 entries) the gallery
                    // allows 2 more picks, capping the page at 4 photos.
                    GalleryBuilder.from(ImagePreviewActivity.this).requestCode(10020).maxCount(5 - mPhotos.size()).selectedPhotos(null).start();
                } else {
                    // Thumbnail positions match pager positions because both read the same list.
                    mViewPager.setCurrentItem(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mImagePreBottomAdapter.setOnItemListener(new ImagePreBottomAdapter.onItemDeleteListener() {
            @Override
            public void delete(int position) {
                // After any deletion at most 3 photos remain, so the add slot is restored and
                // hidden from the pager again. Example: 4 photos become 3 photos plus the slot,
                // and the pager count is 3.
                index = 1;
                mPhotos.remove(position);
                if (mPhotos.size() < 4 && !mPhotos.contains(mAddImage)) {
                    mPhotos.add(mAddImage);
                }
                // getItemPosition returns POSITION_NONE, so this notify rebuilds every page rather
                // than only the removed one.
                mPageAdapter.notifyDataSetChanged();
                mImagePreBottomAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        mToolbar.setBackgroundColor(getColorR(R.color.hei16171c));
        setStatusbarBg(R.color.hei16171c);
        mViewPager = (ViewPager) findViewById(R.id.ipa_vp);
        mViewPager.setOffscreenPageLimit(1);
        mImagePreBottomView = (RecyclerView) findViewById(R.id.ipa_rl);
    }

    @Override
    public void loadData(Intent intent) {
        mImagePreBottomView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        mImagePreBottomAdapter = new ImagePreBottomAdapter(this, mPhotos);
        mImagePreBottomView.setAdapter(mImagePreBottomAdapter);
        mPageAdapter = new PageAdapter();
        mViewPager.setAdapter(mPageAdapter);
        // Opens on the photo the caller was showing; a missing extra falls back to the first
        // photo.
        int pre_position = getIntent().getIntExtra(PRE_POSITION, 0);
        mViewPager.setCurrentItem(pre_position);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The current photo's path is used as the transition name for the pager, so the return
            // transition targets whichever photo is shown now rather than the one first opened.
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    sharedElements.clear();
                    sharedElements.put(mPhotos.get(mViewPager.getCurrentItem()).getPath(), mViewPager);
                }
            });
        }
    }

    @Override
    public void customTitle(DrawableTextView leftTextView, DrawableTextView centerTextView, DrawableTextView rightTextView) {
        super.customTitle(leftTextView, centerTextView, rightTextView);
        rightTextView.setText("删除");
        rightTextView.setTextColor(getColorR(R.color.white));
        leftTextView.setDrawableLeft(R.drawable.back);
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard counts the add slot too, so it compares entries, not photos.
                if (mPhotos.size() != 1) {
                    index = 1;
                    mPhotos.remove(mViewPager.getCurrentItem());
                    if (mPhotos.size() < 4 && !mPhotos.contains(mAddImage))
                        mPhotos.add(mAddImage);
                    // A fresh adapter is set instead of notifying, which re-creates the pager's
                    // pages from the edited list.
                    mPageAdapter = new PageAdapter();
                    mViewPager.setAdapter(mPageAdapter);
                    mImagePreBottomAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns no Intent, so nothing is added; resultCode is not checked.
        if (data == null) {
            return;
        }
        if (requestCode == 10020) {
            List<PhotoEntry> result = GalleryBuilder.getPhotoEntries(data);
            for (PhotoEntry mLocalMedias : result) {
                Image image = TranslationUtils.getImage(mLocalMedias);
                // Inserting at size - 1 keeps the add slot last. The gallery opens only from that
                // slot, so the slot is present here.
                mPhotos.add(mPhotos.size() - 1, image);
            }
            // More than 4 entries means 4 photos plus the slot, so the slot is dropped and the
            // pager shows every entry. Example: 1 photo plus the slot, with 3 picked, gives 5
            // entries, then 4 photos and index 0.
            if (mPhotos.size() > 4) {
                mPhotos.remove(mAddImage);
                index = 0;
            }
            mImagePreBottomAdapter.notifyDataSetChanged();
            mPageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops the page from the in-memory list and its stored cache, and points preIndex at the
     * previous page; for position 0 that is "-1".
     */
    private void removePage(Page page) {
        RamCache.getInstance().getPages().remove(page);
        DataManager.getInstance().deleteCache(page);
        RamCache.getInstance().setPreIndex(String.valueOf(mPosition - 1));
    }

    /**
     * When the photos differ from the page's, the page's photos are rebuilt. With a single
     * entry left, the page is removed if it has no texts or its first text has an empty chapter.
     */
    @Override
    public void onBackPressed() {
        Page page = RamCache.getInstance().getPage(mPosition);
        boolean removed = false;
        List<Image> current = new ArrayList<>(mPhotos);
        // Strips the add slot so only real photos are compared with the page's list.
        current.remove(mAddImage);
        if (mInitSize != current.size() || !current.equals(page.getPhotos())) {
            page.getPhotos().clear();
            // Fewer than 4 entries always include the add slot, so one entry here means every
            // photo was deleted.
            if (mPhotos.size() == 1) {
                if (page.getTexts().size() == 0) {
                    removePage(page);
                    removed = true;
                } else if (EmptyUtils.isEmpty(page.getTexts().get(0).getChapter())) {
                    removePage(page);
                    removed = true;
                }
            } else {
                Iterator<Image> iterator = mPhotos.iterator();
                while (iterator.hasNext()) {
                    Image mPhoto = iterator.next();
                    // Removes the add slot by its tag before the list is copied into the page.
                    if (mPhoto.getTag() != null && Integer.parseInt(mPhoto.getTag().toString()) == 1) {
                        iterator.remove();
                    }
                    mPageAdapter.notifyDataSetChanged();
                }
                page.getPhotos().addAll(mPhotos);
                // V8Utils computes the page layout, and each photo takes the image id at its own
                // index, so the returned id list must be at least as long as the photo list.
                JsDispatchBean jsDispatchBean = V8Utils.singlePage(page);
                page.setLayout(jsDispatchBean.getLayout());
                for (int i = 0; i < page.getPhotos().size(); i++) {
                    page.getPhotos().get(i).setId(jsDispatchBean.getImage().get(i));
                }
                // Keeps this page selected for the caller.
                RamCache.getInstance().setPreIndex(String.valueOf(mPosition));
            }
            if (!removed) {
                DataManager.getInstance().changeCache(page);
            }
            EventBus.getDefault().post(new EventBean(EventBean.Action.REFRESHEDITWORKDATA));
        }
        // The layout is recomputed and cached on every back press unless the page was removed,
        // even when nothing changed.
        if (!removed) {
            page.setLayout(V8Utils.singlePage(page).getLayout());
            DataManager.getInstance().changeCache(page);
            RamCache.getInstance().setPreIndex(String.valueOf(mPosition));
        }
        super.onBackPressed();
    }

    /**
     * Builds pages straight from mPhotos, leaving out the last index entries.
     */
    public class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPhotos.size() - index;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // An entry without a path gets no page view.
            if (mPhotos.get(position).getPath() == null) {
                return null;
            }
            View view = View.inflate(ImagePreviewActivity.this, R.layout.page_ipa, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.page_ipa_image);
            DataManager.getInstance().loadImage(ImagePreviewActivity.this, mPhotos.get(position).getPath(), imageView);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
