package app.notifications

import `in`.porter.customerapp.shared.root.evvator.data.NotificationPreferencesRequest
import `in`.porter.customerapp.shared.root.evvator.data.NotificationPreferencesResponse

interface NotificationPreferencesRepository {

    suspend fun fetchConsentConfigList(): NotificationPreferencesResponse

    suspend fun updateConsentConfigList(notificationPreferencesRequest: NotificationPreferencesRequest)
}
