/*
 * Persists each received brand config as JSON in the logged-in preferences, then records the
 * pair's region id as the last region seen.
 */
package com.zenrevan.android.customerapp.loggedin

import app.json.JsonHolder
import app.prefs4.AppCacheKey
import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.FlowCollector

internal class SonicBrandConfigSaver(val interactor: LoggedInInteractor) :
    FlowCollector<Pair<Int?, AppConfig.SonicBrandConfig>> {
    override suspend fun emit(value: Pair<Int?, AppConfig.SonicBrandConfig>) {
        val (geoRegionId, config) = value
        interactor.loggedInPrefs.writeObject(
            AppCacheKey.SONIC_BRAND_CONFIG,
            config,
            JsonHolder.json,
            AppConfig.SonicBrandConfig.serializer()
        )
        // writeInt takes a non-null Int, so a null region id is stored as -1.
        interactor.loggedInPrefs.writeInt(AppCacheKey.LAST_GEO_REGION_ID, geoRegionId ?: -1)
    }
}
