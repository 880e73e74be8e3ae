/*
 * Requests an on-demand log upload to a bucket; either time-window bound may be null.
 */
package kmp.remoteconfig

import app.duration2.DateTimeUtils

data class UploadOnDemandLogsRequest(
    val mobile: String?,
    val deviceId: String,
    val uploadLogsStartTsInEpoch: DateTimeUtils?,
    val uploadLogsEndTsInEpoch: DateTimeUtils?,
    val bucketName: String
)
