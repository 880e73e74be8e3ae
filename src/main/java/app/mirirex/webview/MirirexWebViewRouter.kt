/*
 * Router for the Mirirex web view. It adds nothing to InteractiveView and only fixes the view,
 * interactor and component types.
 */
package app.mirirex.webview

import app.ui.interactive.InteractiveView
import `in`.porter.kmputils.payments.mirirex.MirirexWebViewInteractor
import `in`.porter.kmputils.payments.mirirex.MirirexWebViewView

class MirirexWebViewRouter(view: MirirexWebViewView, interactor: MirirexWebViewInteractor, component: MirirexWebViewBuilder.MirirexWebViewComponent) : InteractiveView<MirirexWebViewView, MirirexWebViewInteractor, MirirexWebViewBuilder.MirirexWebViewComponent>(view, interactor, component) {

}
