/*
 * Holds Wi-Fi scan state used to detect environment changes; each scan broadcast posts a
 * WifiUpdateTask, which drives the private methods through the static accessors. scanWifi turns
 * current results at or above -75 dBm into a JSON array and a fingerprint. refreshFingerprint
 * rebuilds the earlier fingerprint from the stored JSON, and reportWifiUpdate dispatches an
 * environment "wifiUpdate" event. State lives in public fields shared with WifiUpdateTask.
 */
package app.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WifiScanReceiver extends BroadcastReceiver {
	private WifiManager wifiManager;
	public ArrayList scanResults;
	/**
	 * Fingerprint rebuilt from the previously stored scanJson, compared with latestFingerprint by
	 * WifiUpdateTask.
	 */
	public WifiFingerprint cachedFingerprint;
	public WifiFingerprint latestFingerprint;
	public FingerprintCalc similarityCalc = new FingerprintCalc();
	public double lastSimilarity = 0;
	public JSONArray scanJson;
	public long lastCheckTime = 0;
	public long lastReportTime = 0;
	/**
	 * Three minutes in milliseconds; WifiUpdateTask does nothing when less time has passed since
	 * lastReportTime.
	 */
	private long minInterval = 180000L;

	public WifiScanReceiver(WifiManager wifiManager) {
		this.wifiManager = wifiManager;
	}

	public static long minIntervalOf(WifiScanReceiver receiver) {
		return receiver.minInterval;
	}

	/**
	 * Returns null only for a null array. Entries that fail to parse are logged and skipped, so an
	 * empty fingerprint is possible. Levels kept by scanWifi range from -75 up, so they fit the
	 * byte cast; the other two entry bytes are zero.
	 */
	private WifiFingerprint buildFingerprint(JSONArray array) {
		WifiFingerprint fingerprint = null;
		if (array != null) {
			List list = new ArrayList();
			for (int i = 0; i < array.length(); i++) {
				try {
					JSONObject jsonObject = array.getJSONObject(i);
					list.add(new WifiEntry(jsonObject.getString("SSID"),
							jsonObject.getString("BSSID"),
							(byte) jsonObject.getInt("level"),
							(byte) 0, (byte) 0));
				} catch (Throwable e) {
					ErrorLogger.record(e);
				}
			}
			fingerprint = new WifiFingerprint();
			fingerprint.setEntries(list);
		}
		return fingerprint;
	}

	private void reportWifiUpdate() {
		try {
			ReportEvent event = new ReportEvent();
			event.domain = "env";
			event.action = "wifiUpdate";
			event.service = EventSource.ENVIRONMENT;
			ReportDispatcher.getInstance().dispatch(event);
		} catch (Throwable e) {
			ErrorLogger.record(e);
		}
	}

	/**
	 * Before any scan, scanJson is null, so this sets and returns null.
	 */
	private WifiFingerprint refreshFingerprint() {
		try {
			cachedFingerprint = buildFingerprint(scanJson);
		} catch (Throwable e) {
			ErrorLogger.record(e);
		}
		return cachedFingerprint;
	}

	public static WifiFingerprint refreshFingerprintOf(WifiScanReceiver receiver) {
		return receiver.refreshFingerprint();
	}

	private WifiFingerprint scanWifi() {
		JSONArray array;
		try {
			// If any step below throws, the error is logged and the previous latestFingerprint is
			// returned unchanged.
			scanResults = (ArrayList) wifiManager.getScanResults();
			if (scanResults != null) {
				try {
					array = new JSONArray();
					for (int i = 0; i < scanResults.size(); i++) {
						// only networks with a signal of at least -75 dBm are kept
						if (((ScanResult) scanResults.get(i)).level >= -75) {
							JSONObject jsonObject = new JSONObject();
							jsonObject.put("SSID", ((ScanResult) scanResults.get(i)).SSID);
							jsonObject.put("BSSID", ((ScanResult) scanResults.get(i)).BSSID);
							jsonObject.put("level",
									((ScanResult) scanResults.get(i)).level);
							array.put(jsonObject);
						}
					}
					// Stored even when empty, so the next refreshFingerprint rebuilds this scan as
					// the baseline.
					scanJson = array;
					latestFingerprint = buildFingerprint(array);
				} catch (Throwable e) {
					ErrorLogger.record(e);
				}
			}
		} catch (Throwable e2) {
			ErrorLogger.record(e2);
		}
		return latestFingerprint;
	}

	public static void reportWifiUpdateOf(WifiScanReceiver receiver) {
		receiver.reportWifiUpdate();
	}

	public static WifiFingerprint scanWifiOf(WifiScanReceiver receiver) {
		return receiver.scanWifi();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The check is deferred through ThreadUtil.mainHandler instead of running inside
		// onReceive.
		ThreadUtil.mainHandler.post(new WifiUpdateTask(this));
	}
}
