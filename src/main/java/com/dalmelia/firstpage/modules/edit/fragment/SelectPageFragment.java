/*
 * Shows the pages of one work as a four-column grid of scaled thumbnails, each with a two-digit
 * order number, and lets the user pick one page. onCreateView builds the presenter and reads
 * currentPageID and workID from the arguments before calling super.onCreateView. The content
 * holder loads every page in one call through the presenter. Each item holder rebuilds its
 * thumbnail only when the page's hashCode changes, and shows the check mark when its ID matches
 * mSelectLastPage or the static mCrrentPageId. Clicking an unselected page records it and closes
 * through colsePage, which passes the page ID to the presenter, or just finishes the activity when
 * nothing is picked, then clears the selection state.
 */
package com.dalmelia.firstpage.modules.edit.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.modules.edit.presenter.SelectPagePresenter;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.edit.list.BaseItemClickListener;
import com.dalmelia.firstpage.social.adapter.holder.impl.edit.list.BaseViewHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.edit.list.EditListView;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.social.fragment.impl.BaseWriteBGFragment;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

import java.util.List;

/**
 * 选择页面Fragment
 * 1. 获取 work id
 * 2. 获取Page数据
 */
public class SelectPageFragment extends BaseWriteBGFragment {

    public static final int REQUEST_CODE = 5;

    /**
     * Static, so it is shared by every instance and outlives the fragment; colsePage sets it back
     * to false on every close.
     */
    public static boolean mUsed = false;

    /**
     * Page picked in this session; null means nothing is picked, and colsePage then finishes the
     * activity instead of reporting a page.
     */
    public Page mSelectLastPage = null;
    /**
     * 当前选中的pageID
     */
    static int mCrrentPageId;

    /**
     * 选择页面Presenter
     */
    SelectPagePresenter selectPagePresenter;

    /**
     * 作品的ID
     */
    int workID;

