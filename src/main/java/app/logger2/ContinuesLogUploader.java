/*
 * Contract for handing a LogFile to an uploader and for uploading any cached file when asked.
 */
package app.logger2;

import org.jetbrains.annotations.NotNull;

public interface ContinuesLogUploader {
    void invoke(@NotNull LogFile logFile);

    void maybeUploadCachedFile();
}
