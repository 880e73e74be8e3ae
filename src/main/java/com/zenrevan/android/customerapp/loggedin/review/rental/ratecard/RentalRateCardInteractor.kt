package com.zenrevan.android.customerapp.loggedin.review.rental.ratecard

import rib.Bundle2
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import lifecycle.LifecycleEvent
import app.review.di.RentalRateCardState
import app.review.di.RentalRateCardVm
import com.uber.autodispose.LifecycleScopeProvider
import scopes.autoDispose
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import app.notification.context.ScreenControls

class RentalRateCardInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseStateViewInteractor<RentalRateCardInteractor.RentalRateCardPresenter, RentalRateCardRouter, RentalRateCardState, RentalRateCardVm>(
    coroutineExceptionHandler
) {
    /**
     * Injected after construction, so it must be set before didBecomeActive runs init.
     */
    @Inject lateinit var presenter: RentalRateCardPresenter

    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        // init runs in a coroutine after base activation, and every subscription it makes is
        // disposed with this interactor.
        launch { init() }
    }

    private fun init() {
        presenter.run {
            setVMStream(vmStream.stream, scopeProvider = this@RentalRateCardInteractor)
            // The OK tap only logs an event. Closing is left to didDismiss.
            didTapOkayBtn()
                .autoDispose(this@RentalRateCardInteractor)
                .subscribe { uiUtility.fireFirebaseEvent(it) }
            // Any dismissal of the sheet ends in dismissViewRef.
            didDismiss()
                .autoDispose(this@RentalRateCardInteractor)
                .subscribe { uiUtility.dismissViewRef() }
        }
    }

    /**
     * Implemented by RentalRateCardView.
     */
    interface RentalRateCardPresenter{
        fun setVMStream(vmStream: RelayObservable<RentalRateCardVm>, scopeProvider: LifecycleScopeProvider<LifecycleEvent>)
        fun didTapOkayBtn():ComputationObservable<Any>
        fun didDismiss(): ComputationCompletable
   }

    @Inject lateinit var uiUtility: ScreenControls

}
