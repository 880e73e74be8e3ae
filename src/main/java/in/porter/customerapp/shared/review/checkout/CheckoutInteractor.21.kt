package `in`.porter.customerapp.shared.review.checkout

import app.booking.options.ValueAddedServices
import app.booking.strings.CheckoutScreenState
import app.booking.visibility.ValueAddedServicesBuilder
import app.checkout3.CheckoutState
import app.checkout3.CheckoutViewModel
import app.checkout5.CheckoutParams
import app.bookingdetails.BookingDetailsParams
import app.booking.strings.CheckoutEvents
import app.config.repo.AppConfigRepository
import app.consent3.ConsentActions
import app.bookingdetails.Completion
import app.eligibility.ProofOfDeliveryEligibility
import app.analytics9.ScreenStateEventTracker
import rentario.FenlaNiaTracker
import app.requirement.requirementType
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import webview.UrlChangeListener

internal class CheckoutInteractor(
    private val params: CheckoutParams,
    private val checkoutRepository: CheckoutViewModel,
    private val checkoutActions: CheckoutEvents,
    private val analytics: CheckoutAnalyticsTracker,
    private val deliveryNoteUseCase: FenlaNiaTracker,
    private val isFeatureEnabled: ProofOfDeliveryEligibility,
    private val appConfigRepository: AppConfigRepository,
    private val getAvailableValueAddedServices: ValueAddedServicesBuilder,
    private val isPodFlowEnabled: Boolean,
    private val childStateUpdater: ScreenStateEventTracker,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

    @Suppress("LongMethod")
    override suspend fun onStart(params: CheckoutParams) {

        // Service loading and the consent check finish before any tap collector below is set up,
        // so the repository already holds the service list and consent state when taps are
        // handled.
        DelayStep().invoke()

        ToggleStep().invoke()

        VehicleDetailsJobs().run()

        ActionButtonTapHandler().invoke()

        EditGstFromDetailsHandler().invoke()

        GoodsTypeTapHandler().invoke()

        ChangeSlotTapHandler().invoke()

        GstTickerRemoveTapHandler().invoke()

        AddGstTapHandler().invoke()

        AddGstFromDetailsHandler().invoke()

        TimerStep().invoke()

        SpecialHandlingHandlers().invoke()
    }

    private inner class SpecialHandlingHandlers {
        suspend operator fun invoke() {
            // True only when optInVasInfo is non-null and has at least one entry; null and empty
            // both hide the opt-in.
            val isOptInSelected = params.vehicle.optInVasInfo.isNullOrEmpty().not()
            // The section's visibility is set before the two coroutines below start.
            checkoutRepository.updateCanShowSpecialHandlingSection(
                isOptInSelected = isOptInSelected,
                config = appConfigRepository.lastValue.specialHandlingFeatureConfig,
            )
            launch { SpecialHandlingFirstCoroutine(this@CheckoutInteractor).run() }
            launch { SpecialHandlingSecondCoroutine(this@CheckoutInteractor).run() }
        }
    }

    private inner class TimerStep {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.didTapTermsOfService(), TncTapCoroutine(this@CheckoutInteractor))
        }
    }

    private inner class AddGstTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onAddGstTap(), AddGstTapCoroutine(this@CheckoutInteractor))
        }
    }

    private inner class EditGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                checkoutActions.onEditGstTapFromDetailsSection(),
                EditGstTapAction(this@CheckoutInteractor)
            )
        }
    }

    private inner class ChangeSlotTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.didTapChangeSlotButton(), ChangeSlotLogCoroutine(this@CheckoutInteractor))
        }
    }

    private inner class AddGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                checkoutActions.onAddGstTapFromDetailsSection(),
                AddGstSectionTapCoroutine(this@CheckoutInteractor)
            )
        }
    }

    private inner class ActionButtonTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                checkoutActions.didTapActionButton(),
                ActionButtonSpecialHandlingCoroutine(this@CheckoutInteractor)
            )
        }
    }

    private inner class VehicleDetailsJobs {
        suspend fun run() {

            // Each collector gets its own coroutine, so booking-details and info taps are
            // collected side by side.
            launch { ViewBookingDetailsTapHandler().invoke() }

            launch { VehicleInfoTapHandler().invoke() }
        }

        private inner class VehicleInfoTapHandler {
            suspend operator fun invoke() {
                collectSafeForeground(checkoutActions.onInfoCtaTap(), VehicleInfoTapCoroutine(this@CheckoutInteractor))
            }
        }

        private inner class ViewBookingDetailsTapHandler {
            suspend operator fun invoke() {
                collectSafeForeground(
                    checkoutActions.onViewBookingDetailsTap(),
                    ViewBookingDetailsCoroutine(this@CheckoutInteractor, this, this@VehicleDetailsJobs)
                )
            }

            // Builds the booking details input from the current checkout params
            private fun getBookingDetailsParams() = BookingDetailsParams(
                params.appLanguageRepo,
                params.vehicle,
                params.vehicleInfo,
                params.routeAddresses,
            )
        }

        private inner class BookingDetailsListenerImpl : Completion {
            /**
             * done() is not suspending, so the detach work is launched and the callback returns at
             * once.
             */
            override fun done() {
                launch { DetachBookingDetailsCoroutine(this@CheckoutInteractor).run() }
            }
        }
    }

    private inner class DelayStep {
        suspend operator fun invoke() {
            val vasList = getAvailableValueAddedServices.invoke(params.quotation, params)
            // vasTypes keeps the order of vasList. With the feature enabled, [LabourVas,
            // DeliveryNoteVas] gives ["labour_vas", "receiving_copy"]; with it disabled, the
            // second entry becomes "delivery_note". An empty list yields an empty vasTypes.
            val vasTypes = vasList.map {
                when (it) {
                    is ValueAddedServices.LabourVas -> "labour_vas"
                    is ValueAddedServices.PorterAssistVas -> "porter_assist"
                    is ValueAddedServices.DeliveryNoteVas -> if (isFeatureEnabled.invoke()) "receiving_copy" else "delivery_note"
                    is ValueAddedServices.CashOnDeliveryVas -> "cash_on_delivery"
                    // EmptyVas is matched as a single value, not by type. Because this when is an
                    // expression, a new ValueAddedServices subtype will not compile until it gets
                    // a label here.
                    ValueAddedServices.EmptyVas -> "unknown"
                }
            }
            // The analytics event and the child state are sent before the repository is updated.
            analytics.vasLoaded(
                requirementType = this@CheckoutInteractor.requirementType(),
                vehicleType = params.vehicle.displayName,
                vasTypes = vasTypes
            )
            // cardinal_order_list is written only when the multiple-VAS feature is on; otherwise
            // the child state is left unchanged.
            if (params.isMultipleVasFeatureEnabled()) {
                childStateUpdater.updateChildState(mapOf("cardinal_order_list" to vasTypes))
            }
            checkoutRepository.updateAvailableValueAddedService(vasList)
        }
    }

    private inner class ToggleStep {
        suspend operator fun invoke() {
            val showConsentBottomSheet = when {
                // The POD flow uses its own confirmation check and ignores both delivery-note
                // flags below.
                isPodFlowEnabled -> deliveryNoteUseCase.shouldShowPodConfirmation()
                else -> deliveryNoteUseCase.shouldAskDeliveryNoteConsent(
                    isRecipientRequired = isFeatureEnabled.invoke(),
                    isPickupRequired = appConfigRepository.lastValue.isDeliveryNoteEnabled,
                )
            }
            // Consent counts as given only when no consent prompt is needed
            checkoutRepository.updateIsConsentGiven(if (showConsentBottomSheet) false else true)
        }
    }

    private inner class GoodsTypeTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onChangeGoodsTypeTap(), ChangeGoodsTypeCoroutine(this@CheckoutInteractor))
        }
    }

    private inner class GstTickerRemoveTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onRemoveGSTTickerTap(), GstTickerRemoveAction(this@CheckoutInteractor))
        }
    }

    private inner class ConsentActionsListener : ConsentActions {
        /**
         * Consent callbacks are not suspending, so each one launches its work and returns
         * immediately.
         */
        override fun actionButtonTap() {
            launch { ActionButtonTapCoroutine(this@CheckoutInteractor).run() }
        }

        override fun dismiss() {
            launch { DismissCoroutine(this@CheckoutInteractor).run() }
        }
    }

    private inner class UrlDialogListener : UrlChangeListener {
        /**
         * The dismiss callback is not suspending, so it launches its work on the interactor and
         * returns immediately.
         */
        override fun onDismiss() {
            launch { DismissWebViewCoroutine(this@CheckoutInteractor).run() }
        }
    }
}
