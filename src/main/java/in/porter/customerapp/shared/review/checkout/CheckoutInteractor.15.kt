package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.VeldaLiaConfigRequest
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.loggedin.usecases.HasBusinessCustomerDetails
import app.checkout5.CheckoutParams
import app.booking.strings.CheckoutScreenState
import app.checkout3.CheckoutState
import app.checkout3.CheckoutViewModel
import checkoutvehicle.vehicleId
import deliverytimeconfig.DeliveryTimeConfigRepo
import app.booking.visibility.DeliveryTimeVisibility
import app.velnovo.GoodsInfo2
import app.goods2.GoodsPickerListener
import app.gstdetails.GstBannerState
import gstbanner.GstinStatus
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.appupdate.RemoteConfigRepository
import app.analytics9.ScreenStateEventTracker
import app.customerprofile.TaxDocumentRefresher

class CheckoutInteractor(
    val params: CheckoutParams,
    val checkoutRepository: CheckoutViewModel,
    val remoteConfigProvider: RemoteConfigRepository,
    val deliveryTimeConfigRepo: DeliveryTimeConfigRepo,
    val canShowDeliveryTimeSection: DeliveryTimeVisibility,
    val detailsProvider: HasBusinessCustomerDetails,
    val customerProfileRepo: TaxDocumentRefresher,
    val childStateUpdater: ScreenStateEventTracker,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

    // Last values used to fetch the delivery-time config, to prevent duplicate fetches
    var lastVehicleId: Int? = null
    var lastFare: Double? = null

    inner class ActionButtonTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                    checkoutActions.didTapActionButton(),
                    ActionButtonSpecialHandlingCoroutine()
            )
        }
    }

    inner class AddGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                    checkoutActions.onAddGstTapFromDetailsSection(),
                    AddGstSectionTapCoroutine()
            )
        }
    }

    inner class AddGstTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                    checkoutActions.onAddGstTap(),
                    AddGstTapCoroutine()
            )
        }
    }

    inner class GoodsTypeTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                    checkoutActions.onChangeGoodsTypeTap(),
                    ChangeGoodsTypeCoroutine()
            )
        }
    }

    inner class ChangeSlotTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                    checkoutActions.didTapChangeSlotButton(),
                    ChangeSlotLogCoroutine()
            )
        }
    }

    inner class EditGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                    checkoutActions.onEditGstTapFromDetailsSection(),
                    EditGstTapAction()
            )
        }
    }

    inner class GoodsSelectionHandler : GoodsPickerListener {
        override fun handleSelected(position: Int, goodsInfo: GoodsInfo2) {
            // Each selection starts its own coroutine, so rapid taps can run concurrently.
            launch(block = GoodsTypeSelectedAction(goodsInfo))
        }

        override fun onBackTap() {
            launch(block = GoodsPickerBackAction())
        }
    }

    inner class AddressStep {

        // Builds the GST banner only when price sensitization is enabled and a GST percent is configured for the vehicle
        private fun getGstBannerState(isGstAdded: Boolean, config: AppConfig.GstCheckoutConfig?): GstBannerState? {
            val canEnablePriceSenstization =
                    remoteConfigProvider.remoteConfig.ixroVelCheckoutConfig.canEnablePriceSenstization
            // The banner is also suppressed whenever detailsProvider() returns true.
            if (!canEnablePriceSenstization || config == null || detailsProvider()) return null

            val vehicleId = currState.vehicleInfo.vehicleId
            // The first entry whose vehicleIds contain the vehicle wins, and no match means no
            // banner.
            val gstPercent = config.vehicleWiseGstPercent
                    ?.find { it.vehicleIds.contains(vehicleId) }
                    ?.gstPercent
                    ?: return null

            // Runs each time a banner is built, so every rebuild reports the nudge again, and the
            // CTA counts as shown only while GST is not added.
            childStateUpdater.updateChildState(
                    mapOf(
                            "gst_price_sensitization_nudge_shown" to true,
                            "gst_price_sensitization_nudge_cta_shown" to !isGstAdded
                    )
            )
            return GstBannerState(
                    if (isGstAdded) GstinStatus.GSTIN_ADDED else GstinStatus.GSTIN_NOT_ADDED,
                    gstPercent
            )
        }

        suspend operator fun invoke() {
            val result = stateStream.combine(
                    customerProfileRepo.values,
                    CustomerProfileChangesPairer()
            ).distinctUntilChanged()
            collectSafeForeground(result, GstBannerStateUpdater(this))
        }
    }

    inner class DeliveryTimeConfigUpdateHandler {

        suspend operator fun invoke() {
            val shouldShowSection = canShowDeliveryTimeSection(
                    isScheduledOrder(),
                    isWaypointOrder()
            )
            // When hidden, no config is applied and the refresh loop is never started.
            if (!shouldShowSection) return

            // Apply the last known config for the current vehicle
            val config = deliveryTimeConfigRepo.lastValue
                    ?.configs
                    ?.find { it.vehicleId == vehicleId() }

            // Config is null when nothing is cached yet or no entry matches the current vehicle.
            checkoutRepository.updateDeliveryTimeConfig(config)

            // Keep the config in sync with later state changes
            launch { DurationUpdateHandler().invoke() }
        }

        inner class DurationUpdateHandler {

            // Skips the fetch when both values match the ones last requested
            private fun canRefreshDeliveryTimeConfig(currentFare: Double, currentVehicleId: Int): Boolean {
                // Exact Double comparison, e.g. 500.0 with vehicle 3 twice is skipped, but 500.0
                // then 500.01 fetches again.
                if (currentFare == lastFare && currentVehicleId == lastVehicleId) {
                    return false
                }
                return true
            }

            private suspend fun refreshDeliveryTimeConfig(currentFare: Double, currentVehicleId: Int) {
                // Recorded before the fetch, so this pair is not requested again even if the fetch
                // below throws.
                lastVehicleId = currentVehicleId
                lastFare = currentFare

                val newConfig = deliveryTimeConfigRepo.fetchConfigForVehicle(
                        VeldaLiaConfigRequest(
                                vehicleId(),
                                params.vehicle.capacity,
                                currentFare,
                                currentVehicleId
                        )
                )

                checkoutRepository.updateDeliveryTimeConfig(newConfig)
            }

            suspend operator fun invoke() {
                // A Pair is never null, so every state passes here, and null fare or vehicle id
                // are filtered inside the block. distinctUntilChanged only drops repeats in this
                // stream, while lastFare and lastVehicleId also hold across relaunches of this
                // handler.
                collectSafeForeground(
                        stateStream
                                .mapNotNull { it.resources.fare.fareBreakupValues.prebookingFare to it.vehicle?.vehicleId }
                                .distinctUntilChanged()
                ) { (currentFare, currentVehicleId) ->
                    if (currentFare != null && currentVehicleId != null) {
                        if (canRefreshDeliveryTimeConfig(currentFare, currentVehicleId)) {
                            refreshDeliveryTimeConfig(currentFare, currentVehicleId)
                        }
                    }
                }
            }
        }
    }
}
