/*
 * Contract that takes a single LogEvent and uploads its metadata.
 */
package app.logger2;

import org.jetbrains.annotations.NotNull;

import app.logevent.LogEvent;

public interface LogMetadataUploader {
    void invoke(@NotNull LogEvent logEvent);
}
