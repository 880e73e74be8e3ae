package localization

import `in`.porter.kmputils.commons.localization.Locale

interface LocalizedStringProvider {
    /**
     * The bundled strings JSON of the given locale.
     */
    suspend operator fun invoke(locale: Locale): String
}
