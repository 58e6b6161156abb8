/*
 * Lets the pull-to-refresh gesture start only when one child view, named by a resource id in the
 * layout attributes, is scrolled to its top. canChildScrollUp finds that child lazily through
 * ensureScrollableChild, because during inflation the constructor runs before the children are
 * added.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.edit.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import com.dalmelia.firstpage.R;

public class EditSwipeRefreshLayout extends SwipeRefreshLayout {
	private int mScrollableChildId;
	private View mScrollableChild;

	public EditSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.EditSwipeRefreshLayout);
		// Index 0 is the first attribute of the styleable, and the id defaults to 0 when the
		// attribute is absent.
		mScrollableChildId = array.getResourceId(
				0, 0);
		mScrollableChild = findViewById(mScrollableChildId);
		array.recycle();
	}

	public EditSwipeRefreshLayout(Context context) {
		super(context);
	}

	private void ensureScrollableChild() {
		if (mScrollableChild == null) {
			mScrollableChild = findViewById(mScrollableChildId);

		}
	}

	@Override
	public boolean canChildScrollUp() {
		ensureScrollableChild();
		// Below API 14, a list counts as scrolled when its first visible item is past position 0
		// or its first child's top lies above the top padding. Other views check their scroll
		// offset. From API 14 on, direction -1 asks whether the view can scroll upward.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (mScrollableChild instanceof AbsListView) {
				final AbsListView absListView = (AbsListView) mScrollableChild;
				return absListView.getChildCount() > 0
						&& (absListView.getFirstVisiblePosition() > 0 || absListView
								.getChildAt(0).getTop() < absListView
								.getPaddingTop());
			} else {
				return mScrollableChild.getScrollY() > 0;
			}
		} else {
			return ViewCompat.canScrollVertically(mScrollableChild, -1);
		}
	}
}
