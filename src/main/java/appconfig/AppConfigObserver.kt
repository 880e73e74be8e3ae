package appconfig

import app.state7.ValueHolder
import app.status.ConnectionState
import `in`.porter.customerapp.shared.model.AppConfig

/**
 * The app config held apart from the shared repository (the rebooking copy): AppConfigStore reads
 * from it when set and mirrors each refresh into it.
 */
interface AppConfigObserver : ValueHolder<AppConfig> {
    fun updateAppConfigs(appConfig: AppConfig)

    fun updateRepoStatus(status: ConnectionState)
}
