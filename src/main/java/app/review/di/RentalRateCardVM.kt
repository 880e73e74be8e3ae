/*
 * Display-ready values for the rate card screen, which RentalRateCardMapper builds from
 * RentalRateCardState.
 */
package app.review.di

import com.zenrevan.android.customerapp.rest.model.RentalVehicleData.RateCardInfo

data class RentalRateCardVM(
    val icon: String,
    val name: String,
    val rateCardInfoList: List<RateCardInfo>,
    val postPkgRateSubTitle: String,
    val okayBtnText: String
)
