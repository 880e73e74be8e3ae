/*
 * Router for the web view screen that passes view, interactor and component to BaseRouter and also
 * holds a RouterScreen made from this router and the view provider.
 */
package app.webview.di

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewInteractor
import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewView
import core.base.BaseRouter

class PorterWebViewRouter(
    view: PorterWebViewView,
    interactor: PorterWebViewInteractor,
    component: PorterWebViewBuilder.PorterWebViewComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<PorterWebViewView, PorterWebViewInteractor, PorterWebViewBuilder.PorterWebViewComponent>(
    view = view,
    interactor = interactor,
    component = component
) {
    /**
     * Initialized after the BaseRouter constructor has run, because superclass construction
     * precedes property initializers.
     */
    val screen: RouterScreen = screenFactory.create(this, viewProvider)
}
