/*
 * Setters for a pull-to-refresh loading layout: the label for each pull state, the last-updated
 * text, the loading drawable and the text typeface.
 */
package com.dalmelia.firstpage.view.ui.pulltorefreshview;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public interface ILoadingLayout {
  void setLastUpdatedLabel(CharSequence lastUpdatedLabel);

  void setLoadingDrawable(Drawable drawable);

  void setPullLabel(CharSequence pullLabel);

  void setRefreshingLabel(CharSequence refreshingLabel);

  void setReleaseLabel(CharSequence releaseLabel);

  public void setTextTypeface(Typeface typeface);

}
