// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.mcssdk): the results of push registration.
package com.heytap.mcssdk.callback;

public interface PushCallback {

    void onRegister(int responseCode, String registerID);
}
