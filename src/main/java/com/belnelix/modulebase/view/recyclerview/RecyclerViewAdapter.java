/*
 * Abstract adapter typed to BaseHolder; its default methods create no holder, bind nothing and
 * report zero items unless a subclass overrides them.
 */
package com.belnelix.modulebase.view.recyclerview;

import android.view.ViewGroup;

import android.support.v7.widget.RecyclerView;

public abstract class RecyclerViewAdapter extends RecyclerView.Adapter<BaseHolder> {
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
