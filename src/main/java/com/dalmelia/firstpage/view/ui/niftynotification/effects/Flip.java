/*
 * Flip notification effect: the view swings about its top edge between edge-on (-90° on the X
 * axis) and flat while fading, with each fade lasting half again as long as its rotation.
 */
package com.dalmelia.firstpage.view.ui.niftynotification.effects;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

public class Flip
  extends BaseEffect
{
  /**
   * s is read from mDuration when the field initializers run, after the superclass constructor.
   * The initializer below copies it into e, so entry uses s and exit uses e, and each can be
   * changed alone.
   */
  public long s = mDuration;
  public long e = 0L;
  
  {
	    this.e = this.s;
	  }

  
  @Override
  public long getAnimDuration(long duration)
  {
	 return duration;
  }
  
  @Override
  public void setInAnimation(View view)
  {
    ViewHelper.setPivotX(view, view.getWidth() / 2);
    ViewHelper.setPivotY(view, 0.0F);
    // Alpha runs s*3/2 ms, e.g. 400 → 600, so the view is still fading in after the rotation has
    // stopped.
    getAnimatorSet().playTogether(new Animator[] { ObjectAnimator.ofFloat(view, "rotationX", new float[] { -90.0F, 0.0F }).setDuration(this.s), ObjectAnimator.ofFloat(view, "alpha", new float[] { 0.0F, 1.0F }).setDuration(this.s * 3L / 2L) });
  }
  
  @Override
  public void setOutAnimation(View view)
  {
    ViewHelper.setPivotX(view, view.getWidth() / 2);
    ViewHelper.setPivotY(view, 0.0F);
    getAnimatorSet().playTogether(new Animator[] { ObjectAnimator.ofFloat(view, "rotationX", new float[] { 0.0F, -90.0F }).setDuration(this.e), ObjectAnimator.ofFloat(view, "alpha", new float[] { 1.0F, 0.0F }).setDuration(this.e * 3L / 2L) });
  }
}
