/*
 * Wraps the web view and its interactor in a BaseRouter and, during construction, creates the
 * RouterScreen that represents this router.
 */
package app.fentefen

import app.provider.RouterScreen
import com.zenrevan.android.customerapp.loggedin.senseforthwebview.TelvelioWebView
import com.zenrevan.android.customerapp.loggedin.senseforthwebview.TelvelioWebViewInteractor
import core.base.BaseRouter
import app.fentefen.TelvelioWebViewBuilder.TelvelioWebViewComponent
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider

class TelvelioWebViewRouter constructor(
    view: TelvelioWebView,
    interactor: TelvelioWebViewInteractor,
    component: TelvelioWebViewComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<TelvelioWebView, TelvelioWebViewInteractor, TelvelioWebViewComponent>(
    view, interactor, component
) {

    /**
     * The factory receives this router before construction finishes; screen is assigned once and
     * never replaced afterwards.
     */
    val screen: RouterScreen = screenFactory.create(this, viewProvider)

}
