package app.clock2;

import org.jetbrains.annotations.NotNull;

public interface TimeService extends Clock {
    @NotNull
    KronosTime getCurrentTime();

    void shutdown();

    void syncInBackground();

    public static final class TimeServiceUtil {
        /**
         * Lets an implementation answer Clock.getCurrentTimeMs from its KronosTime, so both
         * readings come from one source.
         */
        public static long getCurrentTimeMs(@NotNull TimeService $this) {
            return $this.getCurrentTime().getPosixTimeMs();
        }
    }
}
