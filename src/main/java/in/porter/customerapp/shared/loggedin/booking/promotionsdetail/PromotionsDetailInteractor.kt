package `in`.porter.customerapp.shared.loggedin.booking.promotionsdetail

import detailcontract.PromotionsDetailInteractable
import app.promo2.PromotionsDetailParams
import detailcontract.PromotionsDetailsRoutable
import detailstate.PromotionsDetailReducer
import detailstate.PromotionsDetailState
import detailview.PromotionsDetailPresentable
import detailview.PromotionsDetailVM
import detailview.PromotionsDetailVMMapper
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings as AppLanguageRepo
import promotionsfeature.PromoItemTapListener
import app.promotions.PromotionsParams
import landania.ViewModelDispatchers

class PromotionsDetailInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: PromotionsDetailParams,
    reducer: PromotionsDetailReducer,
    vmMapper: PromotionsDetailVMMapper,
    appLanguageRepo: AppLanguageRepo,
    private val presenter: PromotionsDetailPresentable,
    private val listener: PromotionsDetailInteractable
) : BaseStateVMInteractor<PromotionsDetailParams, PromotionsDetailState, PromotionsDetailVM>(
    dispatchers = dispatchers,
    exceptionHandler = exceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    multiDispatcher = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {

    /**
     * Must be assigned before didBecomeActive, because the attach coroutine reads it; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var router: PromotionsDetailsRoutable

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Separate coroutines, so a long-running back-tap collection and the attach step do not
        // wait on each other.
        launch {
            AttachPromotionsHandler().invoke()
        }
        launch {
            BackTapHandler().invoke()
        }
    }

    private inner class BackTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapBack()) {
                listener.onBackTap()
            }
        }
    }

    private inner class AttachPromotionsHandler {
        suspend operator fun invoke() {
            // The title is always shown here; the three trailing positional arguments are left
            // null.
            val promotionsParams = PromotionsParams(
                mutablePromotionsRepo = params.mutablePromotionsRepo,
                showTitle = true,
                null,
                null,
                null
            )
            router.attachPromotions(
                promotionsParams = promotionsParams,
                promoItemTapListener = PromoItemTapHandler()
            )
        }
    }

    private inner class PromoItemTapHandler : PromoItemTapListener {
        override fun onPromoItemTap(promoId: String?) {
            // Taps with a null promo id are dropped, so the listener only ever receives non-null
            // ids.
            listener.onPromoItemTap(promoId ?: return)
        }
    }
}
