/*
 * Drives the promotions detail screen. Once the interactor is active, it attaches the promotions
 * list through the router and starts listening for back taps. Back taps and promotion taps are
 * passed on to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotionsdetail

import app.promo2.PromoCallbacks as PromotionsDetailInteractable
import app.promo2.PromotionsDetailParams
import app.promo2.PromoRepository as PromotionsDetailsRoutable
import app.flow.StateViewModel
import compose.ui.StabilityHolder as PromotionsDetailState
import app.back.BackTapSource as PromotionsDetailPresentable
import app.back.PromotionsDetailVM
import app.back.PromotionsDetailMapper as PromotionsDetailVMMapper
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings as AppLanguageRepo
import app.promotions.PromoItemTapListener
import app.promotions.PromotionsParams
import landania.ViewModelDispatchers

class PromotionsDetailInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: PromotionsDetailParams,
    reducer: StateViewModel<PromotionsDetailState>,
    vmMapper: PromotionsDetailVMMapper,
    appLanguageRepo: AppLanguageRepo,
    private val presenter: PromotionsDetailPresentable,
    private val listener: PromotionsDetailInteractable
) : BaseStateVMInteractor<PromotionsDetailParams, PromotionsDetailState, PromotionsDetailVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = exceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {

    /**
     * Must be assigned before didBecomeActive runs, because the attach handler calls it there.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var router: PromotionsDetailsRoutable

    /**
     * Each handler is launched in its own coroutine, so neither waits on the other to finish.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            AttachPromotionsHandler().invoke()
        }
        launch {
            BackTapHandler().invoke()
        }
    }

    private inner class BackTapHandler {
        suspend operator fun invoke() {
            // Every back-tap emission from the presenter is sent to the listener.
            collectSafeForeground(presenter.didTapBack()) {
                listener.onBackTap()
            }
        }
    }

    private inner class AttachPromotionsHandler {
        suspend operator fun invoke() {
            // The promotions are tracked as soon as the list loads; the three streams are left
            // null.
            val promotionsParams = PromotionsParams(
                mutablePromotionsRepo = params.mutablePromotionsRepo,
                trackPromotionsOnScreenLoad = true,
                null,
                null,
                null
            )
            // The tap handler given here sends item taps on to this interactor's listener.
            router.attachPromotions(
                promotionsParams,
                PromoItemTapHandler()
            )
        }
    }

    private inner class PromoItemTapHandler : PromoItemTapListener {
        override fun onPromoItemTap(promoId: String?) {
            // A null promoId returns early, so the listener only ever receives non-null ids.
            listener.onPromoItemTap(promoId ?: return)
        }

        // This screen already lists every promotion, so there are no more items to open.
        override fun onMoreItemsTap() {}
    }
}
