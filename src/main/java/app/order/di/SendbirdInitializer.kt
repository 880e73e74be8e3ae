/*
 * Sets up the chat SDK with the app id for the current country, read from a JSON string, then
 * registers the channel fragment provider; a failed parse or lookup is reported, logged and skips
 * setup.
 */
package app.order.di

import app.chat.channel.SendbirdChannelFragmentProvider
import app.chat5.SendbirdInitializer as SendbirdChatInitializer
import app.country3.CountryRepo
import app.logger2.LoggerOwner
import app.ui.res.CrashExceptionHandler
import com.sendbird.uikit.providers.FragmentProviders
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SendbirdInitializer(
    private val countryRepo: CountryRepo,
) {
  companion object : LoggerOwner

  suspend operator fun invoke(
      sendBirdChatInitializer: SendbirdChatInitializer,
      sendBirdAppIds: String,
  ) {
    // A null id stops setup before the SDK init and the provider registration.
    val appId = getSendbirdAppId(sendBirdAppIds) ?: return
    sendBirdChatInitializer.init(appId)
    FragmentProviders.setChannel(SendbirdChannelFragmentProvider())
  }

  // The app ids come as a JSON object keyed by country ISO code.
  private suspend fun getSendbirdAppId(sendBirdAppIds: String): String? =
      try {
        // Each value must be a JSON primitive, or parsing throws and ends up in the catch.
        val content =
            Json.parseToJsonElement(sendBirdAppIds).jsonObject.toMap().mapValues {
              it.value.jsonPrimitive.content
            }
        val selectedCountryIsoCode = countryRepo.country.countryCode.isoCode
        // For {"IN":"abc"} with ISO code IN this gives abc; a missing code throws instead.
        content[selectedCountryIsoCode]
            ?: error("Couldn't find sendbird AppId for ISO Code: $selectedCountryIsoCode")
      } catch (e: Exception) {
        CrashExceptionHandler(e)
        onError(e)
        null
      }

  private fun onError(error: Throwable) {
    logger.error(error, message = { "Failed to get Sendbird AppId" }, tag = "InitialiseSendbird")
  }
}
