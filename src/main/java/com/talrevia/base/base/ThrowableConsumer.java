/*
 * RxJava error consumer that accepts any Throwable and does nothing with it.
 */
package com.talrevia.base.base;

import io.reactivex.functions.Consumer;

/**
 * 忽略异常的空回调.
 */

public class ThrowableConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Returns without logging or rethrowing, so errors routed here leave no trace.
        return;
    }
}
