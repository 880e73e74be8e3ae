package storage.file;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * FileStorage acts as a bridge to access the file storage on the device.
 */
public interface FileStorage {

    /**
     * returns the path to the file
     */
    @Nullable
    Object getFilePath(@NotNull String directory, @NotNull String fileName, @NotNull Continuation<? super String> continuation);

    /**
     * checks whether file exists for given filename
     */
    @Nullable
    Object isFileExists(@NotNull String directory, @NotNull String fileName, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Deletes the file for given filePath
     */
    @Nullable
    Object deleteFile(@NotNull String filePath, @NotNull Continuation<? super Boolean> continuation);
}
