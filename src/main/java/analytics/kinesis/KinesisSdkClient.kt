/*
 * Wraps the AWS KinesisRecorder so events can be saved locally and later submitted to Kinesis
 * streams. initKinesisRecorder must run before saveRecord or submitAllRecords have any effect;
 * until then both silently do nothing, and submitAllRecords returns null. Lifecycle events are
 * collected in the supplied scope and passed to a LifecycleEventCollector. submitAllEventsEvents
 * is a shared flow that others can emit to, exposed read-only as submitAllEventsStream.
 */
package analytics.kinesis

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.region.Region
import app.aws.toAWSRegion
import app.coroutines.ioDispatcher
import cognito.CognitoCredentialsProvider
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KinesisSdkClient(
    private val context: Context,
    private val awsCognitoCredentialsProvider: CognitoCredentialsProvider,
    lifeCycleEventStream: Flow<Lifecycle.Event>,
    private val coroutineScope: CoroutineScope,
) : KinesisRecorder2, CoroutineScope {
    /**
     * Volatile so that a recorder assigned under the lock in initKinesisRecorder is seen by the
     * unsynchronised readers on other threads.
     */
    @Volatile
    private var kinesisRecorder: KinesisRecorder? = null
    @JvmField internal val submitAllEventsEvents = MutableSharedFlow<Unit>()
    override val submitAllEventsStream: SharedFlow<Unit> = submitAllEventsEvents.asSharedFlow()

    init {
        launch { lifeCycleEventStream.collect(LifecycleEventCollector<Lifecycle.Event>(this@KinesisSdkClient)) }
    }

    @Synchronized
    override fun initKinesisRecorder(awsRegionType: Region) {
        // Records are buffered in an event_logs directory under the app's private files directory,
        // so calling init again builds a new recorder over the same directory.
        val recorderFile =
            File(context.filesDir.absolutePath + File.separator + "event_logs")
        val awsCredentialsProvider: CognitoCachingCredentialsProvider =
            awsCognitoCredentialsProvider.get()
        kinesisRecorder = KinesisRecorder(
            recorderFile,
            awsRegionType.toAWSRegion(),
            awsCredentialsProvider
        )
    }

    override fun isRecorderInitialised(): Boolean = kinesisRecorder != null

    override fun saveRecord(
        eventData: String,
        streamName: String
    ) {
        kinesisRecorder?.saveRecord(eventData, streamName)
    }

    /**
     * Runs the upload on the IO dispatcher because submitting records does blocking network work,
     * and returns null when no recorder exists yet.
     */
    override suspend fun submitAllRecords(): Unit? = withContext(ioDispatcher) {
        kinesisRecorder?.submitAllRecords()
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
