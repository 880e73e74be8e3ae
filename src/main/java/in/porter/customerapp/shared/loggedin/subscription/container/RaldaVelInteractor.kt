/*
 * Runs a subscription container screen by loading subscription data, passing its status to the
 * reducer and attaching one of two child screens through the router. When it becomes active, it
 * starts separate coroutines that collect repository values and statuses, watch the state stream
 * for a loaded BannerInfo, and react to back, retry and need-help taps on the error presenter.
 * Listeners for the child screens reload repository data after a campaign is joined or a
 * subscription is cancelled.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.container

import app.errorscreen2.ErrorPresenter
import app.errorscreen2.RaldaVelStateMapper
import app.errorscreen2.RaldaVelVM
import app.flux.InteractorCoroutineExceptionHandler
import app.gold.container.ActiveStatusFlow
import app.gold.container.PorterGoldAnalytics
import app.gold.container.RaldaVelParams
import app.gold.container.SubscriptionContainerAttacher
import app.billdetails.PorterGoldCallbacks
import app.gold.container.GoldStatusCollector
import app.gold.container.MappedStateFlow
import app.gold.container.MappedStatusFlow
import app.gold.container.SubscriptionFlow
import raldavel.RaldaVelStatus
import raldavel.RaldaVelState
import raldavel.RaldaVelViewModel
import app.language4.LocaleSettings
import app.subscription3.CampaignJoinListener
import subscription.SubscriptionViewModel
import app.subscription.ApiSubscriptionStatus
import app.subscribed.CancellationListener
import app.dispatch3.SubscriptionStore
import subscription.model.BannerInfo
import subscription.model.CampaignInfo
import subscription.model.SubscribedInfo
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class RaldaVelInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    vmMapper: RaldaVelStateMapper,
    appLanguageRepo: LocaleSettings,
    internal val reducer: RaldaVelViewModel,
    private val listener: PorterGoldCallbacks,
    private val presenter: ErrorPresenter,
    private val params: RaldaVelParams,
    internal val analytics: PorterGoldAnalytics
) : BaseStateVMInteractor<RaldaVelParams, RaldaVelState, RaldaVelVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    /**
     * Must be assigned before the state stream delivers a BannerInfo, because
     * handleSubscriptionAvailable reads it and reading an unassigned lateinit throws.
     */
    lateinit var router: SubscriptionContainerAttacher

    inner class NotSubscribedListenerImpl : CampaignJoinListener {
        override fun joinCampaign(uuid: String) {
            // Both calls share one coroutine, so account history is refreshed only after
            // joinCampaign returns.
            launch {
                params.repository.joinCampaign(uuid)
                params.accountHistoryRepo.refresh()
            }
        }
    }

    inner class SubscribedListenerImpl : CancellationListener {
        override fun onCancelled() {
            // Subscription data is reloaded first, then account history, one after the other.
            launch {
                params.repository.refresh()
                params.accountHistoryRepo.refresh()
            }
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()

        launch {
            // GoldStatusCollector is given this interactor and receives each value from the
            // repository wrapped in MappedStateFlow.
            MappedStateFlow(
                params.repository.values
            ).collect(GoldStatusCollector(this@RaldaVelInteractor))
        }

        launch {
            // MappedStatusFlow also gets this interactor, and each value it emits becomes the
            // reducer's status.
            MappedStatusFlow(
                params.repository.statuses,
                this@RaldaVelInteractor
            ).collect { reducer.updateStatus(it) }
        }

        launch {
            // Each BannerInfo that comes out of stateStream through ActiveStatusFlow and
            // SubscriptionFlow is routed to handleSubscriptionAvailable.
            SubscriptionFlow(
                ActiveStatusFlow(
                    stateStream
                )
            ).collect { handleSubscriptionAvailable(it) }
        }

        launch {
            presenter.didTapBack().collect { listener.done() }
        }

        launch {
            // Retry calls the same refresh as the first load below, so a failed load can be
            // requested again.
            presenter.didTapRetry().collect { params.repository.refresh() }
        }

        launch {
            presenter.didTapNeedHelp().collect { reducer.updateState { it.copy(shouldShowNeedHelpInfo = true) } }
        }

        launch {
            // Starts the first load, running in its own coroutine next to the collectors launched
            // above.
            params.repository.refresh()
        }
    }

    // Switches the shown child screen to match the loaded subscription data.
    internal suspend fun handleSubscriptionAvailable(subscription: BannerInfo) {
        // A BannerInfo that is neither SubscribedInfo nor CampaignInfo changes nothing.
        when (subscription) {
            is SubscribedInfo -> {
                val subscribedParams = SubscriptionStore(coroutineContext, params.repository, subscription)
                // Detach and attach run in separate coroutines, so this code does not fix which
                // one finishes first.
                launch { router.detachNotSubscribed() }
                launch { router.attachSubscribed(subscribedParams, SubscribedListenerImpl()) }
            }
            is CampaignInfo -> {
                // Built with this call's coroutineContext and the same repository as the
                // subscribed branch.
                val notSubscribedParams = SubscriptionViewModel(coroutineContext, params.repository, subscription)
                launch { router.detachSubscribed() }
                launch { router.attachNotSubscribed(notSubscribedParams) }
            }
        }
    }

    // Live data needs no loading or error state.
    internal fun mapStatus(status: ApiSubscriptionStatus): RaldaVelStatus? =
        when (status) {
            ApiSubscriptionStatus.LOADING -> RaldaVelStatus.Idle
            ApiSubscriptionStatus.ERROR -> RaldaVelStatus.Offline
            // LIVE is the only status that maps to null, while LOADING gives Idle and ERROR gives
            // Offline.
            ApiSubscriptionStatus.LIVE -> null
        }
}
