/*
 * Listens for cell location changes and takes the GSM location area code or the CDMA network id as
 * a cell code. When that code changes it dispatches an environment "cellUpdate" event through
 * ReportDispatcher, throttled by MIN_REPORT_INTERVAL.
 */
package app.analytics;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

public final class CellLocationListener extends PhoneStateListener {

    /**
     * Three minutes in milliseconds; a change seen sooner than this after the last report is not
     * sent.
     */
    public static final long MIN_REPORT_INTERVAL = 180000L;

    public int cellCode;
    public int lastReportedCode = 0;
    public long lastCheckTime = 0L;
    public long lastReportTime = 0L;

    private void reportCellChange() {
        try {
            lastCheckTime = System.currentTimeMillis();
            // A report needs a code other than the last reported one, above 1, and more than
            // 180000 ms since the last report; e.g. last report at 0 and check at 180001 passes.
            // When a report is throttled, lastReportedCode is left as it was, so a later callback
            // can still report the change.
            if (cellCode != lastReportedCode && cellCode > 1
                    && lastCheckTime - lastReportTime > MIN_REPORT_INTERVAL) {
                ReportEvent event = new ReportEvent();
                event.domain = "env";
                event.action = "cellUpdate";
                event.service = EventSource.ENVIRONMENT;
                ReportDispatcher.getInstance().dispatch(event);
                lastReportTime = lastCheckTime;
                lastReportedCode = cellCode;
            }
        } catch (Throwable e) {
            ErrorLogger.record(e);
        }
    }

    @Override
    public void onCellLocationChanged(CellLocation location) {
        try {
            // An exact class match is used, so subclasses of either location type are ignored.
            if (location.getClass().equals(GsmCellLocation.class)) {
                cellCode = ((GsmCellLocation) location).getLac();
                reportCellChange();
            } else if (location.getClass().equals(CdmaCellLocation.class)) {
                cellCode = ((CdmaCellLocation) location).getNetworkId();
                reportCellChange();
            }
        } catch (Throwable e) {
            ErrorLogger.record(e);
        }
    }
}
