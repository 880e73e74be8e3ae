package com.zenrevan.android.customerapp.loggedin

import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.AppConfig

internal class SonicBrandConfigStateMapper(private val geoRegion: GeoRegion?, private val appConfig: AppConfig) {

    /**
     * The id is null without a region; a missing config reads as UNKNOWN, which the filter drops.
     */
    operator fun invoke(): Pair<Int?, AppConfig.SonicBrandConfig> =
        geoRegion?.id to (appConfig.sonicBrandConfig ?: AppConfig.SonicBrandConfig.UNKNOWN)
}
