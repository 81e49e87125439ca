package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dallavo.coapi.utils.AccStorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import standin.State;
import standin.StandInServer;

/**
 * Starts the stand-in server and the SDK as the app does (COApiPlatform.init, which fetches the
 * app token), and drops both after the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LinkTestBase {
    static final String KEY = "app-key-1";
    static final String SECRET = "app-secret-1";

    protected StandInServer server;
    protected State state;

    @Before
    public void startServerAndSdk() throws Exception {
        // Release runs before start, since the static core may still hold an earlier test's login.
        COApiPlatform.release(); // a core left by an earlier test
        server = StandInServer.start(KEY, SECRET);
        state = server.state();
        COApiPlatform.init(RuntimeEnvironment.getApplication(), KEY, SECRET);
        // init fetches the app token asynchronously. Wait until the SDK holds a valid token that
        // the server also accepts.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AccStorageUtil.getInstance().isTokenValid() && state.tokenValid(AccStorageUtil.getInstance().getToken());
            }
        });
    }

    @After
    public void stop() {
        COApiPlatform.release();
        server.stop();
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // Poll for at most 20000 ms (20 s).
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Under Robolectric, work posted to the main looper runs only when the test idles it,
            // so callbacks would never fire without this.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** A callback that keeps what it was given. */
    static class Result<T> implements Callable<Boolean> {
        /**
         * Volatile, because a callback may write it on another thread than the one polling it.
         */
        volatile T value;
        /**
         * Spare int that some helpers use, e.g. fetch stores the list's seq here.
         */
        volatile int uid;

        @Override
        public Boolean call() {
            // null means not yet delivered, so a result delivered as null is never seen as done.
            return value != null;
        }
    }
}
