// Stand-in for Tencent QALSDK (com.tencent.qalsdk): a class of the SDK's own obfuscated names, as the tree calls
// it (c_2); a singleton whose h() the pause check calls. No QAL session runs here, so h() does nothing.
package com.tencent.qalsdk.sdk;

public class c_2 {

    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    public void h() {
    }
}
