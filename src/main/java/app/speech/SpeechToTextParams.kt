/*
 * Wraps a SpeechToTextConfig so speech settings travel as one value.
 */
package app.speech

import speech.SpeechToTextConfig

public data class SpeechToTextParams(
    val speechToTextConfig: SpeechToTextConfig
)
