package app.resources.download;

import in.porter.kmputils.instrumentation.fileutility.downloadfile.exceptions.DownloadFileException;

import app.fileshare.result.Either2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style download whose Either2 result holds a String or a DownloadFileException. mimeType
 * may be null, url and fileName may not.
 */
public interface FileDownloader {
    @Nullable
    Object download(@NotNull String url, @NotNull String fileName, @Nullable String mimeType, @NotNull Continuation<? super Either2<String, ? extends DownloadFileException>> continuation);
}
