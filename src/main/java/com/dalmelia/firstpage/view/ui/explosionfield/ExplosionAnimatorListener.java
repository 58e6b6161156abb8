/*
 * Callbacks for the start, end and failure of an explosion animation.
 */
package com.dalmelia.firstpage.view.ui.explosionfield;

public interface ExplosionAnimatorListener
{
 void start();
 
 void end();

  void error();
}
