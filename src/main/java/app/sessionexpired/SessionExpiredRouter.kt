/*
 * Routes the session-expired bottom sheet, passing its view, interactor and component on to
 * BaseRouter. It owns one screen stack for screens pushed from this sheet. The stack is created
 * once, with this router, the given view provider and a vertical slide transition, and
 * getScreenStack returns that same instance every time.
 */
package app.sessionexpired

import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedout.sessionexpired.SessionExpiredBottomSheetView
import com.zenrevan.android.customerapp.loggedout.sessionexpired.SessionExpiredInteractor
import core.base.BaseRouter

class SessionExpiredRouter(
  view: SessionExpiredBottomSheetView,
  interactor: SessionExpiredInteractor,
  component: SessionExpiredViewBuilder.SessionExpiredComponent,
  screenStackFactory: ScreenStackFactory,
  viewProvider: BaseViewProvider
) : BaseRouter<SessionExpiredBottomSheetView, SessionExpiredInteractor, SessionExpiredViewBuilder.SessionExpiredComponent>(
    view,
    interactor,
    component) {

  private val screenStack = screenStackFactory.createScreenStack(
      this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL)
  )

  fun getScreenStack(): ScreenStack = screenStack

}
