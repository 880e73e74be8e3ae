/*
 * Builds the pair of the current region id, which is null without a region, and the app config's
 * offers-carousel flag.
 */
package com.zenrevan.android.customerapp.loggedin

import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.AppConfig

internal class OffersCarouselStateMapper(private val geoRegion: GeoRegion?, private val appConfig: AppConfig) {

    operator fun invoke(): Pair<Int?, Boolean?> =
        geoRegion?.id to appConfig.showOffersCarousel
}
