/*
 * Drives the rental rate card bottom sheet: once the interactor is active, it hands the presenter
 * the VM stream and closes the screen on an OK tap or on dismissal. The presenter and
 * ScreenControls are injected lateinit fields, so they must be set before didBecomeActive runs.
 * The subscriptions made here are scoped to this interactor's lifecycle.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental.ratecard

import rib.Bundle2
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.uber.rib.core.lifecycle.InteractorEvent as LifecycleEvent
import app.review.di.RentalRateCardState
import app.review.di.RentalRateCardVM as RentalRateCardVm
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.CompletableScoper
import com.uber.autodispose.ObservableScoper
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import app.notification.context.ScreenControls

class RentalRateCardInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseStateViewInteractor<RentalRateCardInteractor.RentalRateCardPresenter, RentalRateCardRouter, RentalRateCardState, RentalRateCardVm>(
    coroutineExceptionHandler
) {
    @Inject lateinit var presenter: RentalRateCardPresenter

    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        // init is launched only after super.didBecomeActive has run, so the base activation
        // finishes before any subscription is made.
        launch { init() }
    }

    private fun init() {
        presenter.run {
            setVMStream(vmStream.stream, scopeProvider = this@RentalRateCardInteractor)
            // The OK tap closes the sheet, as any dismissal of it does.
            didTapOkayBtn()
                .to(ObservableScoper(this@RentalRateCardInteractor))
                .subscribe { uiUtility.backPressed() }
            // Dismissal is a Completable, so backPressed runs once, when it completes.
            didDismiss()
                .to(CompletableScoper(this@RentalRateCardInteractor))
                .subscribe { uiUtility.backPressed() }
        }
    }

    interface RentalRateCardPresenter{
        fun setVMStream(vmStream: RelayObservable<RentalRateCardVm>, scopeProvider: LifecycleScopeProvider<LifecycleEvent>)
        fun didTapOkayBtn():ComputationObservable<Any>
        fun didDismiss(): ComputationCompletable
   }

    /**
     * Read only by the OK and dismiss handlers in init.
     */
    @Inject lateinit var uiUtility: ScreenControls

}
