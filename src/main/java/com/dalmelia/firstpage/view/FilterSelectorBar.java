/*
 * A horizontally scrolling bar of filter names built from a layout, where the child at position i
 * is labelled with the name of Filter i. Tapping a name sends that filter's index to the
 * SwitchFilterListener. changeSelected highlights and enlarges an item and scrolls the bar one
 * item over. getCurrentPosition steps a shared static position left or right with wrap-around, and
 * passes its argument straight through once after a tap. The Filter enum pairs each index with a
 * display name, a tag and a GPUImage filter instance. Those filter instances and currentPosition
 * are static, so every bar in the process shares them.
 */
package com.dalmelia.firstpage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.impl.SwitchFilterListener;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import jp.co.cyberagent.android.gpuimage.GPUImageFace01Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFace02Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFace03Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageBlack01Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageBlack02Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilm01Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilm02Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilm03Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFood01Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFood02Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFood03Filter;

public class FilterSelectorBar extends LinearLayout implements View.OnClickListener
{
    private Context mContext;
    private LinearLayout llFilterSelector;
    private HorizontalScrollView hsFilterSelector;
    /**
     * These direction codes (100 and 101) lie outside the filter indices 0–11. A value passed to
     * switchFilter can therefore be read as either a direction or an index.
     */
    public static final int ORIENTATION_LEFT = 100;
    public static final int ORIENTATION_RIGHT = 101;
    private static GPUImageFace01Filter lookupFilter1 = new GPUImageFace01Filter();
    private static GPUImageFace02Filter lookupFilter2 = new GPUImageFace02Filter();
    private static GPUImageFace03Filter lookupFilter3 = new GPUImageFace03Filter();
    private static GPUImageFilm01Filter lookupFilter4 = new GPUImageFilm01Filter();
    private static GPUImageFilm02Filter lookupFilter5 = new GPUImageFilm02Filter();
    private static GPUImageFilm03Filter lookupFilter6 = new GPUImageFilm03Filter();
    private static GPUImageFood01Filter lookupFilter7 = new GPUImageFood01Filter();
    private static GPUImageFood02Filter lookupFilter8 = new GPUImageFood02Filter();
    private static GPUImageFood03Filter lookupFilter9 = new GPUImageFood03Filter();
    private static GPUImageBlack01Filter lookupFilter10 = new GPUImageBlack01Filter();
    private static GPUImageBlack02Filter lookupFilter11 = new GPUImageBlack02Filter();
    /**
     * The selected filter index, shared by every instance because it is static. onClick and
     * getCurrentPosition update it, and setCurrentPosition sets it from outside.
     */
    private static int currentPosition;
    private SwitchFilterListener mSwitchFilterListener;
    private TextView tvFilter1;
    private TextView tvCurrentBig;
    /**
     * Set by onClick and cleared by the next getCurrentPosition call, which then returns its
     * argument unchanged instead of stepping.
     */
    private boolean isClick;

    public FilterSelectorBar(Context context)
    {
        this(context, null);
    }

    public FilterSelectorBar(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FilterSelectorBar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        setData();
    }

    private void initView()
    {
        LayoutInflater.from(mContext).inflate(R.layout.x2_view_filter_selector, this);
        llFilterSelector = (LinearLayout) findViewById(R.id.ll_filter_selector);
        hsFilterSelector = (HorizontalScrollView) findViewById(R.id.hs_camera_filters);
        tvFilter1 = (TextView) findViewById(R.id.tv_filter_1);
        // The first item starts as the enlarged one, so the first selectedBiger call shrinks it.
        tvCurrentBig = tvFilter1;
    }

    private void setData()
    {
        for (int i = 0; i < llFilterSelector.getChildCount(); i++)
        {
            TextView tvFilter = (TextView) llFilterSelector.getChildAt(i);
            // Every child must be a TextView. Children past the last Filter index are labelled
            // with ORIGINAL's name, because getFilter falls back to it.
            tvFilter.setText(Filter.getFilter(i).getName());
            tvFilter.setOnClickListener(this);
        }
    }

    public static void setCurrentPosition(int currentPosition)
    {
        FilterSelectorBar.currentPosition = currentPosition;
    }

    public void changeSelected(int position, int orientation)
    {
        TextView currentView = ((TextView) llFilterSelector.getChildAt(position));
        if (currentView != null)
        {
            clearSelectedState();
            currentView.setTextColor(getResources().getColor(R.color.white));
            selectedBiger(currentView);

            // Moving right from position 3 or beyond scrolls the bar forward by the item's width,
            // and moving left at position 8 or below scrolls it back. For example,
            // changeSelected(5, ORIENTATION_RIGHT) scrolls forward one item width. A position with
            // no child does nothing.
            if (position >= 3 && orientation == ORIENTATION_RIGHT)
            {
                hsFilterSelector.smoothScrollBy(currentView.getWidth(), 0);
            }
            else if (position <= 8 && orientation == ORIENTATION_LEFT)
            {
                hsFilterSelector.smoothScrollBy(-currentView.getWidth(), 0);
            }
        }
    }

    private void selectedBiger(TextView currentView)
    {
        // The previous enlarged item shrinks from 1.2 to 1.0 while the new one grows from 1.0 to
        // 1.2, all four animators running together for 500 ms. tvCurrentBig is updated right away,
        // so the next call shrinks this view.
        AnimatorSet am = new AnimatorSet();
        ObjectAnimator scaleDown1 = ObjectAnimator.ofFloat(tvCurrentBig, "scaleX", 1.2f, 1.0f);
        ObjectAnimator scaleDown2 = ObjectAnimator.ofFloat(tvCurrentBig, "scaleY", 1.2f, 1.0f);
        ObjectAnimator scaleDown3 = ObjectAnimator.ofFloat(currentView, "scaleX", 1.0f, 1.2f);
        ObjectAnimator scaleDown4 = ObjectAnimator.ofFloat(currentView, "scaleY", 1.0f, 1.2f);
        am.setDuration(500);
        am.play(scaleDown1).with(scaleDown2).with(scaleDown3).with(scaleDown4);
        am.start();
        tvCurrentBig = currentView;
    }

