/*
 * Supplies the tab strip for a ViewPager: one clickable title per Channel, named from that
 * channel, plus a line indicator under the selected one. setChannels replaces the list and
 * notifies the navigator to rebuild. Each title click moves the bound pager to that title's
 * position.
 */
package com.dalmelia.firstpage.v4.home.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.Channel;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.talrevia.base.utils.DispUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class NavigatorAdapter extends CommonNavigatorAdapter {
    private List<Channel> channels;
    private ViewPager mPager;

    public NavigatorAdapter(ViewPager mPager) {
        this.mPager = mPager;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero titles; getTitleView indexes the list directly and
        // relies on this count.
        return Format.isEmpty(channels) ? 0 : channels.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
        indicator.setYOffset(DispUtils.dp2Px(5));
        // Round radius and offset are converted from dp to pixels by two different helpers; the
        // indicator colour matches the titles' clip colour.
        indicator.setColors(UIUtils.getColor(R.color.red_text_1));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText(channels.get(index).getName());
        titleView.setTextColor(UIUtils.getColor(R.color.black));
        // The clip colour paints the part of the text the selection passes over, so the selected
        // title shows in red_text_1 over black.
        titleView.setClipColor(UIUtils.getColor(R.color.red_text_1));
        // The size passed is already in pixels from dp2Px.
        titleView.setTextSize(DispUtils.dp2Px(18));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is the final parameter captured by this listener, so each title keeps its
                // own position.
                mPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }
}
