/*
 * Extends the state interactor with a ScreenPresenter that maps State to a view model VM.
 * Activation runs the parent activation first, then binds vmStream to the store with this
 * interactor as scope. Resignation shuts the presenter down before the parent cancels coroutines
 * and closes the store. Both vmStream and stateStream must be assigned before activation.
 */
package com.zenrevan.android.customerapp.base.interactor

import com.uber.rib.core.lifecycle.InteractorEvent as Event
import kotlinx.coroutines.CoroutineExceptionHandler
import app.rx.callable.RelayObservable
import com.uber.autodispose.LifecycleScopeProvider as StreamProvider
import rib.Bundle2
import rib.Router
import commons.tracing.session.PorterSessionManager as SessionManager
import app.state2.ScreenPresenter

open class BaseStateViewInteractor<P, R : Router<*, *>, State : Any, VM : Any>(
  coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseStateInteractor<P, R, State>(coroutineExceptionHandler) {

  lateinit var vmStream: ScreenPresenter<State, VM>

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState)
    SessionManager.startComponentSession(this)
    // Runs after super.didBecomeActive, so the parent's activation is complete before the
    // presenter starts reading stateStream.
    vmStream.init(stateStream, this)
  }

  override fun stateSupplier(): State {
    return stateStream.stream.value()
  }

  override fun willResignActive() {
    // The presenter stops first, while the store it reads is still open.
    vmStream.shutdown()
    super.willResignActive()
  }

  /**
   * Contract for a receiver of a RelayObservable of view models together with an AutoDispose scope
   * provider keyed on interactor events.
   */
  interface VmStreamAware<VM> {
    fun setVMStream(vmStream: RelayObservable<VM>, scopeProvider: StreamProvider<Event>)
  }
}
