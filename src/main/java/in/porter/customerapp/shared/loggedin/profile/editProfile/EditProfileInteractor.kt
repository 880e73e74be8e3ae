package `in`.porter.customerapp.shared.loggedin.profile.editProfile

import account.AccountHistory
import `in`.porter.kmputils.commons.country.domain.entities.Country
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class EditProfileInteractor :
  Interactor<EditProfileInteractor.EditProfileRouter>(),
  MviIntentHandler<EditProfileInteractor.EditProfileIntentHandlers, EditProfileUIState> {

  interface EditProfileInteractorListener {
    fun didTapBack()
  }

  /**
   * Holds the screen state; currState reads through it, and every reduction reaches the presenter
   * via onUpdatedUIState.
   */
  override val reducer24: Reducer24<EditProfileIntentHandlers, EditProfileUIState> = Reducer24()

  override val currState: EditProfileUIState
    get() = reducer24.currState

  internal val presenter: EditProfilePresenter by requisite()

  internal val resourceUtils: ResourceUtils by requisite()

  internal val account: Account by instance()

  internal val listener: EditProfileInteractorListener by requisite()

  internal val countryRepo: CountryRepo by requisite()

  internal val trackers: List<Tracker> by provider()

  internal val remoteConfigRepo: RemoteConfigRepo by requisite()

  internal var editBlockingHandler: EditBlockingHandler by requisite()

  override fun didBecomeActive() {
    // The form is prefilled here on activation, and again by InitHandler when an Init intent
    // arrives.
    presenter.prefillForm(formDetails = currState.getFormDetails())
  }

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

    // Attached only when the condition holds; the other handlers are always attached.
    handledByIf(conditions = { shouldListenEditBlockingBottomSheet() }, handler = EditBlockingBottomSheetHandler())
  }

  override suspend fun onUpdatedUIState(newState: EditProfileUIState) {
    presenter.render(newState)
  }

  private class InitHandler :
    at<Init, EditProfileIntentHandlers, EditProfileInteractor, EditProfileUIState, Unit>(
      { launch { presenter.prefillForm(formDetails = currState.getFormDetails()) } }
    )

  private class BackTapHandler :
    at<BackTap, EditProfileIntentHandlers, EditProfileInteractor, EditProfileUIState, Unit>(
      { listener.didTapBack() }
    )

  private class FirstNameChangesHandler :
    at<FirstNameChange, EditProfileIntentHandlers, EditProfileInteractor, EditProfileUIState, Unit>(
      { thisIntentHandler -> reducer24 { updateFirstName(thisIntentHandler.firstName) } }
    )

  private class LastNameChangesHandler :
    at<LastNameChange, EditProfileIntentHandlers, EditProfileInteractor, EditProfileUIState, Unit>(
      { thisIntentHandler -> reducer24 { updateLastName(lastName = thisIntentHandler.lastName) } }
    )

  private class EmailChangesHandler :
    at<EmailChange, EditProfileIntentHandlers, EditProfileInteractor, EditProfileUIState, Unit>(
      { thisIntentHandler -> reducer24 { updateEmail(email = thisIntentHandler.email) } }
    )

  private class GstAvailabilityChangesHandler :
    at<GstAvailabilityChange,
      EditProfileIntentHandlers,
      EditProfileInteractor,
      EditProfileUIState,
      Unit>(
      {
        // The state is updated before the tracking coroutine is launched; the launch does not
        // wait, so handleGstNotAvailableOption runs without waiting for tracking to finish.
        reducer24 { updateSelGstOption(selectedOption = it.selectedGstOption) }
        launch { trackGSTSelection() }
        handleGstNotAvailableOption()
      }
    )

  private class GstAddChangesHandler :
    at<GstAddChange,
      EditProfileIntentHandlers,
      EditProfileInteractor,
      EditProfileUIState,
      Unit>(
      { reducer24 { updateGstAddress(gstAddress = it.gstAddress) } }
    )

  private class GstInChangesHandler :
    at<GstInChange,
      EditProfileIntentHandlers,
      EditProfileInteractor,
      EditProfileUIState,
      Unit>(
      { reducer24 { updateGstIn(gstIn = it.gstIn) } }
    )

  private class EditBlockingBottomSheetHandler :
    suspender<EditBlockingBottomSheet,
      EditProfileIntentHandlers,
      EditProfileInteractor,
      EditProfileUIState,
      AccountHistory>(
      {
        // Only histories with live orders in the blocked country, while editing is not allowed, reach the sheet
        it.data.filter { history ->
          remoteConfigRepo.getRemoteConfig().disableEditingProfileOnLiveOrder &&
            history.liveOrderIds.isNotEmpty() && countryRepo.getCountry() == Country.IndiaCountry &&
            !this.canAllowEditProfile()
        }.collect {
          // Runs once for every history emission that passes the filter, so repeated matching
          // emissions show the sheet again; collect suspends until the flow completes.
          presenter.showEditBlockedBottomSheet()
        }
      }
    )

  /**
   * Read once when the handler list is built, so the blocking sheet listener is attached only if
   * editing was already disallowed at that moment.
   */
  private fun shouldListenEditBlockingBottomSheet() =
    remoteConfigRepo.getRemoteConfig().showEditingProfileBottomSheet && !this.canAllowEditProfile()

  /**
   * Returns true when any one of the three checks passes; the remote flag alone never blocks
   * editing.
   */
  private fun canAllowEditProfile() = !remoteConfigRepo.getRemoteConfig().disableEditingProfileOnLiveOrder ||
    !currState.isProfileEnabledForEditing() ||
    editBlockingHandler.isEditingEnable()

  private fun EditProfileUIState.isProfileEnabledForEditing(): Boolean {
    // Providers other than CustomerProvider always count as enabled for editing.
    return when (accountDetails.provider) {
      is Provider.CustomerProvider -> {
        accountDetails.provider.isEnabledForEditing
      }
      else -> true
    }
  }

  /**
   * Email comes from the account rather than from the UI state, so prefilling after an EmailChange
   * still shows the account's email.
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
