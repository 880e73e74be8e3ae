/*
 * Dagger providers for the Mirirex web view. One builds the interactor from the parent's exception
 * handler and event stream, the presenter contract and the launch params. The other wraps the
 * view, interactor and component into the router.
 */
package app.mirirex.webview

import app.annotations.MethodAnnotation
import app.payments.mirirex.MirirexPaymentContract
import paparaweb.MirirexWebViewInteractorMPBuilder
import paparaweb.MirirexWebViewParams
import `in`.porter.kmputils.payments.mirirex.MirirexWebViewInteractor
import `in`.porter.kmputils.payments.mirirex.MirirexWebViewView
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP

abstract class MirirexWebViewModule {
    companion object {
        @JvmStatic
        @MethodAnnotation
        fun provideMirirexWebViewInteractorMP(
            parentComponent: MirirexWebViewBuilder.MirirexWebViewParentDependencies,
            webViewPresenterMP: MirirexPaymentContract,
            mirirexWebViewDependency: MirirexWebViewParams
        ): MirirexWebViewInteractorMP {
            // The exception handler and event stream are read from the parent dependencies each
            // time this provider runs.
            return MirirexWebViewInteractorMPBuilder().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                eventStream = parentComponent.appDependencies().localStream,
                presenterMP = webViewPresenterMP,
                params = mirirexWebViewDependency
            )
        }


        @JvmStatic
        @MethodAnnotation
        fun router(component: MirirexWebViewBuilder.MirirexWebViewComponent, view: MirirexWebViewView, interactor: MirirexWebViewInteractor): MirirexWebViewRouter {
            return MirirexWebViewRouter(view, interactor, component)
        }
    }
}
