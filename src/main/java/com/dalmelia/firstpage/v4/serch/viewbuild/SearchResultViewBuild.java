package com.dalmelia.firstpage.v4.serch.viewbuild;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.serch.activity.SearchByTypeActivity;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.contract.SearchContract;
import com.dalmelia.firstpage.v4.view.ErrorView;
import com.obbevo.baseview.base.SimpleAdapterRecyclerViewBuild;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索结果：按分组（作品、模板、背景、贴纸、海报）列出，每组一个标题和一个子列表。搜索页只显示每组的前几项，
 * "更多"打开该类型的搜索；按类型搜索时只有一组，子列表可以刷新和加载更多。
 */
public class SearchResultViewBuild extends SimpleAdapterRecyclerViewBuild<ResultBean.ItemsBeanX> {

    /**
     * 分组的类型：itemType 是服务端返回的分组编号（编号按返回的分组顺序假定），type 是按类型搜索用的类型名
     */
    public enum ItemType {
        WORK(1, "works"),
        TEMPLATE_STYLE(2, "layouts"),
        BACKGROUND_STYLE(3, "backgrounds"),
        STICKER_STYLE(4, "stickers"),
        POSTER(5, "posters");

        private final int itemType;
        private final String type;

        ItemType(int itemType, String type) {
            this.itemType = itemType;
            this.type = type;
        }

        public int getItemType() {
            return itemType;
        }

        public String getType() {
            return type;
        }

        public static ItemType get(ResultBean.ItemsBeanX item) {
            for (ItemType value : values()) {
                if (value.itemType == item.getItemType() || value.type.equals(item.getType())) {
                    return value;
                }
            }
            return WORK;
        }
    }

    /**
     * 搜索页每组显示的项数
     */
    private static final int GROUP_PREVIEW_COUNT = 6;

    private final SearchContract.SearchResultPresenter mPresenter;
    private final Context mContext;

    public SearchResultViewBuild(ViewGroup container, SearchContract.SearchResultPresenter presenter, Context context) {
        super(inflateList(container, context), null);
        this.mPresenter = presenter;
        this.mContext = context;
    }

    private static RefreshRecyclerview inflateList(ViewGroup container, Context context) {
        // 按类型搜索时不需要外层列表，只用 buildItem
        if (container == null) {
            return null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.v4_view_search_result_list, container, false);
        container.addView(view);
        return view.findViewById(R.id.rv_recommend_word);
    }

    @Override
    public int getLayoutId() {
        return R.layout.v4_item_search_result;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ResultBean.ItemsBeanX item) {
        buildItem(helper, item, false);
    }

    @Override
    public View getErrorView() {
        ErrorView errorView = new ErrorView(getContext());
        errorView.setError();
        return errorView;
    }

    @Override
    public View getNullView() {
        return new ErrorView(getContext()).setFeedBack(null, () -> mPresenter.getKeyword());
    }

