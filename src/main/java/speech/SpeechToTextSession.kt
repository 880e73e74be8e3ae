/*
 * Runs one speech-to-text round on the host activity, using the given Intent provider and the
 * shared activity-result stream; launched work lives in a scope built from the passed context.
 */
package speech

import activity.ActivityResult
import activity.ActivityResultSource
import android.app.Activity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SpeechToTextSession(
    coroutineContext: CoroutineContext,
    private val activity: Activity,
    private val activityResultStream: ActivityResultSource,
    private val getRecognizerIntent: IntentProvider
) : CoroutineScope {
    private val scope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // Starts the recognizer on the main thread and waits for its activity result
    suspend operator fun invoke(): ActivityResult {
        launch(Dispatchers.Main) {
            activity.startActivityForResult(getRecognizerIntent.invoke(), 2)
        }
        // Filters on request code 2, as passed above; the two values must change together, or this
        // never returns.
        return activityResultStream.activityResults.first {
            it.requestCode == 2
        }
    }
}
