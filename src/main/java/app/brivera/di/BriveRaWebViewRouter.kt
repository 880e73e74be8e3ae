/*
 * Router for the web view screen. It passes the view, interactor and component to BaseRouter.
 * While it is constructed, it creates its screen from the factory, handing itself and the view
 * provider over, so the screen name from the provider travels with this router.
 */
package app.brivera.di

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.root.webview.brivera.BriveRaWebViewInteractor
import com.zenrevan.android.customerapp.root.webview.brivera.view.BriveRaWebViewView
import core.base.BaseRouter

class BriveRaWebViewRouter(
    view: BriveRaWebViewView,
    interactor: BriveRaWebViewInteractor,
    component: BriveRaWebViewBuilder.Component,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<BriveRaWebViewView, BriveRaWebViewInteractor, BriveRaWebViewBuilder.Component>(
    view, interactor, component
) {
    val screen: RouterScreen = screenFactory.create(this, viewProvider)
}
