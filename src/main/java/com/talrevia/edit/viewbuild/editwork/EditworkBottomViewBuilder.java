/*
 * Drives a bottom sheet for adding photos to one page of a work. open snapshots the tapped page
 * view, animates the snapshot above the sheet, and scrolls the horizontal photo strip to a photo
 * that matches one already on the page. Tapping strip photos toggles them into a selection capped
 * at the page's free slots. The confirm button appends the selection to the page, takes a new
 * layout and image ids from V8Utils, posts a refresh event and saves the page, while the gallery
 * button opens a photo picker for the same page. The mask, parent, button and item-image setters
 * must all be called before open.
 */
package com.talrevia.edit.viewbuild.editwork;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrevia.base.utils.DispUtils;
import com.talrevia.data.DataManager;
import com.talrevia.data.config.GalleryRequestCode;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.JsDispatchBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.presenter.NewEditworkPresenter;
import com.talrevia.edit.utils.V8Utils;
import com.talrevia.edit.viewbuild.base.BaseRecyclerViewBuild;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditworkBottomViewBuilder extends BaseRecyclerViewBuild<Image,BottomItemBuild> implements OpenBottomView<Image>, View.OnClickListener {
    private View mMaskView;
    private View mParent;
    /**
     * Gap in pixels kept between the floating page snapshot and the top of the sheet.
     */
    private int space = DispUtils.dp2Px(15);
    private int mAniDuration = 400;
    private boolean isShow;
    private View mItemView;
    /**
     * Images currently ticked in the strip; cleared on open and on close.
     */
    private List<Image> mImages = new ArrayList<>();
    /**
     * Position of the page being edited, used to fetch that page from RamCache.
     */
    private int mPosition;
    private TextView mSeleteBtn;
    private ImageView mItemViewImage;
    private List<Image> useData;
    /**
     * Set to the page position when the gallery is launched; it is static, so it can be read
     * without this instance.
     */
    public static int OPENPHOTOPOSITION = -1;//表示正在使用哪个
    /**
     * Free photo slots on the page: 4 minus its current photo count, set in open.
     */
    private int maxLength;

    public EditworkBottomViewBuilder(RecyclerView view) {
        super(view);
    }

    /**
     * Replaces the default adapter so each row also handles its tick icon, its shrink animation
     * and tap toggling, with the selection kept in mImages.
     */
    @Override
    public BaseQuickAdapter<Image, BottomItemBuild> getAdapter(final List<Image> listData) {
        return new BaseQuickAdapter<Image, BottomItemBuild>(getItemLayoutId(),listData) {
            @Override
            public void convert(final BottomItemBuild helper, final Image item) {

                int id = R.id.item_ed_bo_imge;
                final View imageView = helper.getImageView(id);
                helper.loadImage(id,item.getPath());
                // Rows are recycled, so the tick icon and the scale are redrawn from the item's
                // flag on every bind.
                if (item.isEditSelete()) {
                    helper.getImageView(R.id.item_ed_bo_check).setImageResource(R.drawable.item_ed_bo_se);
                    // Posted so the size is read after layout; before layout the width and height
                    // can be 0.
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            float w = imageView.getWidth();
                            float h = imageView.getHeight();
                            // Shrinks the view by 15 dp on each side horizontally and 20 dp
                            // vertically: for a 300 px wide view where 15 dp is 45 px, scaleX goes
                            // from 1 to (300 - 90) / 300 = 0.7.
                            ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, (float) (w - DispUtils.dp2Px(15) * 2) / w).setDuration(300);
                            animator.start();
                            animator = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, (float) (h - DispUtils.dp2Px(20) * 2) / h).setDuration(300);
                            animator.start();
                        }
                    });
                } else {
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            float w = imageView.getWidth();
                            float h = imageView.getHeight();
                            ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "scaleX", (float) (w - DispUtils.dp2Px(15) * 2) / w, 1f).setDuration(300);
                            animator.start();
                            animator = ObjectAnimator.ofFloat(imageView, "scaleY", (float) (h - DispUtils.dp2Px(20) * 2) / h, 1f).setDuration(300);
                            animator.start();
                        }
                    });
                    helper.getImageView(R.id.item_ed_bo_check).setImageResource(R.drawable.item_ed_bo_un);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deselect: drop the item from the selection and scale it back to full
                        // size.
                        if (item.isEditSelete()) {
                            mImages.remove(item);
                            helper.getImageView(R.id.item_ed_bo_check).setImageResource(R.drawable.item_ed_bo_un);
                            item.setEditSelete(false);
                            float w = v.getWidth();
                            float h = v.getHeight();
                            ObjectAnimator animator = ObjectAnimator.ofFloat(v, "scaleX", (float) (w - DispUtils.dp2Px(15) * 2) / w, 1f).setDuration(300);
                            animator.start();
                            animator = ObjectAnimator.ofFloat(v, "scaleY", (float) (h - DispUtils.dp2Px(20) * 2) / h, 1f).setDuration(300);
                            animator.start();
                        } else {
                            // Refuses once the free slots are filled: with 3 photos already on the
                            // page maxLength is 1, so a second tap only shows the toast.
                            if (mImages.size() >= maxLength) {
                                toast("一页最多4张哦！");
                                return;
                            }
                            helper.getImageView(R.id.item_ed_bo_check).setImageResource(R.drawable.item_ed_bo_se);
                            item.setEditSelete(true);
                            float w = v.getWidth();
                            float h = v.getHeight();
                            ObjectAnimator animator = ObjectAnimator.ofFloat(v, "scaleX", 1f, (float) (w - DispUtils.dp2Px(15) * 2) / w).setDuration(300);
                            animator.start();
                            animator = ObjectAnimator.ofFloat(v, "scaleY", 1f, (float) (h - DispUtils.dp2Px(20) * 2) / h).setDuration(300);
                            animator.start();
                            mImages.add(item);
                        }
                        // An empty selection gives the button its disabled look.
                        changeBtnStatus(mImages.size() == 0);
                    }
                });
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_edit_bottom;
    }

    public boolean isShow () {
        return isShow;
    }

    @Override
    public void onClick(View v) {
        // Fetched on every click, including taps on the sheet background registered in setParent.
        Page page = RamCache.getInstance().getPage(mPosition);
        if (v.getId() == R.id.edit_gophotos) {
            // Recorded before the picker launches so that its result can be tied to this page.
            OPENPHOTOPOSITION = mPosition;
            GalleryBuilder.from((Activity) getContext())
                        .requestCode(GalleryRequestCode.NEW_EDIT_WORK_BOTTOM)
                        .maxCount(4 - page.getPhotos().size())
                        .selectedPhotos(NewEditworkPresenter.useImages)
                        .start();
            close();
        } else if (v.getId() == R.id.edit_seletesc) {
            /**
             * 改变了布局后直接发送EventBus刷新数据源和界面。
             */
            page.getPhotos().addAll(mImages);
            // V8Utils.singlePage returns the page's new layout and an image list whose i-th entry
            // becomes the id of the i-th photo.
            JsDispatchBean beans = V8Utils.singlePage(page);
            page.setLayout(beans.getLayout());
            for (int i = 0; i < page.getPhotos().size(); i++) {
                page.getPhotos().get(i).setId(beans.getImage().get(i));
            }
            // The refresh event is posted before close clears the selection, and the page is
            // written to the cache last.
            EventBus.getDefault().post(new EventBean(EventBean.Action.REFRESHEDITWORKDATA));
            close();
            DataManager.getInstance().changeCache(page);
        }
    }

    @Override
    public void open(List<Image> useData, View itemView,int position) {
        // Ignored while the sheet is already shown.
        if (isShow) return;
        this.useData = useData;
        mImages.clear();
        // A bitmap copy of the tapped page view is what animates; the real view stays in place.
        mItemViewImage.setImageBitmap(getCacheBitmapFromView(itemView));
        mItemView = itemView;
        startAnimation();
        mPosition = position;
        // Free slots come from the page in RamCache: a page with 1 photo leaves 3.
        int length = RamCache.getInstance().getPage(position).getPhotos().size();
        maxLength = 4 - length;
        // Stored as the 1-based page number in string form, so position 0 becomes "1".
        RamCache.getInstance().setPreIndex(""+(mPosition + 1));
    }

    /**
     * Must be set before open, which draws the snapshot into this view.
     */
    public void setItem(ImageView imageView) {
        mItemViewImage = imageView;
    }

    /**
     * 刷新按钮状态
     *
     * @param status false为可以使用
     *               true为不可使用
     */
    private void changeBtnStatus(boolean status) {
        // Only the background changes; the button stays clickable in both states.
        if (status) {
            mSeleteBtn.setBackgroundResource(R.drawable.shape_3b3d41_17);
        } else {
            mSeleteBtn.setBackgroundResource(R.drawable.edit_seletesc);
        }
    }

    /**
     * 获取底部选择栏
     */
    public void setGoPhotos(View v) {
        v.setOnClickListener(this);
    }

    /**
     * 获取根部布局
     */
    public void setParent(View parent) {
        mParent = parent;
        // Taps on the sheet background go to onClick, where neither button id matches, so nothing
        // happens beyond the page lookup.
        mParent.setOnClickListener(this);
    }

    /**
     * 获取遮罩
     */
    public void setMask(View mask) {
        mMaskView = mask;
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    /**
     * 选好之后更改按钮状态
     */
    public void setSeleteSuccess(TextView seleteBtn) {
        mSeleteBtn = seleteBtn;
        mSeleteBtn.setOnClickListener(this);
    }

    private void startAnimation() {
        isShow = true;
        // Views become visible at alpha 0 and are faded in after layout, so they do not flash at
        // full opacity.
        mMaskView.setVisibility(View.VISIBLE);
        mParent.setVisibility(View.VISIBLE);
        mItemViewImage.setAlpha(0);
        mMaskView.setAlpha(0);
        mItemViewImage.setVisibility(View.VISIBLE);

        mParent.post(new Runnable() {
            @Override
            public void run() {
                // The snapshot moves from the tapped view's top to sit space pixels above the
                // sheet, while the sheet slides up from its own height to 0.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(mItemViewImage, "translationY", mItemView.getTop(), mParent.getTop() - mItemView.getHeight() - space).setDuration(mAniDuration);
                animator1.start();
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(mParent, "translationY", mParent.getHeight(), 0).setDuration(mAniDuration);
                ObjectAnimator animator = ObjectAnimator.ofFloat(mParent, "alpha", 0f, 1f).setDuration(mAniDuration);
                animator.start();
                animator = ObjectAnimator.ofFloat(mItemViewImage, "alpha", 0f, 1f).setDuration(mAniDuration);
                animator.start();
                animator = ObjectAnimator.ofFloat(mMaskView, "alpha", 0f, 1f).setDuration(mAniDuration);
                animator.start();

                animator2.start();
            }
        });
        // Scrolls to the first strip photo that matches any of the page's photos by full path, by
        // file name (/a/x.jpg matches /b/x.jpg on x.jpg) or by equal EXIF date; if nothing
        // matches, the strip stays at the start.
        mRecyclerView.scrollToPosition(0);
        for (Image image : useData) {
            //连续的照片(可能不同名)
            for (int i = 0; i < mListData.size(); i++) {
               Image e = mListData.get(i);
                String[] arrImage = image.getPath().split("/");
                String[] arrE = e.getPath().split("/");
                if (image.getPath().equals(e.getPath()) || arrImage[arrImage.length - 1].equals(arrE[arrE.length - 1]) || image.getExif().getDate() == e.getExif().getDate()) {
                    mRecyclerView.scrollToPosition(i);
                    return;
                }
            }
        }
    }

    @Override
    public void close() {
        // Clears the selection flag on every strip item and rebinds all rows, which plays the
        // grow-back animation on each of them.
        closeAnimation();
        mImages.clear();
        for (Image image: mListData) {
            image.setEditSelete(false);
        }
        adapter.notifyDataSetChanged();
    }

    private void closeAnimation() {
        // Reverses the open animation; the snapshot and the mask are hidden once the snapshot's
        // move ends, while the sheet is left visible at alpha 0.
        isShow = false;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mItemViewImage,
                "translationY", mParent.getTop() - mItemView.getHeight() - space,
                mItemView.getTop()).setDuration(mAniDuration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mItemViewImage.setVisibility(View.GONE);
                mMaskView.setVisibility(View.GONE);
            }
        });
        animator.start();
        animator = ObjectAnimator.ofFloat(mParent,
                "translationY", 0f,
                mParent.getHeight()).setDuration(mAniDuration);
        animator.start();
        animator = ObjectAnimator.ofFloat(mParent, "alpha", 1f, 0f).setDuration(mAniDuration);
        animator.start();
        animator = ObjectAnimator.ofFloat(mMaskView,
                "alpha", 1f, 0f).setDuration(mAniDuration);
        animator.start();
    }


    /**
     * 得到Bitmap
     */
    private Bitmap getCacheBitmapFromView(View v) {
        // Copies the view's drawing cache into a new bitmap so the copy survives turning the cache
        // off; returns null if no cache could be built.
        final boolean drawingCacheEnabled = true;
        v.setDrawingCacheEnabled(drawingCacheEnabled);
        v.buildDrawingCache(drawingCacheEnabled);
        final Bitmap drawingCache = v.getDrawingCache();
        Bitmap bitmap = null;
        if (drawingCache != null) {
            bitmap = Bitmap.createBitmap(drawingCache);
            v.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }
}
