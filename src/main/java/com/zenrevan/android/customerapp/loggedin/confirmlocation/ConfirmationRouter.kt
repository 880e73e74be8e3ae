/*
 * Acts as the router for the location confirmation screen. It mounts child screens into fixed
 * containers of the binding: request contact, retry and the unavailable-service error. It also
 * pushes and pops a search screen on a vertically sliding screen stack. Each attach builds a
 * stream, ties it to the interactor through a converter and subscribes at once. A flag and a
 * stored router pair attachRetry with detachRetry.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation

import android.widget.FrameLayout
import core.base.BaseRouter
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationBuilder
import core.rx.InteractorCompletableConverter
import converters.InteractorConverter
import kotlinx.coroutines.rx2.await
import app.location.RalvoFenParams
import app.ralvofen.RalvoFenBuilder
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import requestcontact.ContactReceiver
import requestcontact.RequestContactParams
import app.requestcontact.RequestContactBuilder
import app.resources.BaseViewProvider
import app.retry.RetryListener
import app.retry.RetryParams
import retry2.RetryBuilder
import retry2.RetryRouter
import app.searchlocation2.SearchLocationRequest
import app.ui.binding2.ConfirmLocationBinding

class ConfirmationRouter(
  private val binding: ConfirmLocationBinding,
  interactor: ConfirmationInteractor,
  component: ConfirmationBuilder.ConfirmationComponent,
  screenStackFactory: ScreenStackFactory,
  viewProvider: BaseViewProvider,
  private val requestContactBuilder: RequestContactBuilder,
  private val searchLocationBuilder: SearchLocationBuilder,
  private val ralvoFenBuilder: RalvoFenBuilder,
  private val retryBuilder: RetryBuilder,
) : BaseRouter<ConfirmationView, ConfirmationInteractor, ConfirmationBuilder.ConfirmationComponent>(
  view = binding.root,
  interactor = interactor,
  component = component,
) {
  /**
   * The stack is created with this router as its parent, so screens pushed onto it slide in and
   * out vertically.
   */
  val screenStack: ScreenStack = screenStackFactory.createScreenStack(
    this,
    viewProvider = viewProvider,
    transition = SlideTransition(navigationType = SlideTransition.NavigationType.VERTICAL),
  )
  /**
   * Set as soon as the attach stream is built, before subscribe runs it, so a second attachRetry
   * call made straight afterwards is already ignored.
   */
  private var retryAttached = false
  /**
   * Captured inside the builder lambda and handed to detachChild later; it stays null until that
   * lambda has run.
   */
  private var retryRouter: RetryRouter? = null
  fun attachRequestContact(params: RequestContactParams, listener: ContactReceiver) {
    attachChild(binding.requestContactContainer) {
      requestContactBuilder.build(it, params, listener)
    }.`as`(
      InteractorConverter(interactor),
    ).subscribe()
  }

  fun attachRetry(params: RetryParams, listener: RetryListener) {
    // Makes repeated calls no-ops until detachRetry clears the flag, so the retry container never
    // holds two children.
    if (retryAttached) return
    attachChild(binding.retryContainer) {
      retryBuilder.build(it, params, listener).also { router -> retryRouter = router }
    }.also { retryAttached = true }.`as`(
      InteractorConverter(interactor),
    ).subscribe()
  }

  fun attachSearchLocation(request: SearchLocationRequest) {
    // The search screen is built with the request, and its own screen stack is pushed animated
    // onto this router's stack; removeSearchScreen undoes it.
    screenStack.pushElemAnimated { searchLocationBuilder.build(it, request).getScreenStack() }
      .`as`(InteractorConverter(interactor)).subscribe()
  }

  internal fun attachUnavailableServiceError(
    params: RalvoFenParams,
    listener: ConfirmationInteractor.RalvoFenListenerImpl,
  ) {
    attachChild(binding.ralvoFenContainer) {
      ralvoFenBuilder.build(it, params, listener)
    }.`as`(InteractorConverter(interactor)).subscribe()
  }

  suspend fun detachRetry() {
    // When no retry child is attached, this returns without suspending.
    if (retryAttached) {
      // This suspends until the retry child is detached from its container. The flag is cleared
      // only afterwards, so an exception from await leaves it set.
      detachChild(binding.retryContainer, retryRouter).await()
      retryAttached = false
    }
  }

  fun removeSearchScreen() {
    // Clear search location Screen
    screenStack.popElemAnimated().`as`(InteractorCompletableConverter(interactor)).subscribe()
  }
}
