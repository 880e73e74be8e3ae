package app.config.data

import `in`.porter.customerapp.shared.root.appconfig.data.model.AppConfigResponse

interface AppConfigApi {
    /**
     * Both values may be null.
     */
    suspend fun fetchAppConfig(geoRegionId: Int?, deviceId: String?): AppConfigResponse
}
