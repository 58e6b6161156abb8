package com.dalmelia.firstpage.modules.edit.holder;

import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.modules.edit.view.TimestampImageView;
import com.dalmelia.firstpage.modules.edit.view.TouchImageView;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;

import java.util.List;

/**
 * The editor's work area (holder_edit_work): the pages of the work side by side, one page per
 * screen, each drawn by the presenter into its page frame (which the presenter caches by index),
 * and after them the "add page" tile; snapping to an item makes it the current one. Above the pages a transparent web view previews a
 * page effect.
 */
public class EditWorkHolder extends CommonEditWorkHolder {

    private RecyclerView mRvContent;
    private MyWebView mWvEffectPriview;
    private PageAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_edit_work);
        mRvContent = (RecyclerView) view.findViewById(R.id.holder_edit_work_edit_content_rv);
        mWvEffectPriview = (MyWebView) view.findViewById(R.id.holder_edit_work_effect_mwv);
        mWvEffectPriview.setVisibility(View.GONE);

        mLayoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRvContent.setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(mRvContent);
        mAdapter = new PageAdapter();
        mRvContent.setAdapter(mAdapter);
        mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || editWorkPresenter == null) {
                    return;
                }
                int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION && position != editWorkPresenter.getCurrentIndex()) {
                    editWorkPresenter.setCurrentIndex(position);
                }
            }
        });
        return view;
    }

    @Override
    public void refreshView() {
        mAdapter.notifyDataSetChanged();
        if (editWorkPresenter != null && getPageCount() > 0) {
            mRvContent.scrollToPosition(Math.min(editWorkPresenter.getCurrentIndex(), getPageCount() - 1));
        }
    }

    private int getPageCount() {
        if (editWorkPresenter == null || editWorkPresenter.getWorkPublishInfo() == null
                || Format.isEmpty(editWorkPresenter.getWorkPublishInfo().getPages())) {
            return 0;
        }
        return editWorkPresenter.getWorkPublishInfo().getPages().size();
    }

    @Override
    public RecyclerView getContentEvp() {
        return mRvContent;
    }

    @Override
    public void selectPage(int position) {
        if (position < 0 || position > getPageCount()) {
            return;
        }
        mRvContent.scrollToPosition(position);
        editWorkPresenter.setCurrentIndex(position);
    }

    /**
     * Unselects every image of a page and ends any touch still running on it.
     */
    @Override
    public void setAllTouchImageSelectedFalse(View container) {
        List<View> allImages = CommonUtils.getAllViews(container);
        if (allImages == null || allImages.isEmpty()) {
            return;
        }
        for (View item : allImages) {
            if (item instanceof TouchImageView || item instanceof TimestampImageView) {
                item.setSelected(false);
                MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_OUTSIDE, item.getLeft() + 5, item.getTop() + 5, 0);
                item.dispatchTouchEvent(event);
                event.recycle();
            }
        }
    }

    @Override
    public void showPageEffectPriviewWebView(int currentIndex, String pageEffectUrl) {
        if (Format.isEmpty(pageEffectUrl)) {
            return;
        }
        CommonUtils.updateVisibility(mWvEffectPriview, View.VISIBLE);
        mWvEffectPriview.setBackgroundColor(Color.TRANSPARENT);
        mWvEffectPriview.loadUrl(pageEffectUrl);
    }

    @Override
    public void closeEffectPriviewWebView() {
        mWvEffectPriview.loadUrl("about:blank");
        CommonUtils.updateVisibility(mWvEffectPriview, View.GONE);
    }

    public void destory() {
        if (mWvEffectPriview != null) {
            mWvEffectPriview.destroy();
        }
        if (editWorkPresenter != null) {
            editWorkPresenter.clearPageCache();
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_PAGE = 0;
        private static final int TYPE_ADD_PAGE = 1;

        @Override
        public int getItemViewType(int position) {
            return position < getPageCount() ? TYPE_PAGE : TYPE_ADD_PAGE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ADD_PAGE) {
                EditAddPageHolder addPageHolder = new EditAddPageHolder();
                addPageHolder.setPresenter(editWorkPresenter);
                FrameLayout container = new FrameLayout(parent.getContext());
                container.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                addPageHolder.refreshView();
                container.addView(addPageHolder.getRootView(), new FrameLayout.LayoutParams(editWorkPresenter.getRulerWidth(),
                        editWorkPresenter.getRulerHeight(), Gravity.CENTER));
                return new RecyclerView.ViewHolder(container) {
                };
            }
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_edit_work_page_item, parent, false);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            PageViewHolder holder = new PageViewHolder(itemView);
            // Each page is drawn at the ruler size the activity measured, centred on the screen.
            holder.pageLayout.setLayoutParams(new FrameLayout.LayoutParams(editWorkPresenter.getRulerWidth(),
                    editWorkPresenter.getRulerHeight(), Gravity.CENTER));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (!(viewHolder instanceof PageViewHolder)) {
                return;
            }
            PageViewHolder holder = (PageViewHolder) viewHolder;
            FrameLayout root = (FrameLayout) holder.itemView;
            holder.pageLayout.removeAllViews();
            editWorkPresenter.workEditPageDraw(holder.pageLayout, position);
            editWorkPresenter.putCache(position, root);
        }

        /**
         * The pages, then the "add page" tile.
         */
        @Override
        public int getItemCount() {
            int pageCount = getPageCount();
            return pageCount == 0 ? 0 : pageCount + 1;
        }
    }

    private static class PageViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout pageLayout;

        PageViewHolder(View itemView) {
            super(itemView);
            pageLayout = (FrameLayout) itemView.findViewById(R.id.holder_edit_work_page_item_rl);
        }
    }
}
