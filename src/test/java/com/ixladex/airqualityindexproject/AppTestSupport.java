package com.ixladex.airqualityindexproject;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import webapi.WebApiServer;

/** What the app's tests share: the web API stand-in, and waiting for its answers. */
public abstract class AppTestSupport {
    @BeforeClass
    public static void startWebApis() throws Exception {
        // Runs once per test class, before any of its tests.
        WebApiServer.start();
    }

    /** Runs the main looper until the condition holds; the network answers on other threads. */
    public static void await(BooleanSupplier condition) {
        // 15 seconds of wall-clock time.
        if (!within(15000, condition)) {
            fail("timed out");
        }
    }

    /** Runs the main looper until the condition holds or the time is up; says whether it holds. */
    public static boolean within(long millis, BooleanSupplier condition) {
        // Wall-clock time, because the answers arrive from other threads in real time, not on the
        // looper's clock.
        long end = System.currentTimeMillis() + millis;
        // A condition that already holds returns true without running the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // idle runs only the tasks due now; the sleep gives the network threads time to post
            // more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return true;
    }

    public static void idleFor(long millis) {
        // Advances the looper's clock and runs the tasks due by then; it does not wait in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // A missing view counts as empty text, so a wait for non-empty text keeps waiting.
        return view == null ? "" : view.getText().toString();
    }

    public static boolean shows(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** The next activity started, past the system's permission dialogs. */
    public static Intent nextStarted() {
        Intent next;
        do {
            // Each call removes the intent from the started queue, so permission-request intents
            // are consumed and dropped; null means nothing else was started.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }
}
