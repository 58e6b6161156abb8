/*
 * Runs the camera toolbar: back, album, filter, flash, shutter and switch-camera buttons, a zoom
 * bar, and a filter selector bar that reports gestures. Every action is forwarded to the
 * FusionCallBack given by setCallback. setCallback must be called before any click, zoom change or
 * gesture, because these use the callback without a null check. initData loads the newest album
 * photo off the main thread and shows it on the album button. A click while the filter menu is
 * open only closes the menu, and while taking photos is disabled only back works.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.fusion.activity.FusionActivity;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.util.gallery.AlbumHelper;
import com.dalmelia.firstpage.view.FilterSelectorBar;
import com.dalmelia.firstpage.view.impl.SwitchFilterListener;

import java.io.File;


public class FusionToolsHolder extends BaseHolder implements View.OnClickListener {

    private Button backBtn;
    private ImageView albumIv;
    private ImageView cameraIv;
    private ImageView flashIv;
    private ImageView filterIv;
    private FusionActivity.FusionCallBack fusionCallBack;

    private FilterSelectorBar fsFilterSelector;

    /**
     * setTakeAble controls this flag. When false, every button except back is ignored.
     */
    private boolean isCanCamera = true;
    /**
     * 0 means no photo has been taken yet, so the first shutter tap always passes the throttle.
     */
    private long lastTakeTime = 0;

    private SwitchFilterListener mSwitchFilterListener;
    private ImageView switchCameraIv;
    private SeekBar zoomBar;
    // 1 = on, 2 = auto, 3 = off
    private int flashType = 2;
    /**
     * Written on the background thread and read inside the runnable posted to the main thread.
     */
    private GalleryPhotoItem displayImage;

    public FusionToolsHolder ( Context context ) {
        super( context );
    }

    @Override
    public View initView ( ) {
        View view = inflateView( R.layout.holder_fusion_tools );

        backBtn = (Button) view.findViewById( R.id.holder_fusion_tools_back_btn );
        fsFilterSelector = (FilterSelectorBar) view.findViewById( R.id.holder_fusion_tools_filter_fsb );

        // The filter listener is created once and reused if initView runs again.
        if(mSwitchFilterListener == null){
            initListener();
        }

        fsFilterSelector.setSwitchFilterListener(mSwitchFilterListener);
        
        albumIv = (ImageView) view.findViewById( R.id.holder_fusion_tools_album_iv );
        filterIv = (ImageView) view.findViewById( R.id.holder_fusion_tools_filter_iv );
        flashIv = (ImageView) view.findViewById( R.id.holder_fusion_tools_flash_iv );
        cameraIv = (ImageView) view.findViewById( R.id.holder_fusion_tools_take_photo_iv );
        switchCameraIv = (ImageView) view.findViewById(R.id.holder_fusion_tools_switch_camera_iv);


        backBtn.setOnClickListener( this );
        albumIv.setOnClickListener( this );
        filterIv.setOnClickListener( this );
        flashIv.setOnClickListener( this );
        cameraIv.setOnClickListener( this );
        switchCameraIv.setOnClickListener(this);
        initZoomBar( view );
        initData();
        return view;
    }

    private void initData ( ) {
        ThreadManager.getLongPool( ).execute( new Runnable() {
            @Override
            public void run ( ) {
                // With no photo or an empty path nothing is posted, and the album button keeps its
                // layout image.
                displayImage = AlbumHelper.getTheEndPhoto();
                if(displayImage != null && ! TextUtils.isEmpty(displayImage.getPath())){
                    UIUtils.runInMainThread( new Runnable() {
                        @Override
                        public void run ( ) {
                            ImageLoader.loadImage( context, new File(displayImage.getPath()), albumIv );
                        }
                    } );
                }
            }
        } );
    }

    private void initZoomBar ( View view ) {

        this.zoomBar = (SeekBar) view.findViewById( R.id.holder_fusion_tools_zoom_bar );

        zoomBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged ( SeekBar seekBar, int progress, boolean fromUser ) {
                // Forwards the progress with a zoom length of 0f. fromUser is not checked, so a
                // setProgress call from setZoomBarValue also reaches adjustFocal.
                fusionCallBack.adjustFocal(progress, 0f);
            }

            @Override
            public void onStartTrackingTouch ( SeekBar seekBar ) {

            }

            @Override
            public void onStopTrackingTouch ( SeekBar seekBar ) {

            }
        } );
    }

    private void initListener ( ) {
        // Forwards the filter bar's gestures: a focus tap, a filter swipe through
        // setFilterPosition, and pinch zoom. releaseCamera does nothing.
        mSwitchFilterListener = new SwitchFilterListener() {
            @Override
            public void releaseCamera ( ) {
                
            }

            @Override
            public void handFocusTo ( MotionEvent event ) {
                fusionCallBack.handFocus( event);
            }

            @Override
            public void switchFilter ( int position ) {
                setFilterPosition(position);
            }

            @Override
            public void adjustFocalLength ( int firstPointFingerUpPosiston, float afterZoomlength ) {
                fusionCallBack.adjustFocal(firstPointFingerUpPosiston, afterZoomlength);
            }
        };
    }

    @Override
    public void refreshView ( ) {

    }

    @Override
    public void onClick ( View v ) {
        // An open menu turns any click, back included, into closing the filter menu.
        if(fusionCallBack.isMenuOpen()) {
            fusionCallBack.closeFilterMenu();
            return;
        }


        // While isCanCamera is false, every button except back returns here.
        if(v.getId() != R.id.holder_fusion_tools_back_btn && !isCanCamera) return;

        switch ( v.getId() ) {
            case R.id.holder_fusion_tools_back_btn:
                fusionCallBack.back();
                break;
            case R.id.holder_fusion_tools_album_iv:
                fusionCallBack.openGallery();
                break;
            case R.id.holder_fusion_tools_filter_iv:
                fusionCallBack.openFilterMenu();
                break;
            case R.id.holder_fusion_tools_flash_iv:


                // Cycles from auto (2) to off (3) to on (1) and back to auto, starting at 2, so
                // the first tap sets 3 with the closed-flash icon. A value outside 1–3 keeps the
                // icon and is sent unchanged.
                if (flashType == 1) {
                    flashType = 2;
                    flashIv.setImageDrawable(context.getResources().getDrawable(R.drawable.fusion_flash_auto));
                } else if (flashType == 2) {
                    flashType = 3;
                    flashIv.setImageDrawable(context.getResources().getDrawable(R.drawable.fusion_flash_close));
                } else if (flashType == 3) {
                    flashType = 1;
                    flashIv.setImageDrawable(context.getResources().getDrawable(R.drawable.fusion_flash_open));
                }
                fusionCallBack.setFlash(flashType);
                break;
            case R.id.holder_fusion_tools_take_photo_iv:
                // Two-second throttle on uptimeMillis. Example: a tap at 10000 ms is taken, a tap
                // at 11500 is ignored (1500 ≤ 2000), and one at 12001 is taken. Ignored taps do
                // not move lastTakeTime.
                if (lastTakeTime == 0 || SystemClock.uptimeMillis() - lastTakeTime > 2000) {
                    lastTakeTime = SystemClock.uptimeMillis();
                    fusionCallBack.takePhoto();
                }
                break;
            case R.id.holder_fusion_tools_switch_camera_iv:

                // The 500 ms flip animation only decorates the button and starts at the same time
                // as switchCamera, which does not wait for it.
                ObjectAnimator anim = ObjectAnimator.ofFloat(switchCameraIv, "rotationX",
                        0, 360);
                anim.setDuration(500);
                anim.start();

                fusionCallBack.switchCamera();
        }
    }

    public void setCallback ( final FusionActivity.FusionCallBack callback ) {
        this.fusionCallBack = callback;
    }

    public void setFilterPosition( int position){
        // A negative position from the selector stops here. Otherwise both indexes go to the
        // callback, and the selector then updates its highlight.
        int currentPosition = fsFilterSelector.getCurrentPosition(position);
        if(currentPosition < 0) return;
        fusionCallBack.switchFilter(currentPosition, position);
        fsFilterSelector.changeSelected(currentPosition, position);
    }

    public void setTakeAble ( boolean isTakeAble ) {
        this.isCanCamera = isTakeAble;
    }

    public void setZoomBarInvisiable ( ) {
        // zoomBar exists only after initView, so calls made earlier do nothing.
        if(zoomBar != null)
            zoomBar.setVisibility( View.INVISIBLE );
    }

    public void setZoomBarValue ( int currentZoomValue ) {
        if(zoomBar != null)
            zoomBar.setProgress( currentZoomValue );
    }

}
