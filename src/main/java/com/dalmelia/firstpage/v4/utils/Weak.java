package com.dalmelia.firstpage.v4.utils;

import kotlin.Metadata;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

/**
 * 弱引用包装, 通过 invoke 获取被引用的对象
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002B\u0011\b\0\u0012\u0006\u0010\t\u001a\u00028\0\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0012\u0010\u0003\u001a\u0004\u0018\u00018\0H\u0086\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004R$\u0010\u0007\u001a\u0010\u0012\f\u0012\n \u0006*\u0004\u0018\u00018\08\u00000\u00058\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\b\u00a8\u0006\f", d2 = {"Lcom/dalmelia/firstpage/v4/utils/Weak;", "T", "", "invoke", "()Ljava/lang/Object;", "Ljava/lang/ref/WeakReference;", "kotlin.jvm.PlatformType", "weakReference", "Ljava/lang/ref/WeakReference;", "t", "<init>", "(Ljava/lang/Object;)V", "app_release"}, k = 1, mv = {1, 4, 2})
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
