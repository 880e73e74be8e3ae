/*
 * Wires a PromotionsDetailInteractor from caller-supplied collaborators plus ones created here.
 * Each build makes one dispatcher set and shares it: the interactor receives the whole set and the
 * state holder gets its stateDispatcher, so both use the same state dispatcher. A fresh state
 * holder and mapper are created on every call.
 */
package app.promo2

import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.customerapp.shared.loggedin.booking.promotionsdetail.PromotionsDetailInteractor
import app.language4.LocaleSettings
import compose.ui.StateHolder as PromotionsDetailStateHolder
import app.back.BackTapSource
import app.back.PromotionsDetailMapper
import app.promo2.PromoCallbacks as PromotionsDetailListener
import landania.StateDispatcherFactory

public class PromotionsDetailBuilder {

    public fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        params: PromotionsDetailParams,
        presenter: BackTapSource,
        listener: PromotionsDetailListener,
        appLanguageRepo: LocaleSettings
    ): PromotionsDetailInteractor {
        val viewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return PromotionsDetailInteractor(
            viewModelDispatchers,
            exceptionHandler,
            params,
            PromotionsDetailStateHolder(viewModelDispatchers.stateDispatcher),
            PromotionsDetailMapper(),
            appLanguageRepo,
            presenter,
            listener
        )
    }
}
