package app.evvator

import consent.preferences.ConsentsConfig
import consent.preferences.NotificationPreferenceModel
import kotlinx.coroutines.flow.Flow

/**
 * The customer's notification consents: the latest fetched preferences, a refresh from the
 * backend, and an update that sends the edited consents.
 */
interface ConsentRepository {
    val values: Flow<NotificationPreferenceModel>

    suspend fun refreshConsentConfig()

    suspend fun updateConsent(consents: List<ConsentsConfig>)
}
