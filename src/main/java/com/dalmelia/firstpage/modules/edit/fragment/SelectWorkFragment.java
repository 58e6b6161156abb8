/*
 * Shows the user's published works as a three-column grid of square thumbnails with titles, and
 * lets the user pick one work. onCreateView builds the presenter and reads currentWorkID before
 * calling super.onCreateView. Pages of works come from HPUserCenterRepository using the list's
 * index string, with load-more and pull-to-refresh turned on. Each item shows the check mark when
 * its workID matches the session pick or the static mCrrentWorkId. Clicking an unselected work
 * records it and closes through colsePage, which passes its workID and title to the presenter, or
 * just finishes the activity when nothing is picked.
 */
package com.dalmelia.firstpage.modules.edit.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.edit.presenter.SelectWorkPresenter;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserCenterRepository;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.edit.list.BaseItemClickListener;
import com.dalmelia.firstpage.social.adapter.holder.impl.edit.list.BaseViewHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.edit.list.EditListView;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.social.fragment.impl.BaseWriteBGFragment;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

import java.util.List;

/**
 * 选择我的作品中的一个作品
 */
public class SelectWorkFragment extends BaseWriteBGFragment {

    public static final int REQUEST_CODE = 6;

    /**
     * Work picked in this session; null means nothing is picked, so colsePage only finishes the
     * activity.
     */
    public WorkInfo mSelectLastWork = null;

    /**
     * 当前选中的workid
     */
    private static int mCrrentWorkId;

    /**
     * 选择作品Presenter
     */
    private SelectWorkPresenter selectWorkPresenter;

