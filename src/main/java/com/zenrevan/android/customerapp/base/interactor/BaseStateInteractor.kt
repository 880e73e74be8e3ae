/*
 * Open RIB interactor base for screens backed by a Store of State. It is a coroutine scope on
 * Dispatchers.Default with a SupervisorJob, the injected handler and a ProductComponentContext.
 * Activation always starts a tracing session. Resignation cancels coroutines, then shuts the store
 * down, then runs the base teardown. Subclasses must assign stateStream before anything reads it.
 */
package com.zenrevan.android.customerapp.base.interactor

import core.ProductComponentContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import rib.Bundle2
import rib.Interactor
import rib.Router
import commons.tracing.session.PorterSessionManager as SessionManager
import app.state2.Store
import app.tracing3.HasParent

open class BaseStateInteractor<P, R : Router<*, *>, State : Any>(
  private val coroutineExceptionHandler: CoroutineExceptionHandler
) : Interactor<P, R>(), CoroutineScope, HasParent {

  override var parent: HasParent? = null
  private val job = SupervisorJob()
  /**
   * Unassigned at resignation or in stateSupplier, this lateinit throws
   * UninitializedPropertyAccessException.
   */
  lateinit var stateStream: Store<State>

  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Default + job + coroutineExceptionHandler +
      ProductComponentContext(
        componentName = javaClass.kotlin.simpleName!!,
        hashCode = this.hashCode(),
        interactorComponent = this
      )

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState)
    SessionManager.startComponentSession(this)
  }

  /**
   * Returns the store's current snapshot read from its stream; overridable to supply state another
   * way.
   */
  open fun stateSupplier(): State {
    return stateStream.stream.value()
  }

  override fun willResignActive() {
    // Coroutines stop before the store shuts down, so none of them is still running against it
    // afterwards.
    cancel()
    stateStream.shutdown()
    super.willResignActive()
  }
}
