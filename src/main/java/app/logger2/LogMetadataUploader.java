package app.logger2;

import org.jetbrains.annotations.NotNull;

import logmetadata.LogEvent;

public interface LogMetadataUploader {
    /**
     * Takes one LogEvent and returns nothing to the caller.
     */
    void invoke(@NotNull LogEvent logEvent);
}
