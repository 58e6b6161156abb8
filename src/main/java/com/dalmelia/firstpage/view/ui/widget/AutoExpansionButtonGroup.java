/*
 * Builds a pill-shaped menu. A centre button with a label stretches a drawn, translucent
 * background sideways and fades in the caller's child views. The next tap shrinks it back. init
 * adds two internal children first: a background frame made of a left half-circle, a rectangle and
 * a right half-circle, then the button container. The caller's items therefore start at child
 * index 2. onSizeChanged sizes the centre from the view height, onLayout places the items and
 * background parts, and onDraw repaints the three background bitmaps. onClick starts four
 * animations together, and the background animation's end callback flips the expanded state and
 * re-enables clicks.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：自动展开按钮组，包含左中右三种风格</p>
 * 0，默认，左：LEFT，中间：CENTER，右：RIGHT
 */
@Deprecated
public class AutoExpansionButtonGroup extends FrameLayout implements View.OnClickListener {

    private int mBGColor;
    /**
     * The caller's item views, rebuilt in each onLayout from child index 2 onward.
     */
    private List<View> mChilds;
    /**
     * Total child count including the two internal children, so the item count is mChildCount - 2.
     */
    private int mChildCount;
    private OnItemClickListener mOnItenClickListener;
    private Canvas mCanvas;
    private Paint mPaint, mBGPaint;
    private FrameLayout mBGImage;
    /**
     * Drawable ids for the centre icon: index 0 collapsed, index 1 expanded. -1 at index 1 means
     * there is no expanded image, and the icon is then never swapped.
     */
    private int mBGDraw[];
    private ImageView mBGRect, mCenterButton;
    private LinearLayout mCeberContain;
    private ImageView mBGLArc, mBGRArc;
    private TextView mCenterText;
    /**
     * mCenterWidth is the collapsed pill's width (height plus label width plus two spacings), set
     * in onSizeChanged.
     */
    private int mCenterWidth, mCenterHeigh;
    /**
     * Full expanded width, computed by caculateWidth.
     */
    private int mWidth;

    /**
     * isExtend flips only when the background animation ends. isActive is true only while
     * expanded, and makes any click collapse and report. isFirst marks that the items were already
     * hidden once.
     */
    private boolean isExtend = false;
    private boolean isActive = false;
    private boolean isFirst = false;

    private boolean isRotatful = true;

    /**
     * The view height, used as the diameter of the end arcs.
     */
    private int direct;
    private int textWidth;
    private int spacing;
    private int duration;
    /**
     * extendLeftMax is the collapsed pill's left offset, and extendRightMax is the free width to
     * its right.
     */
    private int extendLeftMax, extendRightMax;
    private int extendLeft, extendRight;
    private Style mStyle = Style.CENTER;

    public AutoExpansionButtonGroup(Context context) {
        this(context, null);
    }

