/*
 * Runs a subscription help screen by feeding repository data into a reducer and answering user
 * taps. Two collectors map repository values and connection statuses into the reducer's status.
 * The tap handlers read currState.status and act only when it is Live, ignoring taps while it is
 * Hidden or Unavailable. Expand taps rebuild the help or policy list with toggled canShowDetail
 * and write it back through the reducer. Cancel actions log analytics and tell the listener, and
 * retry asks the repository to refresh. Every collector starts together in didBecomeActive.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.helpinfo

import androidx.compose.runtime.internal.StabilityInferred
import app.flux.InteractorCoroutineExceptionHandler
import app.help2.HelpPolicyContract
import app.help2.SubscriptionHelpInfoMapper
import app.help2.SubscriptionHelpInfoVM
import app.language4.LocaleSettings
import app.status.ConnectionState
import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoAnalytics
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.Action
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers
import subscription.help.SubscriptionHelpInfoState
import subscription.help.SubscriptionHelpStatus
import subscription.help.SubscriptionHelpViewModel

@StabilityInferred(parameters = 0)
class SubscriptionHelpInfoInteractor(
  dispatchers: ViewModelDispatchers,
  exceptionHandler: InteractorCoroutineExceptionHandler,
  private val params: SubscriptionHelpInfoParams,
  private val reducer: SubscriptionHelpViewModel,
  vmMapper: SubscriptionHelpInfoMapper,
  appLanguageRepo: LocaleSettings,
  private val presenter: HelpPolicyContract,
  private val listener: HelpInfoListener,
  private val analytics: SubscriptionHelpInfoAnalytics
) : BaseStateVMInteractor<SubscriptionHelpInfoParams, SubscriptionHelpInfoState, SubscriptionHelpInfoVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = exceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {
  /**
   * Each handler runs in its own coroutine, so one stream waiting for emissions does not hold up
   * the others.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    launch { SubscriptionHelpInfoValuesHandler().invoke() }
    launch { SubscriptionHelpInfoStatusHandler().invoke() }
    launch { TogglePolicyInfoHandler().invoke() }
    launch { HelpInfoItemTapHandler().invoke() }
    launch { HelpInfoItemActionTapHandler().invoke() }
    launch { HandleRetryTap().invoke() }
    launch { PolicyItemActionTapHandler().invoke() }
    launch { PolicyInfoCloseTapHandler().invoke() }
  }

  inner class SubscriptionHelpInfoValuesHandler {
    suspend fun invoke() {
      // Every emitted value replaces the status with Live wrapping that value, so fresh data
      // overrides an earlier Unavailable or Hidden.
      params.subscriptionHelpInfoRepo
          .values
          .map { SubscriptionHelpStatus.Live(subscriptionHelpInfo = it) }
          .collectSafeForeground {
            reducer.updateStatus(status = it)
          }
    }
  }

  inner class SubscriptionHelpInfoStatusHandler {
    suspend fun invoke() {
      params.subscriptionHelpInfoRepo
          .statuses
          .mapNotNull {
            // LIVE maps to null so that mapNotNull drops it, because the Live status carrying data
            // comes from the values stream instead. LOADING shows Unavailable and ERROR hides the
            // section.
            when (it) {
              ConnectionState.LOADING -> SubscriptionHelpStatus.Unavailable
              ConnectionState.ERROR -> SubscriptionHelpStatus.Hidden
              ConnectionState.LIVE -> null
            }
          }
          .collectSafeForeground {
            reducer.updateStatus(status = it)
          }
    }
  }

  inner class HelpInfoItemTapHandler {
    suspend fun invoke() {
      presenter.onHelpInfoItemTap()
          .collectSafeForeground { itemUUID ->
            when (val status: SubscriptionHelpStatus = currState.status) {
              SubscriptionHelpStatus.Hidden, SubscriptionHelpStatus.Unavailable -> Unit
              is SubscriptionHelpStatus.Live -> {
                // This stays false unless the tapped item goes from collapsed to open, so closing
                // an item logs nothing.
                var canExpand = false
                val helpInfos = status.subscriptionHelpInfo
                    .helpInfos
                    .map {
                      // Every other item is collapsed, so at most one help item is open at a time.
                      // For example, with A open and B closed, tapping B closes A, opens B, and
                      // sets canExpand to true.
                      if (it.uuid == itemUUID) {
                        canExpand = !it.canShowDetail
                        it.copy(canShowDetail = !it.canShowDetail)
                      } else {
                        it.copy(canShowDetail = false)
                      }
                    }

                // map keeps the order, so the index here is the tapped item's position in the
                // original list. In the A/B example it logs index 1.
                if (canExpand && helpInfos.indexOfFirst { it.uuid == itemUUID } != -1) {
                  val index = helpInfos.indexOfFirst { it.uuid == itemUUID }
                  analytics.logNeedHelpQuestionOpened(index)
                }

                // Only helpInfos is replaced, so policies and the other fields of the help info
                // stay as they were.
                reducer.updateSubscriptionHelpInfo(
                    status.subscriptionHelpInfo
                        .copy(
                            helpInfos = helpInfos
                        )
                )
              }
            }
          }
    }
  }

  inner class TogglePolicyInfoHandler {
    suspend fun invoke() {
      presenter.didTapTogglePolicy()
          .collectSafeForeground { policyItemUUID ->
            when (val status: SubscriptionHelpStatus = currState.status) {
              SubscriptionHelpStatus.Hidden, SubscriptionHelpStatus.Unavailable -> Unit
              is SubscriptionHelpStatus.Live -> {
                val policies = status.subscriptionHelpInfo
                    .policies
                    .map {
                      // Unlike help items, policies toggle independently, so tapping one leaves
                      // the other policies' open state unchanged.
                      if (it.uuid == policyItemUUID) {
                        it.copy(canShowDetail = !it.canShowDetail)
                      } else {
                        it
                      }
                    }

                reducer.updateSubscriptionHelpInfo(
                    status.subscriptionHelpInfo
                        .copy(
                            policies = policies
                        )
                )
              }
            }
          }
    }
  }

  inner class HelpInfoItemActionTapHandler {
    suspend fun invoke() {
      presenter.onHelpInfoItemActionTap()
          .collectSafeForeground { itemUUID ->
            when (val status: SubscriptionHelpStatus = currState.status) {
              SubscriptionHelpStatus.Hidden, SubscriptionHelpStatus.Unavailable -> Unit
              is SubscriptionHelpStatus.Live -> {
                val helpInfoItem = status.subscriptionHelpInfo
                    .helpInfos
                    .firstOrNull { it.uuid == itemUUID }
                // A UUID that is not in the current list, for example after the list was replaced
                // by newer data, ends the tap with nothing done.
                helpInfoItem ?: return@collectSafeForeground

                // Only a Cancel action leads anywhere, and an item with no action ignores the tap.
                when (helpInfoItem.action) {
                  null -> Unit
                  Action.Cancel -> {
                    analytics.logCancelButtonClick()
                    listener.didTapCancel()
                  }
                }
              }
            }
          }
    }
  }

  inner class HandleRetryTap {
    suspend fun invoke() {
      presenter.onRetryTap()
          .collectSafeForeground {
            // Only refresh is triggered here. The resulting statuses and values reach the screen
            // through the two repository collectors above.
            params.subscriptionHelpInfoRepo.refresh()
          }
    }
  }

  inner class PolicyItemActionTapHandler {
    suspend fun invoke() {
      presenter.onPolicyItemActionTap()
          .collectSafeForeground { policyUUID ->
            when (val status: SubscriptionHelpStatus = currState.status) {
              SubscriptionHelpStatus.Hidden, SubscriptionHelpStatus.Unavailable -> Unit
              is SubscriptionHelpStatus.Live -> {
                val policy = status.subscriptionHelpInfo
                    .policies
                    .firstOrNull { it.uuid == policyUUID }
                // As with help items, a policy UUID missing from the current list is ignored.
                policy ?: return@collectSafeForeground

                // Policy cancels log their own analytics event but end in the same listener call
                // as a help-item cancel.
                when (policy.action) {
                  null -> Unit
                  Action.Cancel -> {
                    analytics.logPolicyCancelBtnTap()
                    listener.didTapCancel()
                  }
                }
              }
            }
          }
    }
  }

  inner class PolicyInfoCloseTapHandler {
    suspend fun invoke() {
      presenter.didTapClose()
          .collectSafeBackground {
            // Close is forwarded without reading currState, so it works in every status, and it is
            // the only collector here that uses collectSafeBackground.
            listener.didTapClose()
          }
    }
  }
}
