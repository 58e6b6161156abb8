/*
 * Draws one round swatch for a font-editing picker: either a color circle or a circle holding a
 * label drawn in a loaded font. Settings first come from XML in init and can later be replaced
 * from a FontStyle by setEditMediaPresenter. For typeface items, both paths load the Typeface in
 * the background through FontManager; when a different non-null result arrives, they store it and
 * invalidate so onDraw repaints with it. onDraw lays everything out in a square sized by the
 * item-width dimension, not the measured size; only the "new" tag uses getWidth.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.manager.FontManager;
import com.dalmelia.firstpage.modules.edit.domain.FontStyle;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * @description: 字体展示控件
 */
public class FontEditItemView extends View {
    //新字体右上角的标记文字
    private static final String testString = "new";
    /**
     * These values match FontStyle.getStyleType() and the integer read from XML; any other value,
     * including the default 0, makes onDraw draw nothing.
     */
    public static final int ITEM_TYPE_FONT_COLOR = 1;
    public static final int ITEM_TYPE_FONT_TYPEFACE = 2;
    private int mItemType = 0;
    private float mBorderWidth;
    private int mBorderColor;
    private int mSelectedBorderColor;
    private int mShowColor;//default color
    private String mShowValue;//default display value
    private int mItemOrder;//item order
    /**
     * Subtracted from the computed text baseline in onDraw; 0 leaves the text vertically centered.
     */
    private float mItemAmendY;
    /**
     * Separate from View.isSelected(); set from the FontStyle in setEditMediaPresenter.
     */
    private boolean isSelected;
    private boolean mShowTipValue;//show the default tip value
    private float mShowTipValueSize;// font size
    private String mItemValueColor;
    private String mItemValueFont;
    /**
     * Stays null until a background load delivers a font; while null, onDraw keeps whatever
     * typeface the paint already has.
     */
    private Typeface mFontTypeface;
    private int mDefaultBorderColor;
    /**
     * A single paint is reused for every shape and text, so style, color, size and typeface set in
     * one branch carry into later draws unless overwritten.
     */
    private Paint paint;
    private int whiteBorderColor;
    private int mInterspaceWidth;

    private boolean isNew;

    private EditMediaPresenter editMediaPresenter;

    private FontStyle mFontStyle;

    public FontEditItemView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Ascent is negative, so this is the distance from the top to the baseline plus leading; with
     * ascent -20 and leading 2 it returns 22.
     */
    public static float getFontLeading(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.leading - fm.ascent;
    }

    private void init(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FontEditItemView);
        mBorderWidth = typedArray.getDimension(1, UIUtils.dip2px(2));
        mBorderColor = typedArray.getColor(0, UIUtils.getColor(R.color.edit_font_select_color));
        mSelectedBorderColor = typedArray.getColor(2, Color.WHITE);
        mShowTipValue = typedArray.getBoolean(10, false);
        mShowTipValueSize = typedArray.getDimension(11, UIUtils.dip2px(10));
        mShowValue = typedArray.getString(12);
        mShowColor = typedArray.getColor(9, 0);
        mItemValueColor = typedArray.getString(7);
        mItemValueFont = typedArray.getString(8);
        mItemType = typedArray.getInt(6, 0);
        mItemOrder = typedArray.getInt(5, -1);
        mItemAmendY = typedArray.getDimension(4, 0);
        mDefaultBorderColor = typedArray.getColor(3, 0);

        typedArray.recycle();

