/*
 * A tile that shows one work: square thumbnail, praise and browse counts, title, author name and
 * photo, and a ranking star. setData stores the work and runs refreshView, which calls parseData,
 * loadWorkInfo, loadAuthInfo and checkRanking in that order. A tap on the tile or on the author
 * photo passes the current work to the tile's own OnClickListener.
 */
package com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist.itemholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.topicpage.domain.iteminfo.TopicUser;
import com.dalmelia.firstpage.modules.topicpage.domain.iteminfo.TopicWorkInfo;
import com.dalmelia.firstpage.util.Formater;

public class TopicListItemView extends FrameLayout implements View.OnClickListener {
    /**
     * Values of the work's skip field; 1 to 3 each pick a star drawable, and any other value,
     * including RANKING_NORMALS, hides the star.
     */
    public static final int RANKING_NORMALS = 0;
    public static final int RANKING_LEVEL_1 = 1;
    public static final int RANKING_LEVEL_2 = 2;
    public static final int RANKING_LEVEL_3 = 3;

    private View view;
    private Context context;
    private ImageView mIvThumbnail;
    private ImageView mIvRanksStar;
    private TextView mTvPraiseNum;
    private TextView mTvBrowseNum;
    private TextView mTvWorkTitle;
    private ImageView mIvAuthPhoto;
    private TextView mTvAuthsName;
    private int itemWidth;

    private TopicWorkInfo data;
    private TopicUser mAuthorInfo;
    public OnClickListener mOnClickListener;


    public TopicListItemView(Context context) {
        this(context, null);
    }

    public TopicListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors chain here; the layout is inflated and then added as this frame's only
     * child.
     */
    public TopicListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
        addView(view);
    }

    private void checkRanking() {
        int skip = data.getSkip();
        // Skip 2 shows star_2; skip 0 or 7 sets the star GONE, so it takes no space.
        switch (skip) {
            case RANKING_LEVEL_1:
                mIvRanksStar.setVisibility(VISIBLE);
                mIvRanksStar.setImageResource(R.drawable.x3_topic_star_1);
                break;
            case RANKING_LEVEL_2:
                mIvRanksStar.setVisibility(VISIBLE);
                mIvRanksStar.setImageResource(R.drawable.x3_topic_star_2);
                break;
            case RANKING_LEVEL_3:
                mIvRanksStar.setVisibility(VISIBLE);
                mIvRanksStar.setImageResource(R.drawable.x3_topic_star_3);
                break;
            default:
                mIvRanksStar.setVisibility(GONE);
                break;
        }
    }

    /**
     * Name and photo are each set only when the author exists and the value is non-empty.
     */
    private void loadAuthInfo() {
        if (mAuthorInfo != null) {
            String nickname = mAuthorInfo.getNickname();
            if (nickname != null && !nickname.isEmpty()) {
                mTvAuthsName.setText(nickname);
            }
        }
        if (mAuthorInfo != null) {
            String headPhoto = mAuthorInfo.getHeadPhoto();
            if (headPhoto != null && !headPhoto.isEmpty()) {
                ImageLoader.loadCircleImage(context, headPhoto, mIvAuthPhoto);
            }
        }
    }

    private void loadWorkInfo() {
        // Praise and browse counts are formatted by Formater.formatBigDecimal before display.
        mTvPraiseNum.setText(Formater.formatBigDecimal(data.getPraise()));
        mTvBrowseNum.setText(Formater.formatBigDecimal(data.getAccess()));
        mTvWorkTitle.setText(data.getTitle());

        if (mAuthorInfo != null) {
            String thumbnailUrl = data.getThumbnailUrl();
            if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
                ImageLoader.loadImage(context, thumbnailUrl, mIvThumbnail);
            }
        }
    }

    /**
     * Must run before loadWorkInfo and loadAuthInfo, since both read mAuthorInfo.
     */
    private void parseData() {
        mAuthorInfo = data.getUser();
    }

    /**
     * Makes the thumbnail square at itemWidth, e.g. a 510 px column gives a 510 x 510 image.
     */
    private void resetImageRect() {
        ViewGroup.LayoutParams layoutParams = mIvThumbnail.getLayoutParams();
        layoutParams.height = layoutParams.width = itemWidth;
        mIvThumbnail.setLayoutParams(layoutParams);
    }

    public void initView(Context context) {

        // Inflated with no parent; the constructor attaches it with addView.
        view = LayoutInflater.from(context).inflate(R.layout.x2_holder_topic_detail_list_item, null);
        mIvThumbnail = view.findViewById(R.id.iv_thumbnail);
        mIvRanksStar = view.findViewById(R.id.iv_ranking_star);
        mTvPraiseNum = view.findViewById(R.id.tv_like_num);
        mTvBrowseNum = view.findViewById(R.id.tv_browse_count);
        mTvWorkTitle = view.findViewById(R.id.tv_work_tittle);
        mIvAuthPhoto = view.findViewById(R.id.iv_author_photo);
        mTvAuthsName = view.findViewById(R.id.tv_author_name);

        // Photo and whole tile share one handler, so both report the same work.
        mIvAuthPhoto.setOnClickListener(this);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until both a listener and a work are set.
        if (null != mOnClickListener) {
            if (data != null) {
                mOnClickListener.onClick(data);
            }
        }
    }

    public void refreshView() {
        if (data == null) {
            return;
        }
        parseData();
        loadWorkInfo();
        loadAuthInfo();
        checkRanking();
    }

    public void setData(TopicWorkInfo data) {
        this.data = data;
        refreshView();
    }

    /**
     * Resizes the thumbnail at once, so it must be called after initView has found mIvThumbnail.
     */
    public void setItemWidth(int width) {
        itemWidth = width;
        resetImageRect();
    }

    /**
     * An overload, not an override of View.setOnClickListener: the parameter is this class's own
     * OnClickListener, and the view's own clicks stay wired to this. A null argument is ignored.
     */
    public void setOnClickListener(OnClickListener itemOnClickListener) {
        if (null != itemOnClickListener) {
            mOnClickListener = itemOnClickListener;
        }
    }

    /**
     * Callback that receives the work itself instead of the clicked View; inside this class it
     * hides View.OnClickListener.
     */
    public interface OnClickListener {
        void onClick(TopicWorkInfo data);
    }
}
