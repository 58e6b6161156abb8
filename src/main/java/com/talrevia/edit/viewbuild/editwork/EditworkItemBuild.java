/*
 * Binds one Page to a list row, showing its first text chapter, its title, a zero-padded index,
 * the photo thumbnails and an add tile when the page does not hold exactly four photos. Taps go to
 * the text editor, the image preview or a shared bottom panel. A slide-out menu moves the row left
 * by the DragMenu width, and a static reference closes any other row's open menu first. Menu
 * actions either delete the page from the disk cache and RamCache and post a refresh event, or
 * record an insertion point and launch a gallery picker within a page limit. Page indexes are the
 * adapter position minus one.
 */
package com.talrevia.edit.viewbuild.editwork;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrevia.base.utils.DispUtils;
import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.data.Contract;
import com.talrevia.data.DataManager;
import com.talrevia.data.config.GalleryRequestCode;
import com.talrevia.data.utils.SPCacheUtil;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.edit.R;
import com.talrevia.edit.activity.EditWorkAddTextActivity;
import com.talrevia.edit.activity.ImagePreviewActivity;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.view.DragMenu;
import com.talrevia.edit.viewbuild.base.RecyclerViewHolder;

import com.blankj.utilcode.util.ToastUtils;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import org.greenrobot.eventbus.EventBus;

public class EditworkItemBuild extends RecyclerViewHolder<Page> implements View.OnClickListener, DragMenu.OnDragMenuClickListener {
    private DragMenu mDragMenu;
    private Page mPage;
    private TextView mContent;
    /**
     * Shared by every holder: the last row whose menu was opened, checked in openMenu so a newly
     * opened menu first closes another row's open menu.
     */
    private static EditworkItemBuild lastMenu;
    /**
     * Page index (adapter position minus one) recorded when ADD is tapped; -1 until then.
     */
    public static int ADD_PAGE_POSITION = -1;
    private boolean isOpen;
    /**
     * Must be set through setBottomBuild before the add tile is tapped, because that click handler
     * calls it without a null check.
     */
    private OpenBottomView<Image> mBottomControl;

    public EditworkItemBuild(View itemView) {
        super(itemView);
    }


    @Override
    public void convert(Page page) {
        mPage = page;
        mContent = getTextView(R.id.item_newed_content);
        initDragView();
        // The adapter position is shown as is. Values up to 9 get a leading zero, so 3 shows "03"
        // and 12 shows "12".
        final int count = getAdapterPosition();
        // Only the first text's chapter is shown. An empty list writes an empty string so a
        // recycled row does not keep the previous page's text.
        if (EmptyUtils.isNotEmpty(page.getTexts())) {
            setText(R.id.item_newed_content, page.getTexts().get(0).getChapter())
                    .setThisViewClick(this);
        } else {
            setText(R.id.item_newed_content, "")
                    .setThisViewClick(this);
        }
        setTextAndVisibility(R.id.item_newed_title, page.getTitle())
                .setThisViewClick(this);
        setText(R.id.item_newed_count, count > 9 ? String.valueOf(count) : "0" + String.valueOf(count));
        getView(R.id.item_newed_more).setOnClickListener(this);
        initImage(page);
        getView(R.id.item_newed_intercept).setOnClickListener(this);
    }

    private void initDragView() {
        mDragMenu = getView(R.id.item_newed_dragmenu);
        mDragMenu.setOnDragMenuClickListener(this);
    }