        // Light gray is used instead of pure white for outlines, so a white swatch is drawn as a
        // gray ring.
        whiteBorderColor = Color.parseColor("#dcdcdc");
        // Gap left between the selection ring and the inner circle of a selected color swatch.
        mInterspaceWidth = UIUtils.dip2px(5);
        // For color items, mItemValueColor must be a string Color.parseColor accepts, such as
        // #RRGGBB, or this throws.
        if (mItemType == ITEM_TYPE_FONT_COLOR) {
            mShowColor = Color.parseColor(mItemValueColor);
        } else if (ITEM_TYPE_FONT_TYPEFACE == mItemType) {
            // The name system skips loading, which leaves mFontTypeface null so the default
            // typeface is used; mItemValueFont must be non-null here.
            if (!mItemValueFont.equals("system")) {
                // doInBackground runs off the main thread; onPostExecute runs on it, so the field
                // write and invalidate happen on the UI thread, and the reference check skips a
                // redraw for the same font.
                new AsyncTask<Void, Void, Typeface>() {
                    @Override
                    public Typeface doInBackground(Void... voids) {
                        return FontManager.getInstance().getFont(mItemValueFont);
                    }

                    @Override
                    public void onPostExecute(Typeface typeface) {
                        if (typeface == null) return;
                        if (mFontTypeface != typeface) {
                            mFontTypeface = typeface;
                            invalidate();
                        }
                    }
                }.execute();
            }
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    /**
     * Full glyph box height, descent minus ascent; used to center text vertically.
     */
    public float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    public float getFontlength(Paint paint, String text) {
        return paint.measureText(text);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Width and height read the same dimension, so drawing assumes a square item of that size.
        int w = UIUtils.getDimens(R.dimen.edit_work_font_property_item_width);
        int h = UIUtils.getDimens(R.dimen.edit_work_font_property_item_width);
        if (mItemType == ITEM_TYPE_FONT_COLOR) {
            if (isSelected) {
                // The stroke is centered on the radius: with w 100px and border 4px, radius 46 and
                // the ring spans 44 to 48, inside the square.
                int radius = (int) (w / 2 - mBorderWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(mBorderWidth);
                if (mShowColor == Color.WHITE) {
                    paint.setColor(whiteBorderColor);
                } else {
                    paint.setColor(mShowColor);
                }
                canvas.drawCircle(w / 2, h / 2, radius, paint);//描边
            }
            int center = w / 2;
            // Selection shrinks the inner circle to leave a gap inside the ring: center 50 with a
            // 10px gap gives radius 40.
            int radius = isSelected ? center - mInterspaceWidth : center;
            if (mShowColor == Color.WHITE) {
                paint.setStyle(Paint.Style.STROKE);
                // The outline is 1.5dp wide, and the radius is reduced by half the stroke so its
                // outer edge lands on radius.
                float strokeWidth = (float) (1 * 1.5 * UIUtils.dip2px(1));
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(whiteBorderColor);
                canvas.drawCircle(center, h / 2, radius - strokeWidth / 2, paint);
            } else {
                paint.setColor(mShowColor);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(center, h / 2, radius, paint);
            }
        } else if (mItemType == ITEM_TYPE_FONT_TYPEFACE) {
            // The 更多 entry always draws a filled circle in a fixed color, whatever the selection
            // state.
            if (mShowValue.length() > 1 && mShowValue.equals("更多")) {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(Color.rgb(255, 76, 119));
                paint.setStrokeWidth(mBorderWidth);
                canvas.drawCircle(w / 2, h / 2, w / 2 - mBorderWidth, paint);
            } else {
                // A selected item is filled with mBorderColor; an unselected one gets only an
                // outline in the same color.
                if (isSelected) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(mBorderColor);
                } else {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(mBorderWidth);
                    paint.setColor(mBorderColor);
                }
                canvas.drawCircle(w / 2, h / 2, w / 2 - mBorderWidth, paint);
            }
            if (mShowTipValue) {
                paint.setStyle(Paint.Style.FILL);
                // White text on a selected fill, border-colored text on an outline.
                paint.setColor(isSelected ? Color.WHITE : mBorderColor);
                // Multi-character labels use fixed sp sizes and the paint's current typeface; only
                // a single-character label uses the configured size and the loaded font.
                if (mShowValue.length() > 1) {
                    if (mShowValue.equals("更多")) {
                        paint.setColor(Color.WHITE);
                        paint.setTextSize(UIUtils.sp2px(12));
                    } else {
                        paint.setTextSize(UIUtils.sp2px(20));
                    }
                } else {
                    paint.setTextSize(mShowTipValueSize);
                    if (mFontTypeface != null) {
                        paint.setTypeface(mFontTypeface);
                    }
                }
                // Centers the text: x is (w minus text width)/2; the baseline is (h minus font
                // height)/2 plus the top-to-baseline distance. For h 100, ascent -30, descent 8
                // and leading 0, it is 31 + 30 = 61.
                float initXStart = (w - getFontlength(paint, mShowValue)) / 2;
                float initYStart = (h - getFontHeight(paint)) / 2 + getFontLeading(paint);
                float amend = initYStart;
                if (mItemAmendY != 0) {
                    amend = initYStart - mItemAmendY;
                }
                canvas.drawText(mShowValue, initXStart, amend, paint);
            }

            if (isNew) {
                Rect rect = new Rect();
                // Size is in raw pixels and is not scaled by screen density.
                int textSize = 25;
                Paint newPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
                newPaint.setTextSize(textSize);
                newPaint.setColor(Color.RED);
                newPaint.setAntiAlias(true);
                newPaint.getTextBounds(testString, 0, testString
                        .length(), rect);
                // Right-aligns the tag to the view's right edge, with the baseline at 1.5 times
                // the tag's text height from the top.
                canvas.drawText(testString, getWidth() - rect.width(), rect.height() + rect.height() / 2, newPaint);
            }
        }

    }

    /**
     * Overrides the XML settings from fontStyle; mShowValue keeps its old value when the name is
     * empty. Only the font load calls invalidate here, so a color or flag change shows at the next
     * redraw. It must be called on the UI thread, because AsyncTask.execute requires it.
     */
    public void setEditMediaPresenter(EditMediaPresenter editMediaPresenter, FontStyle fontStyle) {
        this.mFontStyle = fontStyle;
        this.editMediaPresenter = editMediaPresenter;
        this.mItemType = fontStyle.getStyleType();
        mItemValueColor = fontStyle.getColorValue();
        mItemValueFont = fontStyle.getTypeFaceValue();
        isNew = fontStyle.isNew();
        isSelected = fontStyle.isSelected();
        if (!Format.isEmpty(fontStyle.getName())) {
            mShowValue = fontStyle.getName();
        }
        if (mItemType == ITEM_TYPE_FONT_COLOR) {
            mShowColor = Color.parseColor(mItemValueColor);
        } else if (ITEM_TYPE_FONT_TYPEFACE == mItemType) {
            // Unlike init, any non-empty name, including system, is passed to FontManager.
            if (!Format.isEmpty(mItemValueFont)) {
                new AsyncTask<Void, Void, Typeface>() {
                    @Override
                    public Typeface doInBackground(Void... params) {
                        return FontManager.getInstance().getFont(mItemValueFont);
                    }

                    @Override
                    public void onPostExecute(Typeface typeface) {
                        super.onPostExecute(typeface);
                        if (typeface == null) return;
                        if (mFontTypeface != typeface) {
                            mFontTypeface = typeface;
                            invalidate();
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Every constructor calls init; the one-argument constructor passes no attributes, so the
     * defaults apply.
     */
    public FontEditItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public FontEditItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }
}
