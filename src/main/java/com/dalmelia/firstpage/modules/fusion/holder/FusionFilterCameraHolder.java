/*
 * Shows a live camera preview through a GPUImage filter and turns the user's gestures into camera
 * actions: tap-to-focus with an animated ring, pinch or bar zoom, filter switching and photo
 * capture. The inner CameraLoader owns the open Camera and its id, and most methods reach the
 * device through mCamera.mCameraInstance, which is null while the camera is released. onResume
 * opens the camera and onStop releases it. Touch events on the preview surface come back through a
 * SwitchFilterListener. Capture runs autofocus first, then sets JPEG parameters, decodes and
 * rotates the frame, and reports a FusionPhoto through the FusionCallBack. Several paths use
 * fusionCallBack without a null check, so setCallback is expected before switching cameras,
 * zooming by pinch or capturing.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.fusion.activity.FusionActivity;
import com.dalmelia.firstpage.modules.fusion.domain.FusionPhoto;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.util.BitmapUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.util.camera.CameraHelper;
import com.dalmelia.firstpage.view.FilterGLSurfaceView;
import com.dalmelia.firstpage.view.FilterSelectorBar;
import com.dalmelia.firstpage.view.impl.SwitchFilterListener;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

public class FusionFilterCameraHolder {
    private static final String TAG = "FusionFilterCameraHolder";
    /**
     * 图片分辨率的目标面积
     */
    private static final int PHOTO_RULE_SIZE = 1920 * 1080;
    /**
     * 预览分辨率的目标面积
     */
    private static final int PREVIEW_RULE_SIZE = 720 * 1280;
    /**
     * 大圆圈大小
     */
    private static final int BIG_CIRCLE_SIZE = UIUtils.dip2px(60);
    /**
     * 小圆圈大小
     */
    private static final int SMALL_CIRCLE_SIZE = UIUtils.dip2px(40);

    private ViewGroup view;
    private GPUImage mGPUImage;
    /**
     * 用于显示滤镜预览的view
     */
    private FilterGLSurfaceView sfvCamera;
    private TextView tvFilterName;
    /**
     * Created in initView but opens no camera until onResume; it is the only holder of the Camera
     * instance and the current camera id.
     */
    private CameraLoader mCamera;
    private CameraHelper mCameraHelper;
    private SwitchFilterListener mSwitchFilterListener;
    private GPUImageFilter mFilter;
    private ImageView ivOutside, ivInside;
    //两个图片:外面的大圆,和中间的小圆圈
    private Bitmap bmpOutside = BitmapFactory.decodeResource(UIUtils.getContext().getResources(), R.drawable.big_cicle);
    /**
     * Both bitmaps are decoded when the holder is created, because field initializers run before
     * the constructor body; initView then puts them into the two ring views.
     */
    private Bitmap bmpInside = BitmapFactory.decodeResource(UIUtils.getContext().getResources(), R.drawable.small_cicle);
    private FragmentActivity mHostActivity;
    private Camera.ShutterCallback shutterCallback;
    /**
     * Reused by every calculateTapArea call; setRotate overwrites its previous contents each time.
     */
    private Matrix matrix;
    private FusionActivity.FusionCallBack fusionCallBack;
    private FusionPhoto photo;
    /**
     * The last position passed to switchFilter; it is recorded as the filter type of each captured
     * photo.
     */
    private int filterCurrentPosition = 0;
    /**
     * True from drawCircle until the ring animation ends in focusFinished; handFocus ignores new
     * taps while it is set.
     */
    private boolean isShow;
    /**
     * Read only when the camera is set up and when a picture is taken, and applied only if the
     * device lists the mode as supported.
     */
    private String flashMode = Camera.Parameters.FLASH_MODE_AUTO;
    /**
     * Static and computed once; it ends with a separator so a file name can be appended directly.
     */
    private static String filePath = FirstPageConstants.FileRoot.getSystemDefualtCameraPath() + File.separator;
    private static final int COMPUTE_HEIGHT = 1;
    private static final int COMPUTE_WIDTH = 0;

    /**
     * The activity must be stored before initView runs, because GPUImage, CameraHelper and the
     * ring views are built from it.
     */
    public FusionFilterCameraHolder(FragmentActivity activity) {
        this.mHostActivity = activity;
        initView();
    }

    public void initView() {
        view = (ViewGroup) View.inflate(UIUtils.getContext(), R.layout.holder_fusion_camera_filter, null);
        sfvCamera = (FilterGLSurfaceView) view.findViewById(R.id.holder_fusion_camera_filter_sfv);
        tvFilterName = (TextView) view.findViewById(R.id.tv_filter_name);
        // The listener is built once and must exist before it is attached to the surface on the
        // next line.
        if (mSwitchFilterListener == null) {
            initListener();
        }
        sfvCamera.setSwitchFilterListener(mSwitchFilterListener);
        mGPUImage = new GPUImage(mHostActivity);
        mGPUImage.setGLSurfaceView(sfvCamera);
        mCameraHelper = new CameraHelper(mHostActivity);
        mCamera = new CameraLoader();

        ivOutside = new ImageView(mHostActivity);
        ivInside = new ImageView(mHostActivity);
        ivOutside.setImageBitmap(bmpOutside);
        ivInside.setImageBitmap(bmpInside);
        //预先画中间的对象聚焦框
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                drawCircle(UIUtils.getScreenWidth() / 2, UIUtils.getScreenHeight() / 2);
            }
        }, 500);


        matrix = new Matrix();
        shutterCallback = new Camera.ShutterCallback() {
            @Override
            public void onShutter() {
            }
        };
    }

    public View getRootView() {
        return view;
    }


    /**
     * 下面两个方法为相机生命周期方法
     */
    public void onResume() {
        mCamera.onResume();
    }

    public void onStop() {
        mCamera.onStop();
    }

    /**
     * 修改滤镜标志
     *
     * @param position
     */
    public void switchFilter(int position, int filterAction) {
        // Negative positions are ignored; no upper bound is checked here.
        if (position < 0) return;
        showFilterName(position, filterAction);
        this.filterCurrentPosition = position;
        FilterSelectorBar.setCurrentPosition(position);
        GPUImageFilter filter = FilterSelectorBar.Filter.getFilter(position).getFilter();
        // A new filter replaces the current one only when the lookup returns non-null, or when no
        // filter is set yet. For example, if a filter is active and the position maps to a null
        // filter, the old filter stays while filterCurrentPosition still moves.
        if (mFilter == null || filter != null) {
            mFilter = filter;
            mGPUImage.setFilter(filter);
        }
    }


    /**
     * sfvCamera is created in the constructor, so the callback also reaches the surface as soon as
     * this is called.
     */
    public void setCallback(FusionActivity.FusionCallBack fusionCallBack) {
        this.fusionCallBack = fusionCallBack;
        if (sfvCamera != null) {
            sfvCamera.setCallback(fusionCallBack);
        }
    }

    /**
     * 切换镜头
     */
    public void switchCamera() {
        // The callback animation starts before the camera is swapped; fusionCallBack must already
        // be set.
        fusionCallBack.startAnimation();
        mCamera.switchCamera();
    }

    /**
     * 这里生成了两个图片,第一个图片是一个圆环,第二个图片是一个圆点,
     * 聚焦的时候让这两个图片先缩放,再透明聚焦的效果。
     *
     * @param x
     * @param y
     */
    private void drawCircle(float x, float y) {
        // isShow is set first so that handFocus rejects further taps until focusFinished clears
        // it.
        isShow = true;
        view.removeView(ivOutside);
        view.removeView(ivInside);
        RelativeLayout.LayoutParams layoutParamsOutside = new RelativeLayout.LayoutParams(BIG_CIRCLE_SIZE, BIG_CIRCLE_SIZE);
        RelativeLayout.LayoutParams layoutParamsInside = new RelativeLayout.LayoutParams(SMALL_CIRCLE_SIZE, SMALL_CIRCLE_SIZE);
        // The margins put the top-left corner so that the ring is centred on (x, y). For example,
        // with x = 540 and a 180 px ring, leftMargin is 450. Negative right and bottom margins
        // equal to the size keep the view from being shrunk near those edges.
        layoutParamsOutside.leftMargin = (int) (x - BIG_CIRCLE_SIZE / 2);
        layoutParamsOutside.topMargin = (int) (y - BIG_CIRCLE_SIZE / 2);
        layoutParamsOutside.rightMargin = -BIG_CIRCLE_SIZE;
        layoutParamsOutside.bottomMargin = -BIG_CIRCLE_SIZE;

        layoutParamsInside.leftMargin = (int) (x - SMALL_CIRCLE_SIZE / 2);
        layoutParamsInside.topMargin = (int) (y - SMALL_CIRCLE_SIZE / 2);
        layoutParamsInside.rightMargin = -SMALL_CIRCLE_SIZE;
        layoutParamsInside.bottomMargin = -SMALL_CIRCLE_SIZE;
        view.removeView(ivOutside);
        view.removeView(ivInside);
        view.addView(ivOutside, layoutParamsOutside);
        view.addView(ivInside, layoutParamsInside);
        ivOutside.setVisibility(View.VISIBLE);
        ivInside.setVisibility(View.VISIBLE);

        // The outer ring shrinks from 1.0 to 0.8 and grows back, while the inner dot fades to 0.2
        // alpha and back. Each step takes 500 ms.
        AnimatorSet as = new AnimatorSet();
        AnimatorSet asBackground = new AnimatorSet();
        AnimatorSet asSprite = new AnimatorSet();
        ObjectAnimator as1 = ObjectAnimator.ofFloat(ivOutside, "scaleX", 1.0f, 0.8f);
        ObjectAnimator as2 = ObjectAnimator.ofFloat(ivOutside, "scaleY", 1.0f, 0.8f);
        ObjectAnimator as3 = ObjectAnimator.ofFloat(ivOutside, "scaleX", 0.8f, 1.0f);
        ObjectAnimator as4 = ObjectAnimator.ofFloat(ivOutside, "scaleY", 0.8f, 1.0f);
        ObjectAnimator as5 = ObjectAnimator.ofFloat(ivInside, "alpha", 1.0f, 0.2f);
        ObjectAnimator as6 = ObjectAnimator.ofFloat(ivInside, "alpha", 0.2f, 1.0f);

        as.play(as1).with(as2);
        asBackground.play(as3).with(as4).after(as);
        asSprite.play(as6).after(as5);
        as.setDuration(500).start();
        asBackground.setDuration(500).start();
        asSprite.setDuration(500).start();
        // asBackground holds both scale steps through after(as), so its end listener runs only
        // after the shrink and the regrow, about 1000 ms. At that point the ring is removed and
        // isShow is cleared.
        asBackground.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                focusFinished();
            }
        });

    }

    /**
     * 对焦完成时调用
     */
    private void focusFinished() {
        // Removing the views and clearing isShow lets handFocus start another focus.
        view.removeView(ivOutside);
        view.removeView(ivInside);
        ivOutside.clearAnimation();
        ivInside.clearAnimation();
        ivOutside.setVisibility(View.GONE);
        ivInside.setVisibility(View.GONE);
        isShow = false;
    }


    /**
     * 转换(二维,xy)坐标值
     *
     * @param value
     * @return
     */
    private int getValueByProportion(float value, int type) {
        // Maps a view coordinate onto the camera area range of -1000 to 1000. For example, with a
        // width of 1080, x = 270 gives 270 / 1080 * 2000 - 1000 = -500. An unknown type yields 0.
        float compute = 0;
        switch (type) {
            case COMPUTE_HEIGHT:
                compute = value / sfvCamera.getHeight() * 2000 - 1000;
                break;
            case COMPUTE_WIDTH:
                compute = value / sfvCamera.getWidth() * 2000 - 1000;
                break;
            default:
                break;
        }
        return Math.round(compute);
    }

    /**
     * 计算点击位置对应的对焦区域
     *
     * @return
     */
    private Rect calculateTapArea(float x, float y, float weight) {
        // The square side is 300 * weight: 300 px for focus and 450 px for metering. The clamp
        // keeps the square inside the view, so a tap at x = 100 with side 300 gives left = max(100
        // - 150, 0) = 0.
        int areaSize = Float.valueOf(300 * weight).intValue();
        int left = clamp((int) x - areaSize / 2, 0, sfvCamera.getWidth() - areaSize);
        int top = clamp((int) y - areaSize / 2, 0, sfvCamera.getHeight() - areaSize);
        //这两个方法实际返回是(-1000,-1000)到(1000,1000)之间,因为它们实际是取的比例值,乘以了2000
        RectF rectf = new RectF(getValueByProportion(left, COMPUTE_WIDTH), getValueByProportion(top, COMPUTE_HEIGHT), getValueByProportion(left + areaSize, COMPUTE_WIDTH), getValueByProportion(top + areaSize, COMPUTE_HEIGHT));
        // The matrix turns the view-oriented area back by the display orientation, so the area
        // is given in sensor coordinates.
        matrix.setRotate(-mCameraHelper.getCameraDisplayOrientation(mHostActivity, mCamera.mCurrentCameraId));
        // The rotation is about the origin, which is the centre of the -1000 to 1000 space, so a
        // 90 degree turn keeps values in range. For -90 degrees a point (x, y) becomes (y, -x),
        // and mapRect returns the bounding box of the result.
        matrix.mapRect(rectf);
        // Camera.Area needs an integer Rect, so the float bounds are rounded.
        return new Rect(Math.round(rectf.left), Math.round(rectf.top), Math.round(rectf.right), Math.round(rectf.bottom));
    }

    /**
     * 手动对焦
     *
     * @param event
     */
    public void handFocus(MotionEvent event) {
        //为了防止滑动手指太快触发多次，在对焦的过程中不会触发新的对焦
        if (this.mCamera != null && this.mCamera.mCameraInstance != null && this.mCamera.mCurrentCameraId != Camera.CameraInfo.CAMERA_FACING_FRONT && !this.isShow) {
            // Drawing the ring first sets isShow, which blocks repeated taps while this focus
            // runs.
            drawCircle(event.getX(), event.getY());
            // Cancels any running autofocus before the focus mode and areas are changed.
            this.mCamera.mCameraInstance.cancelAutoFocus();
            Rect focusRect = calculateTapArea(event.getX(), event.getY(), 1f);
            Rect meteringRect = calculateTapArea(event.getX(), event.getY(), 1.5f);
            Camera.Parameters parameters = this.mCamera.mCameraInstance.getParameters();
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            // Areas are set only when the device reports support for them. A weight of 1000 is the
            // highest area weight the Camera API accepts.
            if (parameters.getMaxNumFocusAreas() > 0) {
                List<Camera.Area> areas = new ArrayList<>();
                areas.add(new Camera.Area(focusRect, 1000));
                parameters.setFocusAreas(areas);
            }

            if (parameters.getMaxNumMeteringAreas() > 0) {
                List<Camera.Area> areas = new ArrayList<>();
                areas.add(new Camera.Area(meteringRect, 1000));
                parameters.setMeteringAreas(areas);
            }
            // setParameters and autoFocus can throw RuntimeException on some devices. It is caught
            // here, and the ring animation runs on its own timer either way.
            try {
                this.mCamera.mCameraInstance.setParameters(parameters);
                // The focus result is ignored; the ring does not wait for it.
                this.mCamera.mCameraInstance.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                    }
                });
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void showFilterName(int position, int filterAction) {
        // An action of 0 leaves the name hidden. With 101 the text slides from +50 to 0, then from
        // 0 to -80. With 100 it slides from -50 to 0, then from 0 to +80.
        if (filterAction == 0) return;
        tvFilterName.setVisibility(View.VISIBLE);
        tvFilterName.setText(FilterSelectorBar.Filter.getFilter(position).getName());
        AnimatorSet asFilterNameAppear = new AnimatorSet();
        ValueAnimator filterNameX1 = ObjectAnimator.ofFloat(tvFilterName, "translationX", filterAction == 101 ? 50 : 0, filterAction == 101 ? 0 : 80);
        ValueAnimator filterNameX2 = ObjectAnimator.ofFloat(tvFilterName, "translationX", filterAction == 101 ? 0 : -50, filterAction == 101 ? -80 : 0);

        if (filterAction == 101) {
            filterNameX1.setInterpolator(new DecelerateInterpolator());
            filterNameX2.setInterpolator(new AccelerateInterpolator());

            asFilterNameAppear.play(filterNameX2).after(filterNameX1);
        } else if (filterAction == 100) {
            filterNameX2.setInterpolator(new DecelerateInterpolator());
            filterNameX1.setInterpolator(new AccelerateInterpolator());
            asFilterNameAppear.play(filterNameX1).after(filterNameX2);
        }
        // setDuration applies to each child animation, so the two slides take about 400 ms in
        // total before the name is hidden again.
        asFilterNameAppear.setDuration(200).start();
        asFilterNameAppear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvFilterName.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Routes surface gestures: taps go to handFocus, a release request goes to
     * CameraLoader.onStop, and pinch or bar changes go to adjustFocal.
     */
    private void initListener() {
        mSwitchFilterListener = new SwitchFilterListener() {

            @Override
            public void handFocusTo(MotionEvent event) {
                FusionFilterCameraHolder.this.handFocus(event);
            }

            @Override
            public void releaseCamera() {
                FusionFilterCameraHolder.this.mCamera.onStop();
            }

            @Override
            public void switchFilter(int currentPosition) {
                // A filter swipe is forwarded to the callback rather than applied here; the filter
                // changes only if switchFilter is called in return.
                fusionCallBack.setFilter(currentPosition);
            }

            @Override
            public void adjustFocalLength(int progress, float distance) {
                FusionFilterCameraHolder.this.adjustFocal(progress, distance);
            }
        };
    }

    /**
     * 调整焦距
     * <p>
     * camera.getParameters().isZoomSupported()
     * isSmoothZoomSupported()
     * <p>
     * camera.getParameters().getZoom()
     * getMaxZoom()
     * <p>
     * camera.startSmoothZoom(value);
     * camera.stopSmoothZoom();
     * <p>
     * camera.getParameters().setZoom(value);
     * camera.setParameters(params);
     *
     * @param progress
     * @param distance
     */
    public void adjustFocal(int progress, float distance) {
        if (mCamera == null || mCamera.mCameraInstance == null) {
            return;
        }
        // Zoom is skipped while the camera id equals CAMERA_FACING_FRONT.
        if (mCamera.mCurrentCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return;
        }
        Camera.Parameters parameters = this.mCamera.mCameraInstance.getParameters();
        if (!parameters.isSmoothZoomSupported() && !parameters.isZoomSupported()) {
            return;
        }

        int value;
        int currentFocusLength = parameters.getZoom();
        int maxFocusLength = parameters.getMaxZoom();

        // The pinch step is a fraction of the maximum zoom. For example, max 60 gives 60 / 25 = 2
        // and max 20 gives 20 / 10 = 2, but max 5 gives 0, so a pinch then changes nothing.
        int distanceTemp = maxFocusLength / 25;
        if (maxFocusLength < 25) {
            distanceTemp = maxFocusLength / 10;
        }
        try {
            // A non-negative progress is a bar percentage, so max 60 at progress 50 sets zoom 30.
            // A negative progress means a pinch: distance above 1 zooms in by one step, and
            // distance between 0 and 1 zooms out.
            if (progress >= 0) {
                if (parameters.isSmoothZoomSupported()) {
                    // With smooth zoom supported, the zoom value is set directly in the
                    // parameters written afterwards.
                    parameters.setZoom(maxFocusLength * progress / 100);
                } else if (parameters.isZoomSupported()) {
                    value = maxFocusLength * progress / 100;
                    parameters.setZoom(value);
                }
            } else {
                if (distance > 1.0f && currentFocusLength < maxFocusLength) {
                    value = currentFocusLength + distanceTemp;
                    parameters.setZoom(clamp(value, 0, maxFocusLength));
                    // The bar is told the new zoom as a percentage of the maximum, for example 30
                    // of 60 gives 50.
                    fusionCallBack.setZoomBarValue(value * 100 / maxFocusLength);
                } else if (distance > 0.0f && distance < 1.0f && currentFocusLength > 0) {
                    value = currentFocusLength - distanceTemp;
                    parameters.setZoom(value);
                    fusionCallBack.setZoomBarValue(value * 100 / maxFocusLength);
                }
            }
            // One setParameters call serves every branch; a device that rejects the value throws,
            // which is logged and otherwise ignored.
            this.mCamera.mCameraInstance.setParameters(parameters);
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "RuntimeException:%s,", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Codes 3, 1 and 2 map to off, on and auto. Any other code keeps the current mode, and the
     * change reaches the camera only at the next setup or capture.
     */
    public void setFlashType(int type) {
        switch (type) {
            case 3:
                flashMode = Camera.Parameters.FLASH_MODE_OFF;
                break;
            case 1:
                flashMode = Camera.Parameters.FLASH_MODE_ON;
                break;
            case 2:
                flashMode = Camera.Parameters.FLASH_MODE_AUTO;
                break;
        }
    }

    /**
     * Types 2, 1, 0, -1 and -2 pick max, max/2, 0, min/2 and min. For example, with a range of -12
     * to 12, type -1 sets -6. Integer division gives max/2 = 1 when max is 3, and other types
     * write the parameters back unchanged.
     */
    public void setExposureCompensation(int type) {
        if (mCamera.mCameraInstance == null) {
            return;
        }
        try {

            Camera.Parameters parameters = mCamera.mCameraInstance.getParameters();
            int min = parameters.getMinExposureCompensation();
            int max = parameters.getMaxExposureCompensation();
            switch (type) {
                case 2:
                    parameters.setExposureCompensation(max);
                    break;
                case 1:
                    parameters.setExposureCompensation(max / 2);
                    break;
                case 0:
                    parameters.setExposureCompensation(0);
                    break;
                case -1:
                    parameters.setExposureCompensation(min / 2);
                    break;
                case -2:
                    parameters.setExposureCompensation(min);
                    break;
            }
            mCamera.mCameraInstance.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Max is tested first, so if max is below min, a value above max returns max.
     */
    private int clamp(int value, int min, int max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        // Capture needs an open camera; autofocus runs first and takePicture follows from its
        // callback.
        if (mCamera.mCameraInstance == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.mCameraInstance.getParameters();
        if (parameters == null) {
            return;
        }
        // The photo is taken once autofocus finishes, whether or not it reports success.
        mCamera.mCameraInstance.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                if (success) {
                    takePicture();
                } else {
                    takePicture();
                }
            }
        });

    }

    private void takePicture() {
        // Cleared so that each capture builds a new FusionPhoto in the picture callback.
        this.photo = null;
        Camera.Parameters parameters = mCamera.mCameraInstance.getParameters();
        parameters.setPictureFormat(ImageFormat.JPEG);
        // setRotation may be applied as an EXIF tag rather than to the pixels. BitmapFactory
        // ignores EXIF orientation, so the decoded bitmap can still need turning below.
        parameters.setRotation(90);
        parameters.setJpegQuality(85);
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        // Picks the supported picture size closest in area to 1920×1080 by the rule in
        // getPhotoRuleSize.
        Camera.Size size = getPhotoRuleSize(parameters);
        parameters.setPictureSize(size.width, size.height);
        mCamera.mCameraInstance.setParameters(parameters);
        mCamera.mCameraInstance.takePicture(shutterCallback, null, new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // The name comes from a timestamp with one-second resolution, so two captures
                // within the same second get the same name.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                String fileName = sdf.format(new Date()) + ".jpg";
                if (bitmap == null) {
                    // 有时候出现创建bitmap失败
                    return;
                }
                // Devices whose Build.BRAND matches either brand string have the bitmap turned 90
                // degrees.
                String brand = Build.BRAND;
                if (brand != null && (brand.contains("三星") || brand.toLowerCase().contains("samsung"))) {
                    bitmap = BitmapUtils.toturn(bitmap, 90, false);
                }
                // 前置摄像头进行翻转
                if (mCamera.mCurrentCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    bitmap = BitmapUtils.toturn(bitmap, 180, true);
                }
                if (FusionFilterCameraHolder.this.photo == null) {
                    FusionFilterCameraHolder.this.photo = new FusionPhoto();
                }
                // Only the path is recorded here. The decoded bitmap is handed on through the
                // static CommonData.photo field, and no file is written in this method.
                FusionFilterCameraHolder.this.photo.setOriAddress(filePath + fileName);
                FusionFilterCameraHolder.this.photo.setFilterType(filterCurrentPosition);
                CommonData.photo = bitmap;
                takePictureFinish(filePath, fileName);
            }
        });
    }

    /**
     * Records the same path as the fusion address, takes the rotation degree from the callback,
     * and passes the finished photo to fusionCallBack.cameraFinished.
     */
    private void takePictureFinish(String filePath, String fileName) {
        if (photo == null) {
            photo = new FusionPhoto();
        }
        photo.setFusionAddress(filePath + fileName);
        photo.setDegree(fusionCallBack.getPhotoDegree());
        fusionCallBack.cameraFinished(photo);
    }

    /**
     * 从摄像头支持的PreviewSize列表中选取与目标面积最接近的尺寸
     *
     * @param
     * @return
     */
    public Camera.Size getPreviewRuleSize(Camera.Parameters parameters) {

        // Walks the list in its given order and stops at an exact area match, or at the first
        // neighbouring pair whose areas fall on opposite sides of the target. It then keeps
        // whichever of the two is closer, and a tie goes to the later one. If no pair straddles
        // the target, the first entry is returned.
        int largestIndex = 0;
        List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
        if (sizeList == null || sizeList.size() == 0) {
            return sizeList.get(largestIndex);
        }

        // 可以根据条件取中等尺寸，不一定是要最大尺寸
        // 取中等尺寸
        int lastArea = 0;
        for (int i = 0; i < sizeList.size(); i++) {
            int area = sizeList.get(i).width * sizeList.get(i).height;
            if (area == PREVIEW_RULE_SIZE) {
                largestIndex = i;
                break;
            } else if (lastArea == 0) {
                lastArea = area;
            } else if ((lastArea <= PREVIEW_RULE_SIZE && area > PREVIEW_RULE_SIZE)
                    || (lastArea > PREVIEW_RULE_SIZE && area <= PREVIEW_RULE_SIZE)) {
                // For example, 1280×960 (1,228,800) followed by 800×600 (480,000) straddles
                // 921,600. The differences are 307,200 and 441,600, so the index steps back and
                // 1280×960 is chosen.
                largestIndex = i;
                int lastSub = Math.abs(PREVIEW_RULE_SIZE - lastArea);
                int currentSub = Math.abs(PREVIEW_RULE_SIZE - area);
                if (lastSub < currentSub) {
                    largestIndex = largestIndex - 1;
                    if (largestIndex < 0) {
                        return sizeList.get(0);
                    }
                }
                break;
            }
            lastArea = area;
        }


        return sizeList.get(largestIndex);
    }

    /**
     * 从摄像头支持的PictureSize列表中选取与目标面积最接近的尺寸
     *
     * @param
     * @return
     */
    public Camera.Size getPhotoRuleSize(Camera.Parameters parameters) {

        // Uses the same neighbour rule as getPreviewRuleSize, with the picture size list and the
        // 1920×1080 target.
        int largestIndex = 0;
        List<Camera.Size> sizeList = parameters.getSupportedPictureSizes();
        if (sizeList == null || sizeList.size() == 0) {
            return sizeList.get(largestIndex);
        }

        // 可以根据条件取中等尺寸，不一定是要最大尺寸
        int lastArea = 0;
        for (int i = 0; i < sizeList.size(); i++) {
            int area = sizeList.get(i).width * sizeList.get(i).height;
            if (area == PHOTO_RULE_SIZE) {
                largestIndex = i;
                break;
            } else if (lastArea == 0) {
                lastArea = area;
            } else if ((lastArea <= PHOTO_RULE_SIZE && area > PHOTO_RULE_SIZE)
                    || (lastArea > PHOTO_RULE_SIZE && area <= PHOTO_RULE_SIZE)) {
                // For example, 2048×1536 (3,145,728) followed by 1600×1200 (1,920,000) gives
                // differences of 1,072,128 and 153,600, so 1600×1200 is kept.
                largestIndex = i;
                int lastSub = Math.abs(PHOTO_RULE_SIZE - lastArea);
                int currentSub = Math.abs(PHOTO_RULE_SIZE - area);
                if (lastSub < currentSub) {
                    largestIndex = largestIndex - 1;
                    if (largestIndex < 0) {
                        return sizeList.get(0);
                    }
                }
                break;
            }
            lastArea = area;
        }

        return sizeList.get(largestIndex);
    }

    /**
     * 获取当前的预览尺寸
     *
     * @return
     */
    public Camera.Size getResolution() {
        // Needs an open camera, because mCameraInstance is null after onStop or after a failed
        // open.
        return mCamera.mCameraInstance.getParameters().getPreviewSize();
    }


    /**
     * 负责相机的打开、切换与释放
     */
    public class CameraLoader {
        /**
         * Starts at 0. Throughout this file the id is compared directly with CAMERA_FACING_FRONT
         * to decide front-camera behaviour such as skipping focus and zoom.
         */
        private int mCurrentCameraId = 0;
        private Camera mCameraInstance;

        private CameraLoader() {
        }

        public void onResume() {
            setUpCamera(mCurrentCameraId);
        }

        public void onStop() {
            releaseCamera();
        }

        public void switchCamera() {
            // The current camera is released before the next one is opened. The id cycles modulo
            // the camera count, so two cameras alternate 0 → 1 → 0 and a single camera stays at 0.
            releaseCamera();
            mCurrentCameraId = (mCurrentCameraId + 1) % mCameraHelper.getNumberOfCameras();
            if (mCurrentCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // The zoom bar is hidden because adjustFocal does nothing for this id.
                fusionCallBack.hideZoomBar();
            }
            setUpCamera(mCurrentCameraId);
        }

        /**
         * An open failure is turned into a null return, which setUpCamera treats as a refused
         * permission.
         */
        private Camera getCameraInstance(final int id) {
            Camera c = null;
            try {
                c = mCameraHelper.openCamera(id);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            return c;
        }

        private void setUpCamera(final int id) {
            try {
                mCameraInstance = getCameraInstance(id);
                // mCameraInstance stays null here, so the focus, zoom, exposure and capture
                // methods return early.
                if (mCameraInstance == null) {
                    if (fusionCallBack != null) {
                        fusionCallBack.refusePermission();
                    }
                    return;
                }
                Camera.Parameters parameters = mCameraInstance.getParameters();
                List<String> flashModes = parameters.getSupportedFlashModes();
                if (flashModes != null && flashModes.contains(flashMode)) {
                    parameters.setFlashMode(flashMode);
                }
                Camera.Size size = getPreviewRuleSize(parameters);
                parameters.setPreviewSize(size.width, size.height);
                if (parameters.getSupportedFocusModes().contains(
                        Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
                mCameraInstance.setParameters(parameters);
                // The display orientation and the mirroring for a front-facing lens are passed to
                // GPUImage, which renders the preview through the current filter on sfvCamera.
                int orientation = mCameraHelper.getCameraDisplayOrientation(
                        mHostActivity, mCurrentCameraId);
                CameraHelper.CameraInfo2 cameraInfo = new CameraHelper.CameraInfo2();
                mCameraHelper.getCameraInfo(mCurrentCameraId, cameraInfo);
                boolean flipHorizontal = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
                // 渲染相机画面
                mGPUImage.setUpCamera(mCameraInstance, orientation, flipHorizontal, false);
            } catch (RuntimeException e) {
                e.printStackTrace();
                mHostActivity.finish();
            }
        }

        /**
         * 显示相机属性
         *
         * @param camPara
         */
        public void dumpParameters(Camera.Parameters camPara) {
            // flatten() joins parameters as key=value pairs separated by ';'; each pair is logged
            // on its own line.
            String flatten = camPara.flatten();
            StringTokenizer tokenizer = new StringTokenizer(flatten,
                    ";");
            Log.i("======", "Dump all camera parameters:");
            while (tokenizer.hasMoreElements()) {
                Log.i("======", tokenizer.nextToken());
            }
        }

        /**
         * Does nothing once the camera is already released, so repeated calls from onStop and the
         * listener do no harm. Before releasing, it resets the filter bar position and the zoom
         * bar to 0.
         */
        private void releaseCamera() {
            if (mCameraInstance != null) {
                try {
                    FilterSelectorBar.setCurrentPosition(0);
                    fusionCallBack.setZoomBarValue(0);
                    mCameraInstance.stopPreview();
                    mCameraInstance.setPreviewCallback(null);
                    mCameraInstance.release();
                    mCameraInstance = null;
                } catch (RuntimeException e) {
                    // The field is cleared even when release fails, so later calls see the camera
                    // as closed.
                    mCameraInstance = null;
                }
            }
        }
    }


}
