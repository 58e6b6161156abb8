/*
 * Binds one TimelineInfo into a timeline list row. refreshView runs four loaders in turn:
 * background and title, a list of distinct cities, a date range with a moment count, and the
 * visibility icon, which is always hidden. A background tap goes to TimelineAssistant.gotoDetail,
 * and a visibility-icon tap opens PermissionActivity with type 2 and the timeline's authority
 * password and level.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.itemholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.LocationInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseItemHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist.TimelineAssistant;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.util.Formater;
import com.dalmelia.firstpage.v4.activity.PermissionActivity;

import java.util.List;

/**
 * 时光轴列表Item
 */

public class TimeLinesItemHolder  extends HomepageBaseItemHolder<TimelineInfo> implements View.OnClickListener{

    /**
     * This field is the navigation target for background taps and is set once in the constructor.
     */
    private final TimelineAssistant mItemAssist;

    //=======================================界面=============================================
    private ImageView mIvThumbnail;
    private TextView mTvLineTitle;
    private ImageView mIvVisibIcon;

    private LinearLayout mLlInfoCont0;
    private TextView mTvPlaceInfo;

    private LinearLayout mLlInfoCont1;
    private TextView mTvDatesInfo;
    private TextView mTvMomentNum;

    /**
     * Inflates the timeline row layout with no parent and stores the assistant before
     * initWhenConstruct is called.
     */
    public TimeLinesItemHolder(Context context, TimelineAssistant itemAssist) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_list_item, null));
        mItemAssist = itemAssist;
        initWhenConstruct();
    }

    @Override
    public void initView() {
        // 时光线背景和名称
        mIvThumbnail = (ImageView) itemView.findViewById(R.id.iv_timeline_background);
        mTvLineTitle = (TextView) itemView.findViewById(R.id.tv_timeline_title);
        mIvVisibIcon = (ImageView) itemView.findViewById(R.id.iv_visibility);

        // 点击事件的设置
        mIvThumbnail.setOnClickListener(this);
        mIvVisibIcon.setOnClickListener(this);

        // 地点信息
        mLlInfoCont0 = (LinearLayout) itemView.findViewById(R.id.ll_0);
        mTvPlaceInfo = (TextView) itemView.findViewById(R.id.tv_place_info);

        // 时间、日期信息
        mLlInfoCont1 = (LinearLayout) itemView.findViewById(R.id.ll_1);
        mTvDatesInfo = (TextView) itemView.findViewById(R.id.tv_duration);
        mTvMomentNum = (TextView) itemView.findViewById(R.id.tv_page_count);
    }


    /**
     * Both dates are first passed through Formater.getDateWithoutThisYear. If both are non-empty,
     * the result is "A~B / ". If both are empty, it is "". If only one is present, it is that date
     * plus " / ", so start A with an empty end gives "A / ".
     */
    private String dataformate(String pageStartAt, String pageEndAt){

        pageStartAt = Formater.getDateWithoutThisYear(pageStartAt);
        pageEndAt = Formater.getDateWithoutThisYear(pageEndAt);

        if (!TextUtils.isEmpty(pageStartAt) && !TextUtils.isEmpty(pageEndAt)){
            return pageStartAt + "~" + pageEndAt + " / ";
        }else if (TextUtils.isEmpty(pageStartAt) && TextUtils.isEmpty(pageEndAt)){
            return "";
        } else {
            return pageStartAt + pageEndAt + " / ";
        }
    }

    /**
     * Cities are appended with a "; " separator, and a city is skipped when the buffer text
     * already contains it. For example, cities X, Y, X build "X; Y; " and return "X; Y".
     */
    private String getPlaces() {
        List<LocationInfo> placeInfo = data.getPlaceInfo();
        StringBuffer buffer = new StringBuffer();

        if (null == placeInfo || placeInfo.size() == 0) {
            return "";
        }

        for (LocationInfo info : placeInfo) {
            if (info.getCity() != null && buffer.toString().contains(info.getCity())) {
            } else {
                buffer.append(info.getCity() + "; ");
            }
        }

        // Anything appended leaves a trailing "; ", which is cut at the last ';'. An empty result
        // therefore means nothing was appended.
        if (buffer.toString().endsWith("; ")) {
            return buffer.toString().substring(0, buffer.toString().lastIndexOf(";"));
        } else {
            return "";
        }
    }

    /**
     * 加载时光线背景和标题
     */
    private void loadBaseInfos() {
        // 1. 加载背景图片
        String thumbnail = data.getThumbnail();
        // A non-empty thumbnail is loaded with the default timeline image as its fallback
        // resource. An empty one shows that default image directly.
        if (!TextUtils.isEmpty(thumbnail)) {
            // 加载后台传给的图片档
            ImageLoader.loadImage(context, thumbnail, mIvThumbnail, R.drawable.x3_jpg_default_timeline);
        } else {
            // 加载默认图片
            mIvThumbnail.setImageResource(R.drawable.x3_jpg_default_timeline);
        }
        // 2. 标题
        mTvLineTitle.setText(data.getTitle());
    }

    /**
     * 加载时光线信息
     */
    private void loadDateInfos() {
        // The date text ends in " / " whenever any date exists, so it reads as a prefix to the
        // moment count beside it.
        mTvDatesInfo.setText(dataformate(data.getPageStartAt(), data.getPageEndAt()));
        mTvMomentNum.setText(String.valueOf(data.getPageCount()) + "个时刻");
    }
    /**
     * 加载时光线可见性信息
     */
    private void loadVisbRight() {
        // The visibility icon is hidden for every row, whatever the data holds.
        mIvVisibIcon.setVisibility(View.GONE);
    }
    /**
     * 加载地点信息
     */
    private void loadplaceInfo() {
        String places = getPlaces();
        mTvPlaceInfo.setText(places);
        // INVISIBLE keeps the place row's space when there are no cities, so the layout does not
        // shift between rows.
        mLlInfoCont0.setVisibility(TextUtils.isEmpty(places) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void refreshView() {
        // 1. 加载背景图片，标题
        loadBaseInfos();
        // 2. 加载地点信息
        loadplaceInfo();
        // 3. 加载时间信息
        loadDateInfos();
        // 4. 加载可见性信息
        loadVisbRight();
    }

    @Override
    public void onClick(View v) {
        // The background image and the visibility icon share this listener and are told apart by
        // view id.
        switch (v.getId()){
            case R.id.iv_timeline_background:
                mItemAssist.gotoDetail(data);
                break;
            // Opens PermissionActivity with type 2, the row's adapter position, and the timeline's
            // authority password and level.
            case R.id.iv_visibility:
                //设置权限
                PermissionActivity.open(context,data.getId(),2,getAdapterPosition(),data.getAuthorityBean().getPassword(),data.getAuthorityBean().getLevel());


                break;
            default:
                break;
        }
    }
}
