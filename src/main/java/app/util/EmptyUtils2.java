package app.util;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class EmptyUtils2 {

  private EmptyUtils2() {
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /**
   * Return whether object is empty.
   *
   * @param obj The object.
   * @return {@code true}: yes<br>{@code false}: no
   */
  public static boolean isEmpty(final Object obj) {
    // Null is empty. After this check the later tests can call methods on obj.
    if (obj == null) {
      return true;
    }
    if (obj instanceof String && obj.toString()
        .length() == 0) {
      return true;
    }
    // This covers arrays of any component type, including primitive arrays, through reflection.
    if (obj.getClass()
        .isArray() && Array.getLength(obj) == 0) {
      return true;
    }
    if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
      return true;
    }
    if (obj instanceof Map && ((Map) obj).isEmpty()) {
      return true;
    }
    if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
      return true;
    }
    if (obj instanceof SparseBooleanArray
        && ((SparseBooleanArray) obj).size() == 0) {
      return true;
    }
    if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
      return true;
    }
    // SparseLongArray exists only from API 18, so the SDK check must come first to avoid touching
    // the class on older systems.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && obj instanceof SparseLongArray
        && ((SparseLongArray) obj).size() == 0) {
      return true;
    }
    // Any other type, including a blank but non-empty string, counts as not empty.
    return false;
  }

  /**
   * Return whether object is not empty.
   *
   * @param obj The object.
   * @return {@code true}: yes<br>{@code false}: no
   */
  public static boolean isNotEmpty(final Object obj) {
    // The negation of isEmpty, so null gives false.
    return !isEmpty(obj);
  }
}
