package analytics.kinesis

import app.region.Region
import kotlinx.coroutines.flow.SharedFlow

/**
 * Initialised with a region, takes records by stream name, and sends them through the suspending
 * submitAllRecords.
 */
interface KinesisRecorder2 {
    fun initKinesisRecorder(awsRegionType: Region)

    fun isRecorderInitialised(): Boolean

    val submitAllEventsStream: SharedFlow<Unit>

    fun saveRecord(eventData: String, streamName: String)

    /**
     * Null when there is no recorder yet.
     */
    suspend fun submitAllRecords(): Unit?
}
