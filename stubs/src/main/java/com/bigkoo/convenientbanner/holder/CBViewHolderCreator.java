// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no package registry serves.
package com.bigkoo.convenientbanner.holder;

/** Makes a new Holder for each banner page. */
public interface CBViewHolderCreator<VH extends Holder> {

    VH createHolder();
}
