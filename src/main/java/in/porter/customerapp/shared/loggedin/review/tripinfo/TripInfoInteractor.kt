/*
 * Drives a trip-info input screen. Once active, it copies each text change from the presenter into
 * the reducer's state. On each proceed tap it reads the current text from that state and passes it
 * to the listener. It also moves focus and shows the keyboard on the main dispatcher.
 */
package `in`.porter.customerapp.shared.loggedin.review.tripinfo

import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.language4.LocaleSettings as AppLanguageRepo
import app.coroutines.mainDispatcher
import app.tripinfo2.TripInfoProceedListener as TripInfoListener
import app.tripinfo2.TripInfoStability as TripInfoParams
import tripinfo.TripInfoViewModel as TripInfoReducer
import tripinfo.TripInfoState
import tripinfo2.TripInfoView2 as TripInfoPresenter
import tripinfo2.TripInfoVM
import tripinfo2.TripInfoMapper as TripInfoVMMapper
import app.ui.controls.UiController as UiUtility

/**
 * Only appLanguageRepo.values reaches the base class, and dispatchers, vmMapper and params are
 * used only by it.
 */
class TripInfoInteractor (dispatchers: ViewModelDispatchers, interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler, vmMapper: TripInfoVMMapper, appLanguageRepo: AppLanguageRepo, params: TripInfoParams, private val reducer: TripInfoReducer, private val presenter: TripInfoPresenter, private val listener: TripInfoListener, private val uiUtility: UiUtility) : BaseStateVMInteractor<TripInfoParams, TripInfoState, TripInfoVM>(dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, appLanguageRepo.values, presenter, params) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector runs in its own coroutine because collect suspends as long as its flow
        // keeps emitting.
        launch { handleTripInfoChanged() }
        launch { handleTapProceed() }

        launch(mainDispatcher) { showKeyboard() }
    }

    private suspend fun handleTripInfoChanged() {
        presenter.tripInfoTextChanged().collect { tripInfo -> reducer.updateTripInfoText(tripInfo) }
    }

    private suspend fun handleTapProceed() {
        // A tap made while tripInfoText is null is dropped by mapNotNull, so proceed never
        // receives null.
        presenter.didTapProceed()
            .mapNotNull { reducer.currState.tripInfoText }
            .collect { tripInfo -> listener.proceed(tripInfo) }
    }

    /**
     * Focus moves through the presenter before the UI controller is asked for the keyboard.
     */
    private fun showKeyboard() {
        presenter.tripInfoRequestFocus()
        uiUtility.showKeyboard()
    }

}
