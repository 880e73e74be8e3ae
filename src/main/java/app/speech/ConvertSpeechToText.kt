/*
 * Resolves the record-audio permission and then asks the client for recognized text, so the client
 * is never called if the permission step throws. Lifecycle events come straight from the client.
 */
package app.speech

import kotlinx.coroutines.flow.Flow
import providers.ResolveRecordAudioPermission
import speechlifecycle.SpeechToTextEvent

public class ConvertSpeechToText(
    private val client: SpeechToTextClient,
    private val resolveRecordAudioPermission: ResolveRecordAudioPermission,

) {
    public suspend operator fun invoke(): String {
        resolveRecordAudioPermission()
        return client()
    }

    public val lifeCycleStream: Flow<SpeechToTextEvent>
        get() = client.speechToTextLifeCycle
}
