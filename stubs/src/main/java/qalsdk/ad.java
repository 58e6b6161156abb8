// Stand-in for Tencent QALSDK (com.tencent.qalsdk): an obfuscated callback class of the SDK, named as the tree
// imports it (qalsdk.ad); CallbackHandler hands it the result of a check with p(boolean). No QAL session runs here,
// so the result is only logged.
package qalsdk;

import com.tencent.qalsdk.util.QLog;

public class ad {

    public void p(boolean pass) {
        QLog.d("QALSDK", 1, "check result " + pass);
    }
}
