package app.logger2;

import org.jetbrains.annotations.NotNull;

public interface LoggerOwner {

    // The implementer's logger; Kotlin reads it as the property `logger`.
    @NotNull
    default Logger2 getLogger() {
        return AndroidLogger.Companion.getInstance(getClass());
    }

    // Default implementation of getLogger for implementers.
    public static final class LoggerAccessor {
        @NotNull
        public static Logger2 getLogger(@NotNull LoggerOwner owner) {
            return owner.getLogger();
        }
    }
}
