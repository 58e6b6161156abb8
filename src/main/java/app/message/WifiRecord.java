/*
 * Value holder for an SSID, a time and an availability flag, converted to and from a JSONObject
 * under the keys ssid, time and available.
 */
package app.message;

import org.json.JSONObject;

public final class WifiRecord {

	public WifiRecord() {
	}

	public WifiRecord(String ssid, long time, boolean available) {
		this.ssid = ssid;
		this.time = time;
		this.available = available;
	}

	public static WifiRecord fromJson(JSONObject obj) {
		WifiRecord wd = null;
		// A missing or mistyped key, or a null obj, is caught and its stack trace printed, and the
		// method then returns null.
		try {
			String ssid = obj.getString("ssid");
			long time = obj.getLong("time");
			boolean available = obj.getBoolean("available");

			wd = new WifiRecord(ssid, time, available);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return wd;
	}

	public final JSONObject toJson() {
		JSONObject obj = null;

		try {
			JSONObject json = new JSONObject();

			json.put("ssid", ssid);
			json.put("time", time);
			json.put("available", available);
			obj = json;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return obj;
	}

	public String ssid;

	public long time;

	public boolean available;
}
