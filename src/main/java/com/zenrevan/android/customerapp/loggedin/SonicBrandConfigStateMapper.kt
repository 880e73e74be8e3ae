package com.zenrevan.android.customerapp.loggedin

import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.AppConfig

internal class SonicBrandConfigStateMapper(private val geoRegion: GeoRegion?, private val appConfig: AppConfig) {

    /**
     * The id is null without a region; the config is never null.
     */
    operator fun invoke(): Pair<Int?, AppConfig.SonicBrandConfig> =
        geoRegion?.id to appConfig.sonicBrandConfig
}
