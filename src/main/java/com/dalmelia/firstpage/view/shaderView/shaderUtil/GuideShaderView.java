/*
 * Draws the guide overlay: a translucent color across its whole area, highlight shapes combined
 * into it, a guide bitmap under each highlight and a close icon at the top right. Everything is
 * drawn into an offscreen layer, so the XOR highlight paint combines with the overlay's own color
 * rather than with the content beneath. Highlights and images arrive through setters, which
 * GuideShaderUtils calls from the measure callback. Until then only the color and the close icon
 * appear. Images pair with highlights by array index.
 */
package com.dalmelia.firstpage.view.shaderView.shaderUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.shaderView.domain.HighlightInfo;

import java.util.ArrayList;
import java.util.List;

public class GuideShaderView extends ImageView {
    /**
     * Applied to the canvas in onDraw, this filter turns on anti-aliasing and bitmap filtering for
     * every draw.
     */
    private PaintFlagsDrawFilter mDrawFilter;
    private Paint mPaint;
    private Paint mBGPaint;

    private int mBGColor;
    private List<Bitmap> mGuideImages;

    private HighlightInfo[] highlights;
    private boolean isFirstTime = true;

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        
        mBGPaint = new Paint();
        mBGColor = UIUtils.getResources().getColor(R.color.black_tran_C3);
        mBGPaint.setColor(mBGColor);

        mPaint = new Paint();
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(20f);
        mPaint.setAntiAlias(true);
        // SOLID keeps each shape's interior opaque and adds a blurred halo 10dp wide outside its
        // edge.
        mPaint.setMaskFilter(new BlurMaskFilter(UIUtils.dip2px(10),
                BlurMaskFilter.Blur.SOLID));
        // With XOR, the highlight shapes change the layer's background only where they overlap it.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));

        mDrawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public GuideShaderView(Context context) {
        this(context, null);
    }

    public GuideShaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuideShaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The filter is set before saveLayer so the layer's draws also use it.
        canvas.setDrawFilter(mDrawFilter);
        // 1、入栈
        int layer = canvas.saveLayer(0,
                0,
                getMeasuredWidth(),
                getMeasuredHeight(),
                null,
                Canvas.ALL_SAVE_FLAG);
        // This fills the whole offscreen layer. The highlights below then combine with this color.
        canvas.drawColor(mBGColor);
        // 2、绘制交叉的部分
        if (canvas != null && highlights != null && highlights.length != 0) {
            canvas.setDrawFilter(mDrawFilter);
            for (HighlightInfo highlightInfo : highlights) {
                drawHighlight(canvas, highlightInfo);
            }
        }
        // 4、绘制图片
        drawGuideImage(canvas);
        // 5、绘制按钮
        drawCrossImage(canvas);
        // 6、出栈
        canvas.restoreToCount(layer);
    }

    private void drawCrossImage(Canvas canvas) {
        // The close icon is decoded on every draw and drawn at its own pixel size, 35dp from the
        // right edge and 5dp from the top. For example, at width 1080 and density 3 its left edge
        // is at 975.
        Bitmap bm = BitmapFactory.decodeResource(UIUtils.getResources(),
                R.drawable.x2_shader_hand_draw_close,
                null);
        if (bm != null) {
            int left = getMeasuredWidth() - UIUtils.dip2px(35);
            int top = UIUtils.dip2px(5);
            canvas.drawBitmap(bm, null, new RectF(left, top, left+ bm.getWidth(), top +bm.getHeight()), null);
        }
    }

    private void drawGuideImage(Canvas canvas) {
        if (mGuideImages == null || mGuideImages.size() == 0 || highlights == null) {
            return;
        }

        // The loop runs over highlights and reads mGuideImages by the same index, so there must be
        // at least as many images as highlights. With fewer, get throws IndexOutOfBoundsException.
        for (int i = 0; i < highlights.length; i++) {
            float left = highlights[i].getHighlight().left;
            float right = highlights[i].getHighlight().right;
            // 高亮区域的底部位置
            float top = highlights[i].getHighlight().bottom;
            float topHeight = getHeight() - top;
            float rectHeight;
            if (mGuideImages.get(i) == null) {
                continue;
            }
            // The image spans the highlight's width and is cut to the space left below it. For
            // example, in a view 1000 tall with the highlight bottom at 800, a bitmap 300 tall is
            // drawn squeezed into 200.
            rectHeight = topHeight > mGuideImages.get(i).getHeight() ? mGuideImages.get(i).getHeight() : topHeight;
            RectF rectF = new RectF(left, top, right, top + rectHeight);
            canvas.drawBitmap(mGuideImages.get(i), null, rectF, null);
        }
    }


    private void drawHighlight(Canvas canvas, HighlightInfo highlightInfo) {
        // Switching on a null style throws NullPointerException, so each highlight needs a style.
        // RECT corners are rounded with a 10dp radius.
        switch (highlightInfo.getmStyle()) {
            case RECT:
                // 绘制高亮
                canvas.drawRoundRect(highlightInfo.getHighlight(), UIUtils.dip2px(10), UIUtils.dip2px(10), mPaint);
                break;
            case OVAL:
                canvas.drawOval(highlightInfo.getHighlight(), mPaint);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The callback fires on every measure pass, not once.
        if (mOnGuideNoticeShow != null) {
            mOnGuideNoticeShow.onGuideNoticeShow(highlights);
        }
    }

    private OnGuideNoticeShow mOnGuideNoticeShow;

    public void setOnGuideNoticeShow(OnGuideNoticeShow onGuideNoticeShow) {
        // A null callback is ignored, so an earlier one is kept.
        if (onGuideNoticeShow != null) {
            mOnGuideNoticeShow = onGuideNoticeShow;
        }
    }

    public interface OnGuideNoticeShow {
        void onGuideNoticeShow(HighlightInfo[] highlights);
    }


    public void setBGColor(int bgColor){
        // onDraw fills with mBGColor. The new color shows at the next redraw, which this method
        // does not request.
        mBGColor = bgColor;
        mBGPaint.setColor(bgColor);
    }

    public int getBGColor(){
        return mBGColor;
    }

    public void setGuidImages(int[] guidImages) {
        if (guidImages == null) {
            return;
        }
        List<Bitmap> mBitmaps = new ArrayList<>();
        for (int guidImage : guidImages) {
            // A resource that fails to decode adds null. drawGuideImage skips null entries, and
            // because they stay in the list, the indices still line up with the highlights.
            Bitmap bitmap = BitmapFactory.decodeResource(UIUtils.getResources(), guidImage);
            mBitmaps.add(bitmap);
        }

        mGuideImages = mBitmaps;
    }

    public void setHighlights(HighlightInfo[] highlights) {
        // A null or empty array is ignored, and the previous highlights stay.
        if (highlights != null && highlights.length != 0) {
            this.highlights = highlights;

        }
    }

}
