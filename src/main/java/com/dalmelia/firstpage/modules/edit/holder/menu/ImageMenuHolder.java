/*
 * Shows the image editing menu: tabs to change, center and rotate the current photo, plus a
 * horizontal strip of twelve filters. Tab clicks in onClick act on the TouchImageView of the
 * current operator from editMediaPresenter, and only three MediaView kinds supply one. Tapping a
 * filter goes through onItemClick, filter and toFilter. The original image is loaded on a
 * background task at the size of the bitmap on screen, the filter is applied on the main thread,
 * and the page is saved. refreshView reads the filter index stored on the media to restore which
 * item is selected.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.ImageFilter;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.holder.OnEditItemClickListener;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MultiImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.QualityImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TouchImageMediaView;
import com.dalmelia.firstpage.modules.edit.view.TouchImageView;
import com.dalmelia.firstpage.util.FilterUtil;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The inherited data field holds the twelve ImageFilter items built in init, and both the adapter
 * and the selection helpers read that same list.
 */
public class ImageMenuHolder extends EditMenuHolder<List<ImageFilter>> implements View.OnClickListener, OnEditItemClickListener {

    private FiltersAdapter mMyAdapter;

    private RecyclerView mRvFilters;

    private View mChangeImageBtn;// 更换照片
    private TextView mTvChangeImageTitle;

    private View mFilterBtn;// 滤镜
    private TextView mTvFilterTitle;

    private View mCenterUpdateBtn;// 居中
    private TextView mTvCenterUpdateTitle;

    private View mRotate;// 旋转
    private TextView mTvRotate;

    /**
     * Title colours for the tabs: black means inactive and red means active.
     */
    private int mBlackColor;// 黑色
    private int mRedColor;// 红色

