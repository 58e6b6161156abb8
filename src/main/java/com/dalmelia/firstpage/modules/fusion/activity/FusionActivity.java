/*
 * Camera screen that puts four view holders (open mask, camera, filter menu, tool bar) into their
 * FrameLayouts and lets them reach each other only through the one FusionCallBack instance, which
 * forwards each request to the camera or tools holder. A shot taken through the camera holder
 * comes back through cameraFinished, which stores the FusionPhoto and calls preview() to open
 * FusionEditActivity with filter, degree and timeline data before finishing this screen. Sensors
 * are registered in onStart and unregistered in onStop: the light sensor drives exposure
 * compensation and the accelerometer sets the photo degree. Screen brightness is forced up in
 * onResume and restored in onStop.
 */
package com.dalmelia.firstpage.modules.fusion.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.cache.impl.FusionCache;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.fusion.domain.FusionPhoto;
import com.dalmelia.firstpage.modules.fusion.holder.FusionCameraOpenMaskHolder;
import com.dalmelia.firstpage.modules.fusion.holder.FusionFilterCameraHolder;
import com.dalmelia.firstpage.modules.fusion.holder.FusionFilterHolder;
import com.dalmelia.firstpage.modules.fusion.holder.FusionToolsHolder;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;

import java.util.List;

/**
 * 相机拍照
 */
public class FusionActivity extends BaseActivity {
    /**
     * Read from the launching intent in init() and passed on to FusionEditActivity by preview()
     * when present.
     */
    private TimelineInfo timelineInfo;
    /**
     * Device orientation as 0, 90, 180 or 270, written by the accelerometer listener and returned
     * by getPhotoDegree(); it is 0 until the first reading that falls in a zone.
     */
    private float degree;
    private List<GalleryPhotoItem> selectedImages;//从相册选出的图片
    private FrameLayout cameraFl;//相机页面
    private FrameLayout filterFl;//滤镜页面
    private FrameLayout toolsFl;//功能栏页面
    private FrameLayout maskFl;//相机层之上的黑色遮罩层,当相机启动时为不透明,慢慢变成透明,逐渐显示相机层

    /**
     * Cleared in onResume, so preview() only sends camera data for a photo taken since the screen
     * last resumed.
     */
    private FusionPhoto fusionPhoto;//保存拍照和图片处理结果的类

    private FusionFilterCameraHolder cameraHolder;
    private FusionFilterHolder filterHolder;
    private FusionToolsHolder toolsHolder;
    private FusionCameraOpenMaskHolder maskHolder;

