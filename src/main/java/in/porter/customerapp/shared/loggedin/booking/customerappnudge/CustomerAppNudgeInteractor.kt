/*
 * Picks which nudge banner to show, records that choice in the state store, sends the matching
 * "loaded" analytics, and then reacts to taps on the primary action and dismiss buttons.
 * didBecomeActive starts three handlers, each in its own coroutine: one resolves the nudge, and
 * two collect tap streams from the presenter. Both tap handlers branch on currState.nudgeType, so
 * what a tap does depends on the nudge the first handler stored. Dues taps either start an online
 * payment or dial customer care, and enable-notification taps push the permission result into a
 * stream held by the params.
 */
package `in`.porter.customerapp.shared.loggedin.booking.customerappnudge

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.availability2.BooleanFlowUpdater
import customerapp.base.runSafelyWithLogger
import order.feedback.OrderFeedbackAction
import app.flux.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import loggedin.nudge.mapper.NudgeInfoMapper
import app.nudge.NudgeState
import app.nudge.NudgeStateStore
import app.nudge.analytics.CustomerAppNudgeTracker
import app.nudge.analytics.PaymentListener
import nudge2.Nudge
import nudge2.toEventType
import app.alerts.AlertActions
import app.alerts.NudgeStateMapper
import app.alerts.NudgeState as NudgeVM
import telephony.CallPhone
import landania.ViewModelDispatchers

