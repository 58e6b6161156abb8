/*
 * Maps item view types to layout resources for a multi-type list. Types are registered either as
 * explicit (type, layout) pairs or by one varargs call where each layout's array index becomes its
 * type; mixing the two throws. getItemViewType asks the subclass for each non-null item and gives
 * DEFAULT_VIEW_TYPE for null entries.
 */
package widget.multitype;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * 多类型代理
 */
public abstract class MultiTypeDelegate<T> {
    /**
     * Equals -255, a type kept apart from the non-negative indexes registerItemTypes assigns.
     */
    private static final int DEFAULT_VIEW_TYPE = -0xff;

    private boolean arrayRegistered;
    private boolean pairRegistered;
    private SparseIntArray layoutIds = null;

    public MultiTypeDelegate() {
    }

    public MultiTypeDelegate(SparseIntArray layoutIds) {
        this.layoutIds = layoutIds;
    }

    private void putLayoutId(int viewType, @LayoutRes int layoutId) {
        if (layoutIds == null) {
            layoutIds = new SparseIntArray();
        }
        layoutIds.put(viewType, layoutId);
    }

    public abstract int getItemType(T item);

    private void checkRegisterMode(boolean mode) {
        if (mode) {
            throw new RuntimeException("Don't mess two register mode");
        }
    }

    /**
     * get view type
     *
     * @return view type
     */
    public final int getItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item != null ? this.getItemType(item) : DEFAULT_VIEW_TYPE;
    }

    public final int getLayoutId(int viewType) {
        // A type with no registered layout gives -404.
        return layoutIds.get(viewType, -404);
    }

    public MultiTypeDelegate registerItemType(int type, @LayoutRes int layoutResId) {
        // The flag is set before the check, so example: registerItemType followed by
        // registerItemTypes throws in the second call because pairRegistered is already true.
        pairRegistered = true;
        checkRegisterMode(arrayRegistered);
        putLayoutId(type, layoutResId);
        return this;
    }

    public MultiTypeDelegate registerItemTypes(@LayoutRes int... layoutResIds) {
        arrayRegistered = true;
        checkRegisterMode(pairRegistered);
        for (int i = 0; i < layoutResIds.length; i++) {
            // Example: registerItemTypes(a, b) assigns layout a to type 0 and layout b to type 1.
            putLayoutId(i, layoutResIds[i]);
        }
        return this;
    }
}
