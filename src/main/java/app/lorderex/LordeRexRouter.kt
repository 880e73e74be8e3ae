package app.lorderex

import app.ui.binding2.LordeRexBinding
import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.lorderex.LordeRexInteractor
import com.zenrevan.android.customerapp.loggedin.lorderex.LordeRexView
import core.base.BaseRouter
import alert.LordeRexHandler
import app.retry.RetryListener
import app.retry.RetryParams
import retry2.RetryBuilder
import kotlinx.coroutines.rx2.await

class LordeRexRouter(
    val binding: LordeRexBinding,
    interactor: LordeRexInteractor,
    component: LordeRexBuilder.LordeRexComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
    val alertBuilder: RetryBuilder
) :
    BaseRouter<LordeRexView, LordeRexInteractor, LordeRexBuilder.LordeRexComponent>(
        binding.root,
        interactor,
        component
    ), LordeRexHandler {
    /**
     * Suspends until the retry child is attached inside lordeRexLyt. await() bridges the Rx
     * result of attachChild into the coroutine.
     */
    override suspend fun attachLordeRexError(params: RetryParams, listener: RetryListener) {
        attachChild(binding.lordeRexLayout) { alertBuilder.build(it, params, listener) }.await()
    }

    /**
     * Initialized after the BaseRouter constructor and the earlier properties, because it passes
     * this router to the factory. One modal router is created per LordeRexRouter.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
