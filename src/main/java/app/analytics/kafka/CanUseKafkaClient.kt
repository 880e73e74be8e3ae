/*
 * Decides whether events may be published through Kafka: true only when the resolved country is
 * India and the client config from KafkaConfigProvider allows publishing, with the check running
 * on the injected dispatcher.
 */
package app.analytics.kafka

import `in`.porter.kmputils.commons.country.domain.entities.Country
import app.country3.CountryRepo
import app.events2.KafkaConfigProvider
import app.logger2.logger
import app.ui.res.CrashExceptionHandler
import app.util.supplier.ValueSupplier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CanUseKafkaClient (
    private val countryRepo:ValueSupplier<CountryRepo>,
    private val configProvider: KafkaConfigProvider,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(): Boolean {
        return withContext(dispatcher) {
            // A failed country lookup is handed to CrashExceptionHandler and becomes null, so
            // isIndia is false and the call returns false instead of throwing.
            val country = runCatching { countryRepo.get().awaitCountry() }.onFailure { CrashExceptionHandler(it) }.getOrNull()
            val isIndia = country == Country.IndiaCountry
            val canPublishClientConfig = configProvider.provideClientConfig().canPublishEvents
            logger().debug(message = {"CanUseKafkaClient: isIndia=$isIndia, canPublishClientConfig=$canPublishClientConfig"}, tag = "CanUseKafkaClient")
            return@withContext isIndia && canPublishClientConfig
        }
    }
}
