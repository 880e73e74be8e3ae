/*
 * Runs after a confirm-location tap: it first pushes the optional region data into the
 * interactor's geo-region repo, then reports the place to the listener if its lookup succeeded.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation

import result.Result
import app.booking.confirm.PlaceInfo
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData
import kotlinx.coroutines.rx2.await

class HandleConfirmLocationTapContinuation(
    private val data: GeoRegionConfigsData?,
    private val interactor: ConfirmationInteractor,
    private val placeInfo: PlaceInfo
) {

    suspend operator fun invoke() {
        // When data is null the repo update is skipped; await suspends until the Rx result
        // finishes and rethrows its error, which stops the listener call.
        data?.apply {
            interactor
                .updateGeoRegionRepo(this)
                .await()
        }
        val currentValue = placeInfo.place
        // Only a Success result is forwarded; any other state ends the tap silently. The region
        // info is null whenever data was null.
        when (currentValue) {
            is Result.Success -> {
                val location = currentValue.value
                interactor.listener.onConfirmLocation(location, data?.geoRegionInfo)
            }
            else -> Unit
        }
    }
}
