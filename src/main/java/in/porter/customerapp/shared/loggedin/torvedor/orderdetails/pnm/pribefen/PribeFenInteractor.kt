/*
 * Drives a carton-count entry sheet. On activation it starts four coroutines, and each one
 * collects a single presenter event stream. Close and collapse events both call the listener's
 * dismiss-or-collapse callback. Entered text is parsed into a count, stored through the reducer,
 * and checked against params.maxCartonCount. Save sends the listener the count held in currState,
 * so it reflects the latest entry the reducer has recorded.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.pribefen

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.carton.CartonStateVM
import app.carton.PribeFenState
import app.feedback2.FeedbackInteractor
import app.feedback2.PribeFenMapper
import app.feedback2.PribeFenVM
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.pribefen.PribeFenListener
import app.pribefen.PribeFenParams
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class PribeFenInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    val params: PribeFenParams,
    val reducer: CartonStateVM,
    val vmMapper: PribeFenMapper,
    val presenter: FeedbackInteractor,
    val listener: PribeFenListener,
) : BaseStateVMInteractor<PribeFenParams, PribeFenState, PribeFenVM>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler runs in its own launch, so a collector that never finishes does not keep
        // the next streams from being collected.
        launch {
            BackPressHandler().invoke()
        }
        launch {
            CollapseHandler().invoke()
        }
        launch {
            OnCartonCountEnteredHandler().invoke()
        }
        launch {
            OnSaveButtonTappedHandler().invoke()
        }
    }

    inner class BackPressHandler {
        suspend operator fun invoke() {
            presenter.didTapClose()
                .collectSafeForeground {
                    listener.onDismissOrCollapse()
                }
        }
    }

    inner class CollapseHandler {
        suspend operator fun invoke() {
            presenter.didCollapse()
                .collectSafeForeground {
                    listener.onDismissOrCollapse()
                }
        }
    }

    inner class OnCartonCountEnteredHandler {
        suspend operator fun invoke() = presenter.didEnterValue()
            .collectSafeForeground {
                // Empty or non-numeric text becomes 0. For example, "abc" gives 0, which fails the
                // range check below and shows the error.
                val cartonCount = it.toIntOrNull() ?: 0
                reducer.updateCartonCount(cartonCount)
                updateInputError(cartonCount)
            }

        // Shows the error text only when the count is outside 1..maxCartonCount.
        private suspend fun updateInputError(cartonCount: Int) {
            // With maxCartonCount 10, an entry of 10 clears the error, while 0 or 11 sets the
            // mapper's error text.
            reducer.updateTextFieldError(
                if (cartonCount in 1..params.maxCartonCount) null else vmMapper.getTextFieldErrorText(),
            )
        }
    }

    inner class OnSaveButtonTappedHandler {
        suspend operator fun invoke() = presenter.didTapSave()
            .collectSafeForeground {
                // The count is sent even if the last entry failed validation.
                listener.onSaveButtonTapped(currState.cartonCount)
            }
    }
}
