/*
 * Base RecyclerView adapter typed to BaseViewHolder2 whose defaults bind nothing and report zero
 * items, so RecyclerView asks for no holders until a subclass overrides these methods.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

public abstract class BaseAdapter2 extends RecyclerView.Adapter<BaseViewHolder2> {


  @NonNull
  @Override
  public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return null;
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {

  }

  @Override
  public int getItemCount() {
    return 0;
  }
}
