/*
 * A screen for arranging the images of one multi-image layout page in a draggable grid. The
 * presenter is set up from the fragment's arguments and supplies the template media, whose
 * MediaItems list is shared as mDatas. The add button opens the gallery, onActivityResult builds
 * children from the returned paths, and onResume saves when the count changed. Dragging reorders
 * the list in place, and each grid cell holds a ScaleImageView sized from the template's width and
 * height. Deleting and closing save through the presenter, and closing ends the activity with a
 * REFRESH result.
 */
package com.dalmelia.firstpage.modules.edit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.presenter.EditMultiMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.ScaleImageView;
import com.dalmelia.firstpage.modules.gallery.domain.GalleryStartInfo;
import com.dalmelia.firstpage.modules.gallery.activity.GalleryActivity;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.social.fragment.BaseFragment;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.MD5Util;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;
import com.dalmelia.firstpage.view.ui.uitl.ViewHolder;
import com.dalmelia.firstpage.view.ui.widget.DragGridView;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hosted through FragmentFactory under the edit_multi_media index and tag; data comes only from
 * the presenter.
 */
public class EditMulitMediaFragment extends BaseFragment {

    private DragGridView mDataListView;
    private ImageView mIvClose, mIvAddPage;
    private MyAdapter mAdapter;
    private int rulerHeight;

    /**
     * Compared with mDatas.size() in doOnResume to tell whether the gallery added images.
     */
    private int mStartMediaSize;//开始添加图片时的图片数量

    private int workID;
    private int pageID;

    /**
     * Points at the template's MediaItems list itself, so reorder, delete and add all change the
     * template directly.
     */
    private List<Media> mDatas;
    private EditMultiMediaPresenter editMultiMediaPresenter;
    /**
     * Set just before the gallery opens so the next onResume refreshes the grid even if nothing
     * was added.
     */
    private boolean mAddPageFlag = false;

    @Override
    public boolean onBackPressed() {
        // Closes without calling saveMultiMedia, unlike the close button.
        close();
        return true;
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.edit_multi_media.getIndex();
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.edit_multi_media.getTag();
    }

