/*
 * Builds the attribute map attached to app events: one "view_selection_mode" entry holding a
 * remote-config experimental value, present only when event publishing is enabled and the country
 * is India, otherwise empty. Failures other than cancellation while reading the country or the
 * config are reported on a coroutine in this class's own scope and count as no attribute.
 */
package app.addmoney.factory

import app.appupdate.RemoteConfigRepository
import app.country3.CountryRepo
import app.coroutines.DispatcherProvider
import app.ui.res.CrashExceptionHandler
import app.util.supplier.ValueSupplier
import `in`.porter.kmputils.commons.country.domain.entities.Country
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class GetEventIdentifierAttributes(
    private val remoteConfigRepo: ValueSupplier<RemoteConfigRepository>,
    private val countryRepo: ValueSupplier<CountryRepo>,
    coroutineContext: CoroutineContext
) : CoroutineScope {
    /**
     * Crash reports launched below run in this scope on the default dispatcher, apart from the
     * caller.
     */
    private val scope = CoroutineScope(coroutineContext + DispatcherProvider.defaultDispatcher)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private suspend fun getExperimentalEventAttribute(): String? {
        return try {
            val country = countryRepo.get().awaitCountry()
            if (country == Country.IndiaCountry) {
                remoteConfigRepo.get().remoteConfig.eventConfig.experimentalAttribute
            } else {
                null
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            // Failures are reported in the background and treated as no attribute
            launch(DispatcherProvider.defaultDispatcher) { CrashExceptionHandler(ex) }
            null
        }
    }

    suspend operator fun invoke(): Map<String, String> {
        val shouldPublishEvents = remoteConfigRepo.get().remoteConfig.eventConfig.shouldPublishAppEvents

        return getExperimentalEventAttribute()?.let { experimentalEventAttribute ->
            if (shouldPublishEvents) mapOf("view_selection_mode" to experimentalEventAttribute) else emptyMap()
        } ?: emptyMap()
    }
}
