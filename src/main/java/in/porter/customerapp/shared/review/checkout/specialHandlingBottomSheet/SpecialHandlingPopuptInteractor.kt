/*
 * Links the special-handling popup's presenter events to the consent listener and to the
 * handling-status store. On activation it starts two collectors: one passes dismissals on, and one
 * passes action-button taps on while flipping the stored selection. The store is also handed to
 * the base class, so an update there feeds back into currState and the mapped view model.
 */
package `in`.porter.customerapp.shared.review.checkout.specialHandlingBottomSheet

import app.consent3.ConsentActions
import app.consent3.SpecialHandlingPopupParams
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.specialhandling.HandlingStatusStore
import app.specialhandling.SpecialHandlingPopupState
import app.specialhandling2.PromptInteractions
import app.specialhandling2.SpecialHandlingPopupMapper
import app.specialhandling2.SpecialHandlingPopupVM
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class SpecialHandlingPopuptInteractor (
	dispatchers: ViewModelDispatchers,
	coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
	appLanguageRepo: LocaleSettings,
	private val reducer:HandlingStatusStore,
	vmMapper: SpecialHandlingPopupMapper,
	private val presenter: PromptInteractions,
	private val listener:ConsentActions,
	params: SpecialHandlingPopupParams,
): BaseStateVMInteractor<SpecialHandlingPopupParams,SpecialHandlingPopupState,SpecialHandlingPopupVM>(
	dispatchers,
	coroutineExceptionHandler,
	reducer,
	vmMapper,
	appLanguageRepo.values,
	presenter,
	params
){

	/**
	 * The base activation runs before the collectors are launched.
	 */
	override fun didBecomeActive() {
		super.didBecomeActive()
		// Each handler gets its own coroutine, so the dismiss and tap streams are collected at the
		// same time rather than one after the other.
		launch { OnCloseHandler().invoke() }
		launch { ActionButtonHandler().invoke() }
	}

	private inner class OnCloseHandler{
		suspend operator fun invoke(){
			collectSafeForeground(
				presenter.didDismiss()
			) {
				listener.dismiss()
			}
		}
	}

	private  inner class ActionButtonHandler{
		suspend operator fun invoke(){
			collectSafeForeground(
				presenter.didTapActionButtonAdd()
			) {
				listener.actionButtonTap()
				// Toggles the current special-handling selection
				val isHandlingSelected = !currState.isSelected
				// If currState.isSelected is false at tap time, true is stored here.
				reducer.updateHandlingStatus(isHandlingSelected)
			}
		}
	}
}
