package app.files;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * T is the element type returned when a directory is listed. Every call suspends and may throw.
 */
public interface FileStorage<T> {
    @Nullable
    Object createFile(@NotNull byte[] bytes, @NotNull String directoryPath, @NotNull String fileName, @NotNull Continuation<? super Unit> continuation) throws Exception;

    @Nullable
    Object deleteFile(@NotNull String directoryPath, @NotNull String fileName, @NotNull Continuation<? super Boolean> continuation) throws Exception;

    /**
     * This overload takes a single full path, while the other takes a directory and a name.
     */
    @Nullable
    Object deleteFile(@NotNull String path, @NotNull Continuation<? super Boolean> continuation) throws Exception;

    @Nullable
    Object getFilePath(@NotNull String directoryPath, @NotNull String fileName, @NotNull Continuation<? super String> continuation) throws Exception;

    @Nullable
    Object getFilesInDirectory(@NotNull String directoryPath, @NotNull Continuation<? super List<? extends T>> continuation) throws Exception;

    @Nullable
    Object isFileExists(@NotNull String directoryPath, @NotNull String fileName, @NotNull Continuation<? super Boolean> continuation) throws Exception;
}
