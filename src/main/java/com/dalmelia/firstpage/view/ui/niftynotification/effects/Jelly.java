/*
 * Jelly notification effect: entry wobbles scaleX and scaleY through keyframes that are out of
 * step, from 0.3 to 1, while fading in; exit is a plain fade.
 */
package com.dalmelia.firstpage.view.ui.niftynotification.effects;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class Jelly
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
    // The fade-in runs mDuration*3/2, longer than the wobble, e.g. 300 → 450 ms.
    getAnimatorSet().playTogether(new Animator[] { ObjectAnimator.ofFloat(view, "scaleX", new float[] { 0.3F, 0.5F, 0.9F, 0.8F, 0.9F, 1.0F }).setDuration(this.mDuration), ObjectAnimator.ofFloat(view, "scaleY", new float[] { 0.3F, 0.5F, 0.8F, 0.9F, 0.8F, 1.0F }).setDuration(this.mDuration), ObjectAnimator.ofFloat(view, "alpha", new float[] { 0.0F, 1.0F }).setDuration(this.mDuration * 3L / 2L) });
  }
  
  @Override
  public void setOutAnimation(View view)
  {
    // The exit fade is shorter, at mDuration*2/3, e.g. 300 → 200 ms.
    getAnimatorSet().playTogether(new Animator[] { ObjectAnimator.ofFloat(view, "alpha", new float[] { 1.0F, 0.0F }).setDuration(this.mDuration * 2L / 3L) });
  }
}