class CustomerAppNudgeInteractor(
  dispatchers: ViewModelDispatchers,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val reducer: NudgeStateStore,
  vmMapper: NudgeStateMapper,
  appLanguageRepo: LocaleSettings,
  private val presenter: AlertActions,
  @JvmField internal val params: CustomerAppNudgeParams,
  @JvmField internal val analytics: CustomerAppNudgeTracker,
  internal val listener: PaymentListener,
  private val getCustomerAppNudge: NudgeInfoMapper,
  private val callPhone: CallPhone
) : BaseStateVMInteractor<
  CustomerAppNudgeParams,
  NudgeState,
  NudgeVM>(
  dispatchers = dispatchers,
  coroutineExceptionHandler = coroutineExceptionHandler,
  reducer = reducer,
  vmMapper = vmMapper,
  localeStream = appLanguageRepo.values,
  presenter = presenter,
  params = params
) {
  /**
   * The two tap collectors start at the same time as the nudge lookup and do not wait for it, so a
   * tap that arrives early is handled against whatever nudgeType the state held at that moment.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()

    launch { NudgeTypeHandler().invoke() }

    launch { PrimaryActionTapHandler().invoke() }

    launch { DismissTapHandler().invoke() }
  }

  internal inner class NudgeTypeHandler {

    /**
     * nudge_loaded_flag is always true here, even when the stored nudge is NoNudge.
     */
    fun getNudgeAttributesForVehicles(): Map<String, Any?> {
      return mapOf(
        "nudge_loaded_flag" to true,
        "nudge_type" to currState.nudgeType.toEventType()
      )
    }

    /**
     * Sends nothing for NoNudge. For any other nudge it updates the screen tracker, which is
     * skipped when the tracker is null, and then sends the loaded event.
     */
    fun handleNudgeLoadedEvents() {
      if (currState.nudgeType !is Nudge.NoNudge) {
        val nudgeType = currState.nudgeType.toEventType()
        params.screenStateEventTracker?.updateChildState(
          mapOf(
            "homescreen_nudge_loaded_flag" to true,
            "nudge_type" to nudgeType
          )
        )
        analytics.trackCustomerAppNudgeLoaded(nudgeType)
      }
    }

    suspend operator fun invoke() {
      // The nudge is stored first because the loaded events below read currState.nudgeType.
      val nudge: Nudge = getCustomerAppNudge.invoke(params)
      reducer.updateNudgeType(nudge)

      when (val nudgeInfo = params.nudgeInfo) {
        is CustomerAppNudgeParams.NudgeInfo.HomeScreenNudgeInfo -> {
          launch {
            handleNudgeLoadedEvents()
          }

          val homeScreenNudge = nudgeInfo.homeScreenNudge
          // Each kind of home-screen action sends its own loaded event, except DrareLix, which
          // sends none.
          when (homeScreenNudge) {
            is OrderFeedbackAction.DrareLix -> Unit

            OrderFeedbackAction.NoNudge -> analytics.trackNoNudgeState()

            OrderFeedbackAction.EnableNotification ->
              analytics.trackEnableNotificationLoaded()

            is OrderFeedbackAction.PaymentDue -> analytics.trackPaymentDuesLoaded()

            is OrderFeedbackAction.Unserviceable -> {
              analytics.trackUnserviceableErrorLoaded()
            }
          }
        }

        is CustomerAppNudgeParams.NudgeInfo.PaymentDuesInfo -> {
          // These three events go out in separate coroutines, so their order is not fixed.
          launch { analytics.trackPayDuesInfoLoaded() }
          launch { params.screenStateEventTracker?.updateChildState(getNudgeAttributesForVehicles()) }
          launch { analytics.trackVehicleSelectionNudgeLoaded(currState.nudgeType.toEventType()) }
        }
      }
    }
  }

  internal inner class PrimaryActionTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.didTapPrimaryAction()) {
        // Only PaymentDue and EnableNotification react to a primary tap; every other nudge kind
        // ignores it.
        when (val nudgeType = currState.nudgeType) {
          is Nudge.PaymentDue -> {
            handlePayDuesActionTap(
              amount = nudgeType.duesInfo.duesAmount,
              payOnlineEnabled = nudgeType.isOnlinePaymentEnabled,
              customerCareNo = nudgeType.customerCareNumber
            )
          }

          is Nudge.EnableNotification -> handleEnableNotificationTap()
          is Nudge.PaymentDuesInfo,
          is Nudge.DrareLixNudge,
          // Do Nothing
          is Nudge.Unserviceable,
          is Nudge.NoNudge -> Unit
        }
      }
    }

    private suspend fun handleEnableNotificationTap() {
      // Only home-screen nudge info carries the notification permission stream. If enabling
      // throws, the handler records the permission as denied, with false.
      if (params.nudgeInfo is CustomerAppNudgeParams.NudgeInfo.HomeScreenNudgeInfo) {
        runSafelyWithLogger(
          doSomething = {
            enableNotificationTap(this@PrimaryActionTapHandler, this@CustomerAppNudgeInteractor)
          },
          handler = {
            updatePermissionGranted(
              false,
              params.nudgeInfo.mutableNotificationPermissionStream
            )
          },
          tag = CUSTOMER_APP_NUDGE_INTERACTOR,
          message = "Failed to enable notification permission"
        )
      }
    }

    private suspend fun handlePayDuesActionTap(
      amount: Double,
      payOnlineEnabled: Boolean,
      customerCareNo: String
    ) {
      // For example, with payOnlineEnabled true and an amount of 250.0, both pay events log 250.0
      // and the listener receives 250.0. With it false, the amount is not used and customerCareNo
      // is dialed instead.
      if (payOnlineEnabled) {
        launch { analytics.trackPayDuesTap(amount) }
        launch { analytics.trackPayDuesClicked(amount) }
        listener.onPayClick(amount)
      } else {
        launch { analytics.trackContactSupportTap(customerCareNo) }
        launch { analytics.trackContactSupportClicked(currState.nudgeType.toEventType()) }
        callPhone(customerCareNo)
      }
    }

    /**
     * The stream is set to true only after resolveNotificationPermission returns; if that call
     * throws, the update here is skipped.
     */
    suspend fun requestNotificationPermission(
      nudgeInfo: CustomerAppNudgeParams.NudgeInfo.HomeScreenNudgeInfo
    ) {
      nudgeInfo.resolveNotificationPermission()
      val notificationPermissionStream = nudgeInfo.mutableNotificationPermissionStream
      updatePermissionGranted(
        true,
        notificationPermissionStream
      )
    }

    /**
     * Tracks the outcome before pushing it to the stream. The same path serves a grant, with true,
     * and a failure, with false.
     */
    fun updatePermissionGranted(
      granted: Boolean,
      notificationPermissionStream: BooleanFlowUpdater
    ) {
      analytics.trackPermissionGranted(granted)
      notificationPermissionStream.update(granted)
    }
  }

  private inner class DismissTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.didTapDismiss()) {
        // The dismiss events are sent before the branch, so they fire for every nudge kind,
        // including NoNudge.
        trackDismissClicked()
        when (currState.nudgeType) {
          is Nudge.PaymentDue, is Nudge.EnableNotification, is Nudge.Unserviceable -> {
            // Only these three nudge kinds notify the listener when dismissed.
            listener.onDismiss()
          }

          is Nudge.PaymentDuesInfo,
          is Nudge.DrareLixNudge,
          // In case of No nudge, dismissing it has no impact on the screen
          is Nudge.NoNudge -> {
            // No-Op
          }
        }
      }
    }

    private fun trackDismissClicked() {
      launch {
        analytics.didTapDismissNudge()
      }
      launch {
        // Other nudge info kinds track nothing here.
        if (params.nudgeInfo is CustomerAppNudgeParams.NudgeInfo.HomeScreenNudgeInfo) {
          analytics.trackDismissClicked(currState.nudgeType.toEventType())
        }
      }
    }
  }

  companion object {
    /**
     * Log tag that runSafelyWithLogger uses when enabling notifications fails.
     */
    private const val CUSTOMER_APP_NUDGE_INTERACTOR = "CustomerAppNudgeInteractor"
  }
}
