package yf.o2o.customer.testsupport;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Waits for work the app does on Rx io threads and hands back to the main thread: runs the main
 * looper (its clock kept in step with the time slept, so delayed posts run too) until the
 * condition holds.
 */
public final class Wait {
    private static final long STEP_MS = 20;

    private Wait() {}

    public static void until(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Advances the looper's clock by one step before each check, so delayed posts come
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            if (condition.getAsBoolean()) {
                return;
            }
            // Tested after the condition, so a success on the last step still counts. The timeout
            // is measured in wall-clock time.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
