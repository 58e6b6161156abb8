package com.dalmelia.firstpage.view.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * 分组列表: a list whose rows are grouped by the adapter's header id. The first row of each group
 * shows the group's header above it, and the header of the group at the top stays pinned while
 * the group scrolls, pushed away by the next group's header. Positions given to the listeners are
 * the adapter's own positions.
 */
public class StickyListHeadersListView extends FrameLayout {

    private final ListView mList;
    private StickyListHeadersAdapter mAdapter;
    private WrapperAdapter mWrapperAdapter;
    private View mStickyHeader;
    private long mStickyHeaderId = -1;

    public StickyListHeadersListView(Context context) {
        this(context, null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mList = new ListView(context);
        mList.setDividerHeight(0);
        mList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updateStickyHeader(firstVisibleItem);
            }
        });
        addView(mList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(StickyListHeadersAdapter adapter) {
        mAdapter = adapter;
        removeStickyHeader();
        if (adapter == null) {
            mWrapperAdapter = null;
            mList.setAdapter(null);
            return;
        }
        mWrapperAdapter = new WrapperAdapter(adapter);
        mList.setAdapter(mWrapperAdapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mList.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        mList.setOnItemLongClickListener(listener);
    }

    private boolean startsGroup(int position) {
        return position == 0 || mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position - 1);
    }

    private void removeStickyHeader() {
        if (mStickyHeader != null) {
            removeView(mStickyHeader);
            mStickyHeader = null;
        }
        mStickyHeaderId = -1;
    }

    private void updateStickyHeader(int firstVisible) {
        if (mAdapter == null || mAdapter.getCount() == 0 || firstVisible < 0 || firstVisible >= mAdapter.getCount()) {
            removeStickyHeader();
            return;
        }
        long headerId = mAdapter.getHeaderId(firstVisible);
        if (mStickyHeader == null || headerId != mStickyHeaderId) {
            View old = mStickyHeader;
            View header = mAdapter.getHeaderView(firstVisible, old, this);
            if (header != old) {
                if (old != null) {
                    removeView(old);
                }
                if (header.getParent() != null) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            mStickyHeader = header;
            mStickyHeaderId = headerId;
            mStickyHeader.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        // the next group's header pushes the pinned one up
        float translation = 0;
        int next = firstVisible + 1;
        if (next < mAdapter.getCount() && startsGroup(next) && mList.getChildCount() > 1) {
            int nextTop = mList.getChildAt(1).getTop();
            int height = mStickyHeader.getMeasuredHeight();
            if (nextTop < height) {
                translation = nextTop - height;
            }
        }
        mStickyHeader.setTranslationY(translation);
    }

    /**
     * Puts the group header above each group's first row; all else is the wrapped adapter's.
     */
    private class WrapperAdapter extends BaseAdapter {
        private final StickyListHeadersAdapter mDelegate;

        WrapperAdapter(StickyListHeadersAdapter delegate) {
            mDelegate = delegate;
            mDelegate.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    mStickyHeaderId = -1;
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    mStickyHeaderId = -1;
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return mDelegate.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mDelegate.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mDelegate.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mDelegate.hasStableIds();
        }

        @Override
        public boolean isEnabled(int position) {
            return mDelegate.isEnabled(position);
        }

        @Override
        public int getViewTypeCount() {
            return mDelegate.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mDelegate.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout wrapper;
            View oldItem = null;
            View oldHeader = null;
            if (convertView instanceof LinearLayout && convertView.getTag() instanceof View[]) {
                wrapper = (LinearLayout) convertView;
                View[] parts = (View[]) convertView.getTag();
                oldHeader = parts[0];
                oldItem = parts[1];
            } else {
                wrapper = new LinearLayout(parent.getContext());
                wrapper.setOrientation(LinearLayout.VERTICAL);
            }
            View item = mDelegate.getView(position, oldItem, wrapper);
            View header = null;
            if (startsGroup(position)) {
                header = mDelegate.getHeaderView(position, oldHeader, wrapper);
            }
            wrapper.removeAllViews();
            if (header != null) {
                if (header.getParent() != null) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                wrapper.addView(header, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            ViewGroup.LayoutParams lp = item.getLayoutParams();
            int height = lp != null && lp.height > 0 ? lp.height : LayoutParams.WRAP_CONTENT;
            wrapper.addView(item, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
            wrapper.setTag(new View[]{header != null ? header : oldHeader, item});
            return wrapper;
        }
    }
}
