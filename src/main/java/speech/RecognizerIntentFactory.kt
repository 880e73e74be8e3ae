/*
 * Builds the system speech-recognition Intent, requesting the web-search language model in the
 * device's default locale and adding a prompt only when the config is Enabled.
 */
package speech

import android.content.Intent
import android.speech.RecognizerIntent
import app.speech.SpeechToTextParams
import java.util.Locale

class RecognizerIntentFactory(
    private val speechToTextParams: SpeechToTextParams
) : IntentProvider {
    override fun invoke(): Intent {
        // The when is exhaustive over the sealed config, so a new config subtype must be handled
        // here before this compiles.
        val promptText = when (val config = speechToTextParams.speechToTextConfig) {
            is SpeechToTextConfig.Enabled -> config.message
            SpeechToTextConfig.Disabled -> null
        }
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            if (promptText != null) {
                putExtra(RecognizerIntent.EXTRA_PROMPT, promptText)
            }
        }

        return intent
    }


}
