package app.orderdetails.analytics2

import kotlinx.coroutines.flow.MutableSharedFlow
import result.ResultStatus

interface FileDownloader {
  suspend fun startDownloading(url: String, showProgress: Boolean, results: MutableSharedFlow<ResultStatus>)

  /**
   * Plain concatenation: a null bucket or file id becomes the text "null" in the address, and
   * neither part is encoded.
   */
  fun generateFileUrl(bucketName: String?, fileUrl: String?): String =
    "https://" + bucketName + ".s3.me-south-1.amazonaws.com/" + fileUrl
}
