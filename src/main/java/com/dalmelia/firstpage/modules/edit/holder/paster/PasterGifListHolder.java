/*
 * Lists the stickers of one category in a three-column grid that only allows pull-down refresh.
 * Each load calls doLoadMoreTask, which returns the whole category from PasterManager. Each cell
 * is a square ImageView that loads the sticker image and gets a PasterInListTouchListener for that
 * sticker. Cells read the activity from selectPasterPresenter, so setSelectPasterPresenter has to
 * be called before any cell is refreshed.
 */
package com.dalmelia.firstpage.modules.edit.holder.paster;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.listener.PasterInListTouchListener;
import com.dalmelia.firstpage.manager.PasterManager;
import com.dalmelia.firstpage.modules.edit.base.NewBaseGridViewHolder;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.presenter.SelectPasterPresenter;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.pulltorefreshview.PullToRefreshBase;

import java.util.List;

/**
 * description : 列出一类gif贴纸
 */
public class PasterGifListHolder extends NewBaseGridViewHolder<List<Paster>> {

    protected SelectPasterPresenter selectPasterPresenter;
    /**
     * Fixed at construction; every load asks for this category.
     */
    private final int mCategoryId;
    /**
     * Cell side in pixels, recomputed each time a cell view is created.
     */
    private int mWidth;

    public PasterGifListHolder(int categoryId) {
        mCategoryId = categoryId;
        // Pull-up loading is off, so only a pull-down refresh reloads the list.
        mListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
    }

    public void setSelectPasterPresenter(SelectPasterPresenter selectPasterPresenter) {
        this.selectPasterPresenter = selectPasterPresenter;
    }

    @Override
    public int getHorizontalSpacing() {
        return UIUtils.getDip10();
    }

    @Override
    public int getBottomPadding() {
        return UIUtils.getDip10();
    }

    @Override
    public int getRightPadding() {
        return UIUtils.getDip10();
    }

    @Override
    public int getTopPadding() {
        return UIUtils.getDip10();
    }

    @Override
    public int getLeftPadding() {
        return UIUtils.getDip10();
    }

    @Override
    public int getVerticalSpacing() {
        return UIUtils.getDip10();
    }

    @Override
    public int getNumColumns() {
        // The cell width computed in initView assumes this count and the four 10dp gaps returned
        // by the padding and spacing getters.
        return 3;
    }

    @Override
    public BaseHolder getListItemHolder() {
        return new BaseHolder<Paster>() {

            private ImageView mGifImageView;

            @Override
            public void refreshView() {
                if (data != null) {
                    // The image load and the touch listener both use the presenter's activity and
                    // the bound Paster; with null data the cell is left as it was.
                    ImageLoader.loadImageAsBitmap(PasterGifListHolder.this.selectPasterPresenter.getActivity(), data.getUrl(), mGifImageView);
                    mGifImageView.setOnTouchListener(new PasterInListTouchListener(PasterGifListHolder.this.selectPasterPresenter.getActivity(), mGifImageView, data));
                }
            }

            @Override
            public View initView() {
                RelativeLayout container = new RelativeLayout(UIUtils.getContext());
                mGifImageView = new ImageView(UIUtils.getContext());
                // Screen width minus left padding, two column gaps and right padding, split three
                // ways: with a 1080 px screen and getDip10 of 30, each cell is (1080 - 120) / 3 =
                // 320 px.
                mWidth = (UIUtils.getScreenWidth() - (UIUtils.getDip10() * 4)) / 3;
                RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(mWidth, mWidth);
                mGifImageView.setLayoutParams(mLayoutParams);

                // FIT_XY stretches each sticker to fill the square cell whatever its aspect ratio.
                mGifImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mGifImageView.setBackgroundColor(UIUtils.getColor(R.color.glay_split_bg));
                container.addView(mGifImageView);
                return container;
            }
        };
    }

    @Override
    public String getDataItemId(Object object) {
        String dataId;
        try {
            // Items that are not a Paster get the id "0" instead of failing.
            dataId = String.valueOf(((Paster) object).getId());
        } catch (ClassCastException e) {
            dataId = "0";
            e.printStackTrace();
        }
        return dataId;
    }

    @Override
    public List doLoadMoreTask(String lastDataId, int skip, int nextpagenumber) {
        // The paging arguments are not used; each call returns the category's full list.
        return PasterManager.instance().getPasterByCategory(mCategoryId);
    }

    @Override
    public View createEmptyView() {
        return View.inflate(UIUtils.getContext(),R.layout.recycler_default_empty_view_detail, null);
    }

}
