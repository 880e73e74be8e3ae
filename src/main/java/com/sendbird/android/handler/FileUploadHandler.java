/*
 * Callback for a single uploaded file, identified by its request id and index, with the file info
 * and a nullable error.
 */
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.UploadableFileInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileUploadHandler {
    void onFileUploaded(@NotNull String requestId, int index, @NotNull UploadableFileInfo fileInfo, @Nullable SendbirdException e);
}
