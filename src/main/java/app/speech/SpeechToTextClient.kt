package app.speech

import kotlinx.coroutines.flow.Flow
import speechlifecycle.SpeechToTextEvent

/**
 * Runs one speech recognition and returns the recognised text.
 */
public interface SpeechToTextClient {
    public val speechToTextLifeCycle: Flow<SpeechToTextEvent>

    public suspend operator fun invoke(): String
}
