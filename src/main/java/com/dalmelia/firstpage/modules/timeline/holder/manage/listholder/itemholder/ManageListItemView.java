/*
 * One cell of the works grid, showing a square thumbnail, a place line, a time and weather line,
 * an offline marker, and a selection shade with a check mark. setData stores the work and runs
 * refreshView, which caches the place, fills the texts and thumbnail, and sets the shade, check
 * and offline marker from the work's flags. Thumbnail taps report the work for browsing and shade
 * taps report it for choosing through the owner's OnClickListener, after which the check image is
 * re-read from the work. setItemWidth resizes the thumbnail without needing any data.
 */
package com.dalmelia.firstpage.modules.timeline.holder.manage.listholder.itemholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.LocationInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.topicpage.domain.iteminfo.TopicUser;
import com.dalmelia.firstpage.util.time.DateUtil;

/**
 * <p>
 * 演示作品列表, ItemView
 */
public class ManageListItemView extends FrameLayout implements View.OnClickListener {

    // Util
    private Context context;

    // UI控件
    public ImageView mIvItsThumb;
    public TextView mTvLocation;
    public TextView mTvAtMoment;

    // UI控件
    private ImageView mOfflineTip;
    private ImageView mIvManaShad;
    private ImageView mIvItsCheck;

    /**
     * Side length in pixels of the square thumbnail, set through setItemWidth.
     */
    private int itemWidth;

    // data
    private TimelinePageInfo data;
    /**
     * Cached from data by parseData on every refresh.
     */
    private LocationInfo mPlaceInfo;
    private TopicUser mAuthorInfo;

    // 自定义接口
    public OnClickListener mOnClickListener;

    // 布局
    private View view;

    public ManageListItemView(Context context) {
        this(context, null);
    }

    public ManageListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManageListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        // The layout is inflated into view before it is added as this frame's child.
        this.initView(context);

