/*
 * Inflates the search history and recommendation panel into a container and fills two
 * FlexboxLayouts with rounded text chips. One holds the saved history from the presenter, the
 * other the hot words passed in through loadHotWord. The constructor inflates and then loads
 * history at once, so the presenter must be ready to return its history. Tapping a chip sends its
 * bean to the presenter tagged HISTORY or DISCOVERY, depending on which layout holds it.
 * Long-pressing a history chip asks for confirmation before asking the presenter to delete it.
 */
package com.dalmelia.firstpage.v4.serch.viewbuild;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.DialogObserve;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;
import com.dalmelia.firstpage.v4.serch.bean.SearchTextBean;
import com.dalmelia.firstpage.v4.serch.contract.SearchContract;
import com.google.android.flexbox.FlexboxLayout;
import com.obbevo.baseview.textview.RoundTextView;

import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public class SearchHistoryViewBuild {

    private final Context mContext;
    private LinearLayout mLlHistoryTitleContains;
    private FlexboxLayout mFlHistoryList;
    private FlexboxLayout mFlRecommendList;
    private SearchContract.SearchHistoryPresenter mPresenter;

    public SearchHistoryViewBuild(ViewGroup container, SearchContract.SearchHistoryPresenter mPresenter, Context context) {
        this.mPresenter = mPresenter;
        this.mContext = context;
        initView(container);
        loadHistoryData();
    }
    /**
     * The source is told apart by comparing the layout reference with mFlHistoryList. Any other
     * layout, in practice the recommend list, counts as DISCOVERY.
     */
    private void onItemClick(FlexboxLayout flexboxLayout, SearchTextBean channelSort, View v) {
        if (flexboxLayout == mFlHistoryList) {
            mPresenter.parseItemData(channelSort, SearchContract.SearchFrom.HISTORY);
        } else {
            mPresenter.parseItemData(channelSort, SearchContract.SearchFrom.DISCOVERY);
        }
    }
    private void initView(ViewGroup container) {
        // Inflating with container as root attaches the layout to it and returns the container,
        // which findViewById then searches.
        View searchHistory = LayoutInflater.from(mContext).inflate(R.layout.v4_view_search_history, container);
        mFlHistoryList = searchHistory.findViewById(R.id.fl_history_list);
        mLlHistoryTitleContains = searchHistory.findViewById(R.id.ll_history_title_contains);
        mFlRecommendList = searchHistory.findViewById(R.id.fl_recommend_list);


    }

    /**
     * A null layout is skipped. The layout is cleared first, so a reload replaces the chips
     * instead of appending to them.
     */
    private void loadFlexData(FlexboxLayout flexboxLayout, List<SearchTextBean> searchTextBeanList) {
        if (flexboxLayout == null)
            return;
        flexboxLayout.removeAllViews();
        for (final SearchTextBean channelSort : searchTextBeanList) {
            RoundTextView textView = new RoundTextView(mContext);
            // A bean without its own colour gets light grey. A supplied colour must be a form
            // Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or parsing throws.
            String backColor = "#FFF6F6F6";
            if (channelSort.getBackColor() != null) {
                backColor = channelSort.getBackColor();
            }
            textView.setColor(Color.parseColor(backColor));
            textView.setRadius(UIUtils.dip2px(2));
            // Hot beans get the presenter's hot icon text appended after their label.
            if (channelSort.isHot()) {
                textView.setText(channelSort.getText() + mPresenter.getHotIcon());
            } else {
                textView.setText(channelSort.getText());
            }
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setTextSize(13);
            int padding = UIUtils.dip2px(10);
            textView.setPadding(padding, padding, padding, padding);
            flexboxLayout.addView(textView);
            flexboxLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
            // The layout params are read after addView because the FlexboxLayout assigns its own
            // params type then. The margins put 15dp above and 10dp to the left of each chip.
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.topMargin = UIUtils.dip2px(15);
            layoutParams.leftMargin = UIUtils.dip2px(10);
            textView.setLayoutParams(layoutParams);

            /**
             * 历史记录才可以删除
             */
            if (flexboxLayout == mFlHistoryList) {
                textView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // hideIEM runs before the dialog opens. Deletion happens only on the
                        // dialog's right button, after which the dialog is dismissed.
                        mPresenter.hideIEM();
                        DialogManage.getInstance().
                                showMssageDialog(mContext, "确定要删除搜索记录：\r\n《"
                                        + channelSort.getText() + "》吗?")
                                .subscribe(new DialogObserve() {
                                    @Override
                                    public void right(MssageDialog dialog1) {
                                        // This only asks the presenter to remove the entry. The
                                        // chips here are not redrawn unless reLoadSearchHistory is
                                        // called.
                                        mPresenter.removeSearchHistory(channelSort.getText());
                                        dialog1.dismiss();
                                    }
                                });
                        return true;
                    }
                });
            }

            textView.setOnClickListener(v -> {
                onItemClick(flexboxLayout, channelSort, v);
            });
        }
    }


    private void loadHistoryData() {
        List<SearchTextBean> searchHistory = mPresenter.getSearchHistory();
        // The title row and the list are hidden together when history is null or empty, and both
        // are shown otherwise.
        if (searchHistory != null && searchHistory.size() != 0) {
            mLlHistoryTitleContains.setVisibility(View.VISIBLE);
            mFlHistoryList.setVisibility(View.VISIBLE);
        } else {
            mLlHistoryTitleContains.setVisibility(View.GONE);
            mFlHistoryList.setVisibility(View.GONE);
        }
        loadFlexData(mFlHistoryList, searchHistory);
    }

    /**
     * 热门搜索的加载填充
     */
    public void loadHotWord(List<SearchTextBean> channelSortList) {
        loadFlexData(mFlRecommendList, channelSortList);
    }

    public void reLoadSearchHistory() {
        loadHistoryData();
    }
}
