/*
 * Routes the register screen's children. The ZalviRia and session-expired screens go on a stack
 * with vertical slide transitions, and at most one CalnoTor child is attached straight to the
 * view. The CalnoTor methods suspend until the Rx attach or detach completes. The stack methods
 * subscribe and return at once, so their callers never see completion or errors.
 */
package app.callbacks2

import converters.InteractorConverter
import core.rx.InteractorCompletableConverter
import app.provider.ElemWrapperFactory
import app.analytics.zalviria.ZalviRiaParams
import app.analytics.zalviria.RegisterEventListener
import app.auth2.RetryListener
import app.auth2.SessionExpiredParams
import calnotor.CalnoTorBuilder
import calnotor.CalnoTorRouter
import app.zalviria.ZalviRiaBuilder
import app.provider.SlideTransition
import app.provider.StackFactory
import app.register.analytics.CalnoTorHandler
import app.resources.BaseViewProvider
import app.sessionexpired.SessionExpiredViewBuilder
import app.ui.errorview.ErrorViewBuilder
import android.view.ViewGroup
import com.zenrevan.android.customerapp.loggedout.register.RegisterInteractor
import com.zenrevan.android.customerapp.loggedout.register.RegisterView
import core.base.BaseRouter
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import kotlinx.coroutines.rx2.await

class RegisterRouter(
  view: RegisterView,
  interactor: RegisterInteractor,
  component: RegisterBuilder.RegisterComponent,
  screenFactory: ElemWrapperFactory,
  stackFactory: StackFactory,
  viewProvider: BaseViewProvider,
  errorBuilder: ErrorViewBuilder,
  private val zalviRiaBuilder: ZalviRiaBuilder,
  private val sessionExpiredBuilder: SessionExpiredViewBuilder,
  private val calnoTorBuilder: CalnoTorBuilder,
) : BaseRouter<RegisterView, RegisterInteractor, RegisterBuilder.RegisterComponent>(view, interactor, component), CalnoTorHandler {
  val stack = stackFactory.create(this, SlideTransition(SlideTransition.NavigationType.VERTICAL))
  val screen = screenFactory.create(this, viewProvider)

  /**
   * Tracks the one attached CalnoTor child; null means none, and attachCalnoTor does nothing while
   * it is set.
   */
  private var errorChild: CalnoTorRouter? = null
  override suspend fun attachCalnoTor(actions: CalnoTorActions, params: CalnoTorParams) {
    if (errorChild == null) {
      attachChild(view as ViewGroup) {
        // errorChild is set as soon as the child router is built, and ignoreElement().await()
        // suspends until the attach finishes, rethrowing any error it carries.
        calnoTorBuilder.build(view, params, actions).also { errorChild = it }
      }.ignoreElement().await()
    }
  }

  /**
   * Does nothing when no CalnoTor child is set.
   */
  override suspend fun detachCalnoTor() {
    if (errorChild != null) {
      // errorChild is cleared as soon as detachChild returns, before the detach completes. A call
      // to attachCalnoTor during the await can build a new child.
      detachChild(view as ViewGroup, errorChild).also {
        errorChild = null
      }.await()
    }
  }

  override fun attachZalviRia(
    listener: RegisterEventListener,
    params: ZalviRiaParams,
  ) {
    stack.pushElemAnimated {
      // The stack supplies the lambda argument, and the built child's screen stack is what gets
      // pushed.
      zalviRiaBuilder.build(it, listener, params).getScreenStack()
    }.`as`(InteractorConverter(interactor)).subscribe()
  }

  override fun detachZalviRia() {
    // Pops whatever element is on top of the stack without checking that it is the ZalviRia
    // screen; detachSessionExpired pops the same way.
    stack.popElemAnimated()
      .`as`(InteractorCompletableConverter(interactor)).subscribe()
  }

  override fun attachSessionExpired(
    listener: RetryListener,
    params: SessionExpiredParams,
  ) {
    stack.pushElemAnimated {
      sessionExpiredBuilder.build(it, listener, params).getScreenStack()
    }.`as`(InteractorConverter(interactor))
      .subscribe()
  }

  override fun detachSessionExpired() {
    stack.popElemAnimated().`as`(InteractorCompletableConverter(interactor)).subscribe()
  }
}
