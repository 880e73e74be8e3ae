/*
 * Holds the review screen's step functions as one callable picked by an integer branch, all
 * working against a ReviewFlowInteractor and its order repository. Some branches build inputs in
 * the shape others take: branch 0 turns a booking into the vehicle, payment mode and total that
 * branch 1 takes, and branch 6 builds the vehicle, fare and points flag that branch 7 takes.
 * Others react to vehicle lists, quotations or wallet info by writing the matching selection into
 * orderRepo, and the default branch repairs the selected vehicle id.
 */
package app.review.di2

import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowInteractor
import com.zenrevan.android.customerapp.loggedin.review.data.Fare
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.GoodsInfo
import com.zenrevan.android.customerapp.rest.model.GoodsQuantity
import com.zenrevan.android.customerapp.rest.model.GoodsType
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.zenrevan.android.customerapp.rest.model.WalletInfo
import io.reactivex.Completable

class ReviewFlowActions(
    private val interactor: ReviewFlowInteractor,
    private val branch: Int
) : (Any) -> Any? {

    /**
     * params is cast to the type each branch expects; a wrong outer type throws
     * ClassCastException, while the generic parts of the Pair and Triple casts are not checked
     * here.
     */
    override fun invoke(params: Any): Any? {
        return when (branch) {
            0 -> {
                params as ReviewBooking
                // Null when the booking has no vehicleId or findVehicle gives nothing; otherwise
                // the vehicle, the current payment mode and the total payable amount, which may
                // itself be null.
                params
                    .vehicleId
                    ?.let {
                        interactor.findVehicle(it)
                    }
                    ?.let { vehicle ->
                        Triple(vehicle, params.paymentMode, params.maybeGetTotalPayableAmount())
                    }

            }
            1 -> {
                params as Triple<Vehicle, PaymentMode?, Double?>
                val (vehicle, paymentMode, totalPayableAmount) = params
                with(interactor) {
                    val garlaTroAllowed = vehicle.isGarlaTroAllowed
                    // A missing mode gets a default. A business wallet mode becomes null when the
                    // customer has no business details or canUseGarlaTro refuses. Any other
                    // mode is kept.
                    val updatedPaymentMode = when (paymentMode) {
                        null -> paymentUseCases.getPaymentMode(garlaTroAllowed, totalPayableAmount)
                        is PaymentMode.BusinessAccount2 -> {
                            val canUseGarlaTro = customerProfileRepo.lastValue.businessCustomerDetails
                                ?.let {
                                    paymentUseCases.canUseGarlaTro(garlaTroAllowed, totalPayableAmount, it)
                                }
                                ?: false
                            if (canUseGarlaTro) paymentMode else null
                        }
                        else -> paymentMode
                    }
                    // Writes only when the mode changed; for example a BusinessAccount2 mode that
                    // passes canUseGarlaTro stays equal, so a completed Completable is returned
                    // and orderRepo is untouched.
                    if (paymentMode == updatedPaymentMode) {
                        Completable.complete()
                    } else {
                        orderRepo.updatePaymentMode(updatedPaymentMode)
                    }
                }
            }
            2 -> {
                params as Pair<Int?, List<VehicleInfo>>
                val (vehicleId, vehicles) = params
                // On duplicate ids the first match wins; with no match the stored vehicle info is
                // left as it is.
                val selected = vehicles
                    .firstOrNull {
                        it.vehicleId == vehicleId
                    }
                if (selected != null) {
                    interactor.orderRepo.updateVehicleInfo(selected)
                }
                Unit
            }

            3 -> {
                params as Pair<ReviewBooking, Int>
                val order = params.first
                val selectedVehicle = interactor.findVehicle(params.second)
                val selectedGoodstype = order.goodsInfo?.goodsType
                val defaultGoodsTypes = interactor.goodsData.defaultGoodsTypes

                val defaultGoodsType = defaultGoodsTypes
                    .find { it.vehicleId == params.second }


                // Goods info survives only for a vehicle that requires a goods type and allows the
                // current one. Example: current type id 4 not in allowedGoodsTypeIds gives the
                // vehicle's default type, with quantity "Loose" mapped to GoodsQuantity.Loose and
                // any other string to Fixed; an unknown vehicle or one not requiring a type gives
                // null.
                val finalGoodsInfo = if (selectedVehicle?.isGoodsTypeRequired == true) {
                    if (selectedGoodstype != null && selectedVehicle.allowedGoodsTypeIds.contains(selectedGoodstype.id)) {
                        order.goodsInfo
                    } else {
                        defaultGoodsType?.let {
                            GoodsInfo(GoodsType(it.id, it.name), if (it.quantity != "Loose") GoodsQuantity.Fixed(it.quantity) else GoodsQuantity.Loose)
                        }
                    }

                } else {
                    null
                }

                // The repository is written only when the result differs from the booking's goods
                // info, so an unchanged selection causes no update.
                if (finalGoodsInfo != order.goodsInfo) {
                    interactor.orderRepo.updateGoodsInfo(finalGoodsInfo)
                }
                Unit
            }
            4 -> {
                params as Pair<Int?, List<RentalVehicleData>>
                params
                    .second
                    .find { it.vehicleId == params.first }
                    ?.also { fare ->
                        interactor.orderRepo.updateRentalVehicleData(fare)

                        // The package uuid is sent only when the current order is a rental
                        // booking; otherwise the tracked fare carries null.
                        val order = interactor.orderRepo.value as? ReviewBooking.RentalBooking

                        interactor.trackVehicleSelected(
                            i = params.first!!,
                            fare = ReviewFlowInteractor.FareData.RentalFare(fare, order?.packageUuid)
                        )
                    }
                Unit
            }
            5 -> {
                params as WalletInfo
                interactor.listener.updateWalletInfo(params)
            }
            6 -> {
                params as ReviewBooking

                val vehicle = params
                    .vehicleId
                    ?.let {
                        interactor.findVehicle(it)
                    }
                val fare = params.selectedFare()
                // Both a known vehicle and a selected fare are needed; missing either gives null
                // instead of a triple.
                if (vehicle != null && fare != null) {
                    Triple(vehicle, fare, params.usePrideFen)
                } else {
                    null
                }
            }
            7 -> {
                params as Triple<Vehicle, Fare, Boolean>
                val (vehicle, fare, usePoints) = params
                with(interactor) {
                    // With no current payment mode the default is null, and null is then written
                    // to the repository.
                    val defaultPaymentMode = orderRepo.value.paymentMode?.let {
                        paymentUseCases.getPaymentModeOnFirstTelteTia(
                            it,
                            vehicle.isGarlaTroAllowed,
                            fare,
                            usePoints
                        )
                    }
                    // Tracking runs as soon as updatePaymentMode returns, with the same mode that
                    // was passed to it.
                    orderRepo.updatePaymentMode(defaultPaymentMode).also {
                        analytics.trackInitPaymentMode(defaultPaymentMode)
                    }
                }
            }

            8 -> {
                params as Pair<Int?, List<Quotation>>
                val vehicleId = params.first
                // Works like the rental branch but for on-demand quotations: the first quotation
                // for the vehicle is stored and tracked, and nothing happens without a match.
                params
                    .second
                    .firstOrNull { it.vehicleId == vehicleId }
                    ?.also { fare ->
                        interactor.orderRepo.updateQuotation(fare)

                        interactor.trackVehicleSelected(
                            i = params.first!!,
                            fare = ReviewFlowInteractor.FareData.OnDemandFare(fare)
                        )
                    }
                Unit
            }
            else -> (params as Int).let { vehicleId ->
                with(interactor) {
                    val currentOrder = orderRepo.value

                    // Keeps the selected vehicle while it is still offered; otherwise prefers
                    // a vehicle without restrictions on the route.
                    val currentVehicleId = currentOrder.vehicleId
                    // Example: selected id 3 is no longer among ids [5, 7]; for vehicleId 5 with a
                    // restriction and 7 without one, 7 is emitted on refreshFlow and stored. If
                    // every id is restricted, the find gives null and vehicleId itself is used.
                    if (currentVehicleId == null || currentVehicleId !in getVehicleIds(currentOrder)) {
                        val geofenceFreeVehicleId: Int? =
                            if (getRestrictionsForVehicle(vehicleId, getRouteLocations()) != null) {
                                getVehicleIds(currentOrder)
                                    .find { getRestrictionsForVehicle(it, getRouteLocations()) == null }
                            } else {
                                vehicleId
                            }

                        val updateVehicleId = geofenceFreeVehicleId ?: vehicleId

                        refreshFlow.tryEmit(updateVehicleId)
                        orderRepo.updateVehicleId(updateVehicleId)
                    }
                    Unit
                }
            }
        }
    }

}
