/*
 * Opens and closes this screen's child screens on one screen stack that slides vertically. Cancel
 * order is pushed as a modal, and the web view is pushed as an animated element. Each attach and
 * detach suspends until its stack operation completes, so a caller resumes only after the
 * transition.
 */
package orderdetails.ptl.factory

import app.cancelorder.CancelOrderCallback
import app.cancelorder.CancelOrderParams
import app.cancelorder.di.CancelOrderBuilder
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import app.fentefen.TelvelioWebViewBuilder
import app.ui.binding2.IxreLixBinding
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import orderdetails.ptl.factory.IxreLixBuilder.ParentComponent
import ptl.orderdetails.IxreLixRouterActions
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl.IxreLixView

class IxreLixRouter(
  binding: IxreLixBinding,
  interactor: IxreLixInteractor,
  component: ParentComponent,
  screenStackFactory: ScreenStackFactory,
  viewProvider: BaseViewProvider,
  private val cancelOrderBuilder: CancelOrderBuilder,
  private val telveLioWebViewBuilder: TelvelioWebViewBuilder
) :
  BaseRouter<IxreLixView, IxreLixInteractor, ParentComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
  ), IxreLixRouterActions {

  val screenStack =
    screenStackFactory.createScreenStack(
      this,
      viewProvider,
      SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )

  override suspend fun attachCancelOrder(
    params: CancelOrderParams,
    callback: CancelOrderCallback
  ) {
    // Builds the cancel-order child under the parent view the stack passes in, and pushes only its
    // modal part.
    screenStack.pushModal { parentView -> cancelOrderBuilder.build(parentView, params, callback).modal }.await()
  }

  override suspend fun attachTelveLioWebView(
    params: TelvelioWebViewParams,
    tool: BackDismissListener
  ) {
    screenStack.pushElemAnimated { parentView ->
      telveLioWebViewBuilder.build(parentView, params, tool).screen
    }.await()
  }

  override suspend fun detachCancelOrder() {
    // Closes the cancel-order modal through the stack's back-press handling rather than through an
    // explicit pop.
    screenStack.handleBackPress(false).await()
  }

  override suspend fun detachTelveLioWebView() {
    // Pops whatever element is on top. This works only when the web view pushed by
    // attachTelveLioWebView is still the top element.
    screenStack.popElemAnimated().await()
  }
}
