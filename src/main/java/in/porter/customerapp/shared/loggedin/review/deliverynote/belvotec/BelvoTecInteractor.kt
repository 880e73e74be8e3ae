/*
 * Drives a delivery-note confirmation screen by starting five independent coroutines when it
 * becomes active: one sets the initial state from params, and four collect user-event flows from
 * the presenter. Checkbox and radio taps are logged to analytics and passed to the reducer, whose
 * state is read back through currState. A confirm tap goes ahead only when consent is checked. It
 * then builds a delivery-note service from the soft-copy flag and the hard-copy selection and
 * hands it to the listener. Dismiss taps also go to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.review.deliverynote.belvotec

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.mivovel.ConsentConfirmationEvents
import app.mivovel.DeliveryNoteMapper
import app.mivovel.DeliveryNoteVM
import app.delivery2.BelvoTecListener
import app.delivery2.BelvoTecParams
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.order.vas.DeliveryNoteDocument
import app.order.vas.ValueAddedService
import analytics.deliverynote.DeliveryNoteAnalytics
import belvotec.BelvoTecState
import belvotec.BelvoTecViewModel
import landania.ViewModelDispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class BelvoTecInteractor(

	dispatchers: ViewModelDispatchers,
	interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
	appLanguageRepo: LocaleSettings,

	private val reducer: BelvoTecViewModel,
	vmMapper: DeliveryNoteMapper,
	private val presenter: ConsentConfirmationEvents,
	private val listener: BelvoTecListener,
	private val params: BelvoTecParams,
	private val analytics: DeliveryNoteAnalytics

) : BaseStateVMInteractor<BelvoTecParams, BelvoTecState, DeliveryNoteVM>(
	dispatchers,
	interactorCoroutineExceptionHandler,
	reducer,
	vmMapper,
	appLanguageRepo.values,
	presenter,
	params
) {

	override fun didBecomeActive() {
		super.didBecomeActive()

		// Each handler runs in its own coroutine
		launch { Init()() }
		launch { DeliveryNoteCheckboxClickHandler()() }
		launch { ConsentCheckboxClickHandler()() }
		launch { ConfirmButtonClickHandler()() }
		launch { DismissHandler()() }
	}

	inner class ConfirmButtonClickHandler {
		suspend operator fun invoke() = collectSafeBackground(presenter.didConfirmButtonTap()) {
			// Without consent nothing is sent to the listener; the reducer is asked to show a
			// consent error instead.
			if (currState.consentChecked) {
				// With soft copy available and hard copy checked, the list is [SoftCopy,
				// HardCopy]; with neither it stays empty, vas is null, and the tap neither logs
				// nor notifies the listener.
				val list = arrayListOf<DeliveryNoteDocument>()
				if (params.isSoftCopyAvailable) {
					list.add(DeliveryNoteDocument.SoftCopy(true, null))
				}
				if (currState.deliveryNoteChecked) {
					list.add(DeliveryNoteDocument.HardCopy(true, null))
				}
				val vas = if (list.isNotEmpty()) {
					ValueAddedService.DeliveryNoteVas(list = list)
				} else {
					null
				}

				vas?.let {
					// Logs whether a HardCopy entry is requested, or false when the list holds no
					// HardCopy entry.
					analytics.logDeliveryNoteConfirmButtonClick(
						vas.list.find { doc -> doc is DeliveryNoteDocument.HardCopy }?.isRequested
							?: false, params.vehicleId
					)

					listener.onConfirmation(vas)
				}
			} else {
				reducer.updateConsentError()
			}
		}
	}

	inner class ConsentCheckboxClickHandler {

		suspend operator fun invoke() = collectSafeBackground(presenter.didConsentCheckboxTap()) {
			analytics.logDeliveryNoteConsentClick(it, params.vehicleId)
			reducer.updateConsentCheckbox(it)
		}
	}

	inner class DeliveryNoteCheckboxClickHandler {
		/**
		 * distinctUntilChanged drops a tap value equal to the previous one, so a repeated
		 * selection is not logged or reduced again.
		 */
		suspend operator fun invoke() = collectSafeBackground(presenter.didDeliveryNoteCheckboxTap().distinctUntilChanged()) {

			// The V2 booking flow shows the hard-copy choice as a radio button; otherwise it is a
			// checkbox.
			if (params.isBookingFlowV2) {
				analytics.logRadioButtonClick(it)
				reducer.updateDeliveryNoteRadioButton(it)
			} else {
				analytics.logHardCopyCheckBoxClick()
				reducer.updateDeliveryNoteCheckbox(it)
			}
		}

	}


	inner class DismissHandler {

		suspend operator fun invoke() = presenter.didDismiss().collect {
			analytics.logDeliveryNoteConfirmationClose(params.vehicleId)
			listener.onDismiss()
		}

	}


	inner class Init {
		suspend operator fun invoke() {
			analytics.logBelvoTecDisplayed(params.vehicleId)
			// When consent is not asked for, it is pre-checked, so the confirm handler's consent
			// check passes without user input.
			if (!params.shouldAskConsent) reducer.updateConsentCheckbox(true)
			val isSoftCopyAvailable = params.isSoftCopyAvailable
			val isHardCopyAvailable = params.isHardCopyAvailable
			val isHardCopyRequested = params.isHardCopyRequested
			reducer.updateDeliveryNoteInitialUIState(
				isSoftCopyAvailable,
				isHardCopyAvailable,
				isHardCopyRequested
			)

		}
	}
}
