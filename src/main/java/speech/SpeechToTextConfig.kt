/*
 * Sealed switch for speech input: Enabled carries the prompt message, and Disabled carries none.
 */
package speech

sealed class SpeechToTextConfig {
    class Enabled(val message: String) : SpeechToTextConfig()
    object Disabled : SpeechToTextConfig()
}
