// Stand-in for Huawei's HMS Agent (com.huawei.android.hms.agent, part of the HMS Push SDK). No HMS is here:
// init does nothing, and connect and Push.getToken answer HMSAGENT_NO_INIT, so no token ever comes.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {

    public static final class AgentResultCode {
        public static final int HMSAGENT_NO_INIT = -1000;

        private AgentResultCode() {
        }
    }

    private HMSAgent() {
    }

    public static boolean init(Application app) {
        return false;
    }

    public static void connect(Activity activity, ConnectHandler callback) {
        if (callback != null) {
            callback.onConnect(AgentResultCode.HMSAGENT_NO_INIT);
        }
    }

    public static final class Push {

        private Push() {
        }

        public static void getToken(GetTokenHandler handler) {
            if (handler != null) {
                handler.onResult(AgentResultCode.HMSAGENT_NO_INIT);
            }
        }
    }
}
