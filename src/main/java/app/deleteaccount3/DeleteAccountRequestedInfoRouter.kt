/*
 * Routes the delete-account requested-info screen. The view, interactor and component are handed
 * to BaseRouter, and one screen stack is created while the router is constructed. Screens on that
 * stack use a vertical slide transition and the given view provider.
 */
package app.deleteaccount3

import core.base.BaseRouter
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoView
import app.provider.RouterNavigator
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider

class DeleteAccountRequestedInfoRouter(
    view: DeleteAccountRequestedInfoView,
    interactor: DeleteAccountRequestedInfoInteractor,
    component: DeleteAccountRequestedInfoBuilder.DeleteAccountRequestedInfoComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<DeleteAccountRequestedInfoView, DeleteAccountRequestedInfoInteractor, DeleteAccountRequestedInfoBuilder.DeleteAccountRequestedInfoComponent>(
    view,
    interactor,
    component
) {

    /**
     * The stack is created once per router and receives this router as its view router. Every
     * screen pushed on it slides vertically.
     */
    private val routerScreenStack: ScreenStack = screenStackFactory.createScreenStack(
        viewRouter = this,
        viewProvider = viewProvider,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )

    /**
     * The stack is exposed only as RouterNavigator, so callers cannot reach members specific to
     * ScreenStack.
     */
    val screenStack: RouterNavigator
        get() = routerScreenStack
}
