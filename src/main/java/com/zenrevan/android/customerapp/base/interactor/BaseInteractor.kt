package com.zenrevan.android.customerapp.base.interactor

import core.ProductComponentContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.logging6.LoggerFactory
import rib.Bundle2
import rib.Interactor
import rib.Presenter
import rib.Router
import commons.tracing.session.PorterSessionManager as SessionManager
import app.tracing3.HasParent

/**
 * Subclasses must be named classes, because the context tag uses simpleName!!, which throws for
 * anonymous classes.
 */
abstract class BaseInteractor<I : HasParent, R : Router<*, *>>(
  private val coroutineExceptionHandler: CoroutineExceptionHandler
) : Interactor<Presenter, R>(), CoroutineScope, HasParent {

  override var parent: HasParent? = null

  private val logger = LoggerFactory.factory.create(javaClass)
  /**
   * SupervisorJob keeps one failed child from cancelling the others. It is created once, so after
   * willResignActive cancels it the scope cannot launch again.
   */
  private val job = SupervisorJob()

  abstract val sharedInteractor: I?

  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Default + job + coroutineExceptionHandler +
      ProductComponentContext(
        tag = javaClass.kotlin.simpleName!!,
        componentId = this.hashCode(),
        appTree = this
      )

  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState)
    // With a shared interactor present, no session is started here.
    if (sharedInteractor == null) {
      SessionManager.startComponentSession(this)
    }
  }

  override fun willResignActive() {
    // Cancel the coroutines before the base interactor resigns, so none run past deactivation.
    cancel()
    super.willResignActive()
  }
}