        this.addView(view);
    }

    // -------------------------------------------- UI控件加载

    /**
     * 初始化UI
     */
    public void initView(Context context) {
        // 加载布局
        view = LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_work_item, null);
        mIvItsThumb = (ImageView) view.findViewById(R.id.iv_thumbnail);
        mTvLocation = (TextView) view.findViewById(R.id.tv_address);
        mTvAtMoment = (TextView) view.findViewById(R.id.tv_time);

        // Only the thumbnail and the shade get click handling; onClick tells them apart by view
        // ID.
        mIvItsThumb.setOnClickListener(this);

        mIvManaShad = (ImageView) view.findViewById(R.id.iv_shader);
        mIvItsCheck = (ImageView) view.findViewById(R.id.iv_check);

        mIvManaShad.setOnClickListener(this);

        mOfflineTip = (ImageView) view.findViewById(R.id.iv_offline);
    }

    // ----------------------------------------

    /**
     * 重置图片的宽高
     */
    private void resetImageRect() {
        ViewGroup.LayoutParams layoutParams = mIvItsThumb.getLayoutParams();
        // Width and height both take itemWidth, so the thumbnail is square; a width of 472 gives
        // 472 x 472.
        layoutParams.width = layoutParams.height = itemWidth;
        mIvItsThumb.setLayoutParams(layoutParams);
    }

    /**
     * 解析数据
     */
    private void parseData() {
        // 基本数据
        mPlaceInfo = data.getPlace();
    }

    /**
     * 展示作品信息
     */
    private void loadMomentInfos() {
        // 如果拥有位置信息, 展示文本
        if (mPlaceInfo != null) {
            // Place and time texts are set only when a place exists; otherwise both texts are
            // cleared.
            String momentName = mPlaceInfo.toString();

            // 格式化文本
            StringBuilder sbMomentInfo = new StringBuilder();
            // The info line reads date, space, weather condition or empty, space, temperature and
            // ℃; with no condition and a temperature of 25 it becomes the friendly date, two
            // spaces, then 25℃.
            sbMomentInfo.append(DateUtil.toFriendlyTime(data.getCreaetAt()));// 日期
            sbMomentInfo.append(" ");                                        // 空格
            sbMomentInfo.append(mPlaceInfo.getCondition() != null ? mPlaceInfo.getCondition() : "");  // 天气文本
            sbMomentInfo.append(" ");                                        // 空格
            sbMomentInfo.append(mPlaceInfo.getTemp());                       // 温度
            sbMomentInfo.append("℃");                                       // 摄氏度

            String momentInfo = sbMomentInfo.toString();

            mTvLocation.setText(momentName);
            mTvAtMoment.setText(momentInfo);
        } else {
            mTvLocation.setText("");
            mTvAtMoment.setText("");
        }

        // 加载照片缩略图
        String thumbnail = data.getThumbnail();
        // With no thumbnail the image view is cleared, so a recycled view does not keep the
        // previous image.
        if (thumbnail != null && !TextUtils.isEmpty(thumbnail)) {
            ImageLoader.loadRoundImage(context, thumbnail, mIvItsThumb, 5);
        } else {
            mIvItsThumb.setImageDrawable(null);
        }
    }

    /**
     * 检查作品是否是离线
     */
    public void checkIsOfflines() {
        // A work with ID 0 shows the offline marker and any other ID hides it; INVISIBLE rather
        // than GONE keeps the layout from shifting.
        if (data.getID() == 0) {
            mOfflineTip.setVisibility(VISIBLE);
        } else {
            mOfflineTip.setVisibility(INVISIBLE);
        }
    }

    /**
     * 检查作品是否被选中
     */
    public void checkItemStatus() {
        // Read from the work each time, so the image follows whatever the choose handling changed.
        if (data.isChoosed()) {
            mIvItsCheck.setImageResource(R.drawable.x3_timeline_work_check);
        } else {
            mIvItsCheck.setImageResource(R.drawable.x3_timeline_work_uncheck);
        }
    }

    /**
     * 检查选择模式是否开启
     */
    public void checkManaStatus() {
        // The shade and check show only while the work's manage flag is set; an invisible shade
        // receives no taps, so choosing only works in manage mode.
        if (data.isManageStart()) {
            mIvManaShad.setVisibility(VISIBLE);
            mIvItsCheck.setVisibility(VISIBLE);
        } else {
            mIvManaShad.setVisibility(INVISIBLE);
            mIvItsCheck.setVisibility(INVISIBLE);
        }
    }

    // ----------------------------------------

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击item的时候, 浏览选项
            case R.id.iv_thumbnail:
                if (mOnClickListener != null && data != null) {
                    mOnClickListener.doBrowse(data);
                }
                break;
            // 点击选择按钮的时候, 选取选项
            case R.id.iv_shader:
                if (mOnClickListener != null && data != null) {
                    mOnClickListener.doChoose(data);
                    // Redraws the check from the work after the listener has run, so a change to
                    // the chosen flag shows at once without a full refresh.
                    checkItemStatus();
                }
                break;
            default:
                break;
        }
    }

    // ----------------------------------------

    // 暴露接口给Holder
    public interface OnClickListener {
        // 浏览
        void doBrowse(TimelinePageInfo checked);

        // 选择
        void doChoose(TimelinePageInfo checked);
    }

    /**
     * Takes the custom OnClickListener type, so this overloads View's own setOnClickListener and
     * does not change the frame's click handling; a null listener is ignored, so the current one
     * cannot be cleared this way.
     */
    public void setOnClickListener(OnClickListener listener) {
        if (listener != null) {
            mOnClickListener = listener;
        }
    }

    // ----------------------------------------

    public void setData(TimelinePageInfo mTimelineInfo) {
        data = mTimelineInfo;
        // Binding redraws the whole cell at once.
        refreshView();
    }

    public void setItemWidth(int mItemWidth) {
        itemWidth = mItemWidth;
        resetImageRect();
    }

    public void refreshView() {
        // Without data nothing is redrawn, so the cell keeps its previous content.
        if (data == null) return;
        // parseData runs first because loadMomentInfos reads the place it caches.
        parseData();
        loadMomentInfos();
        checkManaStatus();
        checkItemStatus();
        checkIsOfflines();
    }

}
