/*
 * Keeps the user's notification consent preferences as a NotificationPreferenceModel inside a
 * composite repository. Each operation hands callAndUpdate a service call plus a mapper that
 * yields the model. Refresh maps the fetched DTO to the domain model. Update sends a trimmed
 * request and builds the model from its own input.
 */
package app.evvator

import app.notifications.NotificationPreferencesRepository
import composite.repo.DefaultCompositeRepo
import consent.preferences.ConsentsConfig
import consent.preferences.NotificationPreferenceModel
import consent.preferences.NotificationPreferencesMapper
import `in`.porter.customerapp.shared.root.evvator.data.ChannelRequest
import `in`.porter.customerapp.shared.root.evvator.data.ConsentsConfigRequest
import `in`.porter.customerapp.shared.root.evvator.data.NotificationPreferencesRequest
import kotlin.coroutines.CoroutineContext

internal class ConsentRepoImpl(
    coroutineContext: CoroutineContext,
    private val consentService: NotificationPreferencesRepository,
    private val mapper: NotificationPreferencesMapper,
) : DefaultCompositeRepo<NotificationPreferenceModel>(
    listOf(),
    coroutineContext
),
    ConsentRepository {

    override suspend fun refreshConsentConfig() {
        callAndUpdate(
            call = { consentService.fetchConsentConfigList() },
            mapper = { dto ->
                mapper.mapToDomain(dto)
            }
        )
    }

    /**
     * The mapper ignores the service's reply and keeps the full input list, including the
     * non-alterable channels that the request leaves out.
     */
    override suspend fun updateConsent(consents: List<ConsentsConfig>) {
        callAndUpdate(
            call = {
                val p = getConsentConfigRequest(consents)
                consentService.updateConsentConfigList(p)
            },
            mapper = {
                NotificationPreferenceModel(consents)
            }
        )
    }

    // Only channels the user may change are sent back to the service.
    private fun getConsentConfigRequest(consents: List<ConsentsConfig>): NotificationPreferencesRequest =
        NotificationPreferencesRequest(
            consents = consents.map { config ->
                ConsentsConfigRequest(
                    messageType = config.messageType,
                    channels = config
                        .channels
                        .filter { it.alterable }
                        .map {
                            // Example: a message type with channel A alterable and channel B not
                            // yields a request listing only A. A message type with no alterable
                            // channels is still sent, with an empty channel list.
                            ChannelRequest(
                                consentConfigId = it.consentConfigId,
                                enabled = it.enabled
                            )
                        }
                )
            })
}
