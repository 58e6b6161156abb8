/*
 * Reacts to intercepted calls on a hooked object by forwarding activity pause and idle
 * notifications to ActivityTracker, tagged as coming from the activity hook. Only the method name
 * is inspected, and return values are ignored.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Method;

public class ActivityEventHandler implements MethodInterceptor {

	public final ApiClient owner;
	public final Context context;

	public ActivityEventHandler(ApiClient owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void dispatchActivityEvent(Object proxy, Method method, Object[] args) {
		String methodName = method.getName();
		// Nothing is forwarded unless the stored context is an Activity, because both tracker
		// calls need one.
		if (this.context instanceof Activity) {
			if (methodName.equalsIgnoreCase("activityPaused")) {
				ActivityTracker.onPaused((Activity) this.context, EventSource.ACTIVITY_HOOK);
			} else if (methodName.equalsIgnoreCase("activityIdle")) {
				ActivityTracker.onIdle((Activity) this.context, EventSource.ACTIVITY_HOOK);
			}
		}
	}

	@Override
	public void handleReturnValue(Object proxy, Method method,
			Object[] args, Object result) {
	}
}