    /**
     * 填一个分组：标题、"更多"和子列表。byType 时子列表用可刷新的列表并显示全部项。
     *
     * @return 子列表的构建器
     */
    public BaseResultChildItemBuild<ResultBean.ItemsBeanX.ItemsBean> buildItem(BaseViewHolder helper, final ResultBean.ItemsBeanX item, boolean byType) {
        final ItemType itemType = ItemType.get(item);
        TextView title = helper.getView(R.id.tv_title);
        View more = helper.getView(R.id.tv_more);
        View titleContainer = helper.getView(R.id.rl_title_container);
        RecyclerView childList = helper.getView(R.id.rv_child_list);
        RefreshRecyclerview childRefreshList = helper.getView(R.id.rv_child_list_refresh);
        if (title != null) {
            title.setText(item.getTitle());
        }
        if (titleContainer != null) {
            titleContainer.setVisibility(byType ? View.GONE : View.VISIBLE);
        }
        if (more != null) {
            more.setVisibility(!byType && item.getItems() != null && item.getItems().size() > GROUP_PREVIEW_COUNT ? View.VISIBLE : View.GONE);
            more.setOnClickListener(v -> SearchByTypeActivity.open(mContext, mPresenter.getKeyword(), itemType.getType(),
                    SearchContract.SearchFrom.CUSTOM, 0, "", null));
        }

        BaseResultChildItemBuild<ResultBean.ItemsBeanX.ItemsBean> childBuild;
        if (byType && childRefreshList != null) {
            if (childList != null) {
                childList.setVisibility(View.GONE);
            }
            childRefreshList.setVisibility(View.VISIBLE);
            childBuild = createChild(itemType, childRefreshList);
        } else if (childList != null) {
            if (childRefreshList != null) {
                childRefreshList.setVisibility(View.GONE);
            }
            childList.setVisibility(View.VISIBLE);
            childBuild = createChild(itemType, childList);
            childBuild.setScroll(false);
        } else {
            return null;
        }
        int columns = itemType == ItemType.BACKGROUND_STYLE || itemType == ItemType.STICKER_STYLE ? 3 : 2;
        childBuild.itemWidthCount = columns;
        childBuild.itemWidth = (UIUtils.getScreenWidth() - UIUtils.dip2px(16) * (columns + 1)) / (float) columns;
        // 背景按页面的比例显示，其余按方形
        childBuild.itemHeight = itemType == ItemType.BACKGROUND_STYLE ? childBuild.itemWidth / 0.5633803f : childBuild.itemWidth;
        if (item.getItems() != null) {
            if (byType || item.getItems().size() <= GROUP_PREVIEW_COUNT) {
                childBuild.loadNewData(item.getItems());
            } else {
                childBuild.loadNewData(item.getItems().subList(0, GROUP_PREVIEW_COUNT));
            }
        }
        return childBuild;
    }

    private BaseResultChildItemBuild<ResultBean.ItemsBeanX.ItemsBean> createChild(ItemType itemType, Object list) {
        switch (itemType) {
            case BACKGROUND_STYLE:
            case STICKER_STYLE:
                return list instanceof RefreshRecyclerview
                        ? new ResultChildBackgroundItemBuild((RefreshRecyclerview) list, mPresenter)
                        : new ResultChildBackgroundItemBuild((RecyclerView) list, mPresenter);
            default:
                return list instanceof RefreshRecyclerview
                        ? new ResultChildWorkItemBuild((RefreshRecyclerview) list, mPresenter)
                        : new ResultChildWorkItemBuild((RecyclerView) list, mPresenter);
        }
    }

    /**
     * 作品、模板、海报：封面、标题和会员角标
     */
    static class ResultChildWorkItemBuild extends BaseResultChildItemBuild<ResultBean.ItemsBeanX.ItemsBean> {

        ResultChildWorkItemBuild(RecyclerView recyclerView, SearchContract.SearchResultPresenter presenter) {
            super(recyclerView, presenter);
        }

        ResultChildWorkItemBuild(RefreshRecyclerview recyclerView, SearchContract.SearchResultPresenter presenter) {
            super(recyclerView, presenter);
        }

        @Override
        public int getLayoutId() {
            return R.layout.v4_item_search_work;
        }

        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return new GridLayoutManager(getContext(), 2);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, ResultBean.ItemsBeanX.ItemsBean item) {
            ImageView image = helper.getView(R.id.img_iv);
            if (itemWidth > 0) {
                ViewGroup.LayoutParams params = image.getLayoutParams();
                params.width = (int) itemWidth;
                params.height = (int) itemHeight;
                image.setLayoutParams(params);
            }
            ImageLoader.loadImage(helper.itemView.getContext(), item.getThumbnail() != null ? item.getThumbnail() : item.getSrc(), image);
            helper.setText(R.id.title_tv, item.getTitle());
            helper.getView(R.id.vip_iv).setVisibility(item.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onItemClick(@NotNull BaseQuickAdapter<ResultBean.ItemsBeanX.ItemsBean, BaseViewHolder> adapter, @NotNull View view, int position) {
            resultPresenter.itemClick(getData(position), view);
        }
    }
}
