// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.mcssdk): a PushCallback that ignores every result.
package com.heytap.mcssdk.callback;

public class PushAdapter implements PushCallback {

    @Override
    public void onRegister(int responseCode, String registerID) {
    }
}