    @Override
    public BaseBackTitleHolder getTitleHolder() {
        // Same title bar as the page picker plus a split line: no back arrow, a red title and a
        // close icon, with both callbacks closing the page.
        BaseBackTitleHolder titleHolder = new BaseBackTitleHolder() {
            @Override
            public boolean isShowSplit() {
                return true;
            }

            @Override
            public boolean showBack() {
                return false;
            }

            @Override
            public String getTitle() {
                if (mTitle != null) {
                    mTitle.setTextColor(UIUtils.getColor(R.color.red_font));
                }

                return FragmentFactory.FragmentIndexEnum.select_work.getTitle();
            }

            @Override
            public boolean getOther() {
                return true;
            }

            @Override
            public void setOther(TextView rightText) {
                // setCompoundDrawables draws with the bounds already set, so the close icon is
                // given a 20dp square first.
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
        EditListView list = new EditListView(getActivity()) {
            // Width takes four 10dp gaps, the outer padding and two inner gaps, off the screen and
            // splits the rest in three; e.g. 1080px at density 3 gives (1080-120)/3 = 320px.
            public int dip10 = UIUtils.getDip10();

            // 每个条目的宽度
            public int width = (UIUtils.getScreenWidth() - (4 * dip10)) / 3;

            @Override
            public List doLoadMoreTask(String index, int size, int total) {
                // Null, empty or non-numeric index strings all fall back to 0; e.g. "20" gives 20
                // and "abc" gives 0.
                int indexInt = 0;

                try {
                    if (!TextUtils.isEmpty(index)) {
                        indexInt = Integer.parseInt(index);
                    }
                } catch (NumberFormatException e) {
                }
                HPUserCenterRepository repository = new HPUserCenterRepository();
                data.size();
                // The repository takes the parsed index back as a string.
                List list = repository.doLoadMyPublishList("" + indexInt);
                return list;
            }

            @Override
            public boolean isGridLayout() {
                return true;
            }

            @Override
            public int getItemCount() {
                // Three per row, matching the divisor used for width.
                return 3;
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
                // Both load-more and pull-to-refresh are on, so doLoadMoreTask is called with
                // changing index values.
                return true;
            }

            @Override
            public boolean isEnableDownPull() {
                return true;
            }

            /**
             * 根据不同的数据类型获取他们的唯一id
             * 以供删除/修改用
             * @param data
             * @return
             */
            @Override
            public String getDataItemId(Object data) {
                // WorkInfo items use getID as their id; anything else reports "0".
                if (data instanceof WorkInfo) {
                    return String.valueOf(((WorkInfo) data).getID());
                }
                return "0";
            }

            @Override
            public BaseViewHolder getListItemHolder() {
                return new BaseViewHolder<WorkInfo>() {
                    private LoadingBgImageView mIvThumbnail;
                    private TextView mTvTitle;
                    private View mRlWorkContainer;
                    private View mShadow;
                    private View mCheckBtn;

                    @Override
                    public View initView() {
                        View inflate = inflateView(R.layout.x2_holder_edit_button_select_work_item);
                        mIvThumbnail = (LoadingBgImageView) inflate.findViewById(R.id.iv_image);
                        mShadow = inflate.findViewById(R.id.v_shadow);
                        mCheckBtn = inflate.findViewById(R.id.ib_checked);
                        mRlWorkContainer = inflate.findViewById(R.id.rl_work_container);
                        ViewGroup.LayoutParams params = mRlWorkContainer.getLayoutParams();
                        // Height is set equal to width so each cover is square.
                        params.height = params.width = width;    // 正方形
                        mRlWorkContainer.setLayoutParams(params);
                        mTvTitle = (TextView) inflate.findViewById(R.id.tv_title);

                        // The unpick check compares getID, while the highlight and the static ID
                        // use getWorkID.
                        mIvThumbnail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mSelectLastWork != null
                                        && mSelectLastWork.getID() == data.getID()) {
                                    mSelectLastWork = null;
                                    refreshView();
                                    return;
                                }
                                mSelectLastWork = data;
                                mCrrentWorkId = data.getWorkID();
                                // The item is redrawn with its mark before colsePage reports the
                                // work and clears the fields.
                                refreshView();
                                colsePage();
                            }
                        });

                        return inflate;
                    }

                    @Override
                    public void refreshView() {

                        // The old image is cleared first so a reused view shows no earlier cover
                        // while the new one loads.
                        mIvThumbnail.setImageDrawable(null);
                        // The cover is loaded at width by width to fit the square container; the
                        // title comes from getWorkTitle, and the highlight rule matches the page
                        // picker's.
                        if (data != null) {
                            // 封面
                            ImageLoader.instance().loadImage(data.getThumbnail(), mIvThumbnail, true, true, 2, width, width, true, true);
                            // 标题
                            mTvTitle.setText(data.getWorkTitle());
                            // 选中状态
                            if ((mSelectLastWork != null && mSelectLastWork.getWorkID() == data.getWorkID())
                                    || (mCrrentWorkId == data.getWorkID())) {

                                // Visibility is only changed when it differs; INVISIBLE keeps the
                                // item's layout space.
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
                    }

                    @Override
                    public BaseItemClickListener getOnItemClickListener() {
                        // No list-level click handler; clicks go to the thumbnail's listener set
                        // in initView.
                        return null;
                    }
                };
            }
        };
        return list;
    }

    @Override
    public LoadingPager.LoadResult load() {
        // Reports success at once; data is loaded by the list's doLoadMoreTask.
        return LoadingPager.LoadResult.SUCCESSED;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        selectWorkPresenter = new SelectWorkPresenter();
        selectWorkPresenter.setActivity(getActivity());
        // The current work ID arrives as a string and is converted with Format.null2Int before
        // super.onCreateView builds the list.
        mCrrentWorkId = Format.null2Int(getArguments().getString("currentWorkID"));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.select_work.getTag();
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.select_work.getIndex();
    }

    /**
     * 关闭页面, 有选中的作品时交给Presenter处理
     */
    private void colsePage() {
        if (mSelectLastWork != null) {
            // With a pick, the presenter receives its workID and getTitle; without one, the
            // activity just finishes.
            selectWorkPresenter.finishSelected(mSelectLastWork.getWorkID(), mSelectLastWork.getTitle());
        } else {
            getActivity().finish();
        }
        mSelectLastWork = null;
        // Clears the shared static ID so no work shows the mark until onCreateView sets it again.
        mCrrentWorkId = -1;
    }

    @Override
    public String getHumanReadableFlag() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the back press is consumed and leaves through colsePage.
        colsePage();
        return true;
    }

}
