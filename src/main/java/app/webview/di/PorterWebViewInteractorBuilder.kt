/*
 * Assembles the shared web view interactor by passing the view as presenter, services from the
 * parent dependency, and the caller's params, listener and common attributes to the factory.
 */
package app.webview.di

import app.common4.CommonAttributes
import app.webview.security.PorterWebViewInteractorFactory
import app.webview.security.PorterWebViewParams
import app.webview.security.WebViewListener
import app.webview3.WebViewUrlOpener
import app.webview4.WebViewEventTracker
import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewView
import `in`.porter.customerapp.shared.loggedin.porterWebView.PorterWebViewInteractor
import java.lang.ref.WeakReference

internal object PorterWebViewInteractorBuilder {
    fun build(
        dependency: PorterWebViewBuilder.PorterWebViewDependency,
        view: PorterWebViewView,
        params: PorterWebViewParams,
        listener: WebViewListener,
        getCommonAttributes: CommonAttributes
    ): PorterWebViewInteractor {
        // The URL opener holds the view's context only through a WeakReference, so it does not
        // keep that context alive, and the event tracker pairs the dependency's event recorder
        // with its web view event publisher.
        return PorterWebViewInteractorFactory().build(
            exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            appLanguageRepo = dependency.appLanguageRepo(),
            presenter = view,
            params = params,
            listener = listener,
            nudgeJsInterface = dependency.nudgeJsInterface(),
            handleUrlNatively = WebViewUrlOpener(context = WeakReference(view.context)),
            analytics = WebViewEventTracker(eventRecorder = dependency.eventRecorder(), publishWebViewEvent = dependency.publishWebViewEvent()),
            getCommonAttributes = getCommonAttributes
        )
    }
}
