/*
 * Schedules a reload of a network image if no drawable has arrived within a delay after the path
 * is set. Setting the path through setTag marks the image unloaded and posts a check 2500 ms
 * later. Setting any drawable marks it loaded and cancels that check. A still-unloaded image is
 * reloaded through ImageLoader with the stored cache type.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * ImageView 支持加载失败后重新加载图片
 */
@Deprecated
public class ReloadImageView extends ImageView
{
    private boolean isLoad = false;
    private String path;
    /**
     * Decremented before each retry and never reset. Starting from 3, only the first two checks
     * that find the image unloaded reload it.
     */
    private int retrySize = 3;
    private int cacheType = 1;
    private Runnable mReloadTask = new Runnable()
    {
        @Override
        public void run()
        {
            if (!isLoad)
            {
                if (--retrySize > 0)
                {
                    reloadImage();
                }
            }
        }
    };

    public ReloadImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public ReloadImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ReloadImageView(Context context)
    {
        super(context);
    }

    private void reloadImage()
    {
        ImageLoader.instance().loadImage(path, this, true, true, cacheType);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    /**
     * 指定图片缓存类型
     *
     * @param cacheType 超出0到3时使用1
     */
    public void setCacheType(int cacheType)
    {
        // Values outside 0 to 3 fall back to 1, so for example -2 and 7 both become 1.
        if(cacheType < 0 || cacheType > 3){
            cacheType = 1;
        }
        this.cacheType = cacheType;
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        isLoad = true;
        UIUtils.removeCallbacks(mReloadTask);
        // Every drawable, including placeholders, forces FIT_XY scaling, which overrides any scale
        // type set in the layout.
        setScaleType(ScaleType.FIT_XY);
        super.setImageDrawable(drawable);
    }

    @Override
    public void setTag(Object tag)
    {
        super.setTag(tag);
        // The tag must be a String, since it is cast to one and used as the image path.
        path = (String) tag;
        isLoad = false;// 设置tag标记图片为未加载
        // A retry is scheduled only for paths that start with "http" and contain one of the listed
        // extensions or host fragments; other tags just mark the image unloaded.
        if (!TextUtils.isEmpty(path) && path.matches("^http.*(jpg|jpeg|gif|png|webp|bmp|thumbnail|wsmall|qlogo|sinaimg).*"))
        {
            UIUtils.postDelayed(mReloadTask, 2500);
        }
    }
}
