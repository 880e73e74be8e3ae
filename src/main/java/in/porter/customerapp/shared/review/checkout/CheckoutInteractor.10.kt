package `in`.porter.customerapp.shared.review.checkout

import app.checkout5.CheckoutParams
import app.checkout3.CheckoutState
import checkoutui.CheckoutVMState
import checkoutvehicle.vehicleId
import consent.ConsentDoc
import dispatchers.AppDispatchers
import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import `in`.porter.customerapp.shared.network.model.CustomerTag
import `in`.porter.customerapp.shared.review.checkout.repos.loadassistawareness.RalvaTixAwarenessCount
import `in`.porter.customerapp.shared.review.checkout.useragreement.data.UserAgreementRequest
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.PaymentMode
import route.RouteAddress
import vas.Vas

class CheckoutInteractor : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutVMState> {

    inner class ActionButtonTapHandler {

        suspend operator fun invoke() = collectSafeForeground(checkoutActions.didTapActionButton()) {
        }
    }

    inner class AddGstTapHandler {

        suspend operator fun invoke() = collectSafeForeground(checkoutActions.onAddGstTap()) {
        }
    }

    inner class AddGstFromDetailsHandler {

        suspend operator fun invoke() = collectSafeForeground(checkoutActions.onAddGstTapFromDetailsSection()) {
        }
    }

    inner class GoodsTypeTapHandler {
        suspend operator fun invoke() = collectSafeForeground(checkoutActions.onChangeGoodsTypeTap()) {
        }
    }

    inner class ChangeSlotTapHandler {

        suspend operator fun invoke() = collectSafeForeground(checkoutActions.didTapChangeSlotButton()) {
        }
    }

    inner class BottomSectionJobs {
        inner class PaymentMethodTapHandler {

            suspend operator fun invoke() = collectSafeForeground(checkoutActions.onChoosePaymentMethodTap()) {
            }
        }

        inner class GoodsTypeAbsentJob {
            suspend operator fun invoke() = collectSafeForeground(checkoutActions.onGoodsTypeAbsentTap()) {
            }
        }

        inner class PaymentModeAbsentHandler {
            suspend operator fun invoke() = collectSafeForeground(checkoutActions.onPaymentModeAbsentTap()) {
            }
        }

        inner class BreakUpTapHandler {
            suspend operator fun invoke() = collectSafeForeground(checkoutActions.onViewBreakUpTap()) {
            }
        }

        inner class BookBtnTapHandler {

            private fun getAttributes(): Map<String, Any> {
                return mapOf(
                    "la_bottomsheet_loaded_flag" to true,
                )
            }

            private fun getNoOfWayPoints(): Int {
                // Only WayPoint entries count, not the other route addresses.
                return params.routeAddresses.filterIsInstance<RouteAddress.WayPoint>().size
            }

            private suspend fun getUserAgreementRequest(): UserAgreementRequest {
                val draExplicitConsentDocsV2 =
                    if (appConfigRepo.lastValue.loginTnC.isNewTNCEnabled) withContext(AppDispatchers.ioDispatcher) {
                        fetchExplicitConsentDocs()
                    } else null
                val consentData = getConsentDataUsecase()
                val agreedDocs = consentData?.consentDocs
                    ?.map {
                        AgreedDocsRequest(
                            if (it is ConsentDoc.TermsAndConditions) "TERMS_AND_CONDITIONS"
                            else "PRIVACY_POLICY",
                            it.docUrl,
                            it.createdTimestamp,
                            it.updatedTimestamp,
                        )
                    }
                    .orEmpty()
                return UserAgreementRequest(
                    draExplicitConsentDocsV2,
                    agreedDocs
                )
            }

            private suspend fun handleBookBtnTap() {
                val selectedPaymentMode =
                    currState.selectedPaymentMode
                        ?: throw IllegalStateException("Payment mode cannot be null when book btn is tapped")
                // TripInfoRequired collects trip info first instead of booking directly.
                when (selectedPaymentMode) {
                    is PaymentMode.TripInfoRequired -> {
                        router.attachTripInfo()
                    }

                    is PaymentMode.Standard,
                    PaymentMode.Default -> {
                        initiateBookingWithCaution()
                    }
                }
            }

            private fun canShowRalvaTixAwarenessBottomSheet(): Boolean {
                if (params.isMultipleVasFeatureEnabled) {
                    // If Load Assist is already among the selected services, the awareness sheet
                    // is skipped.
                    val canShow = currState.selectedVas.none { it is Vas.RalvaTix }
                    if (!canShow) return false
                }
                // Because && short-circuits, the frequency check, which writes the count, runs
                // only when the config flag is on and detailsProvider() is false.
                return remoteConfigProvider.remoteConfig.enableRalvaTixAwareness && !detailsProvider() && checkAwarenessFrequency()
            }

            // Counts this showing and checks the previous count against the configured frequency.
            private fun checkAwarenessFrequency(): Boolean {
                val currentFrequencyCount = params.mutableRalvaTixAwarenessCountRepo.value
                val ralvaTixInfo = params.vehicle.porterAssistInfo ?: return false
                val bannerData = (ralvaTixInfo.awareness as? Vehicle.RalvaTixAwareness.LargeTileWithBottomSheet)
                    ?: return false
                // The first showing stores 0 and later ones store the previous count plus 1, so a
                // stored 2 becomes 3.
                val updatedCount = currentFrequencyCount?.let { it.count + 1 } ?: 0
                val updatedFrequencyData = RalvaTixAwarenessCount.LargeTileWithBottomSheet(updatedCount)
                // The count is written before the tag check, so showings that fail eligibility are
                // counted too. The early returns above skip this write.
                params.mutableRalvaTixAwarenessCountRepo.updateValue(updatedFrequencyData)
                // No stored count means it has never been counted, so it shows. With frequency 3,
                // a previous count of 3 still shows and 4 does not.
                val shouldDisplay = currentFrequencyCount == null || currentFrequencyCount.count <= bannerData.frequency
                return shouldDisplay && isEligibleForCalvaLio()
            }

            private fun isEligibleForCalvaLio(): Boolean {
                val laTags = appConfigRepo.lastValue
                val tagForVehicle = laTags.calvaLioTagConfig.firstOrNull { it.id == vehicleId() }
                // A vehicle with no tag config, or one mapped to Unknown, is never eligible, so
                // Unknown is never matched against profile tags.
                if (tagForVehicle == null) return false
                if (tagForVehicle.tag == CustomerTag.Unknown) return false
                return params.customerProfileRepo.lastValue.tags.contains(tagForVehicle.tag)
            }
        }

        suspend fun run() {
            // Each collector gets its own coroutine so they all listen at once.
            launch { PaymentMethodTapHandler()() }
            launch { BreakUpTapHandler()() }
            launch { GoodsTypeAbsentJob()() }
            launch { PaymentModeAbsentHandler()() }
            launch { BookBtnTapHandler()() }
        }
    }

}