    public AutoExpansionButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoExpansionButtonGroup);

        // Attributes are read by index into the styleable array. A style value outside 0–2 keeps
        // the CENTER default.
        int style = ta.getInt(3, 0);
        switch (style) {
            case 0://左
                mStyle = Style.LEFT;
                break;
            case 1://中
                mStyle = Style.CENTER;
                break;
            case 2://右
                mStyle = Style.RIGHT;
                break;
        }

        spacing = ta.getDimensionPixelOffset(2, 5);//间距，默认像素值5

        String centertext = ta.getString(4);

        isRotatful = ta.getBoolean(1, true);//导航按钮是否旋转
        duration = ta.getInt(0, 800);//变化时长

        mBGDraw = new int[2];//按钮背景集合
        mBGDraw[0] = R.drawable.x2_nav_edit_selected;
        mBGDraw[1] = -1;

        ta.recycle();

        // init must run after mBGDraw is filled, because it sets the centre icon from mBGDraw[0].
        init();

        // 中间文字控件在init()中创建，之后才能设置
        if (!TextUtils.isEmpty(centertext)) {
            mCenterText.setText(centertext);
        }
    }

    //直接得到两种背景
    public void setImage(int normalDraw, int activeDraw) {
        try {
            // Only ids that resolve to a drawable are kept. A missing id throws NotFoundException
            // and the method returns early, so a failing normalDraw leaves activeDraw unchanged
            // too.
            if (getResources().getDrawable(normalDraw) != null) {
                mBGDraw[0] = normalDraw;
            }
            if (getResources().getDrawable(activeDraw) != null) {
                mBGDraw[1] = activeDraw;
            }
        } catch (Resources.NotFoundException e) {
            return;
        }
    }

    //计算宽度
    private void caculateWidth() {
        // Spacing is reset to 5 dp here, replacing the attribute value or setSpacing. Example: two
        // 40 px items, spacing 10 and centre width 120 give 2×50 + 120 + 40 = 260.
        spacing = dip2px(5);
        mWidth = 0;
        if (mChilds != null && !mChilds.isEmpty()) {
            for (View view : mChilds) {
                mWidth += view.getWidth() + spacing;
            }
        }
        mWidth += mCenterWidth + spacing * 4;
    }

    private void changeBGButtonState(final boolean state) {
        // The icon swap happens only when rotation is off and an expanded image exists. The fade
        // out and the fade in each take half the duration.
        if (isRotatful) {
            return;
        }
        if (mBGDraw[1] == -1) {
            return;
        }
        ViewPropertyAnimator.animate(mCenterButton).alpha(0).setDuration(duration / 2).setStartDelay(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCenterButton.setImageResource(state ? mBGDraw[1] : mBGDraw[0]);
                ViewPropertyAnimator.animate(mCenterButton).alpha(1).setDuration(duration / 2).setStartDelay(0).setListener(null).start();
            }
        }).start();
    }

    private void changeChildState(boolean state) {
        // Fading in waits a full duration, so items appear after the background has stretched.
        // Fading out starts at once, before the delayed collapse.
        for (int i = 0; i < mChildCount - 2; i++) {
            ViewPropertyAnimator.animate(mChilds.get(i)).alpha(state ? 1f : 0).setDuration(duration / 2).setStartDelay(state ? duration / 1 : 0).start();
        }
    }

    /**
     * Returns a bitmap of the given size filled with one colour, or null when a side is not
     * positive.
     */
    private Bitmap createBitmapFromARGB(int colorBackground, int width, int height) {
        // Zero is rejected too, because Bitmap.createBitmap does not accept an empty size.
        if (width <= 0 || height <= 0) {
            return null;
        }
        int[] rgb = new int[width * height];
        for (int i = 0; i < width * height; i++) {
            rgb[i] = colorBackground;
        }
        // createBitmap from an int array gives an immutable bitmap; the mutable copy is what lets
        // mCanvas draw into it.
        Bitmap bitmap = Bitmap.createBitmap(rgb, width,
                height, Bitmap.Config.ARGB_4444);
        bitmap = bitmap.copy(bitmap.getConfig(), true);
        return bitmap;
    }

    private void drawBGArc(ImageView iv, boolean left) {
        if (iv == null) {
            return;
        }
        // Each call makes a fresh transparent bitmap sized to the arc view and points the shared
        // mCanvas at it.
        Bitmap bitmap = createBitmapFromARGB(0, iv.getMeasuredWidth(), iv.getMeasuredHeight());
        iv.setImageBitmap(bitmap);
        mCanvas.setBitmap(bitmap);
        RectF b = new RectF();
        if (left) {
            // The left arc is the left half of a direct-sized circle, sweeping 90° to 270°, so it
            // fits the view's width of direct/2. The second pass, inset by 5 px, uses mPaint to
            // clear the inside, leaving a soft grey edge.
            b.set(0, 0, direct, direct);
            mCanvas.drawArc(b, 90, 180, true, mBGPaint);
            b.set(5, 5, direct - 5, direct - 5);
            mCanvas.drawArc(b, 90, 180, true, mPaint);
        } else {
            // The right arc uses a circle centred on the view's left edge and sweeps -90° to 90°,
            // so only its right half lands inside the view.
            b.set(-direct / 2.0f, 0, direct / 2.0f, direct);
            mCanvas.drawArc(b, -90, 180, true, mBGPaint);
            b.set(-direct / 2.0f + 5, 5, direct / 2.0f - 5, direct - 5);
            mCanvas.drawArc(b, -90, 180, true, mPaint);
        }
    }

    //画背景长方形
    private void drawBGRect() {
        Bitmap bitmap = createBitmapFromARGB(0, mBGRect.getMeasuredWidth(), mBGRect.getMeasuredHeight());
        mBGRect.setImageBitmap(bitmap);
        mCanvas.setBitmap(bitmap);
        RectF b = new RectF();
        // The second pass is inset only vertically, so the rectangle's sides stay open where the
        // arcs join it.
        b.set(0, 0, mCenterWidth - direct, mCenterHeigh);
        mCanvas.drawRect(b, mBGPaint);
        b.set(0, 5, mCenterWidth - direct, mCenterHeigh - 5);
        mCanvas.drawRect(b, mPaint);
    }

    private void init() {

        // Order matters: the background frame becomes child 0 and mCeberContain child 1, which is
        // why onLayout and initChildLayout treat children from index 2 as items.
        mBGImage = new FrameLayout(getContext());
        mBGLArc = new ImageView(getContext());
        mBGRect = new ImageView(getContext());
        mBGRArc = new ImageView(getContext());
        mBGImage.addView(mBGLArc);
        mBGImage.addView(mBGRect);
        mBGImage.addView(mBGRArc);
        addView(mBGImage);

        mCeberContain = new LinearLayout(getContext());
        mCenterButton = new ImageView(getContext());
        mCenterButton.setImageResource(mBGDraw[0]);
        mCenterText = new TextView(getContext());
        mCenterText.setText("展开");
        mCeberContain.addView(mCenterButton);
        mCeberContain.addView(mCenterText);
        mCeberContain.setOnClickListener(this);
        mCenterButton.setOnClickListener(this);
        addView(mCeberContain);

        extendLeft = 0;
        extendRight = 0;

        setBackgroundColor(Color.TRANSPARENT);

        mBGPaint = new Paint();
        mBGColor = Color.argb(20, 0, 0, 0);
        mBGPaint.setColor(mBGColor);
        mBGPaint.setAntiAlias(true);

        mCanvas = new Canvas();

        mPaint = new Paint();

        mPaint.setColor(Color.WHITE);//外圈颜色
        // mPaint draws nothing visible. With alpha 0 and DST_IN, the result is the destination
        // times source alpha, so it erases what it covers. The SOLID blur of 10 dp softens the
        // erased edge outward.
        mPaint.setAlpha(0);//透明色，在底层抠图高斯模糊效果用
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(20);//应该要跟阴影等宽
        mPaint.setAntiAlias(true);
        mPaint.setMaskFilter(new BlurMaskFilter(dip2px(10), BlurMaskFilter.Blur.SOLID));//10为阴影宽度，SOLID为滤镜，抠图
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));//抠图

    }

    private void initChildLayout() {
        // previousRight holds the previous child's right edge, so each item is placed after the one before it.
        int previousRight = 0;
        for (int i = 0; i < mChildCount - 2; i++) {
            final View view = mChilds.get(i);
            FrameLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
            // LEFT puts the first item just after the collapsed pill, less the label width. CENTER
            // leaves room for the pill before the middle item (index (mChildCount - 2) / 2, so
            // index 2 of 4 items). Every other item follows the previous one with two spacings.
            if (mStyle == Style.LEFT && i == 0) {
                params.leftMargin = mCenterWidth - textWidth - spacing;
            } else if (mStyle == Style.CENTER && i == (mChildCount - 2) / 2) {
                params.leftMargin = mCenterWidth + previousRight - textWidth - spacing;
            } else {
                params.leftMargin = previousRight + spacing * 2;
            }
            params.gravity = Gravity.CENTER_VERTICAL;
            view.setLayoutParams(params);
            view.setOnClickListener(this);
            // Items start hidden only on the first layout, so later layouts keep whatever alpha
            // the animations left.
            if (!isFirst) {
                view.setAlpha(0f);
            }
            // getRight() is the position from the last completed layout, since new margins apply
            // only on the next pass.
            previousRight = view.getRight();
        }
        if (!isFirst) {
            isFirst = !isFirst;
        }
    }

    private void startBGAnimation(final boolean state) {
        // On expand, the left arc moves left by extendLeftMax to x 0. The right arc moves right by
        // the space beyond the pill, less the label width.
        extendLeft = -extendLeftMax;
        extendRight = mWidth - extendLeftMax - mCenterWidth - textWidth;
        final DecelerateInterpolator QUAD = new DecelerateInterpolator(0.75f);

        float step = (float) (extendRightMax - extendLeftMax - textWidth) / 2;
        // Example: mWidth 400, extendLeftMax 100, centre width 160, label 40, direct 60. The arcs
        // move -100 and +100, and step is 0. The 100 px rectangle grows by 2 widths to 300 around
        // its centre 180, spanning 30 to 330, so the pill covers 0 to 360.
        float containTokenStep = (float) (mWidth - mCenterWidth - textWidth) / (mCenterWidth - direct);
        // Collapsing reverses the same deltas, delayed by half the duration so the items fade out
        // first.
        containTokenStep = state ? containTokenStep : -containTokenStep;
        step = state ? step : -step;
        ViewPropertyAnimator.animate(mBGRect).scaleXBy(containTokenStep).translationXBy(step).setDuration(duration).setInterpolator(QUAD).setStartDelay(state ? 0 : duration / 2).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The button or container becomes clickable again only here, so onClick cannot
                // start a second animation midway.
                isExtend = !isExtend;
                if (state) {
                    isActive = true;
                    mCenterButton.setClickable(true);
                } else {
                    mCeberContain.setClickable(true);
                }
            }
        }).start();
        ViewPropertyAnimator.animate(mBGLArc).translationXBy(state ? extendLeft : -extendLeft).setDuration(duration).setInterpolator(QUAD).setStartDelay(state ? 0 : duration / 2).start();
        ViewPropertyAnimator.animate(mBGRArc).translationXBy(state ? extendRight : -extendRight).setDuration(duration).setInterpolator(QUAD).setStartDelay(state ? 0 : duration / 2).start();
    }

    //开启导航按钮动画
    private void startNavButtonAnimation(final boolean state) {
        if (isRotatful) {
            // Rotation targets are absolute: expanding turns the icon to 1125° (three turns plus
            // 45°), and collapsing turns it to -1080°.
            ViewPropertyAnimator.animate(mCenterButton).rotation(state ? 3 * 360 + 45 : -3 * 360).setDuration(duration).setInterpolator(new OvershootInterpolator(0.75f)).setStartDelay(state ? 0 : duration / 2).start();
        }
        ViewPropertyAnimator.animate(mCenterText).alpha(state ? 0f : 1f).setDuration(duration / 2).setStartDelay(state ? 0 : duration / 2).start();
    }

    public int dip2px(int dpValue) {
        // Rounds to the nearest pixel: at density 1.5, 5 dp gives 7.5 + 0.5 = 8 px.
        return (int) (dpValue * getContext().getApplicationContext().getResources().getDisplayMetrics().density + 0.5F);
    }

    //字段getters
    public int getDuration() {
        return duration;
    }

    //两个背景集合
    public int[] getImage() {
        // Returns the field itself, so writing into the array changes the drawables the view uses.
        return mBGDraw;
    }

    public int getSpacing() {
        return spacing;
    }

    public Style getStyle() {
        return mStyle;
    }

    public boolean isRotatful() {
        return isRotatful;
    }

    @Override
    public void onClick(View v) {
        // Acts on the centre button, the container, or, while expanded, any item. A click while
        // expanded collapses the group and reports the clicked view, even the centre button, to
        // the listener.
        if (v == mCenterButton || v == mCeberContain || isActive) {
            // Both are disabled until the background animation ends. All four animations get
            // !isExtend because isExtend changes only at that end.
            mCeberContain.setClickable(false);
            mCenterButton.setClickable(false);
            changeChildState(!isExtend);
            changeBGButtonState(!isExtend);
            startNavButtonAnimation(!isExtend);
            startBGAnimation(!isExtend);
            if (isActive) {
                isActive = false;
                if (mOnItenClickListener != null) {
                    mOnItenClickListener.onItemClick(v);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All three background bitmaps are rebuilt on every draw, sized from their views' measured
        // sizes.
        drawBGRect();
        drawBGArc(mBGLArc, true);
        drawBGArc(mBGRArc, false);
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Items are re-collected on every layout pass.
        mChildCount = getChildCount();
        mChilds = new ArrayList<>();

        for (int i = 2; i < mChildCount; i++) {
            mChilds.add(getChildAt(i));
        }

        initChildLayout();

        if (mStyle == Style.LEFT) {
            extendLeftMax = 0;
        } else if (mStyle == Style.CENTER) {
            // With at least two items it anchors the background just after the item before the
            // middle one; with fewer there is no such item, so it starts at the left edge.
            extendLeftMax = (mChildCount - 2) / 2 >= 1 ? mChilds.get((mChildCount - 2) / 2 - 1).getRight() + spacing : 0;
        } else if (mStyle == Style.RIGHT) {
            // RIGHT puts the pill at the right end of the expanded width.
            extendLeftMax = mWidth - mCenterWidth;
        }

        extendRightMax = mWidth - extendLeftMax - mCenterWidth;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBGImage.getLayoutParams();
        params.width = mWidth;
        params.height = mCenterHeigh;
        mBGImage.setLayoutParams(params);

        // The pill is three parts: a half-circle direct/2 wide, a rectangle mCenterWidth - direct
        // wide, and another half-circle, totalling mCenterWidth. Example: direct 60, centre 160
        // and offset 0 give spans 0–30, 30–130 and 130–160.
        params = new FrameLayout.LayoutParams((int) (direct / 2f), direct);
        params.leftMargin = extendLeftMax;
        mBGLArc.setLayoutParams(params);

        params = new FrameLayout.LayoutParams(mCenterWidth - direct, mCenterHeigh);
        params.leftMargin = (int) (extendLeftMax + direct / 2f);
        mBGRect.setLayoutParams(params);

        params = new FrameLayout.LayoutParams((int) (direct / 2f), direct);
        params.leftMargin = (int) (extendLeftMax + direct / 2f) + mCenterWidth - direct;
        mBGRArc.setLayoutParams(params);
    }

    //主要是设置中间按钮的尺寸与间距
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The view height sets the arc diameter, the icon size (half the height) and the pill
        // height.
        direct = h;

        LinearLayout.LayoutParams containParams = (LinearLayout.LayoutParams) mCenterButton.getLayoutParams();

        containParams.width = (int) (direct / 2f);
        containParams.height = (int) (direct / 2f);
        containParams.gravity = Gravity.CENTER_VERTICAL;
        mCenterButton.setLayoutParams(containParams);

        mCenterButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mCenterButton.setBackgroundColor(Color.TRANSPARENT);

        containParams = (LinearLayout.LayoutParams) mCenterText.getLayoutParams();
        containParams.gravity = Gravity.CENTER_VERTICAL;
        containParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        containParams.leftMargin = spacing;
        mCenterText.setLayoutParams(containParams);

        mCenterHeigh = h;
        // textWidth is the label's width from its last layout.
        textWidth = mCenterText.getWidth();
        // Example: height 60, label 40 and spacing 10 give 60 + 40 + 20 = 120.
        mCenterWidth = mCenterHeigh + textWidth + spacing * 2;

        FrameLayout.LayoutParams params = (LayoutParams) mCeberContain.getLayoutParams();
        params.height = mCenterHeigh;
        params.width = mCenterWidth;
        params.leftMargin = extendLeftMax + spacing * 2;
        mCeberContain.setLayoutParams(params);

        caculateWidth();
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.AT_MOST), getMeasuredHeight());
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIsRotatful(boolean isRotatful) {
        this.isRotatful = isRotatful;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // A null listener is ignored, so the current one cannot be cleared.
        if (onItemClickListener != null) {
            mOnItenClickListener = onItemClickListener;
        }
    }

    public void setSpacing(int spacing) {
        // Only stores the value; caculateWidth resets spacing to 5 dp on each size change.
        this.spacing = spacing;
    }

    public void setStyle(Style style) {
        // Only stores the style; it is read in the next onLayout and initChildLayout.
        mStyle = style;
    }


    //风格，堆放方式
    public enum Style {
        /**
         * These numbers differ from the 0–2 attribute values mapped in the constructor.
         */
        LEFT(1), CENTER(2), RIGHT(3);
        public final int style;

        Style(int i) {
            style = i;
        }
    }

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