    /**
     * True after the light sensor pushed exposure to +1 or -1, so the reset to 0 happens once when
     * light returns to the normal range instead of on every reading.
     */
    private boolean notNormalLight;//判断是否处在正常的光线下
    private SensorManager mSensorManager;
    private SensorEventListener sensorEventListener;
    /**
     * Brightness read in onResume before it is forced to 250, written back in onStop.
     */
    private int screenBrightness = 0;
    /**
     * 各界面的回调
     */
    private FusionCallBack fusionCallBack = new FusionCallBack() {
        @Override
        public void openGallery() {
            Intent intent = new Intent(FusionActivity.this, GalleryTodayActivity.class);
            startActivityForResult(intent, CommonData.FUSION_CHOICE_PHOTO);
            finish();
        }

        @Override
        public void setFilter(int filterPos) {
            toolsHolder.setFilterPosition(filterPos);
        }

        @Override
        public void switchCamera() {
            if (cameraHolder != null) {
                cameraHolder.switchCamera();
            }
        }

        @Override
        public void takePhoto() {
            LogUtil.i("-----此刻------");
            FusionFilterHolder.mLastSelectData = null;
            if (cameraHolder != null) {
                cameraHolder.takePhoto();
            }
        }

        @Override
        public void cameraFinished(FusionPhoto result) {
            // A null result changes nothing; otherwise taking is disabled here and preview() turns
            // it back on just before finishing.
            if (result != null) {
                fusionPhoto = result;
                if (toolsHolder != null) {
                    toolsHolder.setTakeAble(false);
                }
                preview();
            }
        }

        @Override
        public void back() {
            onBackPressed();
        }

        @Override
        public void startAnimation() {
            if (maskHolder != null) {
                maskHolder.openCameraAnimation();
            }
        }

        @Override
        public void openFilterMenu() {
            if (filterFl != null) {
                Animation anim = AnimationUtils.loadAnimation(FusionActivity.this, R.anim.anim_up);
                LayoutAnimationController controller = new LayoutAnimationController(anim);
                filterFl.setLayoutAnimation(controller);
                filterFl.setVisibility(View.VISIBLE);
            }
            filterHolder.refreshView();
        }

        @Override
        public void closeFilterMenu() {
            if (filterFl != null) {
                filterFl.setVisibility(View.GONE);
            }
        }

        @Override
        public void preview() {
            Bundle bundle = new Bundle();
            if (fusionPhoto != null) {//若是从拍照进入编辑界面,则传递滤镜数据,从相册进入则不需要
                bundle.putBoolean("isCamera", true);
                // Filter type and degree come from the captured photo, not from the current degree
                // field.
                bundle.putInt("filter", fusionPhoto.getFilterType());
                bundle.putFloat("degree", fusionPhoto.getDegree());
            }
            if (timelineInfo != null) {
                bundle.putSerializable("timelineInfo", timelineInfo);
            }
            Intent intent = new Intent(FusionActivity.this, FusionEditActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);

            // Empty animations are used for the transition to the edit screen.
            FusionActivity.this.overridePendingTransition(R.anim.anim_empty, R.anim.anim_empty);
            if (toolsHolder != null) {
                toolsHolder.setTakeAble(true);
            }
            // Finishing removes this screen from the back stack, so returning from the edit screen
            // does not land here.
            FusionActivity.this.finish();
        }

        @Override
        public void switchFilter(int type, int position) {
            if (cameraHolder != null) {
                cameraHolder.switchFilter(type, position);
            }
        }

        @Override
        public boolean isMenuOpen() {
            // Only VISIBLE counts as open; GONE and INVISIBLE both count as closed.
            return filterFl != null && filterFl.getVisibility() == View.VISIBLE;
        }

        @Override
        public void adjustFocal(int adjustType, float moveValue) {
            if (cameraHolder != null) {
                cameraHolder.adjustFocal(adjustType, moveValue);
            }
        }

        @Override
        public void handFocus(MotionEvent event) {
            if (cameraHolder != null) {
                cameraHolder.handFocus(event);
            }
        }

        @Override
        public void setFlash(int index) {
            if (cameraHolder != null) {
                cameraHolder.setFlashType(index);
            }
        }

        @Override
        public float getPhotoDegree() {
            return degree;
        }

        @Override
        public void setZoomBarValue(int index) {
            if (toolsHolder != null) {
                toolsHolder.setZoomBarValue(index);
            }
        }

        @Override
        public void hideZoomBar() {
            if (toolsHolder != null) {
                toolsHolder.setZoomBarInvisiable();
            }
        }

        @Override
        public void refusePermission() {
            // The dialog's run() finishes the screen, so a refused camera permission ends it.
            MessageManager.showDialog(FusionActivity.this, 0, "提示",
                    "相机获取失败！请去权限管理打开相机权限", new MyRunnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, false, null);
        }
    };

    @Override
    public void init() {
        if (getIntent() != null) {
            timelineInfo = (TimelineInfo) getIntent().getSerializableExtra("timelineInfo");
        }
        // The timestamp deletion runs on the short-task pool so its work stays off the main
        // thread.
        ThreadManager.getShortPool().execute(new Runnable() {
            @Override
            public void run() {
                new FusionCache().deleteTimestamp();
            }
        });
    }

    @Override
    public void initView() {
        // Each init step finds its container, builds the holder, hands it the shared callback and
        // attaches the holder's root view.
        setContentView(R.layout.activity_fusion);
        initMask();
        initCameraView();
        initFilterView();
        initToolsView();
    }

    private void initMask() {
        maskFl = (FrameLayout) findViewById(R.id.activity_camera_open_mask);
        maskHolder = new FusionCameraOpenMaskHolder();
        maskHolder.setCallback(fusionCallBack);
        maskFl.addView(maskHolder.getRootView());
    }


    private void initFilterView() {
        filterFl = (FrameLayout) findViewById(R.id.activity_fusion_filter_fl);
        filterHolder = new FusionFilterHolder();
        filterHolder.setCallBack(fusionCallBack);
        filterFl.addView(filterHolder.getRootView());
    }

    private void initCameraView() {
        cameraFl = (FrameLayout) findViewById(R.id.activity_fusion_cacmera_fl);
        cameraHolder = new FusionFilterCameraHolder(this);
        cameraHolder.setCallback(fusionCallBack);
        cameraFl.addView(cameraHolder.getRootView());
    }

