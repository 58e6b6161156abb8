/*
 * Defines the contract for filling one list row's views from an item of type T.
 */
package com.dalmelia.firstpage.v4.home.viewbuild;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemBuild<T> {

    abstract public void build(BaseViewHolder helper ,T item);

}
