/*
 * Suspends until countryRepo has a country, then passes that country to mayBeInitialiseMoengage.
 */
package app.resources

import com.zenrevan.android.customerapp.RootActivity

internal suspend fun RootActivity.initialiseMoEngageCoroutine() {
    countryRepo.awaitCountry()
    mayBeInitialiseMoengage(countryRepo.country)
}
