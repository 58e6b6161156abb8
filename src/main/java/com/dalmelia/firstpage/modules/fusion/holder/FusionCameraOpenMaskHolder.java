package com.dalmelia.firstpage.modules.fusion.holder;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.fusion.activity.FusionActivity;
import com.dalmelia.firstpage.util.UIUtils;

import d.z.a.a_2;
import d.z.a.c_2;
import d.z.a.d_2;
import d.z.a.l_2;

/**
 * Full-screen mask whose two halves slide apart as the camera opens, then hide themselves.
 */
public class FusionCameraOpenMaskHolder {

    private ImageView ivOpenLeft,ivOpenRight;
    private View rootView;
    private FusionActivity.FusionCallBack fusionCallBack;

    public FusionCameraOpenMaskHolder() {
        super();
        // The animation starts as soon as the holder is built, so getRootView should be attached
        // right after construction.
        initView();
    }


    private void initView() {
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
        if(rootView.getVisibility()!=View.VISIBLE){
            rootView.setVisibility(View.VISIBLE);
        }
        // Both halves are stretched to fill the parent before they are moved off screen.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        ivOpenLeft.setLayoutParams(params);
        ivOpenRight.setLayoutParams(params);
        d_2 animationSet = new d_2();
        // The left half moves up and left, and the right half moves down and right, by one screen
        // width and height each, so both leave the screen completely.
        l_2 animator0= l_2.y0(ivOpenLeft,"translationX",0, -UIUtils.getScreenWidth());
        l_2 animator1= l_2.y0(ivOpenLeft,"translationY",0, -UIUtils.getScreenHeight());
        l_2 animator2= l_2.y0(ivOpenRight,"translationX",0, UIUtils.getScreenWidth());
        l_2 animator3= l_2.y0(ivOpenRight,"translationY",0, UIUtils.getScreenHeight());
        // The first call chains the rest onto animator0 so that all four animators play together.
        animationSet.z(animator0).d(animator1).d(animator2).d(animator3);
        animationSet.m(new AccelerateDecelerateInterpolator());
        animationSet.a(new c_2() {
            @Override
            public void onAnimationEnd(a_2 animation) {
                ivOpenLeft.clearAnimation();
                ivOpenRight.clearAnimation();
                // GONE at the end lets touches reach the camera view below the mask.
                rootView.setVisibility(View.GONE);
            }
        });
        // Runs for 1000 ms.
        animationSet.k(1000L).r();
    }
}
