// Stand-in for Tencent QALSDK (com.tencent.qalsdk): a class of the SDK's own obfuscated names (v); a singleton whose flag a gates the pause check. No QAL session runs here: false.
package com.tencent.qalsdk.sdk;

public class v {

    private static final v INSTANCE = new v();

    public boolean a;

    public static v a() {
        return INSTANCE;
    }
}
