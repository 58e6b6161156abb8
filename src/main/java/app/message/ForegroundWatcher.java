/*
 * Debounces activity pauses on the main thread. Each pause cancels any pending check and posts a
 * new PauseCheckTask two seconds later, and a resume cancels it, so the task runs only when no
 * activity resumes within two seconds of the latest pause. The first register call creates the
 * single instance and registers it with the Application; later calls do nothing.
 */
package app.message;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ForegroundWatcher implements Application.ActivityLifecycleCallbacks {
	
  private Handler handler = new Handler(Looper.getMainLooper());
  private Runnable pendingCheck;
  private static ForegroundWatcher instance;
  
  private ForegroundWatcher() {
  }

  public static void register(Context context) {
    if (instance == null) {
      instance = new ForegroundWatcher();
      // The cast requires the application context; an Activity or any other Context here throws
      // ClassCastException.
      Application app = (Application) context;
      app.registerActivityLifecycleCallbacks(instance);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
    if (pendingCheck != null)
      handler.removeCallbacks(pendingCheck);

    // check again two seconds after the most recent pause
    handler.postDelayed(pendingCheck = new PauseCheckTask(this),
        2000L);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    if (pendingCheck != null)
      handler.removeCallbacks(pendingCheck);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }
}