    private void initImage(final Page page) {
        LinearLayout group = getView(R.id.item_newed_image_gr);
        // Holders are recycled, so old thumbnails are cleared before the current photos are added;
        // without this each bind would append more views.
        group.removeAllViews();
        for (final Image image : page.getPhotos()) {
            ImageView view = new ImageView(getContext());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RamCache.getInstance().setPreIndex(getAdapterPosition() + "");
                    Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                    // The preview gets the page index, which is the adapter position minus one,
                    // the same offset the editor and the bottom panel use.
                    intent.putExtra("POSITION", getAdapterPosition() - 1);
                    getContext().startActivity(intent);
                }
            });
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            loadImage(view, image.getPath());
            // Each thumbnail is an 83dp square with a 4dp right margin, set in an initializer
            // block of an anonymous params subclass.
            group.addView(view, new ViewGroup.MarginLayoutParams(DispUtils.dp2Px(83), DispUtils.dp2Px(83)) {{
                rightMargin = DispUtils.dp2Px(4);
            }});
        }
        // The add tile appears whenever the page holds other than exactly four photos, matching
        // the picker's maxCount of four.
        if (page.getPhotos().size() != 4) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(R.drawable.add_pic);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                    // The bottom panel receives the page's photo list itself, the swipe layout and
                    // the page index.
                    mBottomControl.open(page.getPhotos(), getView(R.id.item_newed_swipelayout), getAdapterPosition() - 1);
                    v.setVisibility(View.VISIBLE);
                }
            });
            group.addView(view);
        }

    }

    public void setBottomBuild(OpenBottomView<Image> build) {
        this.mBottomControl = build;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Title and content taps open the editor with the page index and the content currently
        // shown. The title extra is added only when the title is non-empty.
        if (id == R.id.item_newed_title || id == R.id.item_newed_content) {
            RamCache.getInstance().setPreIndex(getAdapterPosition() + "");
            Intent editIntent = new Intent(getContext(), EditWorkAddTextActivity.class);
            editIntent.putExtra("EditWorkAddTextActivity", 1000);
            editIntent.putExtra("position", getAdapterPosition() - 1);
            if (EmptyUtils.isNotEmpty(mPage.getTitle())) {
                editIntent.putExtra("title", mPage.getTitle() + "");
            }
            editIntent.putExtra("content", mContent.getText() + "");
            getContext().startActivity(editIntent);
        } else if (id == R.id.item_newed_more) {
            RamCache.getInstance().setPreIndex(getAdapterPosition() + "");
            openMenu();
        } else if (id == R.id.item_newed_intercept) {
            closeMenu();
        }
    }

    private void openMenu() {
        // Another holder's menu is closed only if it is still open and is not this row.
        if (lastMenu != null && lastMenu != this && lastMenu.isOpen) {
            lastMenu.closeMenu();
        }
        isOpen = true;
        mDragMenu.init();
        // The intercept view covers the row while the menu is open; tapping it reaches onClick and
        // closes the menu.
        getView(R.id.item_newed_intercept).setVisibility(View.VISIBLE);
        // Slides the drag layer from 0 to minus the menu width over 300 ms. The reverse in
        // closeMenu uses the same width.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(getView(R.id.item_newed_drag), "translationX", 0, -mDragMenu.getWidth());
        animator.setDuration(300).start();
        lastMenu = this;
    }

    private void closeMenu() {
        closeMenu(null);
    }

    private void closeMenu(final Animator.AnimatorListener listener) {
        getView(R.id.item_newed_intercept).setVisibility(View.GONE);
        isOpen = false;
        final ObjectAnimator animator = ObjectAnimator.ofFloat(getView(R.id.item_newed_drag), "translationX", -mDragMenu.getWidth(), 0);
        animator.setDuration(300);
        if (listener != null) {
            animator.addListener(listener);
        }
        // The menu is reset before the slide-back animation starts.
        mDragMenu.reSet();
        animator.start();
    }

    @Override
    public void click(DragMenu.ClickType type) {
        switch (type) {
            case DELETE:
                // Deletion waits until the close animation ends, so the row slides back before the
                // data changes and the refresh event is posted.
                closeMenu(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The position is read when the animation ends, then the page is removed
                        // from the disk cache and the in-memory list.
                        Page page = RamCache.getInstance().getPage(getAdapterPosition() - 1);
                        DataManager.getInstance().deleteCache(page);
                        RamCache.getInstance().getPages().remove(page);
                        EventBus.getDefault().post(new EventBean(EventBean.Action.REFRESHEDITWORKDATA));
                    }
                });
                break;
            case ADD:
                ADD_PAGE_POSITION = getAdapterPosition() - 1;
                // non-VIP users are limited to 20 pages
                int maxPages;
                if (SPCacheUtil.isVip()) {
                    maxPages = Contract.PAGE_COUNT;
                } else {
                    maxPages = 20;
                }
                // The picker opens only below the limit. For example, a non-VIP user with 19 pages
                // can pick, and with 20 pages falls through.
                if (maxPages > RamCache.getInstance().getPages().size()) {
                    GalleryBuilder.from((Activity) getContext()).requestCode(GalleryRequestCode.NEW_EDIT_WORK_ITEM_ADDPAGE).maxCount(4).start();
                } else if (maxPages == 20) {
                    EventBean bean = new EventBean(EventBean.Action.SHOWVIPDIALOG);
                    bean.setContext(getContext());
                    EventBus.getDefault().post(bean);
                } else {
                    ToastUtils.showShort("最多添加" + Contract.PAGE_COUNT + "页,当前" + RamCache.getInstance().getPages().size() + "页");
                }
                // The menu closes on every ADD branch, after the picker, dialog event or toast is
                // triggered.
                closeMenu();
                break;
        }
    }
}
