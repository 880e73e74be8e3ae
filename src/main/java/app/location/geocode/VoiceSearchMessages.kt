/*
 * Builds the speech-to-text parameters for voice search and picks the prompt text by the kind of
 * location being searched. Strings resolve through a LocaleStringProvider built from the current
 * app language each time stringProvider is read. A language change therefore applies on the next
 * call.
 */
package app.location.geocode

import androidx.compose.runtime.internal.StabilityInferred
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.speech.SpeechToTextParams
import searchlocation2.LocationStrings
import searchlocation2.SearchLocationRequest
import speech.SpeechToTextConfig

@StabilityInferred(parameters = 0)
class VoiceSearchMessages(private val appLanguageRepo: LocaleSettings) : StringProviderOwner {

    override val stringProvider: LocaleStringProvider
        get() = LocaleStringProvider(appLanguageRepo.value)

    operator fun invoke(locationType: SearchLocationRequest) : SpeechToTextParams {
        val pickUpSearchMessage = str(LocationStrings.voiceSearchPickUpMsg)
        val dropSearchMessage = str(LocationStrings.voiceSearchDropMsg)
        val savedSearchMessage = str(LocationStrings.voiceSearchLocationMsg)

        // Waypoint reuses the drop-off prompt. Every branch enables speech input and differs only
        // in its message.
        val speechToTextConfig = when (locationType){
            is SearchLocationRequest.PickUp -> SpeechToTextConfig.Enabled(message = pickUpSearchMessage)
            is SearchLocationRequest.DropOff -> SpeechToTextConfig.Enabled(message = dropSearchMessage)
            is SearchLocationRequest.Waypoint -> SpeechToTextConfig.Enabled(message = dropSearchMessage)
            SearchLocationRequest.SavedAddress -> SpeechToTextConfig.Enabled(message = savedSearchMessage)
        }
        return SpeechToTextParams(speechToTextConfig = speechToTextConfig)
    }
}
