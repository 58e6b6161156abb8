/*
 * Per-thread boolean flag held for a ReportDispatcher; each thread reads false until it sets its
 * own value.
 */
package app.analytics;

public class BooleanThreadLocal extends ThreadLocal {

	public final ReportDispatcher owner;

	public BooleanThreadLocal(ReportDispatcher owner) {
		this.owner = owner;
	}

	public Boolean defaultValue() {
		return Boolean.FALSE;
	}

	@Override
	public Object initialValue() {
		return defaultValue();
	}
}
