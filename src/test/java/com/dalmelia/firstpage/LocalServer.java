package com.dalmelia.firstpage;

import com.talrevia.edit.EditModuleManager;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Base of the job tests that answer the app from a MockWebServer: before each test it starts the
 * server on the port firstpage.server names, runs AsyncTasks at once and starts the data layer
 * (preferences, OkGo) as WelcomeActivity does on the way home; after it, the server shuts down.
 */
public abstract class LocalServer {
    protected final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        EditModuleManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }
}
