// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no package registry serves.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    /** position: the index of the tapped item in the list given to setPages. */
    void onItemClick(int position);
}
