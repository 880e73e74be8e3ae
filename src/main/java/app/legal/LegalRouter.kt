package app.legal

import core.rx.InteractorCompletableConverter
import converters.InteractorConverter
import android.view.ViewGroup
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.profileFlow.legal.LegalInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.legal.LegalView
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import core.base.BaseRouter
import legal.WebViewRouter
import webview.UrlChangeListener

/**
 * Router of the Legal RIB
 * Pushes and pops web view screens on its screen stack
 *
 * @param view the instance of view
 * @param interactor the instance of interactor
 * @param component the instance of legal component
 * @param screenStackFactory: screenStackFactory to route between multiple screens from 1 RIB
 * @param viewProvider: view provider instance
 * @param webViewBuilder webViewBuilder instance
 */
class LegalRouter(
    view: LegalView,
    interactor: LegalInteractor,
    component: LegalBuilder.LegalComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    val webViewBuilder: WebViewBuilder,
) : BaseRouter<LegalView, LegalInteractor, LegalBuilder.LegalComponent>(view, interactor, component), WebViewRouter {

    /**
     * The stack is rooted at this router and slides pushed screens in vertically.
     */
    val screenStack: ScreenStack = screenStackFactory.createScreenStack(
        viewRouter = this,
        viewProvider = viewProvider,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL),
    )

    /**
     * The web view is built on this router's own view, and its screen is pushed. The result is
     * converted through this router's interactor before subscribing.
     */
    override fun attachWebView(title: String, url: String, isDeepLinkEnabled: Boolean, listener: UrlChangeListener) {
        screenStack
            .pushElemAnimated { webViewBuilder.build(view as ViewGroup, title, url, listener, canShowRewardsSplash = false).screen }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }

    /**
     * Pops whatever is on top of the stack, so each call should follow a matching attachWebView.
     */
    override fun detachWebView() {
        screenStack
            .popElemAnimated()
            .`as`(InteractorCompletableConverter(interactor))
            .subscribe()
    }
}
