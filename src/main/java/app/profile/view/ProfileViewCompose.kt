/*
 * Turns clicks on the profile landing screen into flows that a presenter can subscribe to. Content
 * draws ProfileLandingComposeView and sends one ProfileEvent per button through emitUiEvent into
 * the shared uiEvents stream. Each didTap method filters that stream by event type and maps the
 * event to Unit. render passes each new ProfileVM to the base class. attachProfileDetailView fills
 * a slot in the landing view with a child composable.
 */
package app.profile.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.action2.ActionWithAttributes
import app.action2.InteractionType
import app.common2.mapToUnit
import app.profile2.Presenter
import app.profile2.ProfileVM
import app.state9.viewClicksThrottle as viewClicksThrottleState
import app.trips.flow.BaseComposeFrameLayout
import app.ui.redirection.ProfileEvent
import app.ui.redirection.ProfileLandingComposeView
import app.ui.theme2.PotionTheme
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import nudge.display.ScreenTagged

class ProfileViewCompose(
  context: Context
) : BaseComposeFrameLayout<ProfileVM, ProfileEvent>(context), Presenter, ScreenTagged {

  /**
   * Kept in Compose state so that the read in Content's content lambda is tracked, and a new
   * assignment redraws the slot. While it is null, the slot draws nothing.
   */
  private val childContent: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)


  /**
   * Each callback emits exactly one ProfileEvent, and the didTap methods below pick those events
   * out again by type. Some pairs have different names: helpAndSupportClick emits
   * ContactSupportClick and tncClick emits LegalClick.
   */
  @Composable
  override fun Content(
    vm: ProfileVM,
    modifier: Modifier
  ) {
    PotionTheme {
      ProfileLandingComposeView(
        modifier = modifier,
        vm = vm,
        savedAddressClick = { emitUiEvent(ProfileEvent.SavedAddressClick) },
        helpAndSupportClick = { emitUiEvent(ProfileEvent.ContactSupportClick) },
        rewardsClick = { emitUiEvent(ProfileEvent.RewardsClick) },
        referAndEarnClick = { emitUiEvent(ProfileEvent.ReferAndEarnClick) },
        inviteClick = { emitUiEvent(ProfileEvent.InviteClick) },
        changeLanguageClick = { emitUiEvent(ProfileEvent.LanguageChangeClick) },
        accountSettingsClick = { emitUiEvent(ProfileEvent.AccountSettingsClick) },
        tncClick = { emitUiEvent(ProfileEvent.LegalClick) },
        logoutClick = { emitUiEvent(ProfileEvent.LogoutClick) },
        content = {
          childContent.value?.invoke()
        }
      )
    }
  }

  /**
   * Does not draw directly; the VM goes to the base class through updateVMStream, and Content
   * receives it from there.
   */
  override fun render(vm: ProfileVM) {
    updateVMStream(vm)
  }


  /**
   * A later call replaces the earlier child. Because the value is state, this works before or
   * after the first composition.
   */
  fun attachProfileDetailView(childComposable: @Composable () -> Unit) {
    childContent.value = childComposable
  }


  /**
   * Common pattern: filter uiEvents to one event type, drop the payload with map {}, apply the
   * state-package throttle, then wrap the flow as a CLICKABLE ActionWithAttributes and mapToUnit.
   * Every call builds a new flow over the same uiEvents.
   */
  override fun didTapContactSupport(): ActionWithAttributes<Unit> {
    val flow = uiEvents.filterIsInstance<ProfileEvent.ContactSupportClick>()
      .map {}
      .viewClicksThrottleState()
    return ActionWithAttributes(flow, InteractionType.CLICKABLE)
      .mapToUnit()
  }

  override fun didTapSavedAddresses(): ActionWithAttributes<Unit> {
    val flow = uiEvents.filterIsInstance<ProfileEvent.SavedAddressClick>()
      .map {}
      .viewClicksThrottleState()
    return ActionWithAttributes(flow, InteractionType.CLICKABLE)
      .mapToUnit()
  }

  /**
   * Returns a plain Flow instead of an ActionWithAttributes, and uses the time-util throttle
   * rather than the state-package one.
   */
  override fun didTapAccountSettings(): Flow<Unit> {
    return uiEvents.filterIsInstance<ProfileEvent.AccountSettingsClick>()
      .map {}
      .viewClicksThrottle()
  }

  override fun didTapLogout(): ActionWithAttributes<Unit> {
    val flow = uiEvents.filterIsInstance<ProfileEvent.LogoutClick>()
      .map {}
      .viewClicksThrottleState()
    return ActionWithAttributes(flow, InteractionType.CLICKABLE)
      .mapToUnit()
  }

  override fun didTapPorterRewards(): Flow<Unit> {
    return uiEvents.filterIsInstance<ProfileEvent.RewardsClick>()
      .map { }
      .viewClicksThrottle()
  }

  /**
   * emptyFlow completes without emitting, so a collector of this method never receives a tap.
   */
  override fun didTapPFELeadEntryPoint(): Flow<Unit> {
    return emptyFlow()
  }

  override fun didTapInviteCta(): ActionWithAttributes<Unit> {
    val flow = uiEvents.filterIsInstance<ProfileEvent.InviteClick>()
      .map { }
      .viewClicksThrottleState()
    return ActionWithAttributes(flow, InteractionType.CLICKABLE)
      .mapToUnit()
  }

  /**
   * No throttle is applied here, so every matching event passes straight through.
   */
  override fun didTapPfeDashboard(): Flow<Unit> {
    return uiEvents.filterIsInstance<ProfileEvent.PfeDashboardClick>()
      .map {}
  }

  override fun didTapNotifications(): Flow<Unit> {
    return uiEvents.filterIsInstance<ProfileEvent.NotificationClick>()
      .map {}
  }

  override fun didTapLegal(): Flow<Unit> {
    return uiEvents.filterIsInstance<ProfileEvent.LegalClick>()
      .map {}
      .viewClicksThrottle()
  }


  override fun didTapRefer(): ActionWithAttributes<Unit> {
    val flow = uiEvents.filterIsInstance<ProfileEvent.ReferAndEarnClick>()
      .map {}
      .viewClicksThrottleState()
    return ActionWithAttributes(flow, InteractionType.CLICKABLE)
      .mapToUnit()
  }


  override fun didTapShareAndEarn(): Flow<Unit> {
    return uiEvents.filterIsInstance<ProfileEvent.ShareAndEarnClick>()
      .map {}
      .viewClicksThrottle()
  }

  override fun didTapChooseLanguage(): Flow<Unit> {
    return uiEvents.filterIsInstance<ProfileEvent.LanguageChangeClick>()
      .map {}
      .viewClicksThrottle()
  }
}
