package `in`.porter.customerapp.shared.loggedin.subscription.container

import app.errorscreen2.ErrorPresenter
import app.errorscreen2.RaldaVelStateMapper
import app.errorscreen2.RaldaVelViewState
import app.flux.InteractorCoroutineExceptionHandler
import app.gold.container.ActiveStatusFlow
import gold.GoldAnalytics
import app.gold.container.RaldaVelParams
import gold.GoldContainerRouter
import gold.GoldListener
import app.gold.container.GoldStatusCollector
import app.gold.container.MappedStateFlow
import app.gold.container.MappedStatusFlow
import gold.StatusCollector
import gold.SubscriptionCollector
import app.gold.container.SubscriptionFlow
import gold.TapBackCollector
import gold.TapNeedHelpCollector
import gold.TapRetryCollector
import raldavel.ContainerStatus
import raldavel.RaldaVelState
import raldavel.RaldaVelViewModel
import app.language4.LocaleSettings
import app.subscription3.CampaignJoinListener
import notsubscribedscreen.NotSubscribedParams
import status.DataStatus
import app.subscribed.CancellationListener
import subscribedscreen.SubscribedParams
import subscriptiondata.NotSubscribedData
import subscriptiondata.SubscribedData
import subscriptiondata.SubscriptionData
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

/**
 * Shows the subscribed or not-subscribed child screen from repository data, and routes taps on the
 * error screen through their collectors.
 */
class RaldaVelInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    vmMapper: RaldaVelStateMapper,
    appLanguageRepo: LocaleSettings,
    private val reducer: RaldaVelViewModel,
    private val listener: GoldListener,
    private val presenter: ErrorPresenter,
    private val params: RaldaVelParams,
    private val analytics: GoldAnalytics
) : BaseStateVMInteractor<RaldaVelParams, RaldaVelState, RaldaVelViewState>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    /**
     * Must be assigned before didBecomeActive, because the subscription collector can reach the
     * router calls below once data arrives.
     */
    lateinit var router: GoldContainerRouter

    inner class NotSubscribedListenerImpl : CampaignJoinListener {
        override fun joinCampaign(uuid: String) {
            // The join completes before account history is refreshed, since both run in order
            // within one coroutine.
            launch {
                params.repository.joinCampaign(uuid)
                params.accountHistoryRepo.refresh()
            }
        }
    }

    inner class SubscribedListenerImpl : CancellationListener {
        override fun onCancelled() {
            // Reloading the repository after a cancellation lets the new subscription data reach
            // the container, and account history is reloaded as well.
            launch {
                params.repository.refresh()
                params.accountHistoryRepo.refresh()
            }
        }
    }

    override fun didBecomeActive() {
        // The base interactor is activated first, before any collection starts here.
        super.didBecomeActive()

        launch {
            MappedStateFlow(
                params.repository.values
            ).collect(GoldStatusCollector(this@RaldaVelInteractor))
        }

        launch {
            MappedStatusFlow(
                params.repository.statuses,
                this@RaldaVelInteractor
            ).collect(StatusCollector(this@RaldaVelInteractor))
        }

        launch {
            SubscriptionFlow(
                ActiveStatusFlow(
                    stateStream
                )
            ).collect(SubscriptionCollector(this@RaldaVelInteractor))
        }

        launch {
            presenter.didTapBack().collect(TapBackCollector(this@RaldaVelInteractor))
        }

        launch {
            presenter.didTapRetry().collect(TapRetryCollector(this@RaldaVelInteractor))
        }

        launch {
            presenter.didTapNeedHelp().collect(TapNeedHelpCollector(this@RaldaVelInteractor))
        }

        // Starts the first load; the flows above then receive the new values and statuses.
        launch {
            params.repository.refresh()
        }
    }

    // Switches the shown child screen to match the loaded subscription data.
    internal suspend fun handleSubscriptionAvailable(subscription: SubscriptionData) {
        when (subscription) {
            is SubscribedData -> {
                // The child screen gets this interactor's coroutine context and the same
                // repository.
                val subscribedParams = SubscribedParams(coroutineContext, params.repository, subscription)
                // Detaching the other child means only one of the two screens stays attached.
                launch { router.detachNotSubscribed() }
                launch { router.attachSubscribed(subscribedParams, SubscribedListenerImpl()) }
            }
            is NotSubscribedData -> {
                val notSubscribedParams = NotSubscribedParams(coroutineContext, params.repository, subscription)
                launch { router.detachSubscribed() }
                launch { router.attachNotSubscribed(notSubscribedParams, NotSubscribedListenerImpl()) }
            }
        }
    }

    // Live data needs no loading or error state.
    internal fun mapStatus(status: DataStatus): ContainerStatus? =
        when (status) {
            DataStatus.LOADING -> ContainerStatus.Loading
            DataStatus.ERROR -> ContainerStatus.Error
            DataStatus.LIVE -> null
        }
}
