package app.quaralor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;

/** Waits for the app's background work while running the main looper, as the platform would. */
final class Jobs {
    private Jobs() {
    }

    static void until(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) break;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Until the controller is no longer busy (a runBusy job has ended). */
    static void await(RytmController controller) {
        until(() -> !controller.isBusy(), 60000);
    }
}
