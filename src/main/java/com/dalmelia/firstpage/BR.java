/*
 * Integer ids for each bindable property name used by the data-binding layouts, numbered 0 to 14.
 * DataBinderMapperImpl.InnerBrLookup maps the same numbers back to these names, so the two lists
 * must change together.
 */
package com.dalmelia.firstpage;

public class  BR {
  public static final int _all = 0;
  public static final int auto = 1;
  public static final int data = 2;
  public static final int disableComment = 3;
  public static final int giftable = 4;
  public static final int message = 5;
  public static final int miao = 6;
  public static final int mode = 7;
  public static final int selectString = 8;
  public static final int speed = 9;
  public static final int tabOneString = 10;
  public static final int tabTwoString = 11;
  public static final int title = 12;
  public static final int viwe = 13;
  public static final int workVisibility = 14;
}
