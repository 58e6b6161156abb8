package app.message;

import com.tencent.qalsdk.sdk.c_2;
import com.tencent.qalsdk.sdk.v;
import com.tencent.qalsdk.util.QLog;

public final class PauseCheckTask implements Runnable {

	public PauseCheckTask(ForegroundWatcher fw) {
	}

	@Override
	public final void run() {
		// Runs on the main looper two seconds after the last pause with no resume in between.
		QLog.d("Foreground", 4, "onActivityPaused " + AppForeground.isForeground());
		if (AppForeground.isForeground() && v.a().a)
			c_2.a().h();
	}
}
