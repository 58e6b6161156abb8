/*
 * Shows text through a CyLayout, which lays it out by orientation from a CylTextStorage. init
 * reads XML attributes and sets up a CyTextPaint. onMeasure creates the layout on first use,
 * rescales the paint so the longest newline-separated line fills maxWidth, and takes the view size
 * from the rectangle the layout measures. onDraw offsets the canvas by the padding and hands
 * drawing to the layout. Selection calls act on the storage through android.text.Selection, and
 * touch handling maps a point to a line (x) and an offset (y) so it can fire a ClickableSpan.
 * onLayout and onPreDraw can together trigger one extra layout pass, based on the measure data
 * kept in mOnMeasureData.
 */
package com.obbevo.baseview.cytext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.obbevo.baseview.R;

import java.util.Arrays;

/**
 * 竖排自定义TextView
 */

public class CyTextView extends View
        implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Used by init when the XML textSize is missing or not positive, and converted with the
     * display metrics, so it follows the user's font scale.
     */
    private static final int DEFAULT_FONT_SIZE_SP = 20;
    /**
     * Slots 0–2 hold the previous measurement and slots 3–5 the latest; recordMeasureResults moves
     * 3–5 into 0–2 before writing new values.
     */
    private static final int OLD_WIDTH_SPEC_INDEX = 0;
    private static final int OLD_CHOSEN_HEIGHT_INDEX = 1;
    private static final int OLD_DESIRED_WIDTH_INDEX = 2;
    private static final int NEW_WIDTH_SPEC_INDEX = 3;
    private static final int NEW_CHOSEN_HEIGHT_INDEX = 4;
    private static final int NEW_DESIRED_WIDTH_INDEX = 5;
    /**
     * Marks that no extra layout is pending; onPreDraw lets the draw go ahead when it sees this
     * value.
     */
    private static final int STICKY_WIDTH_UNDEFINED = -1;
    /**
     * Created on the first onMeasure unless a caller set one first; onDraw calls it without a null
     * check, so measurement must run before drawing.
     */
    public CyLayout mCyLayout;
    public CylTextStorage mTextStorage;
    private MovementMethod mMovementMethod;
    private CyTextPaint mTextPaint;
    private int mTextColor;
    private float mTextSizePx;
    private float mTextStrokeWidthPx;
    private int mTextStrokeColor;
    private Paint backgroundPaint;
    private int mGravity = Gravity.TOP;
    private int mStickyWidth = STICKY_WIDTH_UNDEFINED;
    private int[] mOnMeasureData = new int[6];
    private float mSpacingMult = 1;
    private float mSpacingAdd = 0;
    /**
     * Field initializers run after the View constructor, so getResources() is already usable here.
     */
    private DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

    /**
     * Default bounds are the screen size in pixels; maxWidth is also the width that onMeasure
     * scales the longest line to fill.
     */
    private int maxWidth = displayMetrics.widthPixels;
    private int maxHeight = displayMetrics.heightPixels;
    private Typeface mTypeface;
    private int mShadowColor;
    private float mShadowRadius;
    private float mShadowDy;
    private float mShadowDx;
    /**
     * Read from android:orientation (default 0) and passed to CyLayout both at construction and in
     * every measure call.
     */
    private int mOrientation;
    /**
     * Location value set by setLayout and reapplied to the layout at the start of each onMeasure.
     */
    private int layout;

    /**
     * Every constructor goes through init; the first two pass a defStyle of 0.
     */
    public CyTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }


    /**
     * Resets all recorded measure data to zero.
     */
    private void clearOnMeasureData() {
        Arrays.fill(mOnMeasureData, 0);
    }

    private int getTotalPaddingBottom() {
        return getPaddingBottom();
    }

    private int getTotalPaddingLeft() {
        return getPaddingLeft();
    }

    private int getTotalPaddingRight() {
        return getPaddingRight();
    }

    private int getTotalPaddingTop() {
        return getPaddingTop();
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Get the defStyleAttr attributes
        final TypedArray textViewAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.CyTextView, defStyle, 0);
        // Storage is backed by a SpannableStringBuilder only when getDefaultEditable returns true,
        // which it does not here. A subclass can override it to get editable text.
        boolean editable = getDefaultEditable();
        String textViewText = textViewAttributes.getString(R.styleable.CyTextView_text);
        if (textViewText == null) {
            textViewText = "";
        }
        if (editable) {
            Editable editableText = new SpannableStringBuilder(textViewText);
            mTextStorage = new CylTextStorage(editableText);
        } else {
            mTextStorage = new CylTextStorage(textViewText);
        }
        this.mOrientation = textViewAttributes.getInt(R.styleable.CyTextView_android_orientation, 0);
        // getDimensionPixelSize returns whole pixels, and 0 means the attribute is absent; in that
        // case the check below replaces it with the default size.
        this.mTextSizePx = textViewAttributes.getDimensionPixelSize(R.styleable.CyTextView_textSize, 0);
        this.mTextColor = textViewAttributes.getColor(R.styleable.CyTextView_textColor, Color.BLACK);
        this.mTextStrokeWidthPx = textViewAttributes.getDimensionPixelSize(R.styleable.CyTextView_textStrokeWidth, 0);
        this.mTextStrokeColor = textViewAttributes.getColor(R.styleable.CyTextView_textStrokeColor, Color.TRANSPARENT);
        this.mGravity = textViewAttributes.getInteger(R.styleable.CyTextView_gravity, Gravity.TOP);
        textViewAttributes.recycle();

        // 初始化TextPaint
        mTextPaint = new CyTextPaint();
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.RED);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColor);
        // For example, with a font scale of 1 and a density of 2.0, the default 20sp becomes 40px.
        if (mTextSizePx <= 0) {
            mTextSizePx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, DEFAULT_FONT_SIZE_SP, getResources().getDisplayMetrics()
            );
        }
        mTextPaint.setTextSize(mTextSizePx);
        mTypeface = Typeface.DEFAULT;
        mTextPaint.setTypeface(mTypeface);
        // Link color that the paint carries for text drawn as links.
        mTextPaint.linkColor = Color.BLUE;
        mTextPaint.setStrokeWidth(mTextStrokeWidthPx);
        mTextPaint.setStrokeColor(mTextStrokeColor);
        mTextStorage.getGlyphText();
        getResources().getDisplayMetrics();
    }

    /**
     * Record the information from this onMeasure() call.
     */
    private void recordMeasureResults(int widthSpec, int chosenHeight, int desiredWidth) {
        // Shifts the latest record into the previous slots so onLayout can compare two passes. For
        // example, after calls with widths A then B, slots 0 and 3 hold A and B.
        mOnMeasureData[OLD_WIDTH_SPEC_INDEX] = mOnMeasureData[NEW_WIDTH_SPEC_INDEX];
        mOnMeasureData[OLD_CHOSEN_HEIGHT_INDEX] = mOnMeasureData[NEW_CHOSEN_HEIGHT_INDEX];
        mOnMeasureData[OLD_DESIRED_WIDTH_INDEX] = mOnMeasureData[NEW_DESIRED_WIDTH_INDEX];
        mOnMeasureData[NEW_WIDTH_SPEC_INDEX] = widthSpec;
        mOnMeasureData[NEW_CHOSEN_HEIGHT_INDEX] = chosenHeight;
        mOnMeasureData[NEW_DESIRED_WIDTH_INDEX] = desiredWidth;
    }

    /**
     * Convert to a TextView-local coordinate.
     * 转化到textview-local坐标。
     */
    public float convertToLocalVerticalCoordinate(float coordinate) {
        // For example, with height 100, paddings of 10 and no scroll, an input of 5 gives 0 and an
        // input of 200 gives min(79, 190) = 79.
        coordinate = Math.max(0.0F, coordinate - getTotalPaddingTop());
        // Clamp the position to inside of the view.
        coordinate = Math.min(getHeight() - getTotalPaddingBottom() - 1, coordinate);
        // Offset the vertical position by the vertical scroll.
        coordinate += getScrollY();
        return coordinate;
    }

    /**
     * Extend the selection from its current position, given an offset on the
     * text.
     * 延伸选中文字长度
     */
    public void extendSelection(int postion) {
        // 适用于editable_text
        Selection.extendSelection(mTextStorage, postion);
    }

    public CyLayout getCyLayout() {
        return mCyLayout;
    }

    public int getGravity() {
        return mGravity;
    }

    /**
     * Get the CyLayout associated with the TextView.
     * This returns the CyLayout created as a result of the last measurement on
     * the view. Note that the CyLayout is a cosmetic class to display the text
     * onscreen. For any text position or size information needed by
     * applications, use methods like {@link #getLineCount()},
     * {@link #getLineWidth()} , {@link #getLineAtCoordinate(float)}
     * {@link #getSelectedText()} and {@link #getLineSpacingMultiplier()}.
     */
    public CyLayout getLayout() {
        return mCyLayout;
    }

    /**
     * Find the nearest line for a specific offset.
     */
    public int getLineAtCoordinate(float coordinate) {
        // The x axis picks the line because lines are columns in the layout. The clamping mirrors
        // convertToLocalVerticalCoordinate. Callers must make sure getLayout() is non-null.
        coordinate = Math.max(0.0F, coordinate - getTotalPaddingLeft());
        coordinate = Math.min(getWidth() - getTotalPaddingRight() - 1
                , coordinate);
        coordinate += getScrollX();
        return getLayout().getLineForHorizontal((int) coordinate);
    }

    /**
     * How many lines contained by the TextView(calculated based on the limitation by the TextView)?
     *
     * @return line count; Return 0 when TextView hasn't been initialized
     */
    public int getLineCount() {
        // Counts the lines from the last layout, giving 0 before the first measure.
        return mCyLayout != null ? mCyLayout.getMLines().size() : 0;
    }

    public float getLineSpacingExtra() {
        return mSpacingAdd;
    }

    public float getLineSpacingMultiplier() {
        return mSpacingMult;
    }

    public int getLineWidth() {
        // getFontMetricsInt(null) returns the font's recommended line spacing in pixels. For
        // example, 24 × 1.5 + 2 = 38.
        return Math.round(mTextPaint.getFontMetricsInt(null) * mSpacingMult + mSpacingAdd);
    }

    /**
     * Find the offset within a line, given a vertical position.
     *
     * @param line number to find the offset
     */
    public int getOffsetAtCoordinate(int line, float x) {
        // y is first moved into view-local coordinates, then the layout finds the offset along
        // that line.
        x = convertToLocalVerticalCoordinate(x);
        return getLayout().getOffsetForVertical(line, x);
    }

    public int getOffsetForPosition(float x, float y) {
        // Returns -1 before the first measure. Otherwise x chooses the line and y chooses the
        // position within it.
        if (getLayout() == null) return -1;
        final int line = getLineAtCoordinate(x);
        final int offset = getOffsetAtCoordinate(line, y);
        return offset;
    }

    public CharSequence getSelectedText() {
        if (!hasSelection()) return "";
        final int selStart = getSelectionStart();
        final int selEnd = getSelectionEnd();
        // The anchor may come after the cursor. For example, a selection of 8..3 returns
        // subSequence(3, 8).
        return (selStart > selEnd)
                ? mTextStorage.subSequence(selEnd, selStart)
                : mTextStorage.subSequence(selStart, selEnd);
    }

    public int getSelectionEnd() {
        return Selection.getSelectionEnd(mTextStorage);
    }

    public int getSelectionStart() {
        return Selection.getSelectionStart(mTextStorage);
    }

    public int getShadowColor() {
        return mShadowColor;
    }

    public float getShadowDx() {
        return mShadowDx;
    }

    public float getShadowDy() {
        return mShadowDy;
    }

    public float getShadowRadius() {
        return mShadowRadius;
    }

    public int getStrokeColor() {
        return mTextStrokeColor;
    }

    public float getStrokeWidth() {
        return mTextStrokeWidthPx;
    }

    public CharSequence getText() {
        return mTextStorage.getUnicodeText();
    }

    public int getTextColor() {
        return mTextColor;
    }

    public CyTextPaint getTextPaint() {
        return mTextPaint;
    }

    public float getTextSize() {
        return mTextSizePx;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    /**
     * Return true if there is selection.
     */
    public boolean hasSelection() {
        final int selectionStart = getSelectionStart();
        final int selectionEnd = getSelectionEnd();
        // A start of -1 (no selection) or a collapsed cursor both count as no selection.
        return selectionStart >= 0 && selectionStart != selectionEnd;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // save and restore keep the padding translation from affecting anything drawn after this
        // view's text.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        mCyLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reads the previous measurement slots rather than the latest ones.
        final int previousWidth = mOnMeasureData[OLD_WIDTH_SPEC_INDEX];
        final int previousWidthMode = MeasureSpec.getMode(previousWidth);
        final int previousWidthSize = MeasureSpec.getSize(previousWidth);

        // If the previous measure was AT_MOST and the view was laid out smaller than
        // what it wanted, remember the desired width and relayout before drawing.
        if (previousWidthMode == MeasureSpec.AT_MOST
                && mOnMeasureData[OLD_DESIRED_WIDTH_INDEX] <= previousWidthSize
                && (bottom - top) < mOnMeasureData[OLD_CHOSEN_HEIGHT_INDEX]
                && (right - left) < mOnMeasureData[NEW_DESIRED_WIDTH_INDEX]
                && mStickyWidth == STICKY_WIDTH_UNDEFINED) {
            mStickyWidth = mOnMeasureData[NEW_DESIRED_WIDTH_INDEX];
            // onPreDraw removes this listener again, so it fires once for each registration.
            getViewTreeObserver().addOnPreDrawListener(this);
        } else {
            mStickyWidth = STICKY_WIDTH_UNDEFINED;
        }
        // Clearing means each layout pass compares only data recorded since the one before.
        clearOnMeasureData();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final CharSequence unicodeText = mTextStorage.getGlyphText();
        // Once created, the layout is reused; maxWidth, maxHeight and orientation changes reach it
        // later through setters.
        if (mCyLayout == null) {
            mCyLayout = new CyLayout(maxWidth, maxHeight, mTextPaint, mTextStorage, mOrientation);
        }
        mCyLayout.setLocation(layout);
        // The longest line is chosen by character count, not pixel width. For "ab\ncdef", it picks
        // "cdef".
        String[] strs = unicodeText.toString().split("\n");
        String longS = "";
        int max = 0;
        for (String str : strs) {
            if (str.length() > max) {
                max = str.length();
                longS = str;
            }
        }
        // Scale the text size so that the longest line fits the max width
        float longWidth = mTextPaint.measureText(longS, 0, longS.length());
        if (longWidth > 0) {
            // This local variable hides the field. The paint size changes, but getTextSize() keeps
            // its earlier value. For example, maxWidth 1080, longWidth 540 and size 40 give 80;
            // text wider than maxWidth shrinks the same way.
            float mTextSizePx = maxWidth / longWidth * mTextPaint.getTextSize();
            mTextPaint.setTextSize(mTextSizePx);
        }
        Rect rect = mCyLayout.measure(unicodeText, mOrientation);
        MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);

        // The size comes only from the rectangle the layout measured; the width and height specs
        // are read but do not affect it.
        setMeasuredDimension(rect.width(), rect.height());
    }

    /**
     * Requests a single relayout when a sticky width was recorded in onLayout(),
     * skipping the current draw pass.
     */
    @Override
    public boolean onPreDraw() {
        // The listener removes itself first. Returning false cancels this draw so the requested
        // layout happens before anything is drawn.
        getViewTreeObserver().removeOnPreDrawListener(this);
        if (mStickyWidth == STICKY_WIDTH_UNDEFINED) {
            return true;
        }
        requestLayout();
        return false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean touchIsFinished = false;
        // Without a movement method, touches fall back to View's default handling.
        if (mMovementMethod == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                // Coordinates are cut to whole pixels. If there is no layout, the offset is -1 and
                // is passed on as it is.
                int offset = getOffsetForPosition((int) event.getX(), (int) event.getY());
                // Looks only for spans covering that single offset, and only the first span found
                // is clicked.
                ClickableSpan[] link = mTextStorage.getSpans(offset, offset, ClickableSpan.class);
                if (link.length > 0) {
                    link[0].onClick(CyTextView.this);
                }
                touchIsFinished = true;
                break;
            default:
                break;
        }
        // With a movement method set, every event is reported as handled, so the view receives the
        // whole gesture.
        return touchIsFinished || true;
    }

    public void selectAll() {
        Selection.selectAll(mTextStorage);
    }

    public void setCyLayout(CyLayout pCyLayout) {
        this.mCyLayout = pCyLayout;
    }

    public void setGravity(int gravity) {
        if (mGravity != gravity) {
            mGravity = gravity;
            invalidate();
        }
    }

    /**
     * Stores the location so the next onMeasure reapplies it even if the layout does not exist
     * yet.
     */
    public void setLayout(int location) {
        layout = location;
        if (mCyLayout != null) {
            mCyLayout.setLocation(location);
        }
        requestLayout();
    }

    public void setLineSpacing(float spacingAdd, float spacingMult) {
        // Nothing happens unless a value changes. A relayout is requested only once a layout
        // exists; getLineWidth reads these values at once in either case.
        if (mSpacingAdd != spacingAdd || mSpacingMult != spacingMult) {
            mSpacingAdd = spacingAdd;
            mSpacingMult = spacingMult;
            if (mCyLayout != null) {
                requestLayout();
                invalidate();
            }
        }
    }

    /**
     * No layout is requested here, so the new bounds apply from the next measure pass. They also
     * change the target width for text scaling.
     */
    public void setMaxSize(int maxWidth, int maxHeight) {
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
        if (mCyLayout != null) {
            mCyLayout.setMaxWidth(maxWidth);
            mCyLayout.setMaxHeight(maxHeight);
        }
    }

    public void setMovementMethod(MovementMethod pMovementMethod) {
        mMovementMethod = pMovementMethod;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        if (mCyLayout != null) {
            mCyLayout.setMOrientation(orientation);
        }
        requestLayout();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        invalidate();
        requestLayout();
    }

    public void setSelection(int start, int stop) {
        Selection.setSelection(mTextStorage, start, stop);
    }

    /**
     * Sets shadow layer.
     *
     * @param radius float:  blur radius（模糊半径）
     * @param dx     float:  offset x
     * @param dy     float:  offset y
     * @param color  color:  shadow color
     */
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        mTextPaint.setShadowLayer(radius, dx, dy, color);
        mShadowRadius = radius;
        mShadowDx = dx;
        mShadowDy = dy;
        mShadowColor = color;
        invalidate();
    }

    public void setStrokeColor(int color) {
        mTextStrokeColor = color;
        mTextPaint.setStrokeColor(mTextStrokeColor);
        invalidate();
    }

    public void setStrokeWidth(float dp) {
        // The argument is converted with COMPLEX_UNIT_SP, so the stroke width scales with the
        // user's font scale as well as the density.
        mTextStrokeWidthPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, dp, getResources().getDisplayMetrics()
        );
        mTextPaint.setStrokeWidth(mTextStrokeWidthPx);
        invalidate();
    }

    public void setText(CharSequence text) {
        mTextStorage.setText(text);
        // Moves the cursor to the end of the new text. requestLayout then makes onMeasure rescale
        // the paint for the new longest line.
        setSelection(mTextStorage.length());
        invalidate();
        requestLayout();
    }

    public void setTextColor(int color) {
        mTextColor = color;
        mTextPaint.setColor(mTextColor);
        invalidate();
    }

    public void setTextPaint(CyTextPaint pTextPaint) {
        this.mTextPaint = pTextPaint;
    }

    public void setTextSize(float dp) {
        // Converted with COMPLEX_UNIT_SP. The next onMeasure rescales the paint again from this
        // size whenever the text has a non-empty line.
        mTextSizePx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, dp, getResources().getDisplayMetrics()
        );
        mTextPaint.setTextSize(mTextSizePx);
        invalidate();
        requestLayout();
    }

    public void setTypeFace(Typeface typeface) {
        // Changes only the paint and redraws; mTypeface and getTypeface() stay the same, and no
        // new measure is requested.
        mTextPaint.setTypeface(typeface);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        // Unlike setTypeFace, this also stores the typeface and asks for a new measure, because
        // glyph widths change the text scaling.
        mTypeface = typeface;
        mTextPaint.setTypeface(typeface);
        invalidate();
        requestLayout();
    }

    /**
     * Move the selection to new location.
     */
    public void setSelection(int location) {
        Selection.setSelection(mTextStorage, location);
    }

    /**
     * Hook read once in init to choose the storage type; later changes have no effect on an
     * existing view.
     */
    public boolean getDefaultEditable() {
        return false;
    }

}
