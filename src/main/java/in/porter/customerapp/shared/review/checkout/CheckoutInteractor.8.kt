package `in`.porter.customerapp.shared.review.checkout

import app.config.repo.AppConfigRepository
import app.lansalio.LansaLioListener
import app.lansalio.LansaLioParams
import app.alrorel.ContinueListener
import app.alrorel.EnterCodAmountDependency
import app.alrorel.EnterCodAmountParams
import app.checkout5.CheckoutParams
import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutScreenState
import app.booking.strings.VasAction
import app.booking.strings.VasAction.VasService
import app.checkout3.CheckoutState
import app.checkout3.CheckoutViewModel
import app.amount.AmountEditListener
import app.delivery2.BelvoTecListener
import app.delivery2.BelvoTecParams
import app.eligibility.ProofOfDeliveryEligibility
import helpers.vehicleId
import `in`.porter.customerapp.shared.lansalio.BottomSheetState
import `in`.porter.customerapp.shared.model.toVehicleValueAddedService
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.logger2.LoggerOwner
import app.logger2.logger
import app.ui.res.Money
import app.order.vas.DeliveryNoteDocument
import app.order.vas.ValueAddedService
import app.booking.options.ValueAddedServices
import vehicleoptions.isHardCopyAvailable
import vehicleoptions.isSoftCopyAvailable
import webview.WebViewListener

