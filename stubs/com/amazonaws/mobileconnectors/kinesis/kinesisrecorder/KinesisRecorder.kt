// Stand-in for the AWS Kinesis recorder (aws-android-sdk-kinesis is not served by any registry).
// Records are saved under the given directory, one file per stream; no Kinesis service can be
// reached here, so a submit hands the saved records to nobody and clears them.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder

import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.regions.Regions
import java.io.File

class KinesisRecorder(
    private val directory: File,
    region: Regions,
    credentialsProvider: AWSCredentialsProvider,
) {
    private val recordsDirectory = File(directory, "kinesis_records")

    @Synchronized
    fun saveRecord(data: String, streamName: String) {
        recordsDirectory.mkdirs()
        File(recordsDirectory, streamName).appendText(data.replace("\n", " ") + "\n")
    }

    @Synchronized
    fun submitAllRecords() {
        recordsDirectory.listFiles()?.forEach { it.delete() }
    }
}
