/*
 * Converts a notification preferences response into the domain model field by field, keeping the
 * order of the consent entries and of the channels within each.
 */
package consent.preferences

import `in`.porter.customerapp.shared.root.evvator.data.NotificationPreferencesResponse

class NotificationPreferencesMapper {

     fun mapToDomain(response: NotificationPreferencesResponse): NotificationPreferenceModel {
          // Fields are passed by position, so reordering constructor parameters in Channel or
          // ConsentsConfig would silently swap same-typed values such as message and title.
          return NotificationPreferenceModel(
               response.consents.map { consentsConfigResponse ->
                    ConsentsConfig(
                         consentsConfigResponse.messageType,
                         consentsConfigResponse.channels.map { channelResponse ->
                              Channel(
                                   channelResponse.channel,
                                   channelResponse.alterable,
                                   channelResponse.consentConfigId,
                                   channelResponse.enabled,
                                   channelResponse.title
                              )
                         },
                         consentsConfigResponse.message,
                         consentsConfigResponse.title
                    )
               }
          )
     }
}
