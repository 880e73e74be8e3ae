package `in`.porter.customerapp.shared.loggedin.torvedor

import georegion2.GeoRegion
import app.rebooking2.RebookingData
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse

internal class SpotOrderRebookResultCoroutine(
    private val interactor: TorveDorInteractor,
    private val rebookingData: RebookingData,
    private val config: VehicleConfigResponse.VehicleConfig,
    private val geoRegion: GeoRegion
) {

    /**
     * Only the order address from the rebooking data reaches the validator; its other fields are
     * not used here.
     */
    suspend operator fun invoke() = interactor.validateOrderHistoryRebooking(
        orderAddress = rebookingData.orderAddress,
        vehicleConfig = config,
        geoRegion = geoRegion
    )
}
