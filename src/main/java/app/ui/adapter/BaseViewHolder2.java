/*
 * RecyclerView holder that keeps its item view and offers helpers that look up child views by id
 * and set their text, click action or visibility. Each setter returns the holder, so calls can be
 * chained.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import app.util.EmptyUtils2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {

  public enum Visibility {
    SHOW, GONE, INVISIBLE
  }
  private View rootView;

  public BaseViewHolder2(@NonNull View itemView) {
    super(itemView);
    rootView = itemView;
  }

  public Context getContext() {
    return rootView.getContext();
  }

  public View getRootView() {
    return rootView;
  }

  /**
   * The cast is unchecked, so a wrong type parameter fails only where the result is assigned, and
   * an unknown id gives null.
   */
  public <T extends View> T findView(@IdRes int id) {
    return (T) rootView.findViewById(id);
  }

  public BaseViewHolder2 setImage(@IdRes int id, String url) {
    ImageView iv = findView(id);

    return this;
  }

  /**
   * Only the first consumer is used, and it runs synchronously on each click; with no consumers or
   * a null array, the view's existing click listener is kept.
   */
  public BaseViewHolder2 setTextWithClick(@IdRes int id, String text, Consumer<View>... clickAction) {
    TextView tv = findView(id);
    tv.setText(text);
    if(EmptyUtils2.isNotEmpty(clickAction)) {
      tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Observable.just(v).subscribe(clickAction[0]);
        }
      });
    }
    return this;
  }

  public BaseViewHolder2 setVisibility(@IdRes int id, Visibility visibility) {
    View v = findView(id);
    switch (visibility) {
      case SHOW:
        v.setVisibility(View.VISIBLE);
        break;
      case GONE:
        v.setVisibility(View.GONE);
        break;
      case INVISIBLE:
        v.setVisibility(View.INVISIBLE);
        break;
    }
    return this;
  }


}
