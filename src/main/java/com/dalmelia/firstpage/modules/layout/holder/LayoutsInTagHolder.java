/*
 * Lists the category blocks of one layout tab in a pull-to-refresh RecyclerView, each shown by a
 * LayoutsInModleHolder. doLoadMoreTask loads all layouts from MoreLayoutRepository, either from
 * the local cache or from the network depending on the "layout_test" preference. For a normal tab
 * it returns that tab's list of categories. For the "current use" tab it collects the categories
 * that contain the presenter's layout IDs. The presenter must be set before item holders are
 * created and before the current-use tab loads.
 */
package com.dalmelia.firstpage.modules.layout.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.edit.presenter.TemplatePresenter;
import com.dalmelia.firstpage.modules.layout.domain.AllLayoutsModel;
import com.dalmelia.firstpage.modules.layout.domain.CategoryResourceModel;
import com.dalmelia.firstpage.modules.layout.domain.VipOfflineLayoutModel;
import com.dalmelia.firstpage.modules.layout.repository.MoreLayoutRepository;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.SPCacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签里面的ListHolder, 里面有几个模块
 */
public class LayoutsInTagHolder extends PullToRefreshRecyclerListHolder<CategoryResourceModel> {

    // 从哪个tab进来的
    private int position; // 因为tag有"当前使用"这个值
    // 仓库
    private MoreLayoutRepository mRepository;
    private TemplatePresenter mLayoutPresenter;

    public LayoutsInTagHolder(Context context, int position) {
        super(context);
        // The repository inserts the "current use" tag at index 0 of the tags but not of the
        // layouts, so tab n maps to layouts index n - 1, and tab 0 becomes -1.
        this.position = position - 1;
        initWhenConstruct();

        mRepository = new MoreLayoutRepository();
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder viewHolder, CategoryResourceModel data,
                                  int position) {
        LayoutsInModleHolder holder = (LayoutsInModleHolder) viewHolder;
        holder.setData(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        LayoutsInModleHolder holder = new LayoutsInModleHolder(context);
        // The presenter is copied into each holder when it is created, so setLayoutPresenter has
        // to be called before the list creates its items.
        holder.setLayoutPresenter(mLayoutPresenter);
        return holder;
    }

    @Override
    public String getLastId() {
        return null;
    }

    @Override
    public List<?> doLoadMoreTask(String lastId, int pageNum) {
        // A null lastId returns null without loading anything.
        if (lastId == null) {
            return null;
        }

        AllLayoutsModel allLayoutsModel;
        // With the test flag off, the cache is tried first and the network is used only as a
        // fallback; with it on, the network is always used.
        if (!SPCacheUtil.getBoolean("layout_test", false)) {
            allLayoutsModel = mRepository.getAllLayouts();
        } else {
            allLayoutsModel = mRepository.getAllLayoutsModelByNet();
        }

        if (allLayoutsModel != null
                && !Format.isEmpty(allLayoutsModel.getLayouts())
                && position >= 0 && !Format.isEmpty(allLayoutsModel.getLayouts().get(position))) {
            return allLayoutsModel.getLayouts().get(position);
        }

        /**
         * 当前使用的数据需要特殊处理:
         * 遍历所有的版式数据, 找出包含"我的版式"中各个ID的模块
         */
        if (position < 0 && allLayoutsModel != null
                && !Format.isEmpty(allLayoutsModel.getLayouts())) { // 当前版式
            List<CategoryResourceModel> categoryResorceModels = new ArrayList<>();

            // 1. 设置"我的版式"的数据
            for (Integer id : mLayoutPresenter.layoutIDs) {
                boolean isFinded = false;
                for (List<CategoryResourceModel> items : allLayoutsModel.getLayouts()) {
                    for (CategoryResourceModel layoutModel : items) {
                        for (VipOfflineLayoutModel offLineModel : layoutModel.getItems()) {
                            // Adds only the first category not yet collected that holds the ID.
                            // With IDs [5, 7] both in category A, A is added for 5; for 7, A is
                            // skipped as already present and the search goes on, so a second
                            // category B that also holds 7 gets added too.
                            if (id == offLineModel.getID() && !categoryResorceModels.contains(layoutModel)) {
                                categoryResorceModels.add(layoutModel);
                                isFinded = true;
                                break;
                            }
                        }
                        if (isFinded) {
                            break;
                        }
                    }
                    if (isFinded) {
                        break;
                    }
                }
            }

            return categoryResorceModels;
        }


        // Reached when the data is missing or a normal tab's category list is empty.
        return null;
    }

    public void setLayoutPresenter(TemplatePresenter layoutPresenter) {
        mLayoutPresenter = layoutPresenter;
    }


}
