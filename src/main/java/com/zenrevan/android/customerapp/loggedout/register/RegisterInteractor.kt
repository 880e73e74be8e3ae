/*
 * Adapts a shared registration interactor to Android, turning its suspend referral-code update
 * into an Rx Steps value and passing back presses through to it.
 */
package com.zenrevan.android.customerapp.loggedout.register

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedout.registration.RegisterInteractor as SharedRegisterInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.callbacks2.RegisterFlowHandler
import app.callbacks2.RegisterRouter
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import register.vm.RegisterFormView
import app.steps.Steps

@StabilityInferred(parameters = 0)
class RegisterInteractor(
    registerInteratorMP: SharedRegisterInteractor,
) : BaseInteractorForAndroid<SharedRegisterInteractor, RegisterFormView, RegisterRouter>(registerInteratorMP),
  RegisterFlowHandler {

  // Stores the referral code in the shared interactor once the step is subscribed to.
  override fun handle(referralCode: String): Steps<Steps.NoValue, RegisterFlowHandler> =
    Steps.from(
      Single.defer {
        // The Single emits this interactor as the next actionable item only after the suspend
        // update finishes, so if the update fails the Single errors instead.
        rxCompletable { sharedInteractor.updateReferralCode(referralCode) }
          .toSingleDefault(Steps.Step.toActionableItem<RegisterFlowHandler>(this))
      },
    )

  override fun handleBackPress(): Boolean {
    // Whether the back press is consumed is decided only by the shared interactor.
    return sharedInteractor.handleBackPress()
  }
}
