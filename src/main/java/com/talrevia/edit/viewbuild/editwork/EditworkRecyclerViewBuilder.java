/*
 * Builds the page list of the work editor: a draggable RecyclerView whose rows are the pages held
 * in RamCache, with a lazily created cover header at adapter position 0 and an add-page footer
 * after the last page. Page order is changed by long-press drag, which swaps the list, calls
 * DataManager for each step and then posts an event so the adapter reloads from RamCache.
 * Scrolling tints the bound Toolbar once the list has moved past 500 px and moves the add action
 * between the footer button and an externally bound button. EventBus is registered in the
 * constructor and unregistered in destroy, so destroy must be called to stop delivery to this
 * instance.
 */
package com.talrevia.edit.viewbuild.editwork;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrevia.data.Contract;
import com.talrevia.data.DataManager;
import com.talrevia.data.config.GalleryRequestCode;
import com.talrevia.data.utils.SPCacheUtil;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.presenter.NewEditworkPresenter;
import com.talrevia.edit.viewbuild.base.BaseRecyclerViewBuild;

import com.blankj.utilcode.util.ToastUtils;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作品编辑页的页面列表
 */
public class EditworkRecyclerViewBuilder extends BaseRecyclerViewBuild<Page, EditworkItemBuild> {

    /**
     * Add button inside the footer. It is assigned in initView and used by the scroll animations,
     * so initView must run before the list scrolls.
     */
    private ImageView mAddBtn1;
    /**
     * Add button outside the list, from bindAddBtn; it swaps visibility with mAddBtn1 when the
     * list reaches or leaves its bottom.
     */
    private View mAddBtn2;
    private EditworkHeadViewBuild mHeadView;
    /**
     * Drag-hint popup; it is dismissed on horizontal scroll, on passing the toolbar threshold, on
     * dragging and in destroy.
     */
    private PopupWindow mPopupWindow;
    private Toolbar mToobar;
    private EditworkBottomViewBuilder mBottomViewBuild;

    public void bind(EditworkBottomViewBuilder bottomViewBuild) {
        mBottomViewBuild = bottomViewBuild;
    }


