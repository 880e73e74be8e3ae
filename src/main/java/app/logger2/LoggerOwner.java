package app.logger2;

import org.jetbrains.annotations.NotNull;

public interface LoggerOwner {

    // Default implementation of getLogger for implementers.
    public static final class LoggerAccessor {
        @NotNull
        public static Logger2 getLogger(@NotNull LoggerOwner owner) {
            return LoggerResolver.logger(owner);
        }
    }
}
