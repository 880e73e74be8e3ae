package `in`.porter.customerapp.shared.loggedout.checkexists

import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.kmputils.flux.base.interactorv2.LifecycleEvent
import app.action2.ActionableData
import dispatchers.mainDispatcher
import app.state9.EmissionState
import app.login3.KeyboardStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.login2.LoginDetails
import app.util2.Outcome

internal class CheckExistsInteractor : BaseInteractor<CheckExistsState>(CheckExistsState()) {

  private inner class CallerComponentLifecycleHandler {
    /**
     * Nothing is forwarded to callerComponentLifecycleEventChannel until the returned flow is
     * collected.
     */
    operator fun invoke(events: Flow<LifecycleEvent>): Flow<Outcome> =
      events
        .map {
          when (it) {
            LifecycleEvent.BecomeActive -> Outcome.Success
            LifecycleEvent.ResignActive -> Outcome.Failure
          }
        }
        .onEach { callerComponentLifecycleEventChannel.tryEmit(it) }
  }

  private inner class CountryCodeChangeHandler {
    operator fun invoke(countryCodes: Flow<String>): Flow<String> =
      countryCodes.onEach { handleCountryCodeSelection(it) }
  }

  private inner class CalnoTorListenerImpl(val customerAuth: CustomerAuth) {
    fun onApiErrorRetry() {
      // Retry replays the same customerAuth captured at construction; loading is raised first so
      // it shows while the call runs.
      launch {
        loadingFlow.tryEmit(true)
        onCustomerAuthSuccess(customerAuth)
      }
    }
  }

  private inner class KeyboardStateHandler {
    operator fun invoke(keyboardStatuses: Flow<KeyboardStatus>): Flow<KeyboardStatus> =
      keyboardStatuses.onEach {
        val launchInDialog = when (it) {
          KeyboardStatus.OPEN -> true
          KeyboardStatus.CLOSED -> false
        }
        // launch returns at once, so the flow does not wait for the presenter update on
        // mainDispatcher.
        launch(mainDispatcher) {
          presenter.showLoginButtonAndTnC(launchInDialog)
        }
      }
  }

  private inner class LoginTapHandler {
    /**
     * Only Emitted taps reach analytics and validation; every other EmissionState value is
     * dropped.
     */
    operator fun invoke(
      taps: Flow<EmissionState<ActionableData<*>>>,
    ): Flow<EmissionState.Emitted<ActionableData<*>>> =
      taps
        .filterIsInstance<EmissionState.Emitted<ActionableData<*>>>()
        .onEach {
          val attributes = it.value.attributes
          // The number is read from current state when the tap arrives, and the tap payload does
          // not supply it.
          val phoneNumber = currState.phoneNumber
          analytics.logLoginButtonTap(attributes, phoneNumber)
          analytics.logLoginButtonTapV2(attributes, phoneNumber)
          validatePhoneNumber(LoginDetails.DefaultLoginDetails(phoneNumber))
        }
  }

  private inner class PhoneNumberChangesHandler {
    operator fun invoke(phoneNumbers: Flow<String>): Flow<String> =
      phoneNumbers.onEach { phoneNumberReducer.updatePhoneNumber(it) }
  }
}