    @Override
    public String getHumanReadableFlag() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // createLoadView, the listeners and the adapter all read through this presenter, so it is
        // built and configured from the arguments first.
        editMultiMediaPresenter = new EditMultiMediaPresenter();
        workID = getArguments().getInt("workID");
        pageID = getArguments().getInt("pageID");
        rulerHeight = getArguments().getInt("rulerHeight");
        editMultiMediaPresenter.setWorkID(workID);
        editMultiMediaPresenter.setPageID(pageID);
        editMultiMediaPresenter.setRulerHeight(rulerHeight);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initListAdapter() {
        initData();
        mAdapter = new MyAdapter();
        mDataListView.setAdapter(mAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        doOnResume();
    }

    private void doOnResume() {
        // Operator precedence groups this as (flag || (data present && count changed)) && adapter
        // exists.
        if ((mAddPageFlag || mDatas != null && mStartMediaSize != mDatas.size()) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            //如果添加了图片就需要保存一次图片信息
            if (mStartMediaSize != mDatas.size()) {
                // Saves only when the count differs, so a gallery visit that added nothing just
                // refreshes.
                editMultiMediaPresenter.saveData(editMultiMediaPresenter.getMulitTemplateMedia());
            }
            mAddPageFlag = false;
        }
    }

    @Override
    protected View createLoadView() {

        View mRootView = null;
        // Returns null when the fragment is not attached, and views, adapter and listeners stay
        // unset.
        if (isAdded()) {
            mRootView = View.inflate(getActivity(), R.layout.x2_fragment_edit_mulit_simple, null);

            mDataListView = (DragGridView) mRootView.findViewById(R.id.gv_image_list);
            mIvClose = (ImageView) mRootView.findViewById(R.id.iv_close);
            mIvAddPage = (ImageView) mRootView.findViewById(R.id.iv_add_page);

            // The adapter must be set before initListener, which reads mDatas and mAdapter in its
            // callbacks.
            initListAdapter();
            initListener();
        }
        return mRootView;
    }

    /**
     * 初始化数据
     */
    private void initData() {

        Media templateMedia = editMultiMediaPresenter.getMulitTemplateMedia();
        //如果多图有数据则赋值给当前对象
        if (templateMedia != null && templateMedia.MediaItems != null) {
            mDatas = templateMedia.MediaItems;
            // Makes every child a multi-image child of image category that copies the template's
            // size and page id, with any nested items removed.
            for (Media m : mDatas) {
                m.setMulitChild(true);
                m.setCategory(Media.IMAGE);
                m.setW(templateMedia.getW());
                m.setH(templateMedia.getH());
                m.setPageId(templateMedia.getPageId());
                m.setMediaItems(null);
            }
        }
    }

    private void close() {
        // The caller receives REFRESH whether or not anything was saved.
        getActivity().setResult(CommonEnum.EditResultEnum.REFRESH.getType());
        getActivity().finish();
    }

    private void initListener() {
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMultiMediaPresenter.saveMultiMedia(mDatas);
                close();
            }
        });
        mIvAddPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Media mulitTemplateMedia = editMultiMediaPresenter.getMulitTemplateMedia();
                // Blocks adding once the template already holds seven or more images.
                if (mulitTemplateMedia != null
                        && mulitTemplateMedia.MediaItems != null
                        && mulitTemplateMedia.MediaItems.size() >= 7) {
                    String message = "多图版式最多添加7张照片";
                    MessageManager.showMessage(getActivity(), message);
                } else {
                    addNewPage();
                }
            }
        });
        mDataListView.setOnChangeListener(new DragGridView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                LogUtil.recordUserAction(483);
                // An index of -1 means no valid cell, so the list is left unchanged.
                if (from == -1 || to == -1) return;
                Media temp = mDatas.get(from);
                // Moves the dragged item by adjacent swaps, shifting the items in between by one;
                // for example from 0 to 2 on [A,B,C] gives [B,A,C] and then [B,C,A].
                if (from < to) {

                    for (int i = from; i < to; i++) {

                        Collections.swap(mDatas, i, i + 1);// 这里就是交换啦
                    }

                } else if (from > to) {

                    for (int i = from; i > to; i--) {


                        Collections.swap(mDatas, i, i - 1);
                    }

                }
                // Puts the dragged item at the target slot; after the swaps it already sits there.
                mDatas.set(to, temp);
            }

            @Override
            public void onSwapEnd() {
                // The grid is redrawn only when the drag ends, not on each intermediate change.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every call and convertView is ignored.
            View view = View.inflate(getContext(), R.layout.x2_item_edit_mulit_list, null);
            ImageButton mIbNochecked = ViewHolder.get(view, R.id.ib_nochecked);
            RelativeLayout editContainer = ViewHolder.get(view, R.id.rl_container);


            // A tag holds the position bound earlier, which equals the id of the ScaleImageView
            // added by zoomInEdti, so that view's pending image load is cancelled and its memory
            // freed before reuse.
            if (editContainer.getTag() != null) {
                int indexId = (int) editContainer.getTag();
                View scaleView = editContainer.findViewById(indexId);
                if (scaleView != null) {
                    Media media = ((ScaleImageView) scaleView).getMedia();
                    if (!TextUtils.isEmpty(media.getOriginalImage())) {
                        ImageLoader.cancel(MD5Util.md5(media.getOriginalImage()), 2);
                    }
                    ((ScaleImageView) scaleView).clearMemory();
                }
            }

            editContainer.removeAllViews();
            // Records the position so a later bind of this container can find the image view by
            // id.
            editContainer.setTag(position);

            mIbNochecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is captured when the row is bound, so deleteItem checks it
                    // again against the list size.
                    deleteItem(position);
                }
            });
            if (mDatas.size() > 0 && position > -1) {

                final View scaleView = zoomInEdti(editContainer, mDatas.get(position), position);
                view.setOnTouchListener(new View.OnTouchListener() {
                    long[] hits = new long[2];

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Shifts the two most recent touch times left and stores the newest. When
                        // the older one is within 500 ms, it counts as a double tap.
                        System.arraycopy(hits, 1, hits, 0, hits.length - 1);
                        hits[hits.length - 1] = SystemClock.uptimeMillis();
                        if (hits[0] >= (SystemClock.uptimeMillis() - 500)) {
                            editSinglePage(position, scaleView);
                        }
                        // Returning false leaves the event unconsumed, so the grid's own drag
                        // handling still receives it.
                        return false;
                    }
                });
            }
            return view;
        }
    }

    private ScaleImageView zoomInEdti(RelativeLayout editContainer, Media media, int position) {
        // Scales the media size by rulerHeight/568; for example a rulerHeight of 1136 doubles a
        // 300x400 media to 600x800.
        float rulerScaleHeight = editMultiMediaPresenter.getRulerHeight() / 568f;
        int width = (int) (media.getW() * rulerScaleHeight);
        int height = (int) (media.getH() * rulerScaleHeight);

        ViewGroup.LayoutParams lp = editContainer.getLayoutParams();

        // The cell is a third of the screen width minus 62dp. For example, a 1080px screen where
        // dip2px(62) is 186 gives (1080-186)/3 = 298.
        lp.width = (UIUtils.getScreenWidth() - UIUtils.dip2px(62)) / 3;

        // Width ratio of cell to scaled media, e.g. 298/600 ≈ 0.497, applied to the height (800 →
        // 397) so the aspect ratio is kept.
        float scale = initZoomScale(width, lp.width);

        height = (int) (height * scale);
        lp.height = height;
        editContainer.setLayoutParams(lp);

        // 设置父类的layoutParams
        RelativeLayout parent = (RelativeLayout) editContainer.getParent();
        ViewGroup.LayoutParams parentLp = parent.getLayoutParams();
        // The parent row takes the same height so rows fit the scaled image.
        parentLp.height = height;
        parent.requestLayout();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);


        final ScaleImageView scaleImageView = new ScaleImageView(getActivity());
        // The id equals the adapter position, which getView later finds through the container tag.
        scaleImageView.setId(position);
        scaleImageView.setLayoutParams(params);
        scaleImageView.setMedia(media);
        scaleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        scaleImageView.showImage(media.getOriginalImage());
        scaleImageView.setShowDashedLine(true);

        editContainer.addView(scaleImageView);

        // A second redraw 200 ms later, after the view has been laid out inside its container.
        scaleImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scaleImageView.invalidate();
            }
        }, 200);
        return scaleImageView;
    }

    private void editSinglePage(final int position, View scaleView) {
        if (mDatas == null || mDatas.size() == 0 || position >= mDatas.size() || position <= -1)
            return;
    }

    //初始化缩放比例
    private float initZoomScale(int width, float viewWidth) {
        // Gives the factor that maps the scaled media width onto the cell width; width must be
        // non-zero.
        return viewWidth / width;
    }

    //删除图片
    private void deleteItem(final int position) {
        if (mDatas == null || mDatas.size() == 0) return;
        // The removal happens only after the dialog is confirmed.
        MessageManager.showDialog(getActivity(), 0, "删除图片", "删除此图片吗?", new MyRunnable() {
            @Override
            public void run() {
                // The list may have shrunk since the row was bound, so an index past the end
                // removes nothing but still saves and refreshes.
                if (position < mDatas.size()) {
                    mDatas.remove(position);
                }

                editMultiMediaPresenter.saveMultiMedia(mDatas);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, true, null);
    }

    //添加新的一页
    public void addNewPage() {

        Media multMedia = editMultiMediaPresenter.getMulitTemplateMedia();
        if (multMedia != null) {
            if (multMedia.MediaItems == null) {
                // A new list is created when the template has none, and mDatas is rebound to it so
                // both stay the same list.
                multMedia.MediaItems = new ArrayList<>();
                mDatas = multMedia.MediaItems;
            }
            if (multMedia.MediaItems.size() > 7) {
                MessageManager.showMessage(getActivity(), "多图版式最多7页");
                return;
            }
            // Stores the current count for doOnResume, which compares it after returning from the
            // gallery.
            mStartMediaSize = mDatas.size();
            mAddPageFlag = true;
            // The second GalleryStartInfo argument is the number of slots left, for example 7 - 4
            // = 3 when four images exist.
            GalleryActivity.openGallery(getActivity(), new GalleryStartInfo(1,7-mDatas.size()), CommonEnum.SelectImageEnum.SELECT_MULIT_IMAGE, CommonEnum.EditResultEnum.PICTURE.getType(), CommonEnum.EditResultEnum.PICTURE.getType());
        }
    }

    @Override
    protected LoadingPager.LoadResult load() {
        return LoadingPager.LoadResult.SUCCESSED;
    }


    //从图库返回时，判断返回结果，如果value有值，则获取key中的结果，否则不操作
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 3:
                // Only request code 3 is handled, and only when the result carries data.
                if (data == null) return;
                ArrayList<String> imagePaths = data.getStringArrayListExtra("imagePath");
                if (!Format.isEmpty(imagePaths)) {
                    for (String path : imagePaths) {
                        // Each returned path becomes a child from the presenter whose original and
                        // local image are both that path.
                        Media child = editMultiMediaPresenter.creatMulitChild();
                        child.setOriginalImage(path);
                        child.setLocalImage(path);
                    }
                    // Saves mDatas and refreshes the grid once after all paths have been
                    // processed.
                    editMultiMediaPresenter.saveMultiMedia(mDatas);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }

    }
}