    @Override
    public BaseBackTitleHolder getTitleHolder() {
        // No back arrow, a red title and a close icon on the right; both the back and the
        // right-hand callbacks close the page the same way.
        BaseBackTitleHolder titleHolder = new BaseBackTitleHolder() {
            @Override
            public boolean showBack() {
                return false;
            }

            @Override
            public String getTitle() {
                // mTitle can still be null when the title is first requested, so the colour is
                // only set once the view exists.
                if (mTitle != null) {
                    mTitle.setTextColor(UIUtils.getColor(R.color.red_font));
                }

                return FragmentFactory.FragmentIndexEnum.select_page.getTitle();
            }

            @Override
            public boolean getOther() {
                return true;
            }

            @Override
            public void setOther(TextView rightText) {
                // setCompoundDrawables draws with the bounds already set on the drawable, so the
                // icon is given a 20dp square first.
                Drawable drawable = UIUtils.getDrawable(R.drawable.x3_link_closed);
                int dip20 = UIUtils.dip2px(20);
                drawable.setBounds(0, 0, dip20, dip20);
                rightText.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void callbackToBack() {
                colsePage();
            }

            @Override
            public void callbackToOther(View view) {
                colsePage();
            }
        };
        return titleHolder;
    }

    @Override
    public BaseHolder getContentHolder() {
        EditListView holder = new EditListView(getActivity()) {

            // Screen width minus 60dp, split over four columns; e.g. a 1080px screen at density 3
            // reserves 180px, giving (1080-180)/4 = 225px per item.
            public int width = (UIUtils.getScreenWidth() - UIUtils.dip2px(60)) / 4;
            // Keeps a 320:568 aspect ratio, truncated to int; with width 225 this gives
            // 225*568/320 = 399.375, so 399px.
            public int height = (int) (width * 568f / 320f);
            // Declared on the list, not on an item, so one field tracks the holder showing the
            // current pick across all items.
            public BaseViewHolder mSelectLastHolder = null;

            @Override
            public List doLoadMoreTask(String index, int size, int total) {
                // The paging arguments are ignored and the whole page list of workID is returned;
                // load-more and pull-to-refresh are both turned off below.
                return selectPagePresenter.getWorkPublishInfo(workID).getPages();
            }

            @Override
            public boolean isGridLayout() {
                return true;
            }

            @Override
            public int getItemCount() {
                // Four per row, the same divisor used for width.
                return 4;
            }

            @Override
            public boolean isLinerLayout() {
                return false;
            }

            @Override
            public int getLeftPadding() {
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
            public int getBottomPadding() {
                return UIUtils.getDip10();
            }

            /**
             * 上下分割线
             * @return
             */
            @Override
            public int getSpacing() {
                return UIUtils.getDip10();
            }

            @Override
            public boolean isEnableUpPush() {
                return false;
            }

            @Override
            public boolean isEnableDownPull() {
                return false;
            }

            /**
             * 根据不同的数据类型获取他们的唯一id
             * 以供删除/修改用
             *
             * @param data
             * @return
             */
            @Override
            public String getDataItemId(Object data) {
                return "0";
            }

            @Override
            public BaseViewHolder
            getListItemHolder() {
                return new BaseViewHolder<Page>() {
                    private View mShadow;
                    private TextView mTvOrder;
                    /**
                     * 页面预览的父布局
                     * 大小由外部提供
                     */
                    private RelativeLayout mRlPageContainer;

                    /**
                     * 预览区域, 缩略图的父布局
                     */
                    private FrameLayout editContainer;
                    /**
                     * 这个hashCode很关键 用于判断页面是否发生变化
                     */
                    private int hashCode;
                    /**
                     * 一个选择按钮
                     */
                    private View mCheckBtn;

                    @Override
                    public View initView() {
                        View view = inflateView(R.layout.x2_holder_edit_button_select_page_item);
                        mTvOrder = (TextView) view.findViewById(R.id.tv_order);
                        editContainer = (FrameLayout) view.findViewById(R.id.rl_container);

                        mRlPageContainer = (RelativeLayout) view.findViewById(R.id.rl_page_container);
                        // The same params object sizes both the page container and the thumbnail
                        // container, so both are exactly width by height.
                        ViewGroup.LayoutParams params = mRlPageContainer.getLayoutParams();
                        params.width = width;    // 宽度
                        params.height = height;
                        mRlPageContainer.setLayoutParams(params);
                        editContainer.setLayoutParams(params);

                        mShadow = view.findViewById(R.id.v_shadow);
                        mCheckBtn = view.findViewById(R.id.ib_checked);

                        // The cell is 20dp taller than the preview to leave room for the order
                        // label.
                        view.setLayoutParams(new AbsListView.LayoutParams(width, height + UIUtils.dip2px(20)));    // 总高度

                        editContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The previous pick is saved before it is overwritten, so the
                                // holder that showed it can be handed that page again.
                                Page lastPage = mSelectLastPage;
                                // Clicking the page that is already picked only clears the pick
                                // and redraws; the page stays open.
                                if (lastPage != null
                                        && lastPage.getID() == data.getID()) {
                                    mSelectLastPage = null;
                                    mSelectLastHolder = null;
                                    refreshView();
                                    return;
                                }
                                mSelectLastPage = data;
                                mCrrentPageId = data.getID();
                                if (mSelectLastHolder != null) {
                                    mSelectLastHolder.setData(lastPage);
                                }
                                // The holder of the clicked item is read back from its root view's
                                // tag.
                                mSelectLastHolder = (BaseViewHolder) getRootView().getTag();
                                refreshView();
                                // A new pick closes the page at once, and colsePage passes this
                                // page's ID to the presenter.
                                colsePage();
                            }
                        });
                        return view;
                    }

                    @Override
                    public void refreshView() {
                        // hashCode 0 means nothing drawn yet; otherwise the thumbnail is rebuilt
                        // only when the page's hashCode differs, so rebinding an unchanged page
                        // skips the costly rebuild.
                        if (data != null) {
                            // 缓存hashCode
                            if ((hashCode == 0 && data != null)
                                    || (hashCode != 0 && data != null && data.hashCode() != hashCode)) {
                                // The container is emptied before the media are added again. The
                                // label pads a zero-based index below 9: index 0 shows "01", 8
                                // shows "09", 9 shows 10.
                                hashCode = data.hashCode();
                                // 删除预览图
                                editContainer.removeAllViews();
                                // 页码计算
                                int index = getIndex();
                                // 页面数据有更新,就更新预览
                                createOrderPage(editContainer, index, width, height);
                                mTvOrder.setText(String.valueOf((index < 9) ? "0" + (index + 1) : (index + 1)));
                            }

                        }
                        // Runs on every refresh, even when the thumbnail is kept, because the pick
                        // can change while the page data stays the same.
                        checkSelected();
                    }

                    /**
                     * 选中按钮遮罩
                     */
                    private void checkSelected() {
                        if (data == null) {
                            return;
                        }

                        // An item counts as picked if it matches this session's pick or the static
                        // ID taken from the arguments or the last click.
                        if ((mSelectLastPage != null && mSelectLastPage.getID() == data.getID())
                                || (mCrrentPageId == data.getID())) {

                            // Visibility is compared first so setVisibility is only called on a
                            // change; INVISIBLE keeps the item's layout space.
                            if (mCheckBtn.getVisibility() != View.VISIBLE) {
                                mCheckBtn.setVisibility(View.VISIBLE);
                            }
                            if (mShadow.getVisibility() != View.VISIBLE) {
                                mShadow.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (mCheckBtn.getVisibility() != View.INVISIBLE) {
                                mCheckBtn.setVisibility(View.INVISIBLE);
                            }
                            if (mShadow.getVisibility() != View.INVISIBLE) {
                                mShadow.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    // Works out one layout type for the page, then hands each media item to the
                    // presenter to scale into the same container.
                    public void createOrderPage(FrameLayout frameLayout, int index, int pageWidth, int pageHeight) {
                        List<Media> medias;
                        medias = data.getMedias();
                        // Stays 0 when the page has no layout ID or LayoutManager has no layout
                        // for it; otherwise it is the COVER type when the cover type name matches,
                        // else the Y type.
                        int type = 0;
                        if (data.getLayoutID() != 0) {
                            Layout layout = LayoutManager.instance().getLayout(data.getLayoutID());

                            if (layout != null) {
                                LogUtil.i("scale:page:" + layout.getCoverType() + ",id:" + layout.getID());
                                if (layout.getCoverType().equals(CommonEnum.LayoutEnum.COVER.getName())) {
                                    type = CommonEnum.LayoutEnum.COVER.getType();
                                } else {
                                    type = CommonEnum.LayoutEnum.Y.getType();
                                }
                            }
                        }

                        for (Media media : medias) {
                            createMediaWorkPage(frameLayout, pageWidth, pageHeight, media, index, type);
                        }
                    }

                    /**
                     * 创建缩略图 会把子布局放入父布局
                     *
                     * @param container
                     * @param width
                     * @param height
                     * @param media
                     * @param index
                     * @param layoutType
                     */
                    private void createMediaWorkPage(final FrameLayout container, int width, int height, Media media, int index, int layoutType) {
                        // Scaling and adding the view are delegated to the presenter, which is
                        // given the non-null activity.
                        selectPagePresenter.getMediaByTypeToScale(SelectPageFragment.this.getNonNullActivity(), media, index, width, height,
                                container, layoutType);
                    }


                    @Override
                    public BaseItemClickListener getOnItemClickListener() {
                        // No list-level click handler; clicks are handled by the container's
                        // listener set in initView.
                        return null;
                    }
                };
            }
        };
        return holder;
    }

    @Override
    public LoadingPager.LoadResult load() {
        // Reports success at once; the page data is loaded by the list's doLoadMoreTask.
        return LoadingPager.LoadResult.SUCCESSED;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter and both IDs must be set before super.onCreateView, since the holders
        // built later read them.
        selectPagePresenter = new SelectPagePresenter();
        selectPagePresenter.setActivity(getActivity());
        // The current page ID arrives as a string and is converted with Format.null2Int; it is
        // static, so every instance sees it.
        mCrrentPageId = Format.null2Int(getArguments().getString("currentPageID"));
        workID = getArguments().getInt("workID");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.select_page.getTag();
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.select_page.getIndex();
    }

    /**
     * 关闭页面, 有选中的页面时交给Presenter处理
     */
    final void colsePage() {
        // With a pick, the presenter receives its ID; without one, the activity just finishes.
        if (mSelectLastPage != null) {
            selectPagePresenter.finishSelected(mSelectLastPage.getID());
        } else {
            getActivity().finish();
        }
        mSelectLastPage = null;
        // Clears the shared state so the next screen starts with no pick until onCreateView sets
        // the ID again.
        mCrrentPageId = -1;
        mUsed = false;
    }

    @Override
    public String getHumanReadableFlag() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the back press is consumed here and leaves through colsePage.
        colsePage();
        return true;
    }
}
