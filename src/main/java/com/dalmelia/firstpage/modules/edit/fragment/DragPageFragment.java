/*
 * Shows the work's pages as a draggable grid of thumbnails, so the user can reorder them or pick
 * one. The page list belongs to DragPagePresenter's work publish info, and the adapter, the drag
 * listener and the thumbnail builder all read it through getDatas, so a drag edits the presenter's
 * list in place. Leaving through the finish button or a tap passes a position to the presenter,
 * which sorts the pages if the order changed and otherwise jumps to that page. Each thumbnail asks
 * the presenter to scale every media item of its page into the cell.
 */
package com.dalmelia.firstpage.modules.edit.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.modules.edit.presenter.DragPagePresenter;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.social.adapter.MyBaseAdapter;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.fragment.BaseFragment;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.DragGridView;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

import java.util.Collections;
import java.util.List;

public class DragPageFragment extends BaseFragment {
    /**
     * Set once any drag moves a page, and closeDragPage reads it to decide between sorting and
     * only jumping.
     */
    private boolean mIsSortFlag = false;
    private DragGridView mDataListView;
    List mDatas;
    private MyAdapter mAdapter;
    private ImageView finishIv;
    private DragPagePresenter dragPagePresenter;
    private int workID;
    private int resultType;

    @Override
    public boolean onBackPressed() {
        getActivity().finish();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read without a null check, so they must be set before the fragment is
        // created.
        workID = getArguments().getInt("workID");
        resultType = getArguments().getInt("resultCode");
        dragPagePresenter = new DragPagePresenter(getActivity());
        dragPagePresenter.setWorkID(workID);
        dragPagePresenter.setResultType(resultType);
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.drag_page.getIndex();
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.drag_page.getTag();
    }

    @Override
    public String getHumanReadableFlag() {
        return null;
    }

    @Override
    protected View createLoadView() {
        // Stays null when the fragment is not attached, and then no adapter or listener is set.
        View mRootView = null;
        if (isAdded()) {
            mRootView = View.inflate(getContext(), R.layout.x2_activity_edit_drag_page, null);

            mDataListView = (DragGridView) mRootView.findViewById(R.id.gv_image_list);
            mDataListView.setActivity(getActivity());
            finishIv = (ImageView) mRootView.findViewById(R.id.edit_drag_page_finish_order_iv);
            if (mAdapter == null) {
                mAdapter = new MyAdapter(mDataListView, getDatas());
            }
            mDataListView.setAdapter(mAdapter);
            initListener();
        }

        return mRootView;
    }

    private List getDatas() {
        return dragPagePresenter.getWorkPublishInfo().getPages();
    }

