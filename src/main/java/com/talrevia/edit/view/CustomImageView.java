/*
 * An editable image cell for a layout editor: it paints its drawable through its own matrix,
 * optionally clipped to a mask bitmap and framed by a border and a selection box. One finger pans,
 * two fingers pinch, and a finger that leaves the bounds hands the image to a ShowDragView
 * callback. On lift the scale is pulled back into range and an animation snaps the image against
 * the edges. onGlobalLayout builds a center-crop default matrix once and reapplies a saved
 * Transform, which getTransfrom converts back. Static fields shared by all instances let only the
 * last-touched view move and only one view show its box.
 */
package com.talrevia.edit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import app.util2.ScreenUtils;
import com.talrevia.data.DataManager;
import com.talrevia.data.layout.LayoutImage;
import com.talrevia.data.layout.Transform;
import com.talrevia.data.workbean.Image;
import com.talrevia.edit.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CustomImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Gates all touch handling and the selection box; while false, touches are swallowed and
     * nothing moves.
     */
    private boolean isScroll;
    // Starts true so the first touch becomes the reference point, as after a lift.
    private boolean isUp = true;
    /**
     * Backs the overridden getId/setId, so the framework's own id is not used by this class.
     */
    private int id;
    private boolean mIsDrawBox = true;
    /**
     * Shared by every instance: set on ACTION_DOWN so that moves reach only the view touched last.
     */
    private static int currentTouchId;

    /**
     * Center-crop fit computed in onGlobalLayout; null means it has not been built yet, and
     * resetMatrix clears it to force a rebuild.
     */
    private Matrix mDefaultMatrix;
    private float mLastX,mLastY;

    /**
     * -1 means no gesture is in progress; it is set on the first move and cleared on lift.
     */
    private int EventMode = -1;
    private final int EVENTMODE_DRAG = 1,EVENTMODE_SCALE = 2;

    /**
     * The one view currently drawing its selection box, shared across instances so that drawing a
     * new box clears the old one.
     */
    private static CustomImageView mLastDrawBoxView;

    /**
     * Factors between stored Transform translations and pixels: multiplied in onGlobalLayout,
     * divided in getTransfrom, so both must be set before either runs.
     */
    private float mWidthScale;
    private float mHeightScale;
    /**
     * The live image matrix used by onDraw; set to mGoneMatrix itself while hidden, which
     * getVisibility checks by identity.
     */
    Matrix mMatrix;
    /**
     * Scale of the default fit, the reference for the 2x limit and for the saved scale.
     */
    private float initScale;

    private Bitmap maskBitmap;
    private PaintFlagsDrawFilter mPaintFlagsDrawFilter;
    /**
     * Stretches the mask bitmap to the view size.
     */
    private Matrix mMaskMatrix;
    private Paint mImagePaint;
    private Paint maskpaint;


    /**
     * SRC_IN keeps the image only where the mask drawn just before it has pixels.
     */
    private PorterDuffXfermode xfermode;

    private Paint mPaint;
    private Paint mBorderPaint;
    private Image mImageData;
    private LayoutImage.BorderBean mBorder;
    private String maskUrl;
    // Near-zero scale used to hide the image while it is dragged out
    private Matrix mGoneMatrix;

    /**
     * Only this constructor sets up paints and matrices; the attribute-set constructors leave them
     * unset.
     */
    public CustomImageView(Context context) {
        super(context);
        mPaint = new Paint();
        mBorderPaint = new Paint();
        mGoneMatrix = new Matrix();
        mGoneMatrix.postScale(0.000001f,0.000001f);
        mPaint.setColor(ContextCompat.getColor(context, R.color.red_background_1));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp2px(3));
        mPaint.setAntiAlias(true);
        mImagePaint = new Paint();
        mImagePaint.setAntiAlias(true);
        setScaleType(ScaleType.MATRIX);
        // A hardware layer gives the SRC_IN mask blend its own offscreen buffer, so the image is
        // clipped against the mask only and not against whatever lies behind the view.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mPaintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
        maskpaint = new Paint();
        maskpaint.setAntiAlias(true);
        maskpaint.setColor(ContextCompat.getColor(getContext(),R.color.white));
        mMatrix = new Matrix();
        xfermode=new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
   }

    public CustomImageView(Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomImageView(Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public float dp2px(int dp){
        return ScreenUtils.dp2px(dp);
    }

    /**
     * Scales by the detector's factor around the view center.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {


        final float scale = detector.getScaleFactor();
        postScale(scale,scale,getWidth()/2,getHeight()/2);
        Log.e("Scale",""+getValue(mMatrix).toString());


        return true;
    }

    /**
     * The first two arguments are the x and y scale factors and the last two the pivot, despite
     * their names; it does nothing when there is no matrix.
     */
    private void postScale(float focusX, float focusY, int width, int height) {
        if (mMatrix == null){
            return;
        }

        mMatrix.postScale(focusX,focusY,width,height);
        setImageMatrix(mMatrix);

    }

    /**
     * Shifts the image by a pixel delta; it is skipped when there is no drawable to move.
     */
    private void translate(float x, float y) {
        if (getDrawable() == null){
            return;
        }
        mMatrix.postTranslate(x, y);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {


        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returns true so the event is still consumed and does not fall through to views below.
        if (!isScroll){
            return true;
        }
        setDrawBox(true);
        // While the snap-back animation runs, touches are refused so they do not fight the
        // animated matrix.
        if (isRun)
        {
            return false;
        }
        // Holds the pointer count, not the action; two or more pointers mean a pinch.
        int action = event.getPointerCount();
        float x = event.getX();
        float y = event.getY();
        float currentX,currentY;

        if (isUp){
            mLastX = x;
            mLastY = y;
        }


        switch (event.getAction()&MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                isUp = false;
                currentTouchId = getId();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                EventMode = -1;
                isUp = true;
                RectF rect = getMatrixRectF();
                // Never let the image become smaller than the view, nor larger than twice its initial scale
                if (getVisibility() != GONE && (rect.width()<getWidth()||rect.height()<getHeight())){

                    // Example: view 400x300 and image rect 300x300 give factors 1.33 and 1.0; the
                    // larger, 1.33, is applied about the center so that both sides cover the view.
                    float widthScale = getWidth()/rect.width();
                    float heightScale = getHeight()/rect.height();
                    float mWidthScale  = Math.max(widthScale,heightScale);
                    float mHeightScale  = Math.max(widthScale,heightScale);
                    float scale = Math.max(mWidthScale,mHeightScale);
                    postScale(scale,scale,getWidth()/2,getHeight()/2);
                }else if(getScale()/ initScale >2){
                    // Example: a current scale three times initScale gives 2/3, which brings it
                    // back to exactly twice the fit.
                    float scale = 2/(getScale()/ initScale );
                    postScale(scale,scale,getWidth()/2,getHeight()/2);
                }
                // The drop: the image is shown again at its default matrix, the drag preview is
                // closed, and the callback gets the raw screen point to decide where the image
                // goes.
                if (mIsDrag){
                    if (getVisibility() == GONE){
                        setVisibility(VISIBLE);
                    }
                    mShowDragView.dismiss();
                    mShowDragView.transfrom(event.getRawX(),event.getRawY(),this);
                    mIsDrag = false;
                }
                checkBorderAndCenterWhenScale();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Seeds the pinch reference distance when a second finger lands, so the first
                // two-finger move has a ratio to compare against.
                mMLastDistance = distanceBetweenFingers(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves in a view other than the last-touched one only hide that view's box.
                if (currentTouchId != getId()){
                    setDrawBox(false);
                    return true;
                }
                if (EventMode==-1){
                    EventMode = action >= 2?EVENTMODE_SCALE:EVENTMODE_DRAG;

                }



                if (action >= 2){
                    if (EventMode == EVENTMODE_DRAG){
                        EventMode = EVENTMODE_SCALE;
                    }

                    if (mMLastDistance != -1){
                        // The ratio of the current to the previous finger distance; going from 200
                        // px to 220 px gives 1.1, a 10% zoom about the center.
                        float scale = (float) (distanceBetweenFingers(event)/mMLastDistance);
                        postScale(scale,scale,getWidth()/2,getHeight()/2);

                    }
                    mMLastDistance = distanceBetweenFingers(event);
                }else if (event.getPointerCount() == 1){
                    if (EventMode == EVENTMODE_SCALE){
                        // Zeroing both values marks the next drag step to be skipped below, so the
                        // leftover finger does not make the image jump after a pinch.
                        mLastX = 0;
                        mLastY = 0;
                        EventMode = EVENTMODE_DRAG;
                    }



                    // A finger outside the view starts dragging the image to another view
                    if (x>this.getWidth()||x<0||y>this.getHeight()||y<0){
                        // Raw screen coordinates are passed so that the drag preview can follow
                        // the finger outside this view.
                        if (mShowDragView != null){
                            mShowDragView.showDragView(event.getRawX(), event.getRawY(),this);
                            mIsDrag = true;
                        }

                        return true;
                    }else{
                        // Coming back inside cancels a pending drag and restores the image.
                        mIsDrag = false;
                        if (mShowDragView != null){
                            mShowDragView.dismiss();
                        }
                        if (getVisibility() == GONE){
                            setVisibility(VISIBLE);
                        }
                        if (mShowDragView != null && mShowDragView.isShowDrag()){
                            return true;
                        }
                    }
                    currentX = x - mLastX;
                    currentY = y - mLastY;
                    // A zero pair is the marker set after a pinch; this step only records the new
                    // position.
                    if (mLastX == 0 && mLastY == 0){
                        currentX = 0;
                        currentY = 0;
                    }
                    translate( currentX,  currentY);
                    mLastX = x;
                    mLastY = y;
                }
                break;
            default:
                break;
        }

        return true;
    }

    boolean isRun = false;
    /**
     * Computes how far the image has pulled away from an edge on each axis where it covers the
     * view, then animates that distance back. An axis where the image is smaller than the view is
     * left alone.
     */
    private void checkBorderAndCenterWhenScale() {

        RectF rect = getMatrixRectF();

        float deltaX = 0, deltaY = 0;

        int width = getWidth();
        int height = getHeight();

        if (rect.width() >= width)
        {
            // If both edges are off, the later check wins; this cannot happen while the width
            // covers the view.
            if (rect.left > 0)
            {
                deltaX = -rect.left;
            }
            if (rect.right < width)
            {
                deltaX = width - rect.right;
            }
        }
        if (rect.height() >= height)
        {
            if (rect.top > 0)
            {
                deltaY = -rect.top;
            }
            if (rect.bottom < height)
            {
                deltaY = height - rect.bottom;
            }
        }
        if (deltaX == 0&&deltaY==0){
            return;
        }
        final float finalDeltaX = deltaX;
        final float finalDeltaY = deltaY;
        isRun = true;
        // Animated snap back to the borders: move in 50 steps, then overshoot back and return
        Observable.interval(0L,5, TimeUnit.MILLISECONDS)
                  .take(50)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Consumer<Long>() {
                      @Override
                      public void accept(Long t) throws Exception {
                          // 50 ticks of delta/50 cover the full distance in about 250 ms; for
                          // example, deltaX 60 moves 1.2 px per tick.
                          mMatrix.postTranslate(finalDeltaX/50, finalDeltaY/50);
                          setImageMatrix(mMatrix);
                          if (t == 49){
                              Observable.interval(0L,3,TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .take(50)
                                        .subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long t) throws Exception {
                                                // Backs off delta/6 in total (50 × 1/300); with
                                                // deltaX 60 that is 10 px.
                                                mMatrix.postTranslate(-finalDeltaX/300, -finalDeltaY/300);
                                                setImageMatrix(mMatrix);
                                                if (t == 49){
                                                    Observable.interval(0L,3,TimeUnit.MILLISECONDS)
                                                              .take(50)
                                                              .observeOn(AndroidSchedulers.mainThread())
                                                              .subscribe(new Consumer<Long>() {
                                                                  @Override
                                                                  public void accept(Long t) throws Exception {
                                                                      // Moves the same delta/6 forward again, so the net
                                                                      // movement equals the original delta; only this last
                                                                      // stage clears isRun.
                                                                      mMatrix.postTranslate(finalDeltaX/300, finalDeltaY/300);
                                                                      setImageMatrix(mMatrix);
                                                                      if (t == 49){
                                                                          isRun = false;
                                                                      }
                                                                  }
                                                              });

                                                }
                                            }
                                        });
                          }
                      }
                  });


    }


    /**
     * Reads only the x scale; every scale this class applies itself is equal on both axes.
     */
    public float getScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * The drawable's intrinsic bounds mapped through mMatrix, in view coordinates; the rect is
     * empty when there is no drawable.
     */
    private RectF getMatrixRectF()
    {
        Matrix matrix = mMatrix;
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (null != d)
        {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }
    private double mMLastDistance;

    /**
     * Euclidean distance between pointers 0 and 1; for example, (0,0) and (30,40) give 50.
     */
    private double distanceBetweenFingers(MotionEvent event) {

        float disX = Math.abs(event.getX(0) - event.getX(1));
        float disY = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(disX * disX + disY * disY);
    }


    /**
     * Registered in onAttachedToWindow, so it can run on every layout pass. The mask reloads each
     * time, but the fit below is built only while mDefaultMatrix is null.
     */
    @Override
    public void onGlobalLayout() {

        if (maskUrl != null){
            DataManager.getInstance().loadImage(getContext(), maskUrl, new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    maskBitmap = bitmap;
                    mMaskMatrix = new Matrix();
                    // Stretches the mask to the view, e.g. a 200 px mask in a 400 px view gives sx
                    // = 2.
                    float sx = Float.parseFloat(getWidth()+"")/Float.parseFloat(maskBitmap.getWidth()+"");
                    float sy = Float.parseFloat(getHeight()+"")/Float.parseFloat(maskBitmap.getHeight()+"");
                    mMaskMatrix.postScale(sx,sy);
                    // The bitmap arrives through a loader callback, so the view is redrawn with
                    // postInvalidate.
                    postInvalidate();
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });

        }
        if (mDefaultMatrix !=null ){
            return;
        }

        Drawable drawable = getDrawable();
        if (drawable == null)
        {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();

        mDefaultMatrix = new Matrix();

        int width = getWidth();

        int height = getHeight();
        // Center-crop the drawable inside the view
        float scale = Math.max((float) width / (float) dw, (float) height
                / (float) dh);

        initScale = scale;
        // Example: a 800x600 drawable in a 400x400 view gives scale max(0.5, 0.667) = 0.667, dx =
        // -200 and dy = -100. The image ends up 533x400 and centered, with its sides cropped.
        float dx = width / 2f - dw / 2f;
        float dy = height / 2f - dh / 2f;

        mDefaultMatrix.postTranslate(dx, dy);


        mDefaultMatrix.postScale(scale, scale, width / 2f, height / 2f);
        setImageMatrix(mDefaultMatrix);
        float[] value= getValue(mDefaultMatrix);
        // mMatrix gets a copy of the values, so later gestures never alter the default fit.
        mMatrix.setValues(value);
        if (mImageData != null && mImageData.getTransform() != null){
            Transform transform = mImageData.getTransform();
            Transform.TranslateBean translate = transform.getTranslate();
            Transform.ScaleBean scaleB = transform.getScale();
            // A saved Transform is applied on top of the fit: its scale about the center, then its
            // translation converted to pixels.
            mMatrix.postScale(scaleB.getX(),scaleB.getY(),width / 2f, height / 2f);
            mMatrix.postTranslate(translate.getX()*mWidthScale, translate.getY()*mHeightScale);
            setImageMatrix(mMatrix);
        }
    }

    @Override
    public void onAttachedToWindow() {

        super.onAttachedToWindow();

        getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.setDrawFilter(mPaintFlagsDrawFilter);
        if (getDrawable() != null){
            Bitmap b = ((GlideBitmapDrawable)getDrawable()).getBitmap();
            if (maskBitmap != null){
                // Drawing order matters: the mask goes first, so the following SRC_IN draw keeps
                // only the image pixels that overlap it.
                canvas.drawBitmap(maskBitmap,mMaskMatrix,maskpaint);
                mImagePaint.setXfermode(xfermode);
            }
            canvas.drawBitmap(b,mMatrix,mImagePaint);
        }

        if (mBorder!=null){
            mBorderPaint.setColor(Color.parseColor(mBorder.getColor()));
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(dp2px(mBorder.getWidth()));
            // The stroke is centered on the view edge, so half of the border width falls outside
            // and is clipped.
            RectF rectF = new RectF(0,0,getWidth(),getHeight());
            canvas.drawRect(rectF,mBorderPaint);
        }
        if ( mIsDrawBox&&isScroll){

            if (mBorder!= null){
                // Insets the selection box by half the border width so it lies over the visible
                // part of the border.
                int borderWidth = mBorder.getWidth()/2;
                canvas.drawRect(dp2px(borderWidth),dp2px(borderWidth),getWidth()-dp2px(borderWidth),getHeight()-dp2px(borderWidth),mPaint);
            }else{
                canvas.drawRect(dp2px(1),dp2px(1),getWidth()-dp2px(1),getHeight()-dp2px(1),mPaint);
            }
            if (mLastDrawBoxView!= null&&mLastDrawBoxView!=this){
                mLastDrawBoxView.setDrawBox(false);
            }
            mLastDrawBoxView = this;
        }

    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }
    public float[] getValue(Matrix matrix){
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    public RectF getRect(){
        return new RectF(getLeft(),getTop(),getRight(),getBottom());
    }

    public void setIsScroll(boolean isScroll){
        this.isScroll = isScroll;
    }

    public void setDrawBox(boolean isDrawBox){
        // Skipping unchanged values avoids redundant redraws, since onDraw calls this on other
        // views.
        if (isDrawBox == mIsDrawBox){
            return;
        }
        mIsDrawBox = isDrawBox;
        invalidate();
    }

    public void setWidthScale(float widthScale) {
        mWidthScale = widthScale;
    }

    public void setHeightScale(float heightScale) {
        mHeightScale = heightScale;
    }

    /**
     * Rebuilds the fit and reapplies the saved transform from mImageData, then snaps the edges;
     * this needs a drawable and a laid-out size.
     */
    public void resetMatrix(){
        mDefaultMatrix = null;
        onGlobalLayout();
        checkBorderAndCenterWhenScale();
    }

    /**
     * Combines two nine-element value arrays in Matrix.getValues row order, with a on the left;
     * getTransfrom uses it with inverted matrices.
     */
    public float[] multiplication(float[] a, float[] b){
        float[] finalMatrix = new float[]{
                a[0]*b[0]+a[1]*b[3]+a[2]*b[6],a[0]*b[1]+a[1]*b[4]+a[2]*b[7],a[0]*b[2]+a[1]*b[5]+a[2]*b[8],
                a[3]*b[0]+a[4]*b[3]+a[5]*b[6],a[3]*b[1]+a[4]*b[4]+a[5]*b[7],a[3]*b[2]+a[4]*b[5]+a[5]*b[8],
                a[6]*b[0]+a[7]*b[3]+a[8]*b[6],a[6]*b[1]+a[7]*b[4]+a[7]*b[8],a[6]*b[2]+a[7]*b[5]+a[8]*b[8],
        };
        return finalMatrix;
    }

    public float[] invert(Matrix matrix){
        Matrix matrix1 = new Matrix();
        matrix.invert(matrix1);
        return getValue(matrix1);
    }

    /**
     * Scale S is the current x scale relative to the fit. Removing the fit and a scale of S about
     * the center from mMatrix leaves the user translation in entries 2 and 5, which is then
     * divided back into stored units. It needs mDefaultMatrix to have been built.
     */
    public Transform getTransfrom(){
        if (getDrawable() == null){
            return null;
        }
        float S = getScale() / this.initScale;
        Transform transform = new Transform();
        transform.setScale(new Transform.ScaleBean(S,S));
        Matrix matrix = new Matrix();
        matrix.postScale(S,S, getWidth()/2,getHeight()/2);
        // Remove the default fit and the user scale to get the pure translation
        float[] calveMatrix = multiplication(getValue(mMatrix),invert(mDefaultMatrix));
        calveMatrix = multiplication(calveMatrix,invert(matrix));

        float x = calveMatrix[2];
        float y = calveMatrix[5];
        Transform.TranslateBean translateBean = new Transform.TranslateBean(x/mWidthScale,y/mHeightScale);
        transform.setTranslate(translateBean);
        return transform;
    }

    public void setImageData(Image imageData) {
        mImageData = imageData;
    }

    /**
     * Writes the current transform and id into the held Image before returning it, so setImageData
     * must have been called first.
     */
    public Image getImageData(){
        mImageData.setTransform(getTransfrom());
        mImageData.setId(id);
        return mImageData;
    }

    private ShowDragView mShowDragView;
    /**
     * Receives raw screen coordinates: showDragView while a finger is outside the view, dismiss
     * when it returns or lifts, and transfrom on the drop.
     */
    public interface ShowDragView {
        void showDragView(float x,float y,ImageView imageView);
        void dismiss();
        boolean isShowDrag();
        boolean transfrom(float x,float y,CustomImageView imageView);
    }

    public void setShowDragView(ShowDragView showDragView){
        mShowDragView = showDragView;
    }
    private boolean mIsDrag;

    /**
     * Hiding is done by the near-zero matrix, not by the View visibility flag. Showing again
     * replaces mMatrix with a copy of the default fit, which discards the user's pan and zoom.
     */
    public void setVisibility(int visibility) {

        if (visibility == View.GONE){
            setImageMatrix(mMatrix = mGoneMatrix);
        }else{
            setImageMatrix(mMatrix = new Matrix(mDefaultMatrix));
        }
    }

    /**
     * Derived only from the matrix identity, matching the override of setVisibility.
     */
    public int getVisibility() {
        return mMatrix == mGoneMatrix?GONE:VISIBLE;
    }

    /**
     * Left empty so that any background is ignored and only the bitmap, mask and border are
     * painted.
     */
    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public void setBackgroundColor(int color) {
    }

    /**
     * Only stored here; the mask is loaded on the next onGlobalLayout.
     */
    public void setMask(String maskUrl) {
        this.maskUrl = maskUrl;
    }

    /**
     * The border color is a string parsed with Color.parseColor and its width is in dp; both are
     * read on every draw.
     */
    public void setBorder(LayoutImage.BorderBean border) {
        mBorder = border;
    }
}
