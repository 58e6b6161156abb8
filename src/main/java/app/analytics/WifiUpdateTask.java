/*
 * Throttled Wi-Fi change check, run once per scan broadcast. At most once per minInterval it
 * rebuilds the previous scan's fingerprint and takes a fresh scan. It reports "wifiUpdate" when
 * their similarity is below 0.8.
 */
package app.analytics;

public class WifiUpdateTask implements Runnable {

	public final WifiScanReceiver receiver;

	public WifiUpdateTask(WifiScanReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		try {
			receiver.lastCheckTime = System.currentTimeMillis();
			if (receiver.lastCheckTime - receiver.lastReportTime > WifiScanReceiver.minIntervalOf(receiver)) {
				// Set before any report is sent, so the interval counts from each check that
				// passed this gate.
				receiver.lastReportTime = receiver.lastCheckTime;
				receiver.cachedFingerprint = WifiScanReceiver.refreshFingerprintOf(receiver);
				// With no earlier scan stored, an update is reported at once and a first scan
				// becomes the baseline; the scan below is then compared with it.
				if (receiver.cachedFingerprint == null) {
					WifiScanReceiver.reportWifiUpdateOf(receiver);
					receiver.cachedFingerprint = WifiScanReceiver.scanWifiOf(receiver);
				}
				receiver.latestFingerprint = WifiScanReceiver.scanWifiOf(receiver);
				if (receiver.cachedFingerprint != null
						&& receiver.latestFingerprint != null) {
					double similarity = receiver.similarityCalc.similarity(receiver.cachedFingerprint,
							receiver.latestFingerprint);
					if (similarity < 0.8d) {
						WifiScanReceiver.reportWifiUpdateOf(receiver);
					}
				}
			}
		} catch (Throwable e) {
			ErrorLogger.record(e);
		}
	}
}
