/*
 * Prefetches vehicle icon images. On each vehicle config emission, it gathers every on-demand and
 * rental vehicle's selected and unselected icon URLs and passes each one to the image downloader.
 */
package app.telvodex

import app.ui.text.ImageDownloader
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import vehicleconfig2.VehicleConfigProvider

class FetchVehicleIcons(
    private val imageDownloader: ImageDownloader,
    private val vehicleConfigRepo: VehicleConfigProvider,
) {
    suspend operator fun invoke() {
        vehicleConfigRepo.stream
            .asFlow()
            .map { it.onDemandVehicles + it.rentalVehicles }
            .map { it.map { it.icons } }
            .map { it.flatMap { icon -> listOf(icon.selected, icon.unselected) } }
            .distinctUntilChanged()
            .collect {
                it.forEach { iconUrl ->
                    imageDownloader.downloadImageByUrl(iconUrl)
                }
            }
    }
}
