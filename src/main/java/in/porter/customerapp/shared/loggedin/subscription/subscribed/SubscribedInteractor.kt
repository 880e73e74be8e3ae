/*
 * Runs the subscribed-plan screen logic. On activation it starts independent coroutines that
 * stream subscription updates into the reducer, attach the help-info overlay for the default
 * experiment, refresh help info and manage the scroll-to-bottom flag. That flag is set by an
 * initial scrollability check and cleared by the first scroll or the first button tap. A cancel
 * tap in help info attaches the cancellation container, whose listener detaches it when done or
 * passes cancellation on to the outer listener.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.subscribed

import subscription.cancellation.CalneVikListener
import app.coroutines.mainDispatcher
import app.flux.InteractorCoroutineExceptionHandler
import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import app.language4.LocaleSettings
import scroll.ScrollToBottomController
import scroll.SubscribedVM
import scroll.SubscribedVMMapper
import app.scroll.ScrollState
import landania.ViewModelDispatchers
import app.subscribed.CancellationListener
import app.subscribed.SubscribedParams
import app.subscribed.SubscriptionOverlayHost
import app.subscription.SubscribedState
import app.subscription.SubscriptionViewModel

class SubscribedInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    vmMapper: SubscribedVMMapper,
    appLanguageRepo: LocaleSettings,
    @JvmField internal val reducer: SubscriptionViewModel,
    private val presenter: ScrollToBottomController,
    private val params: SubscribedParams,
    private val listener: CancellationListener
) : BaseStateVMInteractor<SubscribedParams, SubscribedState, SubscribedVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    /**
     * Read during activation and by the listeners, so it must be assigned before didBecomeActive
     * runs, or access throws UninitializedPropertyAccessException.
     */
    lateinit var router: SubscriptionOverlayHost

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            // collect suspends for as long as the repository emits, so it gets its own launch and
            // does not hold up the coroutines launched after it.
            params.repository.values.collect { reducer.updateSubscription(it) }
        }
        launch {
            params.experimentType.let {
                if (it == AppConfig.PorterGoldExperiment.DEFAULT) {
                    // isCancellable is read once from the current state when the overlay is
                    // attached; later subscription updates do not change what was passed.
                    router.attachSubscriptionHelpInfo(
                        SubscriptionHelpInfoParams(
                            params.subscriptionHelpInfoRepo,
                            currState.subscription.isCancellable,
                            it
                        ),
                        SubscriptionHelpInfoListenerImpl()
                    )
                }
            }
        }
        launch {
            params.subscriptionHelpInfoRepo.refresh()
        }
        launch {
            CanScrollToBottomInitHandler().invoke()
        }
        launch {
            ScrollStateStreamHandler().invoke()
        }
        launch {
            ScrollToBottomTapHandler().invoke()
        }
    }

    inner class ScrollToBottomTapHandler {

        suspend operator fun invoke() {
            // first() takes only one tap, after which the handler ends, so later taps are not
            // handled here.
            presenter.didTapScrollToBottom()
                .first()
            reducer.updateCanScrollToBottom(false)
            // The flag is cleared in the interactor's context before the presenter scrolls on
            // mainDispatcher.
            withContext(mainDispatcher) {
                presenter.scrollToBottom()
            }
        }
    }

    inner class CanScrollToBottomInitHandler {

        suspend operator fun invoke() {
            // Only an explicit false skips the check; a missing value still checks.
            if (currState.canShowScrollToBottom != false) {
                val isContentScrollable = presenter.isContentScrollable()
                reducer.updateCanScrollToBottom(isContentScrollable)
            }
        }
    }

    inner class ScrollStateStreamHandler {

        suspend operator fun invoke() {
            // Suspends until the first SCROLLING value; after that the button stays hidden for the
            // rest of this activation.
            presenter.scrollStateStream().first { it == ScrollState.SCROLLING }
            reducer.updateCanScrollToBottom(false)
        }
    }

    inner class CalneVikContainerListenerImpl :
        CalneVikListener {
        override suspend fun done() {
            // The detach runs in a new interactor coroutine, so done() returns without waiting for
            // it.
            launch {
                router.detachCalneVikContainer()
            }
        }

        override fun onCancelled() {
            listener.onCancelled()
        }
    }

    inner class SubscriptionHelpInfoListenerImpl : HelpInfoListener {
        override fun didTapClose() {
        }

        override fun didTapCancel() {
            launch {
                router.attachCalneVikContainer(
                    CalneVikContainerListenerImpl()
                )
            }
        }
    }
}