    public ImageMenuHolder(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // Each filter's id is its loop index, so an item's list position, its id and the index
        // passed to FilterUtil all match. Adding or reordering filters has to keep these three
        // aligned.
        data = new ArrayList<>();

        for (int i = 0; i < 12; i++) {
            ImageFilter filter = new ImageFilter(i, getFilterName(i));
            data.add(filter);
        }
    }

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_image_menu);
        mRvFilters = (RecyclerView) view.findViewById(R.id.rv_filters);

        LinearLayoutManager layoutManager = new LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false);
        mRvFilters.setLayoutManager(layoutManager);

        mChangeImageBtn = view.findViewById(R.id.iv_change_image_btn);
        mTvChangeImageTitle = (TextView) view.findViewById(R.id.tv_change_image_btn_title);

        mFilterBtn = view.findViewById(R.id.iv_filter_btn);
        mTvFilterTitle = (TextView) view.findViewById(R.id.tv_filter_btn_title);

        mCenterUpdateBtn = view.findViewById(R.id.iv_center_update_btn);
        mTvCenterUpdateTitle = (TextView) view.findViewById(R.id.tv_center_update_btn_title);

        mRotate = view.findViewById(R.id.iv_rotate);
        mTvRotate = (TextView) view.findViewById(R.id.tv_rotate);

        mBlackColor = UIUtils.getColor(R.color.titlt_black_color);
        mRedColor = UIUtils.getColor(R.color.red_font);

        // The icon and its title share this listener, and onClick handles their two ids in the
        // same case, so either one triggers the same action.
        mChangeImageBtn.setOnClickListener(this);
        mTvChangeImageTitle.setOnClickListener(this);

        mFilterBtn.setOnClickListener(this);
        mTvFilterTitle.setOnClickListener(this);

        mCenterUpdateBtn.setOnClickListener(this);
        mTvCenterUpdateTitle.setOnClickListener(this);

        mRotate.setOnClickListener(this);
        mTvRotate.setOnClickListener(this);

        view.findViewById(R.id.holder_image_menu_ok_iv).setOnClickListener(this);

        // The listener is set before the adapter is attached, because onCreateViewHolder passes it
        // to each new item holder. Item taps then come back to onItemClick here.
        mMyAdapter = new FiltersAdapter();
        mMyAdapter.setOnItemClickListener(this);
        mRvFilters.setAdapter(mMyAdapter);

        return view;
    }

    /**
     * Resets only the change, filter and center tabs. Rotate has no highlight of its own to clear.
     */
    private void closeAll() {
        mChangeImageBtn.setSelected(false);
        mTvChangeImageTitle.setTextColor(mBlackColor);

        mFilterBtn.setSelected(false);
        mTvFilterTitle.setTextColor(mBlackColor);

        mCenterUpdateBtn.setSelected(false);
        mTvCenterUpdateTitle.setTextColor(mBlackColor);
    }

    @Override
    public void onClick(View v) {
        // Clears every tab first and then selects the tapped view. Each case below also highlights
        // its icon and title as a pair, so tapping the title lights the icon too.
        closeAll();
        v.setSelected(true);
        // May be null when nothing is being edited. In that case the change and center cases still
        // update the highlight, then return before touching any image.
        MediaView operater = editMediaPresenter.getCurrentOperater();

        switch (v.getId()) {
            case R.id.iv_change_image_btn:
            case R.id.tv_change_image_btn_title:
                mChangeImageBtn.setSelected(true);
                mTvChangeImageTitle.setTextColor(mRedColor);
                if (null == operater) {
                    return;
                }

                // Only these three media view kinds expose a TouchImageView. For any other
                // operator the click changes the highlight but nothing else.
                if (operater instanceof MultiImageMediaView) {
                    TouchImageView mAutoCenterTIV = ((MultiImageMediaView) operater).getImageView();
                    if (null != mAutoCenterTIV) {
                        mAutoCenterTIV.changeImage();
                    }
                } else if (operater instanceof TouchImageMediaView) {
                    TouchImageView mAutoCenterTIV = ((TouchImageMediaView) operater).getImageView();

                    if (null != mAutoCenterTIV) {
                        mAutoCenterTIV.changeImage();
                    }
                } else if (operater instanceof QualityImageMediaView) {
                    TouchImageView mAutoCenterTIV = ((QualityImageMediaView) operater).getImageView();

                    if (null != mAutoCenterTIV) {
                        mAutoCenterTIV.changeImage();
                    }
                }
                break;
            case R.id.iv_filter_btn:
            case R.id.tv_filter_btn_title:
                // The filter tab only switches the highlight, and filtering itself starts from a
                // tap on an item in the strip.
                mTvFilterTitle.setTextColor(mRedColor);
                mFilterBtn.setSelected(true);
                break;
            case R.id.iv_center_update_btn:
            case R.id.tv_center_update_btn_title:
                mCenterUpdateBtn.setSelected(true);
                mTvCenterUpdateTitle.setTextColor(mRedColor);
                if (null == operater) {
                    return;
                }

                if (operater instanceof MultiImageMediaView) {
                    TouchImageView mAutoCenterTIV = ((MultiImageMediaView) operater).getImageView();

                    if (null != mAutoCenterTIV) {
                        mAutoCenterTIV.autoCenter();
                    }
                } else if (operater instanceof TouchImageMediaView) {
                    TouchImageView mAutoCenterTIV = ((TouchImageMediaView) operater).getImageView();

                    if (null != mAutoCenterTIV) {
                        mAutoCenterTIV.autoCenter();
                    }
                } else if (operater instanceof QualityImageMediaView) {
                    TouchImageView mAutoCenterTIV = ((QualityImageMediaView) operater).getImageView();

                    if (null != mAutoCenterTIV) {
                        mAutoCenterTIV.autoCenter();
                    }
                }

                break;
            // Each tap turns the image by another 90 degrees, so four taps bring it back to where
            // it started.
            case R.id.iv_rotate:
            case R.id.tv_rotate:
                if (null == operater) {
                    return;
                }

                if (operater instanceof MultiImageMediaView) {
                    TouchImageView mAutoCenterTIV = ((MultiImageMediaView) operater).getImageView();
                    if (null != mAutoCenterTIV) {
                        mAutoCenterTIV.rotate(90);
                    }
                } else if (operater instanceof TouchImageMediaView) {
                    TouchImageView mAutoCenterTIV = ((TouchImageMediaView) operater).getImageView();

                    if (null != mAutoCenterTIV) {
                        mAutoCenterTIV.rotate(90);
                    }
                } else if (operater instanceof QualityImageMediaView) {
                    TouchImageView mAutoCenterTIV = ((QualityImageMediaView) operater).getImageView();

                    if (null != mAutoCenterTIV) {
                        mAutoCenterTIV.rotate(90);
                    }
                }

                break;
            case R.id.holder_image_menu_ok_iv:
                // The OK button ends the current edit through the presenter.
                editMediaPresenter.clearCurrentEdit();
                break;
        }

    }

    @Override
    public void refreshView() {
        // Does nothing without a current operator and media, so the previous highlight and filter
        // selection stay as they were.
        if (null == editMediaPresenter.getCurrentOperater() || null == editMediaPresenter.getCurrentOperater().getMedia()) {
            return;
        }
        Media media = editMediaPresenter.getCurrentOperater().getMedia();
        closeAll();
        mFilterBtn.setSelected(true);
        mTvFilterTitle.setTextColor(mRedColor);
        // toFilter stores the filter index as a string, and it is turned back into an int here to
        // reselect that item. For example, the stored "3" selects the item whose position is 3.
        setSeletedFilter(Format.null2Int(media.getFilterName()));
        mMyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clears all items first so that only one filter is ever marked selected. The local
        // variable named data below shadows the list field.
        for (ImageFilter filter : data) {
            filter.setSelected(false);
        }
        ImageFilter data = this.data.get(position);

        data.setSelected(true);
        // The item's position equals its list index from init, so tapping the fifth item passes 4
        // to filter.
        mMyAdapter.notifyDataSetChanged();

        // 进行滤镜处理
        filter(data.getPosition());
    }

    public class FiltersAdapter extends RecyclerView.Adapter<ImageMenuItemHolder> {
        private OnEditItemClickListener onItemClickListener;

        private FiltersAdapter() {
        }

        @Override
        public int getItemCount() {
            // Reports zero items when the list is empty, so onBindViewHolder is not asked for a
            // row that does not exist.
            return Format.isEmpty(data) ? 0 : data.size();
        }

        @Override
        public void onBindViewHolder(ImageMenuItemHolder holder, int position) {
            if (Format.isEmpty(data)) {
                return;
            }

            holder.setData(data.get(position));
        }

        @Override
        public ImageMenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row gets the listener set in initView. A row created before
            // setOnItemClickListener would hold null and ignore taps.
            return new ImageMenuItemHolder(editMediaPresenter.getContext(), onItemClickListener, editMediaPresenter);
        }

        public void setOnItemClickListener(OnEditItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }

    /**
     * 加载原图后进行滤镜处理
     */
    private void filter(final int position) {
        // The operator and its image view are captured now. The background result is therefore
        // applied to this view even if another media becomes current before the load ends.
        MediaView operator = editMediaPresenter.getCurrentOperater();
        final TouchImageView finalMLastImageView;
        if (null == operator) {
            return;
        }

        if (operator instanceof TouchImageMediaView) {
            finalMLastImageView = ((TouchImageMediaView) operator).getImageView();
        } else if (operator instanceof MultiImageMediaView) {
            finalMLastImageView = ((MultiImageMediaView) operator).getImageView();
        } else if (operator instanceof QualityImageMediaView) {
            finalMLastImageView = ((QualityImageMediaView) operator).getImageView();
        } else {
            finalMLastImageView = null;
        }
        if (finalMLastImageView != null) {
            final String originalUrl = finalMLastImageView.getMedia().getOriginalImage();
            // A bitmap must already be shown, because its width and height set the size at which
            // the original image is loaded. With no bitmap on screen no filter is applied.
            final Bitmap showBitmap = finalMLastImageView.getShowBitmap();
            if (null == showBitmap) {
                return;
            }

            // The network load runs off the main thread. onPostExecute runs on the main thread,
            // where it is safe to update the view and save the page.
            new AsyncTask<Void, Void, Bitmap>() {
                @Override
                public Bitmap doInBackground(Void... params) {
                    return ImageLoader.getNetBitmap(editMediaPresenter.getContext(), originalUrl, showBitmap.getWidth(), showBitmap.getHeight());
                }

                @Override
                public void onPostExecute(Bitmap originalBitmap) {
                    toFilter(finalMLastImageView, originalBitmap, position);
                }
            }.execute();
        }
    }

    /**
     * 真正的滤镜处理程序
     */
    private void toFilter(TouchImageView mImageView, Bitmap bitmap, int position) {
        // A failed load gives null and leaves the image and the media unchanged.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        // The filter is always applied to the freshly loaded original and never to the bitmap on
        // screen. Filters therefore replace each other rather than stack, and index 0 is the first
        // entry of the list.
        Bitmap filterBitmap = FilterUtil.getBitmapWithFilterApplied(bitmap, position);
        if (filterBitmap != null) {
            mImageView.setDrawBitmap(filterBitmap, position);

            // 保存当前页
            if (mImageView.getMedia() != null) {
                // Records the filter index as text, for example 7 becomes "7", which refreshView
                // later reads back. The page found by the media's page id is then saved so the
                // change persists.
                mImageView.getMedia().setClip(true);
                mImageView.getMedia().setFilterName(String.valueOf(position));

                Page page = editMediaPresenter.getPageByPageID(mImageView.getMedia().getPageId());
                editMediaPresenter.savePage(page);
            }
        }
    }

    /**
     * 获取所有滤镜的名字
     */
    private String getFilterName(int i) {
        // Gives the display name for filter indexes 0 to 11, in the same order as the ids used by
        // FilterUtil. Any other index gets null.
        switch (i) {
            case 0:
                return "原图";
            case 1:
                return "明信片";
            case 2:
                return "迷雾";
            case 3:
                return "复古";
            case 4:
                return "绿光森林";
            case 5:
                return "老电影";
            case 6:
                return "胶片";
            case 7:
                return "焦糖布丁";
            case 8:
                return "BBQ";
            case 9:
                return "冰淇淋";
            case 10:
                return "默片";
            case 11:
                return "黑白";
        }

        return null;
    }

    /**
     * 设置选中效果
     */
    private void setSeletedFilter(int filterName) {
        // Matches items by filter id, which equals their index in the list.
        for (ImageFilter filter : data) {
            filter.setSelected(false);

            if (filter.getPosition() == filterName) {
                filter.setSelected(true);
            }
        }
        // For a value of -1 the first item is selected. When no id matches and the value is not
        // -1, no item is selected.
        if (filterName == -1) {
            data.get(0).setSelected(true);
        }
    }
}
