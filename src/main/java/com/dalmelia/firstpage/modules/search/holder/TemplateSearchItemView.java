/*
 * Draws one template cell: a thumbnail sized from the screen width, the title and a VIP badge.
 * Tapping the thumbnail opens the template in the browser activity. setData stores the template
 * and refreshes the cell at once.
 */
package com.dalmelia.firstpage.modules.search.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.browser.activity.MiaoBrowserActivity;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;

public class TemplateSearchItemView extends FrameLayout implements View.OnClickListener {

    private TemplateModel data;
    private ImageView mIvThumbnail;
    private TextView mTvName;//模板名称
    private static final int ITEM_COLOUM_COUNT = 2;
    private ImageView mIvVip;
    /**
     * Integer math: a 1080 screen width with a dip10 of 30 gives (1080 - 60) / 2 = 510. The field
     * initializer runs before the constructor body, so the value is ready when initView runs.
     */
    public  int mItemWidth = (UIUtils.getScreenWidth() - UIUtils.getDip10() * (ITEM_COLOUM_COUNT)) / (ITEM_COLOUM_COUNT);

    public TemplateSearchItemView(Context context) {
        this(context, null);
    }

    public TemplateSearchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateSearchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_template_search_item, null);
        mIvThumbnail = (ImageView) view.findViewById(R.id.iv_template_thumbnail);
        mTvName = (TextView) view.findViewById(R.id.tv_template_name);
        mIvVip = (ImageView) view.findViewById(R.id.iv_vip);

        // The cast requires the thumbnail's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvThumbnail.getLayoutParams();
        layoutParams.width = mItemWidth;
        // Keeps a 320:568 ratio; a width of 510 gives 510 * 568 / 320 = 905 after integer
        // truncation.
        layoutParams.height = layoutParams.width * 568 / 320;
        mIvThumbnail.setLayoutParams(layoutParams);

        addView(view);

        mIvThumbnail.setOnClickListener(this);
    }

    private void refreshView() {
        if (data == null) {
            return;
        }
        ImageLoader.loadImage(getContext(), data.getThumbnail(), mIvThumbnail);
        mTvName.setText(data.getTitle());
        // The badge depends on the template's VIP level.
        AuthorityUtils.getAuthorityUtils().setResource(mIvVip, AuthorityUtils.VipResourceType.VIP_ICON.setVipLevel(data.getVipLevel()));

    }

    @Override
    public void onClick(View v) {
        // Only the thumbnail is wired to this listener; the title and badge do not respond to
        // taps.
        MiaoBrowserActivity.open(getContext(), data);
    }

    public void setData(TemplateModel data) {
        this.data = data;
        refreshView();
    }
}
