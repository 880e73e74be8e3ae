/*
 * Runs a subscription-cancellation flow. When the interactor becomes active, it attaches a
 * confirmation screen through the router. Tapping no reports done to the listener. Tapping yes
 * replaces the confirmation with an interim attachment, calls the cancellation API and then shows
 * a success screen with the refund amount. On failure, the confirmation is reattached and a mapped
 * error message is shown as a toast. The router must be assigned before activation, because every
 * action goes through it.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.container

import app.callbacks.StringActionHandler
import app.cancelsuccess.DialogListener
import app.cancelsuccess.CalneVikSuccessParams
import app.environment3.DispatcherKt.getMainDispatcher
import app.flux.InteractorCoroutineExceptionHandler
import app.subscriptioncancel.CancelSubscriptionListener
import app.ui.res.Money
import cancellation.CancelSubscriptionCall
import customerapp.base.runSafelyWithLogger
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import subscription.cancellation.ContainerRouterActions
import subscription.cancellation.CalneVikContainerStringProvider
import subscription.cancellation.CalneVikListener

class CalneVikContainerInteractor(
    dispatchers: CoroutineDispatcher,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    private val listener: CalneVikListener,
    private val cancelSubscription: CancelSubscriptionCall,
    internal val showCancelSubscriptionResultToast: StringActionHandler,
    private val stringProvider: CalneVikContainerStringProvider,
    private val experiment: AppConfig.PorterGoldExperiment
) : BaseInteractor2(
    interactorDispatcher = dispatchers,
    exceptionHandler = exceptionHandler
) {
    /**
     * Must be assigned before didBecomeActive, or the first router call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: ContainerRouterActions

    override fun didBecomeActive() {
        super.didBecomeActive()

        launch {
            AttachConfirmationAction().invoke()
        }
    }

    inner class AttachConfirmationAction {
        suspend operator fun invoke() {
            router.attachSubscriptionCancelConfirmation(
                listener = SubscriptionCancelConfirmationListenerImpl()
            )
        }
    }

    /**
     * Each attach of the confirmation screen gets a new instance of this listener, both on
     * activation and after a failed cancellation.
     */
    inner class SubscriptionCancelConfirmationListenerImpl : CancelSubscriptionListener {
        override fun didTapNo() {
            launch {
                listener.done()
            }
        }

        override fun didTapYes() {
            launch {
                // The confirmation is detached before the interim attachment is added.
                // detachSyvoVex is called on both the success path and the failure path, so the
                // interim attachment does not stay up after the call finishes or fails.
                runSafelyWithLogger(
                    tag = "CalneVikContainerInteractor",
                    message = "Subscription cancellation failed with exception",
                    doSomething = {

                        router.detachSubscriptionCancelConfirmation()
                        router.attachSyvoVex()

                        val result = cancelSubscription()

                        router.detachSyvoVex()

                        router.attachCalneVikSuccess(
                            params = CalneVikSuccessParams(
                                refundedAmount = Money(result.cancellationInfo.refundAmount),
                                experiment = experiment
                            ),
                            listener = CancellationSuccessListenerImpl()
                        )
                    },
                    handler = {
                        router.detachSyvoVex()
                        router.attachSubscriptionCancelConfirmation(
                            listener = SubscriptionCancelConfirmationListenerImpl()
                        )

                        val error: String? = when (it) {
                            is NetworkException -> stringProvider.getNoInternetMessage()
                            is ServerException -> stringProvider.getSomethingWentWrongMessage()
                            is SimpleApiException -> it.message
                            else -> null
                        }

                        // The toast is launched on the interactor's own scope, not the block's scope
                        error?.let { errorToShow ->
                            this@CalneVikContainerInteractor.launch(getMainDispatcher()) {
                                showCancelSubscriptionResultToast.invoke(errorToShow)
                            }
                        }
                    }
                )
            }
        }
    }

    inner class CancellationSuccessListenerImpl : DialogListener {
        override fun didTapOkay() {
            // Unlike the other taps, this calls the listener directly rather than inside a
            // launched coroutine.
            listener.onCancelled()
        }
    }

    companion object
}
