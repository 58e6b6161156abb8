package com.talrevia.base.base;

import g.a.x0.g_2;

/**
 * 忽略异常的空回调.
 */

public class ThrowableConsumer implements g_2<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        return;
    }
}
