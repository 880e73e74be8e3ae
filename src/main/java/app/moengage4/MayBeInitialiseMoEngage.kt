package app.moengage4

import `in`.porter.kmputils.commons.country.domain.entities.Country

class MayBeInitialiseMoEngage(
    private val moEngageManager: MoEngageManager,
) {
    private var currentCountry: Country? = null

    // Initialises MoEngage again only when the country differs from the last initialised one
    suspend operator fun invoke(country: Country?) {
        // currentCountry starts as null, so a first call with a null country never runs init.
        if (currentCountry == country) return
        moEngageManager.init()
        // Recorded even when init was skipped or failed, so the same country is not retried.
        currentCountry = country
    }
}
