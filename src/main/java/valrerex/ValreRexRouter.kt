package valrerex

import app.coroutines.DispatcherProvider
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.telvelio.BackTapListener
import app.telvelio.FendaTecParams
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import app.fentefen.TelvelioWebViewBuilder
import core.base.BaseRouter
import fendatec.FendaTecBuilder
import helpsupport.HelpSupportWebViewBinder
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexView

/**
 * Carries out the navigation calls of HelpSupportWebViewBinder with a screen stack. Each call
 * suspends until the stack operation finishes.
 */
class ValreRexRouter(view: ValreRexView,
                           interactor: ValreRexInteractor,
                           component: ValreRexBuilder.ValreRexComponent,
                           screenStackFactory: ScreenStackFactory,
                           viewProvider: BaseViewProvider,
                           private val telvelioWebViewBuilder: TelvelioWebViewBuilder,
                           private val helpAndSupportOrdersBuilder: FendaTecBuilder
) : BaseRouter<ValreRexView, ValreRexInteractor, ValreRexBuilder.ValreRexComponent>(view, interactor, component), HelpSupportWebViewBinder {

    /**
     * Every screen pushed on this stack slides in vertically.
     */
    val screenStack: ScreenStack = screenStackFactory.createScreenStack(this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))


    override suspend fun attachFendaTec(params: FendaTecParams, listener: BackTapListener) {
        // The child is built only when the stack asks for it. Suspends until the Rx push
        // operation finishes.
        screenStack.pushElemAnimated { viewGroup ->
            helpAndSupportOrdersBuilder.build(viewGroup, params, listener).screenStack
        }.await()
    }

    override suspend fun attachTelvelioWebView(params: TelvelioWebViewParams, listener: BackDismissListener) {
        screenStack.pushElemAnimated { viewGroup ->
            telvelioWebViewBuilder.build(viewGroup, params, listener).screen
        }.await()
    }

    override suspend fun detachFendaTec() {
        // Detaching runs through the stack's back-press handling, not through removal of a
        // specific screen. Unlike detachTelvelioWebView, it does not switch dispatcher, so the
        // caller must already be on the main thread.
        screenStack.handleBackPress(false).await()
    }

    override suspend fun detachTelvelioWebView() {
        // Switches to the main dispatcher first, so callers may be on any thread.
        withContext(DispatcherProvider.mainDispatcher) {
            screenStack.handleBackPress(false).await()
        }
    }
}
