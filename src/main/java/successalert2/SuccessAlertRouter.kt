/*
 * Router for the success alert screen. It holds the view, interactor and component through
 * BaseRouter and creates its screen stack with a vertical slide transition.
 */
package successalert2

import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.successalert.SuccessAlertView
import core.base.BaseRouter
import com.zenrevan.android.customerapp.loggedin.successalert.SuccessAlertInteractor

class SuccessAlertRouter(
  view: SuccessAlertView,
  interactor: SuccessAlertInteractor,
  component: SuccessAlertBuilder.Component,
  screenStackFactory: ScreenStackFactory,
  viewProvider: BaseViewProvider
) : BaseRouter<SuccessAlertView, SuccessAlertInteractor, SuccessAlertBuilder.Component>(
  view,
  interactor,
  component
) {
  /**
   * This runs inside the constructor, so the screen stack exists before the component's router()
   * returns the instance.
   */
  init {
    screenStackFactory.createScreenStack(
      viewRouter = this,
      viewProvider = viewProvider,
      transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )
  }
}
