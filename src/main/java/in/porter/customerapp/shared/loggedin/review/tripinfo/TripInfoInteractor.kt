package `in`.porter.customerapp.shared.loggedin.review.tripinfo

import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.language4.LocaleSettings as AppLanguageRepo
import app.coroutines.mainDispatcher
import tripinfo.TripInfoListener
import tripinfo.TripInfoParams
import tripinfostate.TripInfoReducer
import tripinfo.TripInfoState
import tripinfoview.TripInfoPresenter
import tripinfo2.TripInfoVM
import tripinfoview.TripInfoVMMapper
import uiutility.UiUtility

class TripInfoInteractor (dispatchers: ViewModelDispatchers, interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler, vmMapper: TripInfoVMMapper, appLanguageRepo: AppLanguageRepo, params: TripInfoParams, private val reducer: TripInfoReducer, private val presenter: TripInfoPresenter, private val listener: TripInfoListener, private val uiUtility: UiUtility) : BaseStateVMInteractor<TripInfoParams, TripInfoState, TripInfoVM>(dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, appLanguageRepo.getValues(), presenter, params) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector gets its own coroutine because collect suspends, so a single coroutine
        // would never reach the next one.
        launch { handleTripInfoChanged() }
        launch { handleTapProceed() }

        launch(mainDispatcher) { showKeyboard() }
    }

    private suspend fun handleTripInfoChanged() {
        presenter.tripInfoTextChanged().collect { tripInfo -> reducer.updateTripInfo(tripInfo) }
    }

    /**
     * The text is read from the current state when proceed is tapped, not carried by the tap, so
     * the listener gets whatever the reducer last stored from text changes.
     */
    private suspend fun handleTapProceed() {
        presenter.didTapProceed()
            .map { currentState.tripInfo }
            .collect { tripInfo -> listener.onTripInfoProceed(tripInfo) }
    }

    private fun showKeyboard() {
        // Focus is requested first so the keyboard opens for the trip info field.
        presenter.tripInfoRequestFocus()
        uiUtility.showKeyboard()
    }

}
