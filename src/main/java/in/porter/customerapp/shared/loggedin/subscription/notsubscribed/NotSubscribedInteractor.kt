/*
 * Runs the screen for a user who is not subscribed. On activation it launches separate coroutines
 * that listen to presenter taps and repository streams, and it writes each result into the state
 * through the reducer. Join taps are tracked and then confirmed in a dialog, and only confirmed
 * joins reach the listener. The scroll-to-bottom hint is cleared once, by the first scroll or the
 * first tap on it. `router` must be assigned before activation, because the help-info handler
 * reads it.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.notsubscribed

import app.subscription2.SubscriptionAnalytics
import subscription.model.SubscriptionCampaign
import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.language4.LocaleSettings
import app.coroutines.mainDispatcher
import subscription3.NotSubscribedPresenter
import subscription3.NotSubscribedVM
import subscription3.SubscriptionViewMapper
import app.scroll.ScrollState
import subscription2.NotSubscribedState
import subscription2.SubscriptionViewModel
import app.subscription3.CampaignFlowCollector
import app.subscription3.CampaignJoinListener
import app.subscription3.ConfirmCampaignBuyLambda
import app.subscription3.NotSubscribedParams
import app.subscription3.SelectedCampaignSuspendLambda
import app.subscription3.SubscriptionHelpAttacher

@Suppress("TooManyFunctions")
class NotSubscribedInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val vmMapper: SubscriptionViewMapper,
    appLanguageRepo: LocaleSettings,
    internal val reducer: SubscriptionViewModel,
    private val listener: CampaignJoinListener,
    private val presenter: NotSubscribedPresenter,
    @JvmField internal val analytics: SubscriptionAnalytics,
    internal val params: NotSubscribedParams
) : BaseStateVMInteractor<NotSubscribedParams, NotSubscribedState, NotSubscribedVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {
    /**
     * Reading this before it is assigned throws. It is only read when the experiment type is
     * DEFAULT.
     */
    lateinit var router: SubscriptionHelpAttacher

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own coroutine, so a collector that never completes does not block
        // the others.
        launch { SubscriptionHelpInfoHandler().invoke() }
        launch { params.repository.values.collect(CampaignFlowCollector(this@NotSubscribedInteractor)) }
        launch {
            // Flow collection runs its body one value at a time, so a second join tap waits until
            // the current confirmation dialog is answered.
            presenter.didTapJoin().collect { campaignId ->
                analytics.trackCampaignJoinClick(campaignId)
                confirmCampaignSubscription(campaignId)
            }
        }
        launch { ScrollToBottomTapHandler().invoke() }
        // Refreshes the help-info repository alongside the help-info attachment started above.
        launch { params.subscriptionHelpInfoRepo.refresh() }
        launch { CanScrollToBottomInitHandler().invoke() }
        launch { ScrollStateStreamHandler().invoke() }
        launch { presenter.didTapBuy().collectSafeForeground { ConfirmCampaignBuyLambda(this@NotSubscribedInteractor)() } }
        launch {
            presenter.didChangeCampaign()
                .collectSafeForeground { SelectedCampaignSuspendLambda(this@NotSubscribedInteractor)(it) }
        }
    }

    // Called from the join collector: asks for confirmation before joining the campaign.
    suspend fun confirmCampaignSubscription(campaignId: String) {
        val experimentType = params.experimentType
        // A null confirmation model ends the call silently: no dialog appears, no join happens and
        // no analytics are sent.
        val confirmationVM = vmMapper.getConfirmationVM(currState, campaignId, experimentType) ?: return
        // Suspends until the user answers. Only true joins the campaign; any other answer is
        // tracked as a cancel.
        val confirmed = presenter.showConfirmation(confirmationVM)
        if (confirmed) {
            listener.joinCampaign(campaignId)
            analytics.trackCampaignJoinConfirmClick(campaignId)
        } else {
            analytics.trackCampaignJoinCancelClick(campaignId)
        }
    }

    // Called from the campaign collector: selects the default campaign, or the first one if none is marked default.
    internal suspend fun handleDefaultSelectedCampaign(campaigns: List<SubscriptionCampaign>) {
        // An empty list selects nothing.
        val selectedCampaign = campaigns.firstOrNull { it.isDefault } ?: campaigns.firstOrNull() ?: return
        val experimentType = params.experimentType
        // For campaigns [A, B] with B marked default, B is mapped and stored. If neither is marked
        // default, A is chosen.
        val activeCampaign = vmMapper.getActiveCampaign(selectedCampaign, experimentType, true)
        reducer.updateSelectedCampaign(activeCampaign)
    }

    inner class CanScrollToBottomInitHandler {
        suspend operator fun invoke() {
            // Scrollability is queried before the check, and only an explicit false in the state
            // stops the flag from being updated.
            val scrollBottom = presenter.isContentScrollable()
            if (currState.canShowScrollToBottom == false) return
            reducer.updateCanScrollToBottom(scrollBottom)
        }
    }

    inner class SubscriptionHelpInfoHandler {
        suspend operator fun invoke() {
            // Help info is attached only for the DEFAULT experiment type; every other type skips
            // it.
            if (params.experimentType == AppConfig.PorterGoldExperiment.DEFAULT) {
                val helpInfoParams =
                    SubscriptionHelpInfoParams(params.subscriptionHelpInfoRepo, false, params.experimentType)
                router.attachSubscriptionHelpInfo(helpInfoParams, SubscriptionHelpInfoListener())
            }
        }
    }

    inner class ScrollStateStreamHandler {
        suspend operator fun invoke() {
            // `first` suspends until the first SCROLLING value arrives and then stops collecting.
            // Later scrolls change nothing.
            presenter.scrollStateStream()
                .first { it == ScrollState.SCROLLING }.also { reducer.updateCanScrollToBottom(false) }
        }
    }

    /**
     * Both callbacks are empty, so closing or cancelling help info leaves this screen's state
     * unchanged.
     */
    inner class SubscriptionHelpInfoListener : HelpInfoListener {
        override fun didTapClose() {
        }

        override fun didTapCancel() {
        }
    }

    inner class ScrollToBottomTapHandler {
        suspend operator fun invoke() {
            // Only the first tap is handled. The hint flag is cleared first, and then the content
            // is scrolled.
            presenter.didTapScrollToBottom()
                .first()
                .also {
                    reducer.updateCanScrollToBottom(false)
                }.also {
                    // The presenter scroll runs on mainDispatcher, while the reducer update before
                    // it runs on the dispatcher of the launching coroutine.
                    withContext(mainDispatcher) {
                        presenter.scrollToBottom()
                    }
                }
        }
    }
}
