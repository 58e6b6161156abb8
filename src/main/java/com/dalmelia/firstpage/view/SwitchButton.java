package com.dalmelia.firstpage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮: a two-state switch (a rounded track with a round thumb); a tap toggles it and the
 * checked-change listener hears of it.
 */
public class SwitchButton extends CompoundButton {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();

    public SwitchButton(Context context) {
        super(context);
        init();
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mThumbPaint.setColor(0xFFFFFFFF);
        setClickable(true);
        setButtonDrawable(null);
        setBackgroundColor(0x00000000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (48 * density), widthMeasureSpec);
        int height = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        mTrack.set(0, 0, w, h);
        mTrackPaint.setColor(isChecked() ? 0xFFFE2454 : 0xFFDDDDDD);
        canvas.drawRoundRect(mTrack, h / 2f, h / 2f, mTrackPaint);
        float radius = h / 2f - 2 * getResources().getDisplayMetrics().density;
        float cx = isChecked() ? w - h / 2f : h / 2f;
        canvas.drawCircle(cx, h / 2f, radius, mThumbPaint);
    }
}
