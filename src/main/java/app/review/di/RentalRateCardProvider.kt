/*
 * Builds the initial rate card state once, when the provider is constructed, from the repository
 * stream's current snapshot.
 */
package app.review.di

import app.state2.CarouselStateHolder
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo
import com.zenrevan.android.customerapp.model.Vehicle

class RentalRateCardProvider(
    private val vehicle: Vehicle,
    private val rentalPackagesRepo: RentalPackagesRepo
) : CarouselStateHolder<RentalRateCardState> {

    override val initVal: RentalRateCardState = run {
        val data = rentalPackagesRepo.stream.value()
        // Missing cached data, no vehicle with a matching id, or a null list all give an empty
        // list. If several entries match, the first one wins.
        val rateCardInfoList = data?.rentalVehicleData?.find {
            it.vehicleId == vehicle.id
        }?.rateCardInfoList.orEmpty()
        RentalRateCardState(
            vehicle = vehicle,
            rateCardInfoList = rateCardInfoList
        )
    }
}
