/*
 * Gives each thread its own ConcurrentLinkedQueue for a ReportDispatcher, created lazily on that
 * thread's first get().
 */
package app.analytics;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ConcurrentQueueThreadLocal extends ThreadLocal {

	public final ReportDispatcher owner;

	public ConcurrentQueueThreadLocal(ReportDispatcher owner) {
		this.owner = owner;
	}

	public ConcurrentLinkedQueue createQueue() {
		return new ConcurrentLinkedQueue();
	}

	@Override
	public Object initialValue() {
		return createQueue();
	}
}
