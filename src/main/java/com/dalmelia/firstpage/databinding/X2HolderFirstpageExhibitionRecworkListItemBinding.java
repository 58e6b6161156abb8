/*
 * Binds a layout with a LinearLayout root and three children, one ImageView and two TextViews,
 * into final fields. Both inflate overloads end in bind, which resolves the children one after
 * another. It returns a binding only when all three lookups succeed; the first null result stops
 * the search and leads to a NullPointerException naming that ID.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderFirstpageExhibitionRecworkListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rcThumbnail;

  @NonNull
  public final TextView tvWorkAuthor;

  @NonNull
  public final TextView tvWorkTittle;

  private X2HolderFirstpageExhibitionRecworkListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rcThumbnail, @NonNull TextView tvWorkAuthor,
      @NonNull TextView tvWorkTittle) {
    this.rootView = rootView;
    this.rcThumbnail = rcThumbnail;
    this.tvWorkAuthor = tvWorkAuthor;
    this.tvWorkTittle = tvWorkTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderFirstpageExhibitionRecworkListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderFirstpageExhibitionRecworkListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_firstpage_exhibition_recwork_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderFirstpageExhibitionRecworkListItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the three lookups, so it always matches the view just
    // searched for.
    int id;
    // For example, if rcThumbnail and tvWorkAuthor are found but tvWorkTittle is not, id holds
    // tv_work_tittle's ID at the break and the thrown message ends with that resource's name.
    missingId: {
      id = R.id.rc_thumbnail;
      ImageView rcThumbnail = rootView.findViewById(id);
      if (rcThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_work_author;
      TextView tvWorkAuthor = rootView.findViewById(id);
      if (tvWorkAuthor == null) {
        break missingId;
      }

      id = R.id.tv_work_tittle;
      TextView tvWorkTittle = rootView.findViewById(id);
      if (tvWorkTittle == null) {
        break missingId;
      }

      return new X2HolderFirstpageExhibitionRecworkListItemBinding((LinearLayout) rootView,
          rcThumbnail, tvWorkAuthor, tvWorkTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
