/*
 * Builds a full-screen mask of two image halves and plays a one-second animation that slides them
 * off screen, then hides the mask. The constructor inflates the layout and starts the animation at
 * once, so the slide begins when the holder is created, whether or not its root view has been
 * attached yet.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.fusion.activity.FusionActivity;
import com.dalmelia.firstpage.util.UIUtils;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public class FusionCameraOpenMaskHolder {

    private ImageView ivOpenLeft,ivOpenRight;
    private View rootView;
    private FusionActivity.FusionCallBack fusionCallBack;

    public FusionCameraOpenMaskHolder() {
        super();
        // initView also triggers the animation, so creating the holder starts it.
        initView();
    }


    private void initView() {
        // Inflated with the context from UIUtils and no parent; the caller must add getRootView to
        // a layout to show it.
        rootView = View.inflate(UIUtils.getContext(), R.layout.holder_fusion_open_mask, null);
        ivOpenLeft = (ImageView) rootView.findViewById(R.id.iv_open_camera_left);
        ivOpenRight = (ImageView) rootView.findViewById(R.id.iv_open_camera_right);
        openCameraAnimation();
    }


    public View getRootView(){
        return rootView;
    }

    /**
     * 打开相机
     */
    public void openCameraAnimation(){
        startOpenAnimation();
    }


    public void setCallback(FusionActivity.FusionCallBack callBack){
        fusionCallBack=callBack;
    }

    /**
     * 开启过渡动画
     */
    public void startOpenAnimation(){
        // Making the mask visible again lets a repeat call replay the slide after an earlier run
        // has set it to GONE.
        if(rootView.getVisibility()!=View.VISIBLE){
            rootView.setVisibility(View.VISIBLE);
        }
        // Both halves are stretched to fill the parent before they move, so together they cover
        // the whole area at the start.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        ivOpenLeft.setLayoutParams(params);
        ivOpenRight.setLayoutParams(params);
        AnimatorSet animationSet = new AnimatorSet();
        // The left half slides up and left by one full screen and the right half slides down and
        // right; on a 1080x1920 screen the left half ends at (-1080, -1920).
        ObjectAnimator animator0= ObjectAnimator.ofFloat(ivOpenLeft,"translationX",0, -UIUtils.getScreenWidth());
        ObjectAnimator animator1= ObjectAnimator.ofFloat(ivOpenLeft,"translationY",0, -UIUtils.getScreenHeight());
        ObjectAnimator animator2= ObjectAnimator.ofFloat(ivOpenRight,"translationX",0, UIUtils.getScreenWidth());
        ObjectAnimator animator3= ObjectAnimator.ofFloat(ivOpenRight,"translationY",0, UIUtils.getScreenHeight());
        // All four translations start together and share the interpolator and duration set below.
        animationSet.play(animator0).with(animator1).with(animator2).with(animator3);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ivOpenLeft.clearAnimation();
                ivOpenRight.clearAnimation();
                // GONE hides the mask so it no longer covers or takes space in the layout.
                rootView.setVisibility(View.GONE);
            }
        });
        animationSet.setDuration(1000L).start();
    }
}
