// Stand-in for android.viewbinding.ViewBinding of com.android.databinding:viewbinding (Google's Maven only,
// not served here): the interface that android.databinding.ViewDataBinding (databinding library 9.5.0) implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
