package com.dalmelia.firstpage.view.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Adapter for a sticky-header list; each item also reports the header it belongs under.
 */
public interface StickyListHeadersAdapter
  extends ListAdapter
{
  /**
   * Items at positions returning the same id are grouped under one header view.
   */
  public long getHeaderId(int position);
  
  /**
   * convertView is a recycled header to reuse when not null, as with getView.
   */
  public View getHeaderView(int position, View convertView, ViewGroup parent);
}
