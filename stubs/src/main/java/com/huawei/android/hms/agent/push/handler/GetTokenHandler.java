// Stand-in for Huawei's HMS Agent (com.huawei.android.hms.agent, part of the HMS Push SDK): the result of a push
// token request (the token itself comes to a PushReceiver).
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {

    void onResult(int rst);
}
