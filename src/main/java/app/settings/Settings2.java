/*
 * Session settings that may be absent: whether sessions are enabled, a restart timeout and a
 * sampling rate.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Settings2 {

    @Nullable
    Boolean getSessionEnabled();

    @Nullable
    Duration getSessionRestartTimeout_FghU774();

    @Nullable
    Double getSamplingRate();

    public static final class SettingsKt {

        /**
         * Default body for updateSettings. It returns Unit immediately and changes nothing on the
         * given Settings2.
         */
        @Nullable
        public static Object updateSettings(@NotNull Settings2 $this$updateSettings, @NotNull Continuation<? super Unit> $completion) {
            return Unit.INSTANCE;
        }

    }

    @Nullable
    Object updateSettings(@NotNull Continuation<? super Unit> $completion);

}
