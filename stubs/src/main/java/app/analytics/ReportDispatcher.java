// Stand-in for the report dispatcher of the analytics SDK that app.analytics is a fragment of: the SDK's core,
// which would send the reports to its collector, is not in the tree. Reports are logged and dropped; nothing is sent.
package app.analytics;

import android.util.Log;

public class ReportDispatcher {

    private static final ReportDispatcher INSTANCE = new ReportDispatcher();

    public static ReportDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(ReportEvent event) {
        if (event != null) {
            Log.d("TDLog", "report " + event.domain + "/" + event.action + " (" + event.service + ") not sent");
        }
    }
}