class CheckoutInteractor(
    val params: CheckoutParams,
    val checkoutRepository: CheckoutViewModel,
    val checkoutActions: CheckoutEvents,
    val analytics2: CheckoutAnalytics,
    val isFeatureEnabled: ProofOfDeliveryEligibility,
    val appConfigRepository: AppConfigRepository,
    val isPodFlowEnabled: Boolean,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

    // Edit goods details
    inner class GoodsTypeTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onChangeGoodsTypeTap()) { handleChangeGoodsTypeTap() }
        }
    }

    // add Gst
    inner class AddGstTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onAddGstTap()) { handleAddGstTap() }
        }
    }

    inner class AddGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onAddGstTapFromDetailsSection()) { handleAddGstTapFromDetailsSection() }
        }
    }

    inner class EditGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.onEditGstTapFromDetailsSection()) { handleEditGstTapFromDetailsSection() }
        }
    }

    inner class ActionButtonTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.didTapActionButton()) { handleActionButtonTap() }
        }
    }

    //checkout screen web view
    inner class UrlDialogListener : WebViewListener {
        override fun onDismiss() {
            launch { router.detachWebView() }
        }
    }

    inner class ChangeSlotTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(checkoutActions.didTapChangeSlotButton()) { handleChangeSlotTap() }
        }
    }

    inner class AddOnServicesJobs {

        inner class VasServiceClickHandler {
            suspend operator fun invoke() {
                collectSafeForeground(checkoutActions.onVasServicesTap()) {
                    when (it) {
                        is VasAction.VasCardClick -> handleVasCardClick(it)
                        is VasAction.RemoveVas -> handleRemoveVasService(it)
                        is VasAction.AddVas -> handleAddVasService(it)
                    }
                }
            }

            /**
             * Gives null when the multiple-VAS feature is off. When it is on, indexOfFirst yields
             * -1 if the service isn't in the available list, so analytics can receive -1 as the
             * position.
             */
            fun findVasIndex(action: VasAction): Int? = when {
                params.isMultipleVasFeatureEnabled().not() -> null
                else -> when (action.service) {
                    VasService.COD -> {
                        currState.availableValueAddedService.indexOfFirst { it is ValueAddedServices.CashOnDeliveryVas }
                    }

                    VasService.POD -> {
                        currState.availableValueAddedService.indexOfFirst { it is ValueAddedServices.DeliveryNoteVas }
                    }
                }
            }

            /**
             * Analytics is logged before any flag or consent check, so it records taps even when
             * no flow opens.
             */
            private suspend fun handleAddVasService(action: VasAction.AddVas) {
                val vasPosition = findVasIndex(action)
                analytics2.logVasAddClick(
                    vasName = action.service.name,
                    vehicleId = params.vehicle.id,
                    position = vasPosition
                )
                when (action.service) {
                    VasService.COD -> {
                        showCashOnDeliveryFlow(enterAmount = false)
                    }

                    VasService.POD -> {
                        // Branch order matters: the POD flow flag wins over the eligibility check,
                        // which wins over the config flag. If none of them holds, the tap only
                        // logs analytics and nothing opens.
                        when {
                            // With consent already given, the note is added straight away as a
                            // soft copy. Otherwise the info sheet opens first, and the note dialog
                            // follows from its primary button.
                            isPodFlowEnabled -> {
                                if (currState.isConsentGiven()) {
                                    addDeliveryNoteVas()
                                } else router.attachDrataTroBottomSheet(
                                    LansaLioParams(
                                        bottomSheetType = BottomSheetState.PodInfo(vehicleId())
                                    ),
                                    DrataTroSheetListener()
                                )
                            }

                            isFeatureEnabled() -> {
                                if (currState.isConsentGiven()) {
                                    addDeliveryNoteVas()
                                } else {
                                    showDeliveryNoteDialog()
                                }
                            }

                            appConfigRepository.lastValue.isDeliveryNoteEnabled() -> showDeliveryNoteDialog()
                        }
                    }
                }
            }

            private suspend fun handleRemoveVasService(action: VasAction.RemoveVas) {
                val vasPosition = findVasIndex(action)
                analytics2.logVasRemoveClick(
                    vasName = action.service.name,
                    vehicleId = params.vehicle.id,
                    position = vasPosition
                )
                val currentVas = currState.selectedVas
                val vasToRemove = when (action.service) {
                    VasService.COD -> {
                        currentVas.filterIsInstance<ValueAddedService.CashOnDeliveryVas>()
                    }

                    VasService.POD -> {
                        currentVas.filterIsInstance<ValueAddedService.DeliveryNoteVas>()
                    }
                }
                // Removes every selected entry of the tapped type. If none is selected, the same
                // list is written back unchanged.
                checkoutRepository.updateSelectedVas(currentVas - vasToRemove.toSet())
            }

            private suspend fun handleVasCardClick(action: VasAction.VasCardClick) {
                analytics2.logVasCardClick(
                    vasName = action.service.name
                )
                when (action.service) {
                    VasService.COD -> {
                        showCashOnDeliveryFlow(enterAmount = true)
                    }

                    // Unlike adding, a card tap opens the note dialog without checking the flags
                    // or consent.
                    VasService.POD -> {
                        showDeliveryNoteDialog()
                    }
                }
            }

            suspend fun addDeliveryNoteVas() {
                val allVas = currState.selectedVas
                val pod = allVas.filterIsInstance<ValueAddedService.DeliveryNoteVas>()
                // Any existing delivery note entry is dropped, and one fresh entry with a single
                // soft copy document is appended. Repeat adds therefore never leave two POD
                // entries. Removal is by equality, and the new entry always goes to the end of the
                // list.
                val updatedVas =
                    (allVas - pod.toSet()) + ValueAddedService.DeliveryNoteVas(listOf(DeliveryNoteDocument.SoftCopyDocument(true, null)))
                checkoutRepository.updateSelectedVas(updatedVas)
            }

            suspend fun showCashOnDeliveryFlow(enterAmount: Boolean) {
                val codVas =
                    currState.quotation.valueAddedServices.toVehicleValueAddedService().filterIsInstance<ValueAddedServices.CashOnDeliveryVas>()
                        .firstOrNull()
                // Card taps (enterAmount = true) prefill the amount already selected. A fresh add
                // starts with no amount.
                val currentCash = when {
                    enterAmount -> {
                        currState.selectedVas.filterIsInstance<ValueAddedService.CashOnDeliveryVas>()
                            .firstOrNull()?.orderCashValue
                    }

                    else -> null
                }
                // Only the first service's alroRelLimit is used. If the quotation carries no COD
                // service, or that entry has no services, no sheet opens and the tap does nothing
                // visible.
                codVas?.services?.firstOrNull()?.let {
                    showCashOnDeliverySheet(
                        currentCash = currentCash,
                        codLimit = it.alroRelLimit
                    )
                }
            }

            suspend fun showDeliveryNoteDialog() {
                val currentVas = currState.selectedVas
                // False when no delivery note is selected or it has no hard copy document;
                // otherwise whatever isRequested() reports for the first hard copy.
                val pod = currentVas.filterIsInstance<ValueAddedService.DeliveryNoteVas>()
                    .firstOrNull()
                    ?.list
                    ?.firstOrNull { it is DeliveryNoteDocument.HardCopyDocument }
                    ?.isRequested() ?: false
                // A user who hasn't given consent is shown the sheet as a new user.
                val deliveryNoteSheetParams = BelvoTecParams(
                    isBottomSheetEnabled = true,
                    newUser = !currState.isConsentGiven(),
                    softCopyAvailable = currState.availableValueAddedService.isSoftCopyAvailable(),
                    hardCopyAvailable = currState.availableValueAddedService.isHardCopyAvailable(),
                    hardCopyRequested = pod,
                    isNewFlow = isFeatureEnabled(),
                    vehicleId = vehicleId()
                )
                router.attachBelvoTec(deliveryNoteSheetParams, DeliveryNoteDialogListener())
            }

            suspend fun showCashOnDeliverySheet(currentCash: Double?, codLimit: Double) {
                // The amount is always editable here. A null currentCash leaves it unset.
                val codVas = EnterCodAmountDependency(amountEditable = true, amount = currentCash, alroRelLimit = codLimit)
                val params = EnterCodAmountParams(
                    codVas = codVas,
                    listener = CashOnDeliveryAmountListener(alroRelLimit = codLimit),
                )
                router.attachCashOnDelivery(params)
            }

            inner class DrataTroSheetListener : LansaLioListener {
                /**
                 * The secondary button only closes the sheet; no delivery note is added.
                 */
                override fun onSecondaryActionBtnTap() {
                    logger().info { "Secondary Button Clicked" }
                    launch { router.detachCheckoutSectionBottomSheet() }
                }

                override fun onPrimaryActionBtnTap() {
                    launch {
                        // Detaching and showing run in one coroutine, so the info sheet is gone
                        // before the note dialog is attached.
                        router.detachCheckoutSectionBottomSheet()
                        showDeliveryNoteDialog()
                    }
                }

                override fun onDismiss() {
                    launch { router.detachCheckoutSectionBottomSheet() }
                }
            }

            inner class DeliveryNoteDialogListener : BelvoTecListener {
                override fun onDismiss() {
                    launch { router.detachBelvoTec() }
                }

                /**
                 * Listener callbacks aren't suspend, so each one launches into the interactor's
                 * scope to reach the suspend router and handler calls.
                 */
                override fun onConfirmation(deliveryNoteVAS: ValueAddedService.DeliveryNoteVas) {
                    launch { onDeliveryNoteConfirmed(deliveryNoteVAS) }
                }
            }

            /**
             * The limit is captured when the sheet is created and passed along with the entered
             * amount.
             */
            inner class CashOnDeliveryAmountListener(val alroRelLimit: Double) : ContinueListener {
                override fun onDismiss() {
                    launch { router.detachCashOnDelivery() }
                }

                override fun onContinueClick(amount: Money) {
                    launch { onCodAmountEntered(amount, alroRelLimit) }
                }

            }

            inner class CashOnDeliveryVasListener(val alroRelLimit: Double) : AmountEditListener {

                override fun onConfirmClick(cashOnDeliveryVAS: ValueAddedService.CashOnDeliveryVas) {
                    launch { onCashOnDeliveryConfirmed(cashOnDeliveryVAS) }
                }

                override fun onEditAmountClick(amount: Money) {
                    launch { onCodAmountEdit(amount, alroRelLimit) }
                }

                override fun onDismiss() {
                    launch { router.detachCashOnDelivery() }
                }
            }
        }
    }

    companion object : LoggerOwner
}