    private void initListener() {
        finishIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 stands for no tapped page and is passed on to the presenter as is.
                closeDragPage(-1);
            }
        });
        mDataListView.setOnChangeListener(new DragGridView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                LogUtil.recordUserAction(483);
                // An index of -1 at either end is ignored, and the list stays unchanged.
                if (from == -1 || to == -1) {
                    return;
                }
                // The items between the two positions shift one step toward the old place, which
                // leaves the dragged item at to. For example, [A,B,C,D] with from 0 and to 2 swaps
                // to [B,A,C,D] and then [B,C,A,D].
                Object temp = getDatas().get(from);
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(getDatas(), i, i + 1);
                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        Collections.swap(getDatas(), i, i - 1);
                    }
                }
                getDatas().set(to, temp);
                mIsSortFlag = true;
            }

            @Override
            public void onSwapEnd() {
                // The grid is redrawn only when the drag ends, not on each onChange.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closeDragPage(position);
            }
        });
    }

    private void closeDragPage(int position) {
        // Sorting needs a changed order and at least two pages. Otherwise, including when there is
        // no page list, the presenter only jumps to the position.
        if (mIsSortFlag && dragPagePresenter.getWorkPublishInfo() != null && dragPagePresenter.getWorkPublishInfo().getPages() != null && dragPagePresenter.getWorkPublishInfo().getPages().size() >= 2) {
            dragPagePresenter.sortPages(position);

        } else {
            dragPagePresenter.jumpPage(position);
        }
    }

    public void createOrderPage(FrameLayout rltContainer, int dataList, int width, int height) {
        // A position past the end of the list draws nothing.
        if (dataList < getDatas().size()) {
            Page page = (Page) getDatas().get(dataList);
            List<Media> mediaList = page.getMedias();
            int type = 0;
            // type stays 0 when the page has no layout id or LayoutManager has no such layout. A
            // cover layout gives the COVER type and any other layout gives the Y type.
            if (page.getLayoutID() != 0) {
                Layout layout = LayoutManager.instance().getLayout(page.getLayoutID());
                if (layout != null) {
                    LogUtil.i("scale:page:" + layout.getCoverType() + ",id:" + layout.getID());
                    if (layout.getCoverType().equals(CommonEnum.LayoutEnum.COVER.getName())) {
                        type = CommonEnum.LayoutEnum.COVER.getType();
                    } else {
                        type = CommonEnum.LayoutEnum.Y.getType();
                    }
                }
            }
            for (Media media : mediaList) {
                createMediaWorkPage(rltContainer, width, height, media, dataList, type);
            }
        }
    }

    private void createMediaWorkPage(FrameLayout rltContainer, int scaleWidth, int scaleHeight, Media media, int dataList, int type) {
        dragPagePresenter.getMediaByTypeToScale(getNonNullActivity(), media, dataList, scaleWidth, scaleHeight, rltContainer, type);
    }

    @Override
    protected LoadingPager.LoadResult load() {
        return LoadingPager.LoadResult.SUCCESSED;
    }

    private class MyAdapter extends MyBaseAdapter<Page> {
        /**
         * Four columns share the screen width less 60 dp, and the height keeps a 320:568 ratio. On
         * a 1080 px screen at 3x density, width is (1080 - 180) / 4 = 225 and height is 225 * 568
         * / 320 = 399 after truncation.
         */
        int width = (UIUtils.getScreenWidth() - UIUtils.dip2px(60)) / 4;
        int height = (int) ((float) width * 568f / 320f);


        public MyAdapter(AbsListView mListView, List<Page> mData) {
            super(mListView, mData);
        }

        @Override
        public int getCount() {
            // Counts and items come from the live page list, so the adapter follows drags without
            // a copy of its own.
            return getDatas() == null ? 0 : getDatas().size();
        }

        @Override
        public Object getItem(int position) {
            return getDatas().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public BaseHolder<Page> getHolder() {
            return new BaseHolder<Page>() {
                private int hashCode;
                private FrameLayout editContainer;
                private TextView mTvOrder;

                @Override
                public void refreshView() {
                    // The cell is rebuilt only when its page object's hash differs from the one
                    // last drawn, so refreshing an unchanged page skips redrawing its media.
                    if ((data != null && hashCode == 0) || (data != null && hashCode != 0 && data.hashCode() != hashCode)) {
                        hashCode = data.hashCode();
                        editContainer.removeAllViews();
                        // The grid position selects the page and also sets its label: position 8
                        // shows 09 and position 9 shows 10.
                        int position = getIndex();
                        createOrderPage(editContainer, position, width, height);
                        // Order labels are 1-based and zero-padded to two digits
                        mTvOrder.setText(String.valueOf(position < 9 ? "0" + (position + 1) : (position + 1)));
                    }
                }

                @Override
                public View initView() {
                    View view = View.inflate(getNonNullActivity(), R.layout.x2_item_darg_page_list, null);
                    editContainer = (FrameLayout) view.findViewById(R.id.rl_container);
                    // Fixes the container to the same width and height that createOrderPage scales
                    // media into.
                    editContainer.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                    mTvOrder = (TextView) view.findViewById(R.id.tv_order);
                    return view;
                }
            };
        }
    }
}
