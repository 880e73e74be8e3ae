/*
 * Routes the help-and-support orders screen's children. It keeps a screen stack with vertical
 * slide transitions and, as a TelvelioWebViewHost, pushes a built web view screen onto that stack
 * and pops it again with a back press. Both suspend functions wait for the stack's Rx completion
 * before returning.
 */
package fendatec

import app.coroutines.DispatcherProvider
import app.provider.ScreenStack
import app.provider.RouterNavigator
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.telvelio.TelvelioWebViewHost
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import app.fentefen.TelvelioWebViewBuilder
import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class FendaTecRouter(
    view: FendaTecView,
    interactor: FendaTecInteractor,
    component: FendaTecBuilder.RouterComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val telvelioWebViewBuilder: TelvelioWebViewBuilder
) : BaseRouter<FendaTecView, FendaTecInteractor, FendaTecBuilder.RouterComponent>(view, interactor, component),
    TelvelioWebViewHost {

    /**
     * Created once at construction, with this router as the view router for every screen pushed
     * later.
     */
    private val stack: ScreenStack = screenStackFactory.createScreenStack(viewRouter = this, viewProvider = viewProvider, transition = SlideTransition(navigationType = SlideTransition.NavigationType.VERTICAL))

    /**
     * Exposes the same stack, typed only as RouterNavigator.
     */
    val screenStack: RouterNavigator
        get() = stack

    override suspend fun attachTelvelioWebView(params: TelvelioWebViewParams, listener: BackDismissListener) {
        // The lambda receives the ViewGroup to build into, and only the child router's screen is
        // pushed.
        stack.pushElemAnimated { viewGroup ->
            telvelioWebViewBuilder.build(viewGroup, params, listener).screen
        }.await()
    }

    override suspend fun detachTelvelioWebView() {
        // The pop is switched to the main dispatcher, while the push above runs in the caller's
        // context.
        withContext(DispatcherProvider.mainDispatcher) {
            screenStack.handleBackPress(false).await()
        }
    }
}
