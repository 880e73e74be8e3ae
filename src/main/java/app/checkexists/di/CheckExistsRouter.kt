/*
 * Attaches and detaches three optional child screens under the check-exists view: a web view,
 * session-expired and CalnoTor. Each child router lives in a nullable field that also serves as
 * the attached flag. Attach returns early if the field is set, and detach does nothing if it is
 * null. Attach stores the router from inside the builder lambda, then awaits completion. Detach
 * clears the field before awaiting.
 */
package app.checkexists.di

import app.auth2.RetryListener
import app.auth2.SessionExpiredParams
import app.checkexists.di.CheckExistsBuilder.CheckExistsComponent
import app.loggedout.checkexists.CheckExistsOverlays
import app.sessionexpired.SessionExpiredViewBuilder
import app.sessionexpired.SessionExpiredRouter
import app.ui.errorview.ErrorViewBuilder
import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsInteractor
import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsView
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import com.zenrevan.android.customerapp.root.webview.WebViewRouter
import core.base.BaseRouter
import calnotor.CalnoTorBuilder
import calnotor.CalnoTorRouter
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import kotlinx.coroutines.rx2.await
import webview.UrlChangeListener

class CheckExistsRouter(
    view: CheckExistsView,
    interactor: CheckExistsInteractor,
    component: CheckExistsComponent,
    private val webViewBuilder: WebViewBuilder,
    errorBuilder: ErrorViewBuilder,
    private val sessionExpiredBuilder: SessionExpiredViewBuilder,
    private val calnoTorBuilder: CalnoTorBuilder
) : BaseRouter<CheckExistsView, CheckExistsInteractor, CheckExistsComponent>(view, interactor, component),
    CheckExistsOverlays {

    /**
     * Readable from outside but set only here; it is non-null while the web view is attached.
     */
    var webViewRouter: WebViewRouter? = null
        private set

    private var sessionExpiredRouter: SessionExpiredRouter? = null

    private var calnoTorRouter: CalnoTorRouter? = null

    override suspend fun attachWebView(title: String, url: String, showCloseBtn: Boolean, urlChangeListener: UrlChangeListener) {
        if (webViewRouter != null) {
            return
        }

        attachChild(view) {
            // The header is hidden exactly when showCloseBtn is false. ignoreElement drops the
            // built router, so the call only waits for completion.
            webViewBuilder.build(it, title, url, urlChangeListener, hideHeader = !showCloseBtn, canShowRewardsSplash = false).also { webViewRouter = it }
        }.ignoreElement().await()
    }

    override suspend fun detachWebView() {
        webViewRouter?.let {
            // The field is cleared before suspending on await. A detach arriving meanwhile then
            // sees null and does not detach the same router twice.
            val detach = detachChild(view, it)
            webViewRouter = null
            detach.await()
        }
    }

    override suspend fun attachSessionExpired(retryListener: RetryListener, params: SessionExpiredParams) {
        if (sessionExpiredRouter != null) {
            return
        }

        attachChild(view) {
            sessionExpiredBuilder.build(it, retryListener, params).also { sessionExpiredRouter = it }
        }.ignoreElement().await()
    }

    override suspend fun detachSessionExpired() {
        if (sessionExpiredRouter == null) {
            return
        }

        // The !! relies on the null check just above, with no suspension point between them.
        val detach = detachChild(view, sessionExpiredRouter!!)
        sessionExpiredRouter = null
        detach.await()
    }

    override suspend fun attachCalnoTor(listener: CalnoTorActions, params: CalnoTorParams) {

        if (calnoTorRouter != null) {
            return
        }

        attachChild(view) {
            calnoTorBuilder.build(it, params, listener).also { calnoTorRouter = it }
        }.ignoreElement().await()
    }

    override suspend fun detachCalnoTor() {
        // This follows the same clear-then-await order as detachWebView.
        if (calnoTorRouter != null) {
            val detach = detachChild(view, calnoTorRouter!!)
            calnoTorRouter = null
            detach.await()
        }
    }
}
