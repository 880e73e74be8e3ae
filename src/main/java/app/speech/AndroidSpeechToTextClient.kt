/*
 * Runs one speech-recognition round trip on Android and reports when the recognizer opens and
 * closes. invoke first checks that the recognizer intent resolves to an activity. It then emits
 * OPENED, awaits the launchSpeechRecognizer result and emits CLOSED even on failure. The result
 * code and the recognized strings decide whether text is returned or a SpeechToTextException is
 * thrown.
 */
package app.speech

import activity.ActivityResult
import android.app.Activity
import android.speech.RecognizerIntent
import androidx.appcompat.app.AppCompatActivity
import app.ui.res.newMutableReplaySharedFlow
import `in`.porter.kmputils.speechtotext.entities.exceptions.SpeechToTextException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import speech.IntentProvider
import speech.SpeechToTextSession
import speechlifecycle.SpeechToTextEvent

public class AndroidSpeechToTextClient(
    private val activity: AppCompatActivity,
    private val getRecognizerIntent: IntentProvider,
    private val launchSpeechRecognizer: SpeechToTextSession,
) : SpeechToTextClient {

    /**
     * Holds OPENED and CLOSED events, which callers read through the read-only
     * speechToTextLifeCycle view.
     */
    private val lifeCycleEvents: MutableSharedFlow<SpeechToTextEvent> = newMutableReplaySharedFlow()

    override val speechToTextLifeCycle: Flow<SpeechToTextEvent>
        get() = lifeCycleEvents.asSharedFlow()

    @Suppress("InstanceOfCheckForException")
    override suspend operator fun invoke(): String {
        val intent = getRecognizerIntent.invoke()
        if (intent.resolveActivity(activity.packageManager) == null) {
            throw SpeechToTextException.SpeechToTextNotSupportedException
        }
        return launchActivityForSpeechRecognition()
    }

    private suspend fun launchActivityForSpeechRecognition(): String {
        lifeCycleEvents.tryEmit(SpeechToTextEvent.OPENED)
        val result: ActivityResult = try {
            launchSpeechRecognizer()
        } finally {
            // CLOSED is emitted whether launchSpeechRecognizer returns or throws.
            lifeCycleEvents.tryEmit(SpeechToTextEvent.CLOSED)
        }

        // Only RESULT_OK continues; RESULT_CANCELED becomes TaskCancelledException and any other
        // code becomes UnhandledException.
        when (result.resultCode) {
            Activity.RESULT_OK -> {}
            Activity.RESULT_CANCELED ->
                throw SpeechToTextException.TaskCancelledException
            else ->
                throw SpeechToTextException.UnhandledException
        }

        val data = result.data
        val speechToTextResponseList = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

        // A null data intent, a missing extra or an empty list all end in NoDataFoundException,
        // and results after the first are ignored.
        return speechToTextResponseList?.firstOrNull()
            ?: throw SpeechToTextException.NoDataFoundException
    }
}
