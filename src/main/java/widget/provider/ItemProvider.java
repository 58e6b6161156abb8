package widget.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * ItemProvider 更类似多布局中的代理类，对应一种 Item 类型
 */
public abstract class ItemProvider<T, V extends BaseViewHolder> {
    /**
     * context and data are never assigned in this class and stay null until set from outside.
     * getItemViewType keys the provider in ItemProviderRegistry, where the first provider for a
     * type wins.
     */
    public Context context;
    /**
     * 当前provider关联的所有数据item
     */
    public List<T> data;

    public ItemProvider() {
    }

    /**
     * 绑定数据到具体控件上
     *
     * @param holder 当前item的ViewHolder基类（可强转为具体子类）
     * @param data   当前item的数据
     * @param position  item在数据源中的位置
     */
    public abstract void convert(V holder, T data, int position);

    /**
     * 获取当前provider对应layout id
     *
     * @return R.layout
     */
    public abstract int getLayoutId();

    /**
     * 点击事件
     *
     * @param holder  item的ViewHolder
     * @param data    item的数据
     * @param position item在数据源中的位置
     */
    public void onClick(V holder, T data, int position) {

    }

    /**
     * 长按事件，需要时重写
     *
     * @param holder  item的ViewHolder
     * @param data    item的数据
     * @param position    item在数据源中的位置
     *
     * @return boolean
     */
    public boolean onLongClick(V holder, T data, int position) {
        // Default: the long click is not handled.
        return false;
    }

    /**
     * 获取当前provider对应的item类型
     *
     * @return int
     */
    public abstract int getItemViewType();
}
