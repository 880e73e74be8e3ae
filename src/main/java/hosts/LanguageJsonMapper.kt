/*
 * Turns the current app language into a JSON element holding a PreferredLanguage with the short
 * language string, encoded with the shared json instance.
 */
package hosts

import app.language4.LocaleSettings
import app.localization.toShortString
import app.json.JsonHolder.json
import `in`.porter.customerapp.shared.applanguage.data.model.PreferredLanguage
import kotlinx.serialization.json.JsonElement

class LanguageJsonMapper(
    private val appLanguageRepo: LocaleSettings,
) {
    fun toJsonElement(): JsonElement {
        val preferredLanguage = PreferredLanguage(appLanguageRepo.value.toShortString())
        return json.encodeToJsonElement(PreferredLanguage.serializer(), preferredLanguage)
    }
}
