package callback

import app.compose2.PtlOrderStateStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.pickup.events.LordaNoVMMapper
import app.pickup.events.PickupSheetEvents
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor
import landania.StateDispatcherFactory

/**
 * Builds the shared pickup-sheet interactor; its store runs on the state dispatcher of the same
 * dispatcher set that the interactor gets.
 */
class LordaNoInteractorBuilder {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: PickupSheetEvents,
        params: LordaNoParams,
        listener: DismissListener,
        languageRepo: LocaleSettings
    ): LordaNoInteractor {
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return LordaNoInteractor(
            dispatchers,
            exceptionHandler,
            languageRepo,
            PtlOrderStateStore(dispatchers.stateDispatcher),
            LordaNoVMMapper(),
            presenter,
            params,
            listener
        )
    }
}
