package app.analytics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * How alike two Wi-Fi scans are, from 0 (no access point in common) to 1 (the same access points
 * at the same levels): a weighted Jaccard index over the access points (BSSID) of both, each
 * weighted by its signal, level + 100 (a level of -75 dBm weighs 25, -40 dBm weighs 60).
 */
public class FingerprintCalc {

    public double similarity(WifiFingerprint first, WifiFingerprint second) {
        Map firstWeights = weights(first);
        Map secondWeights = weights(second);
        // Two scans that saw nothing have not changed.
        if (firstWeights.isEmpty() && secondWeights.isEmpty()) {
            return 1d;
        }
        Set bssids = new HashSet(firstWeights.keySet());
        bssids.addAll(secondWeights.keySet());
        double common = 0;
        double all = 0;
        for (Object bssid : bssids) {
            int a = firstWeights.containsKey(bssid) ? (Integer) firstWeights.get(bssid) : 0;
            int b = secondWeights.containsKey(bssid) ? (Integer) secondWeights.get(bssid) : 0;
            common += Math.min(a, b);
            all += Math.max(a, b);
        }
        return all == 0 ? 1d : common / all;
    }

    /**
     * The weight of each access point; one seen twice in a scan keeps its stronger signal.
     */
    private static Map weights(WifiFingerprint fingerprint) {
        Map weights = new HashMap();
        if (fingerprint == null || fingerprint.getEntries() == null) {
            return weights;
        }
        for (Object o : fingerprint.getEntries()) {
            WifiEntry entry = (WifiEntry) o;
            if (entry == null || entry.bssid == null) {
                continue;
            }
            int weight = Math.max(1, entry.level + 100);
            Integer known = (Integer) weights.get(entry.bssid);
            if (known == null || known < weight) {
                weights.put(entry.bssid, weight);
            }
        }
        return weights;
    }
}
