/*
 * Builds a state and view-model interactor by handing the reducer, mapper, presenter, params and
 * the locale values to BaseStateVMInteractor. The only behaviour it adds is forwarding each
 * primary-action button tap from the presenter to PrimaryActionListener.onPrimaryActionTapped.
 */
package `in`.porter.customerapp.shared.loggedin.zaldania

import app.zaldania.ZaldaNiaParams
import app.zaldania.ZaldaNiaStore
import app.zaldania.EditBlockingStability
import app.zaldania.PrimaryActionListener
import app.bottomsheet2.ZaldaNiaMapper
import app.bottomsheet2.ZaldaNiaPresenter
import app.bottomsheet2.ZaldaNiaVM
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class ZaldaNiaInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    params: ZaldaNiaParams,
    reducer: ZaldaNiaStore,
    vmMapper: ZaldaNiaMapper,
    appLanguageRepo: LocaleSettings,
    val presenter: ZaldaNiaPresenter,
    val listener: PrimaryActionListener
) : BaseStateVMInteractor<
        ZaldaNiaParams,
        EditBlockingStability,
        ZaldaNiaVM>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    override fun didBecomeActive() {
        // The base class is activated first, so its setup is in place before tap collection
        // starts.
        super.didBecomeActive()
        launch {
            PrimaryActionButtonTapHandler().invoke()
        }
    }

    inner class PrimaryActionButtonTapHandler {
        suspend operator fun invoke() {
            presenter.didTapPrimaryActionButton().collectSafeForeground {
                listener.onPrimaryActionTapped()
            }
        }
    }
}
