package app.message;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base for network testers. Holds the two test pages and a running flag that
 * is shared by all instances.
 */
public abstract class NetTester {

	/**
	 * Static, so one flag is shared by every tester and one running test blocks the rest.
	 */
	public static AtomicBoolean running = new AtomicBoolean(false);

	public CodeMessage[] testUrls;

	public abstract void onResult(String testCode);

	public abstract void onError(String throwable);

	public NetTester() {
		init();
	}

	private void init() {
		// Two fixed pages, each paired with the code expected in its response.
		testUrls = new CodeMessage[2];
		
		testUrls[0] = new TextCodeMessage(
				"http://3gimg.qq.com/qq_product_operations/nettest/index.html",
				"MobileQQ1");
		testUrls[1] = new TextCodeMessage(
				"http://3gimg.qq.com/qq_product_operations/nettest/index2.html",
				"MobileQQ2");
	}

	public abstract void start();

	public abstract void stop();

	public abstract void reset();
	
	/**
	 * Synchronizing adds nothing here because the flag is atomic, and it locks only this instance.
	 */
	public synchronized final boolean isRunning() {
		return running.get();
	}
}
