/*
 * Drives the edit-profile screen. Each user intent (init, back, name, email, GST fields,
 * edit-blocking sheet) goes to its handler, which updates EditProfileUIState through reducer24,
 * and each new state is handed to the presenter to render. The edit-blocking sheet handler is
 * registered only when remote config turns the sheet on and editing is currently not allowed.
 */
package `in`.porter.customerapp.shared.loggedin.profile.editProfile

import account.AccountHistory
import app.form.FormDetails
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

class EditProfileInteractor {
  /**
   * Holds the screen state; currState reads from it, so handlers and helpers always see the latest
   * reduced value.
   */
  override val reducer24: Reducer24<EditProfileIntentHandlers, EditProfileUIState> = Reducer24()

  override val currState: EditProfileUIState
    get() = reducer24.currState

  internal val resourceUtils: ResourceUtils by requisite()

  internal val account: Account by instance()

  internal val trackers: List<Tracker> by provider()

  internal var editBlockingHandler: EditBlockingHandler by requisite()

  @ExperimentalCoroutinesApi
  override fun intentHandlers(): List<Flow<EditProfileIntentHandlers>> = listOfHandlers {
    handledBy(InitHandler())
    handledBy(BackTapHandler())
    handledBy(FirstNameChangesHandler())
    handledBy(LastNameChangesHandler())
    handledBy(GstAvailabilityChangesHandler())
    handledBy(GstAddChangesHandler())
    handledBy(GstInChangesHandler())
    handledBy(EmailChangesHandler())

    // The condition is checked when the handler list is built, so the sheet handler is added only
    // if editing is blocked at that point.
    handledByIf(conditions = { shouldListenEditBlockingBottomSheet() }, handler = EditBlockingBottomSheetHandler())
  }

  override suspend fun onUpdatedUIState(newState: EditProfileUIState) {
    presenter.render(newState)
  }

  private class GstAvailabilityChangesHandler :
    at<GstAvailabilityChange,
      EditProfileIntentHandlers,
      EditProfileInteractor,
      EditProfileUIState,
      Unit>(
      {
        /**
         * The selected option is stored first, then tracking is launched separately before the
         * not-available handling runs.
         */
        reducer24 { updateSelGstOption(selectedOption = it.selectedGstOption) }
        launch { trackGSTSelection() }
        handleGstNotAvailableOption()
      }
    )

  private class GstInChangesHandler :
    at<GstInChange,
      EditProfileIntentHandlers,
      EditProfileInteractor,
      EditProfileUIState,
      Unit>(
      { reducer24 { updateGstIn(gstIn = it.gstIn) } }
    )

  /**
   * The sheet is shown only when the config flag is on and canAllowEditProfile returns false.
   */
  private fun shouldListenEditBlockingBottomSheet() =
    remoteConfigRepo.remoteConfig.showEditingProfileBottomSheet && !this.canAllowEditProfile()

  /**
   * Editing is allowed if any one of these holds. For example, with the live-order flag on, a
   * CustomerProvider enabled for editing and editBlockingHandler returning false, all three are
   * false, so editing is blocked.
   */
  private fun canAllowEditProfile() = !remoteConfigRepo.remoteConfig.disableEditingProfileOnLiveOrder ||
    !currState.isProfileEnabledForEditing() ||
    editBlockingHandler.isEditingEnable()

  private fun EditProfileUIState.isProfileEnabledForEditing(): Boolean {
    // Any provider other than CustomerProvider counts as editable.
    return when (accountDetails.provider) {
      is Provider.CustomerProvider -> {
        accountDetails.provider.isEnabledForEditing
      }
      else -> true
    }
  }

  /**
   * Email comes from account, while the other fields come from accountDetails in the current
   * state.
   */
  private fun EditProfileUIState.getFormDetails(): FormDetails =
    FormDetails(
      firstName = accountDetails.firstName,
      lastName = accountDetails.lastName,
      email = account.getEmail(),
      gstInAvailability = accountDetails.gstInAvailability,
      gstAddress = accountDetails.gstAddress,
      gstNumber = accountDetails.gstNumber,
      resourceUtils = resourceUtils
    )

  interface EditProfileRouter : Router<ViewRouter<*, *>>

  sealed interface EditProfileIntentHandlers
  object Init : EditProfileIntentHandlers
  object BackTap : EditProfileIntentHandlers
  data class FirstNameChange(val firstName: String) : EditProfileIntentHandlers
  data class LastNameChange(val lastName: String) : EditProfileIntentHandlers
  data class EmailChange(val email: String) : EditProfileIntentHandlers
  data class GstAvailabilityChange(val selectedGstOption: Int) : EditProfileIntentHandlers
  data class GstAddChange(val gstAddress: String) : EditProfileIntentHandlers
  data class GstInChange(val gstIn: String) : EditProfileIntentHandlers
  data class EditBlockingBottomSheet(val data: Flow<AccountHistory>) : EditProfileIntentHandlers
}
