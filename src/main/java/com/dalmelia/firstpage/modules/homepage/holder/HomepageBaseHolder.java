/*
 * Common base type for homepage content holders. It only forwards the context to CommonBaseHolder.
 */
package com.dalmelia.firstpage.modules.homepage.holder;

import android.content.Context;

import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;

/**
 * 模块中的内容Holder基类
 */
public abstract class HomepageBaseHolder<T> extends CommonBaseHolder<T> {

    public HomepageBaseHolder(Context context) {
        super(context);
    }

}
