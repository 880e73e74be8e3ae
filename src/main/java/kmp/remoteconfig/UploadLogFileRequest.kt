/*
 * Identifies one log file to upload, its bucket and run attempt count.
 */
package kmp.remoteconfig

import app.logger2.LogFile

data class UploadLogFileRequest(
    val file: LogFile,
    val runAttemptCount: Int,
    val bucketName: String
)
