package app.orderdetails.analytics2;

import result.ResultStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileDownloader {
  /**
   * Suspend method seen from Java: it returns either the suspension marker or a result, and
   * resumes sink once finished.
   */
  @Nullable
  Object startDownloading(@NotNull String url, boolean showProgress,
      @NotNull MutableSharedFlow<ResultStatus> results, @NotNull Continuation<? super Unit> sink);

  @NotNull
  String generateFileUrl(@Nullable String bucket, @Nullable String fileId);

  /** Default implementation of {@link FileDownloader#generateFileUrl}. */
  public static final class FileDownloaderKt {
    @NotNull
    public static String generateFileUrl(@NotNull FileDownloader fileDownloader,
        @Nullable String bucketName, @Nullable String fileUrl) {
      // Plain concatenation: a null bucket or file id becomes the text "null" in the address, and
      // neither part is encoded.
      return "https://" + bucketName + ".s3.me-south-1.amazonaws.com/" + fileUrl;
    }
  }
}
