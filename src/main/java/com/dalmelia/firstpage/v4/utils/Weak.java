package com.dalmelia.firstpage.v4.utils;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

/**
 * 弱引用包装, 通过 invoke 获取被引用的对象
 */
public final class Weak<T> {

    // 被包装对象的弱引用
    private final WeakReference<T> weakReference;

    /**
     * 构造
     *
     * @param t 需要包装弱引用的对象
     */
    public Weak(T t) {

        weakReference = new WeakReference<>(t);
    }

    /**
     * 调用执行.
     * 两种情况: 对象仍存在 → 返回该对象本身;
     * 对象已被GC回收 → 返回null
     *
     * @return 返回该对象本身 或者返回null
     */
    @Nullable
    public final T invoke() {
        return weakReference.get();
    }
}
