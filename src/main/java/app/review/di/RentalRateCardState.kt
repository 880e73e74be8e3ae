/*
 * Immutable input to RentalRateCardMapper: the vehicle and the rate card rows shown for it.
 */
package app.review.di

import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData.RateCardInfo

data class RentalRateCardState(
    val vehicle: Vehicle,
    val rateCardInfoList: List<RateCardInfo>
)
