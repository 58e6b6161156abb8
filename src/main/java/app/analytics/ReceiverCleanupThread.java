package app.analytics;

/**
 * Cleanup after a scan broadcast, off the main thread: unregisters the ScanReceiver that got it,
 * so it is told only once.
 */
public final class ReceiverCleanupThread extends Thread {

    private final ScanReceiver scanReceiver;

    public ReceiverCleanupThread(ScanReceiver scanReceiver) {
        this.scanReceiver = scanReceiver;
    }

    @Override
    public void run() {
        try {
            scanReceiver.context.unregisterReceiver(scanReceiver.receiver);
        } catch (IllegalArgumentException e) {
            // Already unregistered.
        }
    }
}