    private void clearSelectedState()
    {
        for (int i = 0; i < llFilterSelector.getChildCount(); i++)
        {
            TextView view = ((TextView) llFilterSelector.getChildAt(i));
            // Resets every item to the unselected colour, and changeSelected then recolours just
            // the chosen one.
            view.setTextColor(getResources().getColor(R.color.filter_name_unselected));
        }
    }

    public int getCurrentPosition(int orientation)
    {
        // After a tap the argument is returned as-is and currentPosition is left alone, because
        // onClick has already set it.
        if (isClick)
        {
            isClick = false;
            return orientation;
        }

        // Stepping wraps at both ends. With 12 children, LEFT from 0 gives 11 and RIGHT from 11
        // gives 0, while RIGHT from 4 gives 5. Any other orientation value returns -1 without
        // changing the position.
        if (currentPosition > 0 && orientation == ORIENTATION_LEFT)
        {
            currentPosition--;
        }
        else if (currentPosition == 0 && orientation == ORIENTATION_LEFT)
        {
            currentPosition = llFilterSelector.getChildCount() - 1;
        }
        else if (currentPosition < llFilterSelector.getChildCount() - 1 && orientation == ORIENTATION_RIGHT)
        {
            currentPosition++;
        }
        else if (currentPosition == llFilterSelector.getChildCount() - 1 && orientation == ORIENTATION_RIGHT)
        {
            currentPosition = 0;
        }
        else
        {
            return -1;
        }
        return currentPosition;
    }

    public void setSwitchFilterListener(SwitchFilterListener filterListener)
    {
        mSwitchFilterListener = filterListener;
    }

    @Override
    public void onClick(View v)
    {
        // isClick is set before the listener is called, so a getCurrentPosition call made from
        // switchFilter sees the tap. currentPosition is updated only after switchFilter returns.
        isClick = true;
        switch (v.getId())
        {
            case R.id.tv_filter_1:
                // Every case follows the same pattern: item k sends index k − 1 and stores it. An
                // unknown id changes nothing except isClick.
                mSwitchFilterListener.switchFilter(0);
                currentPosition = 0;
                break;
            case R.id.tv_filter_2:
                mSwitchFilterListener.switchFilter(1);
                currentPosition = 1;
                break;
            case R.id.tv_filter_3:
                mSwitchFilterListener.switchFilter(2);
                currentPosition = 2;
                break;
            case R.id.tv_filter_4:
                mSwitchFilterListener.switchFilter(3);
                currentPosition = 3;
                break;
            case R.id.tv_filter_5:
                mSwitchFilterListener.switchFilter(4);
                currentPosition = 4;
                break;
            case R.id.tv_filter_6:
                mSwitchFilterListener.switchFilter(5);
                currentPosition = 5;
                break;
            case R.id.tv_filter_7:
                mSwitchFilterListener.switchFilter(6);
                currentPosition = 6;
                break;
            case R.id.tv_filter_8:
                mSwitchFilterListener.switchFilter(7);
                currentPosition = 7;
                break;
            case R.id.tv_filter_9:
                mSwitchFilterListener.switchFilter(8);
                currentPosition = 8;
                break;
            case R.id.tv_filter_10:
                mSwitchFilterListener.switchFilter(9);
                currentPosition = 9;
                break;
            case R.id.tv_filter_11:
                mSwitchFilterListener.switchFilter(10);
                currentPosition = 10;
                break;
            case R.id.tv_filter_12:
                mSwitchFilterListener.switchFilter(11);
                currentPosition = 11;
                break;
            default:
                break;
        }
    }

    public enum Filter
    {
        /**
         * Each entry's index equals its declaration order. ORIGINAL gets its own plain
         * GPUImageFilter, while the other entries share the static instances of the outer class.
         */
        ORIGINAL(0, "原图", "Original", new GPUImageFilter()),
        FACE_01(1, "明信片", "Face01", lookupFilter1),
        FACE_02(2, "迷雾", "Face02", lookupFilter2),
        FACE_03(3, "复古", "Face03", lookupFilter3),
        FILM_01(4, "绿光森林", "Film01", lookupFilter4),
        FILM_02(5, "老电影", "Film02", lookupFilter5),
        FILM_03(6, "胶片", "Film03", lookupFilter6),
        FOOD_01(7, "焦糖布丁", "Food01", lookupFilter7),
        FOOD_02(8, "BBQ", "Food02", lookupFilter8),
        FOOD_03(9, "冰淇淋", "Food03", lookupFilter9),
        BLACK_01(10, "默片", "Black01", lookupFilter10),
        BLACK_02(11, "黑白", "Black02", lookupFilter11);

        public int index;
        public String name;
        public String tag;
        public GPUImageFilter filter;

        Filter(int index, String name, String tag, GPUImageFilter filter)
        {
            this.name = name;
            this.tag = tag;
            this.index = index;
            this.filter = filter;
        }
        

        /**
         * A linear search by index. Any index with no entry, including -1, gives ORIGINAL.
         */
        public static Filter getFilter(int index)
        {
            for (Filter filter : Filter.values())
            {
                if (filter.index == index)
                {
                    return filter;
                }
            }
            return ORIGINAL;
        }

        public int getIndex()
        {
            return index;
        }

        public String getName()
        {
            return name;
        }

        public GPUImageFilter getFilter()
        {
            return filter;
        }
    }
}
