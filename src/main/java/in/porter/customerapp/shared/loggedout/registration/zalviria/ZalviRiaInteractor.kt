/*
 * Drives a registration bottom sheet where the user picks a frequency option and then taps
 * register. It extends a state and view-model interactor and combines the reducer, presenter,
 * analytics, listener and UI controller. Once active, it loads the options from the params into
 * the reducer and starts three presenter stream collectors for option selection, register taps and
 * dismissal. It passes back-press handling and register requests out to the listener.
 */
package `in`.porter.customerapp.shared.loggedout.registration.zalviria

import analytics.toActionAttributesStream
import app.flux.InteractorCoroutineExceptionHandler
import app.analytics.zalviria.ZalviRiaAnalytics
import app.analytics.zalviria.ZalviRiaParams
import app.analytics.zalviria.RegisterEventListener
import app.syrofen.ZalviRiaState
import app.syrofen.ZalviRiaViewModel
import app.pelritix.FrequencyPickerView
import app.pelritix.ZalviRiaMapper
import app.pelritix.ZalviRiaVM
import app.language4.LocaleSettings
import app.ui.controls.UiController
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class ZalviRiaInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    vmMapper: ZalviRiaMapper,
    private val zalviRiaParams: ZalviRiaParams,
    private val reducer: ZalviRiaViewModel,
    private val presenter: FrequencyPickerView,
    private val analytics: ZalviRiaAnalytics,
    private val listener: RegisterEventListener,
    private val uiUtility: UiController
) : BaseStateVMInteractor<ZalviRiaParams, ZalviRiaState, ZalviRiaVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    zalviRiaParams
) {
    /**
     * Each handler runs in its own coroutine because the three collectors suspend for as long as
     * they collect, so running them in sequence would block every handler after the first.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        uiUtility.hideKeyboard()
        listener.canHandleBackPress(true)
        analytics.trackScreenLoaded()
        launch { UpdateOptionsHandler().invoke() }
        launch { FrequencyQuestionTapHandler().invoke() }
        launch { RegisterTapHandler().invoke() }
        launch { BottomSheetDismissHandler().invoke() }
    }

    /**
     * Back-press handling is switched off here, which undoes the switch-on done in
     * didBecomeActive.
     */
    override fun willResignActive() {
        listener.canHandleBackPress(false)
        super.willResignActive()
    }

    inner class BottomSheetDismissHandler {
        suspend operator fun invoke() {
            // Tapping outside the sheet is sent on as an ordinary back-press request.
            presenter.onDismiss().collectSafeForeground {
                analytics.trackTapOutsideBottomSheet()
                listener.onBackPressRequest()
            }
        }
    }

    inner class UpdateOptionsHandler {
        suspend operator fun invoke() {
            // The options come from the fixed params rather than from a stream, so this coroutine
            // ends right away.
            reducer.updateOptions(zalviRiaParams.requirementInfo.options)
        }
    }

    inner class FrequencyQuestionTapHandler {
        suspend operator fun invoke() {
            // Analytics gets only the pair's second value, while the reducer gets the whole pair.
            presenter.belteTiaSelected().collectSafeForeground {
                analytics.trackBelteTiaSelected(it.second)
                reducer.frequencyQuestionChanged(it)
            }
        }
    }

    inner class RegisterTapHandler {
        suspend operator fun invoke() {
            presenter.didTapRegister().toActionAttributesStream().collectSafeForeground {
                // Both null and -1 mean no option is chosen; with -1 the reducer shows the error
                // and the listener is never called.
                if (currState.selectedIndex == null || currState.selectedIndex == -1) {
                    reducer.registerTappedWithNoSelection()
                    analytics.trackSignupFrequencyError()
                    return@collectSafeForeground
                }
                analytics.trackRegisterTap()
                currState.selectedIndex?.let {
                    listener.onRegisterRequest(it)
                }
            }
        }
    }
}
