/*
 * Scale notification effect: the view drops from half its height above its place while it grows
 * from 0.3 to full size, with scaleY overshooting to 1.1; exit reverses the move and shrinks the
 * view to nothing while fading it out.
 */
package com.dalmelia.firstpage.view.ui.niftynotification.effects;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class Scale
  extends BaseEffect
{
  @Override
  public long getAnimDuration(long duration)
  {
	  return duration;
  }
  
  @Override
  public void setInAnimation(View view)
  {
    // -view.getHeight() / 2 is integer division done before the value becomes a float, so a 101 px
    // view starts 50 px up. An unmeasured view has height 0 and does not slide.
    getAnimatorSet().playTogether(new Animator[] { ObjectAnimator.ofFloat(view, "translationY", new float[] { -view.getHeight() / 2, 0.0F }).setDuration(this.mDuration), ObjectAnimator.ofFloat(view, "scaleX", new float[] { 0.3F, 0.5F, 1.0F }).setDuration(this.mDuration), ObjectAnimator.ofFloat(view, "scaleY", new float[] { 0.3F, 0.5F, 1.0F, 1.1F, 1.0F }).setDuration(this.mDuration), ObjectAnimator.ofFloat(view, "alpha", new float[] { 0.0F, 1.0F }).setDuration(this.mDuration * 3L / 2L) });
  }
  
  @Override
  public void setOutAnimation(View view)
  {
    // The exit fade lasts mDuration*3/2, so it keeps running after both scales have reached 0.
    getAnimatorSet().playTogether(new Animator[] { ObjectAnimator.ofFloat(view, "translationY", new float[] { 0.0F, -view.getHeight() / 2 }).setDuration(this.mDuration), ObjectAnimator.ofFloat(view, "scaleX", new float[] { 1.0F, 0.5F, 0.0F }).setDuration(this.mDuration), ObjectAnimator.ofFloat(view, "scaleY", new float[] { 1.0F, 0.5F, 0.0F }).setDuration(this.mDuration), ObjectAnimator.ofFloat(view, "alpha", new float[] { 1.0F, 0.0F }).setDuration(this.mDuration * 3L / 2L) });
  }
}
