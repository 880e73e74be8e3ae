package app.loggedout.checkexists

import app.auth2.RetryListener
import app.auth2.SessionExpiredParams
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import webview.UrlChangeListener

/**
 * Every attach has a matching detach, so callers should pair them. Each suspends until the
 * child is attached or detached.
 */
interface CheckExistsOverlays {
    suspend fun attachWebView(url: String, toolbarTitle: String, isPrivacyPolicy: Boolean, urlChangeListener: UrlChangeListener)

    suspend fun detachWebView()

    suspend fun attachSessionExpired(retryListener: RetryListener, sessionExpiredParams: SessionExpiredParams)

    suspend fun detachSessionExpired()

    suspend fun attachCalnoTor(retryHandler: CalnoTorActions, params: CalnoTorParams)

    suspend fun detachCalnoTor()
}
