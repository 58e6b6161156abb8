/*
 * Builds data-binding objects for this module's two layouts. A layout id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant. The root view's tag is then checked against the
 * expected "layout/<name>_0" string, and only then is the matching BindingImpl built.
 * InnerLayoutIdLookup maps a tag back to its layout id, and InnerBrLookup turns BR numbers back
 * into property names. collectDependencies adds the base adapters mapper so that its bindings are
 * found as well.
 */
package com.dalmelia.firstpage;

import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;

import com.dalmelia.firstpage.databinding.V4ActivityWorksettingsBindingImpl;
import com.dalmelia.firstpage.databinding.V4DialogSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the id is not one of these layouts.
   */
  private static final int LAYOUT_V4ACTIVITYWORKSETTINGS = 1;

  private static final int LAYOUT_V4DIALOGSELECT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelia.firstpage.R.layout.v4_activity_worksettings, LAYOUT_V4ACTIVITYWORKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelia.firstpage.R.layout.v4_dialog_select, LAYOUT_V4DIALOGSELECT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id outside the two entries yields 0, skips the block and ends in null, so another
    // mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view without a tag gives nothing to check, so no binding can be chosen and the
        // call fails.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_V4ACTIVITYWORKSETTINGS: {
          // Only the exact tag matches. For example, "layout/v4_dialog_select_0" arriving under
          // the worksettings id throws below rather than returning null.
          if("layout/v4_activity_worksettings_0".equals(tag)) {
            return new V4ActivityWorksettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v4_activity_worksettings is invalid. Received: " + tag);
        }
        case  LAYOUT_V4DIALOGSELECT: {
          if("layout/v4_dialog_select_0".equals(tag)) {
            return new V4DialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v4_dialog_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. No case here builds a binding from several views, so
    // every path returns null after that check.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 tells the caller the tag is unknown, the same answer as for a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, such as 15 or any negative number.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Must hold the same id/name pairs as BR. The capacity of 15 covers the entries 0 to 14.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "auto");
      sKeys.put(2, "data");
      sKeys.put(3, "disableComment");
      sKeys.put(4, "giftable");
      sKeys.put(5, "message");
      sKeys.put(6, "miao");
      sKeys.put(7, "mode");
      sKeys.put(8, "selectString");
      sKeys.put(9, "speed");
      sKeys.put(10, "tabOneString");
      sKeys.put(11, "tabTwoString");
      sKeys.put(12, "title");
      sKeys.put(13, "viwe");
      sKeys.put(14, "workVisibility");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/v4_activity_worksettings_0", com.dalmelia.firstpage.R.layout.v4_activity_worksettings);
      sKeys.put("layout/v4_dialog_select_0", com.dalmelia.firstpage.R.layout.v4_dialog_select);
    }

    private InnerLayoutIdLookup() {}
  }
}
