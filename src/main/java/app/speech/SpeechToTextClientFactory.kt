/*
 * Builds an AndroidSpeechToTextClient whose recognizer session is a SpeechToTextSession. The
 * session is made from the same activity and intent provider, plus the given coroutine context and
 * activity-result stream. The one getRecognizerIntent serves both the client, which checks that
 * the intent resolves, and the session.
 */
package app.speech

import activity.ActivityResultSource
import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.CoroutineContext
import speech.IntentProvider
import speech.SpeechToTextSession

public object SpeechToTextClientFactory {
    public fun build(coroutineContext: CoroutineContext,
                      activity: AppCompatActivity,
                      activityResultStream: ActivityResultSource,
                      getRecognizerIntent: IntentProvider): SpeechToTextClient {
        return AndroidSpeechToTextClient(
            activity = activity,
            getRecognizerIntent = getRecognizerIntent,
            launchSpeechRecognizer = SpeechToTextSession(
                coroutineContext = coroutineContext,
                activity = activity,
                activityResultStream = activityResultStream,
                getRecognizerIntent = getRecognizerIntent
            )
        )
    }
}
