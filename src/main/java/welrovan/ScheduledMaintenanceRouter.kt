/*
 * Router for the WelroVan screen that links view, interactor and component through BaseRouter and
 * owns a view stack.
 */
package welrovan

import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import com.zenrevan.android.customerapp.root.welrovan.WelroVanInteractor
import com.zenrevan.android.customerapp.root.welrovan.WelroVanView
import core.base.BaseRouter

class ScheduledMaintenanceRouter(
  view: WelroVanView,
  stackFactory: StackFactory,
  interactor: WelroVanInteractor,
  component: WelroVanBuilder.Component
) : BaseRouter<WelroVanView, WelroVanInteractor, WelroVanBuilder.Component>(view, interactor, component) {

  /**
   * Created while the router is constructed, passing this router as the stack's owner, with a
   * vertical slide transition.
   */
  val stack: ViewStack = stackFactory.create(
    viewRouter = this,
    transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
  )
}
