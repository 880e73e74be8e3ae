package `in`.porter.customerapp.shared.loggedout.registration

import app.action2.ActionableData
import app.auth.gateway.GoogleSignInData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterInteractor constructor() {
  private inner class ChangeMobileTapHandlerCoroutine : suspend (ActionableData<Unit>) -> Unit {
    override suspend fun invoke(data: ActionableData<Unit>) {
      // Analytics records the tap before the listener is told to change the mobile number.
      analytics.recordChangeMobileBtnTap(data.attributes)
      listener.didTapChangeMobile()
    }
  }

  private inner class EmailChangeHandlerCoroutine : suspend (String) -> Unit {
    override suspend fun invoke(email: String) {
      analytics.recordEmailEntered(email)
      reducer.emailChanged(email)
    }
  }

  private inner class FirstNameChangeHandlerCoroutine : suspend (String) -> Unit {
    override suspend fun invoke(firstName: String) {
      analytics.recordFirstNameEntered(firstName)
      reducer.firstNameChanged(firstName)
    }
  }

  private inner class BelteTiaTapHandlerCoroutine : suspend (Unit) -> Unit {
    override suspend fun invoke(event: Unit) {
      analytics.recordBelteTiaTap()
    }
  }

  private class BelteTiaV2Flow(
    private val upstream: Flow<Int>,
  ) : Flow<Int> {
    // Passes on only non-zero option indices.
    private class BelteTiaV2FilterCollector(
      private val downstream: FlowCollector<Int>,
    ) : FlowCollector<Int> {
      override suspend fun emit(value: Int) {
        if (!(value == 0)) {
          downstream.emit(value)
        }
      }
    }

    override suspend fun collect(collector: FlowCollector<Int>) {
      // Wraps each collection of upstream, so every collector gets its own filter.
      upstream.collect(BelteTiaV2FilterCollector(collector))
    }
  }

  private inner class BelteTiaV2TapCoroutine : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
      // The index is 1-based: index 3 reads frequencyOptions[2]. An index of 0, or one above the
      // list size, throws, so the upstream filter that drops 0 must stay in front of this handler.
      val optionID: Int = currState.frequencyOptions.get(index.minus(1)).id
      analytics.trackBelteTiaSelected(optionID)
      reducer.updateBelteTiaData(index, optionID, false)
    }
  }

  private inner class ZalviRiaRegisterCoroutine(
    private val selectedIndex: Int,
  ) : suspend () -> Unit {
    /**
     * The selection is reduced and the questions are detached before registration starts.
     * Registration then receives currState as read after those two calls.
     */
    override suspend fun invoke() {
      reducer.selectedOptionIndexChanged(selectedIndex)
      router.detachZalviRia()
      RegisterTapHandler().handleTapRegisterImpl(currState)
    }
  }

  private inner class GoogleSignInEmailTrackCoroutine(
    private val signInData: GoogleSignInData,
  ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      analytics.trackGoogleSignInAutoFillEmail(signInData.email)
    }
  }

  private inner class GoogleSignInEmailTrackV2Coroutine(
    private val signInData: GoogleSignInData,
  ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      analytics.trackGoogleSignInAutoFillEmailV2(signInData.email)
    }
  }

  private class ExceptionMessageSupplier(
    private val error: Throwable,
  ) : () -> String {
    /**
     * If the error has no message, string templates insert the text "null".
     */
    override fun invoke(): String = "Exception caught in Try block: ${error.message}"
  }

  private inner class LastNameChangeHandlerCoroutine : suspend (String) -> Unit {
    override suspend fun invoke(lastName: String) {
      analytics.recordLastNameEntered(lastName)
      reducer.lastNameChanged(lastName)
    }
  }
}
