/*
 * Adapts the shared logged-out interactor to Android and serves as the LoggedOutParentComponent.
 * It turns the shared customer-exists flow and the router's register stream into Steps that
 * complete on their first value. Back presses go to whichever child router is attached, checked in
 * a fixed priority: verify-OTP, register, consents, check-exists, then the brivoZo router.
 */
package com.zenrevan.android.customerapp.loggedout

import rib.Presenter
import app.callbacks2.RegisterFlowHandler
import app.customer4.LoggedOutParentComponent
import app.customer4.LoggedOutRouter
import app.steps.Steps
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import `in`.porter.customerapp.shared.loggedout.LoggedOutInteractor as SharedLoggedOutInteractor

class LoggedOutInteractor(interactorMP: SharedLoggedOutInteractor) :
  BaseInteractorForAndroid<SharedLoggedOutInteractor, Presenter, LoggedOutRouter>(interactorMP),
  LoggedOutParentComponent {

  /**
   * Only the first value of checkExistingUserFlow is used; if the flow completes without emitting,
   * firstOrError makes the step fail with NoSuchElementException.
   */
  override fun awaitsCustomerExists(): Steps<Boolean, LoggedOutParentComponent> {
    return Steps.from(
      sharedInteractor.checkExistingUserFlow.asObservable().firstOrError()
        .map { exists -> Steps.Step<Boolean, LoggedOutParentComponent>(exists, this) }
    )
  }

  override fun awaitsRegister(): Steps<Steps.NoValue, RegisterFlowHandler> {
    return Steps.from(router.registerStepStream.firstOrError().map { Steps.Step.toActionableItem(it) })
  }

  /**
   * Returns true when the press is consumed. A child that declines it is detached in a coroutine
   * on the shared interactor, and the press still counts as handled.
   */
  override fun handleBackPress(): Boolean {
    val verifyOtpRouter = router.verifyOtpRouter
    val registerRouter = router.registerRouter
    val checkExistsRouter = router.checkExistsRouter
    val brivoZoRouter = router.brivoZoRouter
    val consentsRouter = router.talveBexRouter

    return when {
      verifyOtpRouter != null -> {
        if (!verifyOtpRouter.handleBackPress()) {
          sharedInteractor.launch {
            router.detachVerifyOtp()
          }
        }
        true
      }
      registerRouter != null -> {
        if (!registerRouter.handleBackPress()) {
          sharedInteractor.launch {
            router.detachRegister()
          }
        }
        true
      }
      consentsRouter != null -> {
        if (!consentsRouter.handleBackPress()) {
          sharedInteractor.launch {
            router.detachTalveBex()
          }
        }
        true
      }
      // When check-exists declines the press, it is detached only if brivoZo is also attached;
      // otherwise false passes the press to the caller.
      checkExistsRouter != null -> {
        if (!checkExistsRouter.handleBackPress()) {
          when {
            brivoZoRouter != null -> {
              sharedInteractor.launch {
                router.detachCheckExists()
              }
              true
            }
            else -> {
              false
            }
          }
        } else {
          true
        }
      }
      // Reached only when no higher-priority child is attached; brivoZo's own answer decides the
      // result.
      brivoZoRouter != null -> {
        brivoZoRouter.handleBackPress()
      }
      else -> false
    }
  }
}
