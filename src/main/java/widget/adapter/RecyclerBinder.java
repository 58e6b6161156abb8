/*
 * Binds a list to a RecyclerView through an adapter the subclass builds in createAdapter. Giving a
 * list to the four-argument constructor or to setDataList drops the current adapter, installs a
 * fresh layout manager from createLayoutManager and sets a newly created adapter; setData for a
 * single item is ignored.
 */
package widget.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 把列表数据绑定到 RecyclerView
 */
public abstract class RecyclerBinder<T, K extends BaseViewHolder> extends BaseItemHolder<T> {
    public RecyclerView recyclerView;
    public BaseQuickAdapter<T, K> adapter;

    public RecyclerBinder(T data, RecyclerView recyclerView) {
        // The data argument is not forwarded, so this constructor starts with no list.
        this(null, recyclerView, null);
    }

    public RecyclerBinder(RecyclerView recyclerView) {
        this(recyclerView, (BaseQuickAdapter<T, K>) null);
    }

    public RecyclerBinder(RecyclerView recyclerView, BaseQuickAdapter<T, K> adapter) {
        this(null, recyclerView, adapter);
    }

    public RecyclerBinder(List<T> data, RecyclerView recyclerView, BaseQuickAdapter<T, K> adapter) {
        // Passing recyclerView as itemView lets getContext work when createLayoutManager runs.
        super(recyclerView);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        if (data != null) {
            // Runs during construction, so createAdapter and createLayoutManager are called before
            // any subclass fields are initialized.
            setDataList(data);
        }
    }

    private RecyclerBinder() {
        super();
    }

    @Override
    public void setData(T data) {
        // 忽略单个数据
    }

    @Override
    public void onDataChanged(T data) {
    }

    /**
     * 创建适配器
     */
    public abstract BaseQuickAdapter<T, K> createAdapter(List<T> list);

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * 当list对象被替换
     */
    public abstract void onDataReplaced(T oldData, T newData);

    @Override
    public void onDataListChanged(List<T> data) {
        // Always drops the adapter, so each list change gets a fresh one from createAdapter, even
        // one passed to the constructor.
        if (adapter != null) {
            adapter = null;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(createLayoutManager());
        } else {
            recyclerView.getLayoutManager().removeAllViews();
        }
        if (adapter == null) {
            adapter = createAdapter(data);
        }
        // If createAdapter returns null, the view keeps its previous adapter.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public abstract int getItemLayoutId();
}
