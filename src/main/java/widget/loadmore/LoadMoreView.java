/*
 * State holder for a list's load-more footer. status holds one of four constants, and convert
 * applies it to a holder by making at most one of the loading, fail and end views visible.
 * Subclasses supply the layout and the three view ids; an end view id of 0 means there is no end
 * view, which setEndViewVisible skips and isLoadEndGone reports as gone. setStatus only stores the
 * value, so convert must run again to update the views.
 */
package widget.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    /**
     * 数据状态：已加载数据，准备加载更多状态
     */
    public static final int STATUS_DEFAULT = 1;
    /**
     * 数据状态：加载中
     */
    public static final int STATUS_LOADING = 2;
    /**
     * 数据状态：加载数据失败
     */
    public static final int STATUS_FAIL = 3;
    /**
     * 数据状态：无数据
     */
    public static final int STATUS_END = 4;
    /**
     * 当前数据状态
     */
    private int status = STATUS_DEFAULT;
    /**
     * 是否隐藏加载结束视图
     */
    private boolean loadEndGone = false;

    private void setEndViewVisible(BaseViewHolder holder, boolean visible) {
        int loadEndViewId = this.getLoadEndViewId();
        if (loadEndViewId != 0) {
            // BaseViewHolder.setGone takes a visible flag: true shows the view, false sets it to
            // GONE.
            holder.setGone(loadEndViewId, visible);
        }
    }

    private void setFailViewVisible(BaseViewHolder holder, boolean visible) {
        // Unlike the end view, the fail and loading ids are used without a zero check, so
        // subclasses must return real ids.
        holder.setGone(this.getLoadFailViewId(), visible);
    }

    private void setLoadingViewVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(this.getLoadingViewId(), visible);
    }

    public void convert(BaseViewHolder holder) {
        // A status outside the four constants changes no views; STATUS_DEFAULT hides all three.
        switch (this.status) {
            case STATUS_DEFAULT:
                this.setLoadingViewVisible(holder, false);
                this.setFailViewVisible(holder, false);
                this.setEndViewVisible(holder, false);
                break;
            case STATUS_LOADING:
                this.setLoadingViewVisible(holder, true);
                this.setFailViewVisible(holder, false);
                this.setEndViewVisible(holder, false);
                break;
            case STATUS_FAIL:
                this.setLoadingViewVisible(holder, false);
                this.setFailViewVisible(holder, true);
                this.setEndViewVisible(holder, false);
                break;
            case STATUS_END:
                this.setLoadingViewVisible(holder, false);
                this.setFailViewVisible(holder, false);
                this.setEndViewVisible(holder, true);
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    public abstract int getLoadEndViewId();

    @IdRes
    public abstract int getLoadFailViewId();

    @IdRes
    public abstract int getLoadingViewId();

    public int getStatus() {
        return this.status;
    }

    /**
     * 请使用 {@link #isLoadEndGone()}
     */
    @Deprecated
    public boolean getLoadEndGone() {
        return this.loadEndGone;
    }

    public final boolean isLoadEndGone() {
        // With no end view there is nothing to show, so it always counts as gone whatever
        // loadEndGone holds.
        if (this.getLoadEndViewId() == 0) {
            return true;
        }
        return this.loadEndGone;
    }

    public final void setLoadEndGone(boolean loadEndGone) {
        this.loadEndGone = loadEndGone;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
