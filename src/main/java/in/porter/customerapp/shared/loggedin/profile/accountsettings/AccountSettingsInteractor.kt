/*
 * Runs the account settings screen's logic by reacting to taps streamed from the presenter. When
 * it becomes active it starts two coroutines: one sends back taps straight to the navigator, the
 * other handles delete-account taps. A delete tap logs analytics, fetches deletion info behind a
 * loader, then attaches either a reasons screen or an already-requested info screen through the
 * router. The child-screen listeners are inner classes that share the interactor's router and
 * coroutine launching, and they detach the screen they were given to. The router must be assigned
 * before any delete tap or child callback runs.
 */
package `in`.porter.customerapp.shared.loggedin.profile.accountsettings

import account2.AccountSettingsAnalytics
import account2.AccountSettingsNavigator
import account2.AccountSettingsParams
import account2.DeleteAccountRepository
import app.accountdeletion.AccountDeletionInfoFetcher
import accountsettings.AccountSettingsMapper
import accountsettings.AccountSettingsVM
import accountsettings.DeleteAccountInteractor
import app.backnav.BackTapListener
import app.backnav.DeleteAccountRequestedInfoParams
import app.ui.controls.UiController
import app.deleteaccount.ui.DeleteAccountReasonListener
import app.deleteaccount.ui.DeleteAccountReasonsParams
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.data.entities.FennoRelResponse.DeletionInfo
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.data.entities.FennoRelResponse.DeletionInfo.AlreadyRequestedInfo
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.data.entities.FennoRelResponse.DeletionInfo.NewRequestInfo
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import referral.state.AccountSettingsState
import referral.state.StateViewModel
import landania.ViewModelDispatchers

class AccountSettingsInteractor(
  dispatchers: ViewModelDispatchers,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val params: AccountSettingsParams,
  reducer: StateViewModel,
  vmMapper: AccountSettingsMapper,
  appLanguageRepo: LocaleSettings,
  private val presenter: DeleteAccountInteractor,
  private val listener: AccountSettingsNavigator,
  private val uiUtility: UiController,
  private val fennoRelService: AccountDeletionInfoFetcher,
  private val analytics: AccountSettingsAnalytics
) : BaseStateVMInteractor<AccountSettingsParams, AccountSettingsState, AccountSettingsVM>(
  dispatchers = dispatchers,
  coroutineExceptionHandler = coroutineExceptionHandler,
  reducer = reducer,
  vmMapper = vmMapper,
  localeStream = appLanguageRepo.values,
  presenter = presenter,
  params = params
) {
  /**
   * Every use of the router reads this field, so it must be assigned before a delete-account tap
   * is handled or a child screen calls back; reading a lateinit property before assignment throws.
   */
  lateinit var router: DeleteAccountRepository

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each handler collects in its own coroutine, so a back tap is not held behind a pending
    // deletion-info fetch.
    launch { BackTapHandler().invoke() }
    launch { DeleteAccountTapHandler().invoke() }
  }

  inner class BackTapHandler {
    suspend fun invoke() {
      presenter.didTapBack().collectSafeForeground {
        listener.onBackTap()
      }
    }
  }

  /**
   * Given to the reasons screen: its back tap detaches that screen, while return-to-account is
   * passed up to the navigator.
   */
  inner class DeleteAccountReasonListenerImpl : DeleteAccountReasonListener {
    override fun onBackTap() {
      // The callback does not suspend, so it starts a coroutine on the interactor to do the
      // detach.
      launch {
        router.detachDeleteAccountReasons()
      }
    }

    override fun onReturnToAccount() {
      listener.onReturnToAccount()
    }
  }

  /**
   * Only back is handled, and it detaches the requested-info screen.
   */
  inner class DeleteAccountRequestedInfoListenerImpl : BackTapListener {
    override fun onBackTap() {
      launch {
        router.detachDeleteAccountRequestedInfo()
      }
    }
  }

  inner class DeleteAccountTapHandler {
    suspend fun invoke() {
      presenter.didTapDeleteAccount().collectSafeForeground {
        analytics.logDeleteAccountTap()
        // Sends the same design-system flag that is later passed on to the reasons screen.
        analytics.trackDeleteAccountClick(params.isDesignSystemPowered())
        // Only the deletionInfo part of the fetched response is kept; if the fetch throws,
        // handleDeletionInfo is not reached for this tap.
        val info = uiUtility.withLoader {
          fennoRelService.fennoRel().deletionInfo
        }
        handleDeletionInfo(info)
      }
    }

    // Shows the reasons screen for a new request, or the info screen if deletion was already requested.
    private suspend fun handleDeletionInfo(info: DeletionInfo) {
      // Only these two subtypes are matched, so a DeletionInfo of any other type attaches nothing.
      when (info) {
        is NewRequestInfo -> {
          analytics.logDeleteAccountNewRequest()
          val reasonsParams = DeleteAccountReasonsParams(
            reasons = info.reasons,
            isDesignSystemPowered = params.isDesignSystemPowered()
          )
          // Each attach gets a new listener instance.
          router.attachDeleteAccountReasons(reasonsParams, DeleteAccountReasonListenerImpl())
        }
        is AlreadyRequestedInfo -> {
          analytics.logDeleteAccountAlreadyRequested()
          // The info screen receives only the message from the response.
          val requestedInfoParams = DeleteAccountRequestedInfoParams(info.message)
          router.attachDeleteAccountRequestedInfo(
            requestedInfoParams,
            DeleteAccountRequestedInfoListenerImpl()
          )
        }
      }
    }
  }
}