    private void initToolsView() {
        toolsFl = (FrameLayout) findViewById(R.id.activity_fusion_tools_fl);
        toolsHolder = new FusionToolsHolder(this);
        toolsHolder.setCallback(fusionCallBack);
        toolsFl.addView(toolsHolder.getRootView());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10001 is handled; the selection is read from the static
        // CommonData.selectBitmap, and the intent's isSelected flag only decides whether to read
        // it. An earlier non-empty selection still triggers preview() when this result carries
        // none.
        if (resultCode == 10001) {
            if (data != null && data.getBooleanExtra("isSelected", false)) {
                List<GalleryPhotoItem> temp = CommonData.selectBitmap;
                if (temp != null) {
                    selectedImages = temp;
                }
            }
            if (selectedImages != null && !selectedImages.isEmpty()) {
                fusionCallBack.preview();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter menu; only a press with the menu hidden finishes the
        // screen.
        if (filterFl != null && filterFl.getVisibility() == View.VISIBLE) {
            fusionCallBack.closeFilterMenu();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The hardware-acceleration flag is set on the window before super.onCreate builds the
        // activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (filterHolder != null) {
            filterHolder.destory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current brightness is saved before forcing 250 so onStop can put it back.
        screenBrightness = CommonUtils.getScreenBrightness(this);
        CommonUtils.setScreenBrightness(this, 250);
        if (cameraHolder != null) {
            cameraHolder.onResume();
        }
        if (toolsHolder != null) {
            toolsHolder.setTakeAble(true);
        }
        fusionPhoto = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        initSensor();//onStop 注销了传感器监听, 每次回到页面重新注册
    }

    @Override
    public void onStop() {
        super.onStop();
        // One listener is registered for both sensors, so this single call stops both.
        mSensorManager.unregisterListener(sensorEventListener);//注销传感器监听
        CommonUtils.setScreenBrightness(this, screenBrightness);
        if (cameraHolder != null) {
            cameraHolder.onStop();
        }
    }

    private void initSensor() {
        // A fresh listener is built on every onStart; the previous one was unregistered in onStop,
        // so registrations do not pile up.
        mSensorManager = (SensorManager) UIUtils.getContext().getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float x = 0;
                float y = 0;
                switch (event.sensor.getType()) {
                    case Sensor.TYPE_LIGHT:
                        // Thresholds on the reading: above 500 gives -1, below 10 gives +1, and in
                        // between exposure returns to 0 only if it was changed. Example: 800 sets
                        // -1 and the flag, a following 200 sets 0 and clears it, and further 200s
                        // do nothing.
                        float value = event.values[0];
                        if (cameraHolder != null) {
                            if (value > 500) {
                                cameraHolder.setExposureCompensation(-1);
                                notNormalLight = true;
                            } else if (value < 10) {
                                cameraHolder.setExposureCompensation(1);
                                notNormalLight = true;
                            } else if (notNormalLight) {
                                cameraHolder.setExposureCompensation(0);
                                notNormalLight = false;
                            }
                        }
                        break;
                    case Sensor.TYPE_ACCELEROMETER:
                        double normOfg;
                        x = event.values[0];
                        y = event.values[1];
                        // Only the x and y axes are used; sin and cos give the direction of
                        // gravity in the screen plane. Example: x=0, y=9.8 gives sin 1 and degree
                        // 0; x=9.8, y=0 gives cos 1 and degree 90; x=5, y=5 gives sin 0.707, so
                        // degree 0, because up is tested first. With x and y both 0 the divisions
                        // give NaN, every test fails and degree keeps its last value.
                        normOfg = Math.sqrt(x * x + y * y);
                        double sin = y / normOfg;
                        double cos = x / normOfg;
                        if (y > 0 && sin > 0.5) {//上
                            degree = 0;
                        } else if (y < 0 && Math.abs(sin) > 0.5) {//下
                            degree = 180;
                        } else if (x > 0 && cos > 0.866) {
                            degree = 90;
                        } else if (x < 0 && Math.abs(cos) > 0.866) {
                            degree = 270;
                        }
                        break;
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };

        // Both sensors report to the same listener at UI rate.
        Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//加速度传感器
        Sensor lightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);//光传感器
        mSensorManager.registerListener(sensorEventListener, mSensor, SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(sensorEventListener, lightSensor, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Contract between the activity and its holders; fusionCallBack above is its implementation.
     */
    public abstract class FusionCallBack {
        public abstract void openGallery();

        public abstract void setFilter(int index);

        public abstract void switchCamera();

        public abstract void takePhoto();

        public abstract void cameraFinished(FusionPhoto fusionPhoto);

        public abstract void back();

        /**
         * 启动开启相机的动画
         */
        public abstract void startAnimation();

        /**
         * 打开滤镜菜单
         */
        public abstract void openFilterMenu();

        /**
         * 关闭滤镜菜单
         */
        public abstract void closeFilterMenu();

        /**
         * 进入编辑界面
         */
        public abstract void preview();

        public abstract void switchFilter(int type, int position);

        public abstract boolean isMenuOpen();

        /**
         * 调整焦距
         *
         * @param orientation 调整方向,上下左右
         * @param moveValue   调整的值
         */
        public abstract void adjustFocal(int orientation, float moveValue);

        public abstract void handFocus(MotionEvent event);

        /**
         * 设置相机闪光模式
         *
         * @param mode 闪光模式
         */
        public abstract void setFlash(int mode);

        /**
         * Returns the latest accelerometer-derived degree, not one stored in a FusionPhoto.
         */
        public abstract float getPhotoDegree();

        public abstract void setZoomBarValue(int barValue);

        public abstract void hideZoomBar();

        public abstract void refusePermission();
    }
}