    public void bindAddBtn(View addBtn) {
        mAddBtn2 = addBtn;
        mAddBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPages();
            }
        });
    }

    /**
     * Opens the photo picker for the pages still allowed, or explains the limit when none are
     * left. The cap is Contract.PAGE_COUNT for VIP users and 20 otherwise.
     */
    private void addPages() {
        int count;
        if (SPCacheUtil.isVip()) {
            count = Contract.PAGE_COUNT;
        } else {
            count = 20;
        }
        // Up to four photos may be picked per remaining page, but never more than 50. Example: a
        // non-VIP work with 15 pages allows (20 - 15) * 4 = 20 photos; with 5 pages, 60 is cut to
        // 50.
        if (count > RamCache.getInstance().getPages().size()) {
            //添加页面
            GalleryBuilder.from(((Activity) getContext())).requestCode(GalleryRequestCode.NEW_EDIT_WORK).maxCount(Math.min((count - RamCache.getInstance().getPages().size()) * 4, 50)).selectedPhotos(NewEditworkPresenter.useImages).start();
        } else {
            // At the cap, the 20-page limit posts a SHOWVIPDIALOG event; any other cap only shows
            // a toast with the limit and the current count.
            if (count == 20) {//增加会员弹框
                EventBean eventBean = new EventBean(EventBean.Action.SHOWVIPDIALOG);
                eventBean.setContext(getContext());
                EventBus.getDefault().post(eventBean);
            } else {
                ToastUtils.showShort("最多添加" + Contract.PAGE_COUNT + "页,当前" + RamCache.getInstance().getPages().size() + "页");
            }
        }
    }

    /**
     * Needs mRecyclerView from the base class; the listener also calls initHead, which adds to the
     * adapter, so the adapter must exist before the first scroll.
     */
    public void bindToobar(final Toolbar toobar) {
        mToobar = toobar;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running vertical offset built from summed dy values; it is compared with penalty to
            // choose the toolbar style.
            public int scrollDistance = 0;
            public int penalty = 500;
            // False while a button swap animation runs, so scroll events cannot start an
            // overlapping one; each animation's end listener sets it back.
            public boolean animatorEnd = true;

            // Bottom test, true when visible extent plus offset reaches the range. Example: range
            // 2000, extent 800, offset 1200 gives 2000 >= 2000, so the list counts as at its
            // bottom.
            public boolean isSlideToBottom(RecyclerView recyclerView) {
                if (recyclerView == null)
                    return false;
                if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
                    return true;
                return false;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;

                // Creates the header on first scroll if setHeadData has not done so, because its
                // title view is read below.
                initHead();
                TextView oldTitle = (TextView) mHeadView.getView(R.id.headview_neweditwork_title);

                TextView toobarTitle = (TextView) toobar.findViewById(R.id.base_tv_title);

                oldTitle.getTop();
                oldTitle.getLeft();

                int[] newTitlelocation = new int[2];
                toobarTitle.getLocationOnScreen(newTitlelocation);
                toobarTitle.getLocationOnScreen(newTitlelocation);

                if (dx != 0) {
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                }
                ImageView back = (ImageView) toobar.findViewById(R.id.edit_back);
                // Summed dy can drift below zero; while the first child is not flush with the top,
                // a negative sum is replaced by that child's top.
                if (recyclerView.getChildAt(0).getTop() != 0) {
                    if (scrollDistance < 0) {
                        scrollDistance = recyclerView.getChildAt(0).getTop();
                    }
                }

                // Past 500 px the toolbar turns opaque white, shows the header title and uses the
                // dark back icon. Otherwise it is transparent with no title, and the white back
                // icon is set only when the work cover has an image.
                if (scrollDistance > penalty) {
                    toobarTitle.setText(oldTitle.getText());
                    toobar.setBackgroundColor(Color.parseColor("#ffffff"));
                    back.setImageResource(R.drawable.back_dark);
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                } else {

                    toobarTitle.setText("");
                    toobar.setBackgroundColor(Color.parseColor("#00000000"));
                    if (RamCache.getInstance().getWork().getCover() != null && RamCache.getInstance().getWork().getCover().getCover() != null) {
                        back.setImageResource(R.drawable.gp_back_white);
                    }
                }

                if (animatorEnd) {
                    // At the bottom, with the outer button showing, the outer button slides left
                    // by the footer button's left edge plus half its width, while the footer
                    // button slides in from the matching offset. When the animation ends, the
                    // footer button is shown and the outer one hidden.
                    if (isSlideToBottom(recyclerView) && mAddBtn2.getVisibility() == View.VISIBLE) {// 滑到底部
                        animatorEnd = false;
                        //初始动画
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mAddBtn2, "translationX", 0f, -mAddBtn1.getLeft() + -mAddBtn1.getWidth() / 2).setDuration(300);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                animatorEnd = true;
                                mAddBtn1.setVisibility(View.VISIBLE);
                                mAddBtn2.setVisibility(View.INVISIBLE);
                            }
                        });
                        animator.start();


                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mAddBtn1, "translationX", -mAddBtn2.getLeft() + -mAddBtn1.getWidth() / 2, 0f).setDuration(300);
                        animator2.start();

                    } else { //按钮回屏

                        // Away from the bottom, the same 300 ms swap runs in reverse, but only
                        // while the footer button is the one shown.
                        if (mAddBtn1.getVisibility() == View.VISIBLE) {
                            animatorEnd = false;
                            //初始动画
                            ObjectAnimator animator2 = ObjectAnimator.ofFloat(mAddBtn1, "translationX", 0f, mAddBtn2.getLeft() + (mAddBtn1.getWidth() / 2)).setDuration(300);
                            animator2.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    animatorEnd = true;
                                    mAddBtn1.setVisibility(View.INVISIBLE);
                                    mAddBtn2.setVisibility(View.VISIBLE);
                                }
                            });
                            animator2.start();


                            ObjectAnimator animator = ObjectAnimator.ofFloat(mAddBtn2, "translationX", -mAddBtn1.getLeft() + -mAddBtn1.getWidth() / 2, 0f).setDuration(300);
                            animator.start();

                        }

                    }
                }


            }
        });
    }

    /**
     * Unregisters from EventBus and closes the hint popup; without this call the bus keeps
     * delivering events to this instance.
     */
    public void destroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Registration here pairs with the unregister in destroy.
     */
    public EditworkRecyclerViewBuilder(RecyclerView recyclerView) {
        super(recyclerView);
        EventBus.getDefault().register(this);
    }

    @Override
    public BaseQuickAdapter<Page, EditworkItemBuild> getAdapter(List<Page> pages) {
        // Each row binds its page and gets the bottom view builder, so bind should be called
        // before rows are drawn.
        BaseQuickAdapter adapter = new BaseItemDraggableAdapter<Page, EditworkItemBuild>(getItemLayoutId(), pages) {
            @Override
            public void convert(EditworkItemBuild helper, Page item) {
                helper.convert(item);
                helper.setBottomBuild(mBottomViewBuild);
            }


        };
        // Drag support. Adapter position 0 is the header and position pages.size() + 1 is the
        // footer, so page k sits in the data list at index k - 1.
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            public int animationDuration = 300;

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Runs when a drag ends. The posted REFRESHEDITWORKDATA event is caught by
                // reLoadData, which reloads the adapter from RamCache; the animations then restore
                // the scale and alpha set in onSelectedChanged.
                super.clearView(recyclerView, viewHolder);
                EventBus.getDefault().post(new EventBean(EventBean.Action.REFRESHEDITWORKDATA));
                //重置动画
                View itemView = viewHolder.itemView;
                if (itemView == null) {
                    return;
                }
                ObjectAnimator.ofFloat(itemView, "scaleX", 1f)
                        .setDuration(animationDuration)
                        .start();
                ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f)
                        .setDuration(animationDuration)
                        .start();
                ObjectAnimator.ofFloat(viewHolder.itemView, "alpha", 1f).
                        setDuration(animationDuration).
                        start();
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //首页和尾页除外
                if (viewHolder.getAdapterPosition() == 0 || viewHolder.getAdapterPosition() == adapter.getData().size() + 1) {
                    return 0;
                }
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                //移动时关闭弹出框
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                //首页和尾页除外
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // A move onto or from the header or footer returns true but changes nothing, so
                // neither slot is ever reordered.
                if (fromPosition == 0 || toPosition == 0 || fromPosition == pages.size() + 1 || pages.size() + 1 == toPosition) {
                    return true;
                }
                //交换位置
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(pages, i - 1, i);
                        DataManager.getInstance().transfrom(RamCache.getInstance().getPage(i), RamCache.getInstance().getPage(i - 1));
                    }

                } else {
                    // Upward moves walk back the same way. Example: from 4 to 2, the loop swaps
                    // indices (3,2) and then (2,1).
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(pages, i - 1, i - 2);
                        DataManager.getInstance().transfrom(RamCache.getInstance().getPage(i - 2), RamCache.getInstance().getPage(i - 1));
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // ItemTouchHelper passes a null holder when the drag returns to idle, so only a
                // selected item is shrunk to 95% and faded to 0.9 alpha.
                if (viewHolder != null) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        ObjectAnimator.ofFloat(itemView, "scaleX", 0.95f)
                                .setDuration(animationDuration)
                                .start();
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 0.95f)
                                .setDuration(animationDuration)
                                .start();
                        ObjectAnimator.ofFloat(viewHolder.itemView, "alpha", 0.9f)
                                .setDuration(animationDuration)
                                .start();
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                    }
                }

            }

        }).attachToRecyclerView(mRecyclerView);
        return adapter;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_neweditwork;
    }

    /**
     * The footer and its add button exist only after this runs; tapping anywhere on the footer
     * starts addPages.
     */
    @Override
    public void initView(List<Page> data) {
        super.initView(data);
        View footerView = View.inflate(getContext(), R.layout.footer_newedit, null);
        mAddBtn1 = (ImageView) footerView.findViewById(R.id.newedit_add);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPages();
            }
        });
        adapter.addFooterView(footerView);
    }


    /**
     * Refreshes the header from the work cover held in RamCache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void reLoadCover(EventBean eventBean) {
        if (eventBean.getAction() == EventBean.Action.REFRESHEDITWORKCOVER) {
            mHeadView.setData(RamCache.getInstance().getWork().getCover());
        }
    }

    /**
     * Replaces the adapter data with RamCache's page list; a drag ends in this reload through
     * clearView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void reLoadData(EventBean eventBean) {
        if (eventBean.getAction() == EventBean.Action.REFRESHEDITWORKDATA) {
            adapter.setNewData(RamCache.getInstance().getPages());
        }
    }

    /**
     * Reloads the pages and then scrolls to position pages.size() + 1, the footer, so newly added
     * pages come into view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void reLoadDataAndScroll(EventBean eventBean) {
        if (eventBean.getAction() == EventBean.Action.REFRESHEDITWORKDATA_AND_SCROLL) {
            adapter.setNewData(RamCache.getInstance().getPages());
            mRecyclerView.scrollToPosition(RamCache.getInstance().getPages().size() + 1);
        }
    }

    /**
     * Has no MAIN thread mode, so it runs on the posting thread. It writes the new title to both
     * the cover and the work, saves the cover through DataManager and redraws the header.
     */
    @Subscribe
    public void refreshTitle(EventBean eventBean) {
        if (eventBean.getAction() == EventBean.Action.EDITWORK) {
            Work work = RamCache.getInstance().getWork();
            work.getCover().setTitle((eventBean.getData()));
            work.setTitle(eventBean.getData());
            DataManager.getInstance().changeCover(work);
            mHeadView.setData(work.getCover());
        }
    }

    private void initHead() {
        initHead(null);
    }

    /**
     * Only builds and adds the header once; the data argument is not used here, and setHeadData
     * applies it afterwards.
     */
    private void initHead(Work.CoverBean data) {
        if (mHeadView == null) {
            View headView = View.inflate(getContext(), R.layout.headview_neweditwork, null);
            mHeadView = new EditworkHeadViewBuild(headView);
            adapter.addHeaderView(headView);
        }
    }

    /**
     * Needs bindToobar first, since a cover without an image turns the toolbar white at once.
     */
    public void setHeadData(Work.CoverBean data) {
        if (data.getCover() == null) {
            mToobar.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        initHead(data);
        mHeadView.setData(data);
    }

    /**
     * Any shown popup is dismissed before a new one replaces it. The hint is anchored below the
     * header, so the header must already exist.
     */
    public void showDragHint() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hint_editwork_drag, null);
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.hint_editwork_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.showAsDropDown(mHeadView.getView());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void showHint(EventBean eventBean) {
        if (eventBean.getAction() == EventBean.Action.SHOWEDITWORKHINT) {
            // The hint is shown only when the list has more than two child views attached.
            if (mRecyclerView.getChildCount() > 2) {
                showDragHint();
            }
        }
    }


}
