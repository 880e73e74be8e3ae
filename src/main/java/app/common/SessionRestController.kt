/*
 * Drives the REST handshake for a recording session. createSession posts a check request, and the
 * reply is stored only, treated as a failure, or stored and followed by a lookup request.
 * lookupSession's PlaySession reply goes to handleInitSuccess or handleInitFailure. The
 * delayedInit flag is carried through every callback and picks the cache handler over the session
 * handler, as in SessionProvider. sendSessionUpdate and sendSessionEnd report identity and
 * referrer data and clear an SdkPreferences flag on success, while non-delayed failures are
 * retried after a delay.
 */
package app.common

import android.os.Handler
import api.ApiCallback
import api.RestHandler
import check.AddMoneyListener
import check.AddMoneyParams
import check.AddOrEditFavouriteComponent
import app.check.CheckRequest
import app.check.CheckResponse
import app.check.PlaySession
import check.SessionResponse
import app.core.ServiceLocator
import app.core.ServiceLocatorKt
import http.Query
import options.OptionsStore
import app.util4.JsonUtils
import app.util4.Logger2
import app.util4.RenderingModeValidator
import app.util4.SdkPreferences
import util.VisitorUtils
import java.util.concurrent.TimeUnit

class SessionRestController : SessionProvider() {
    /**
     * The handler is built from the factory on first use and then reused for every request from
     * this controller.
     */
    private val restHandlerLazy by lazy { ServiceLocatorKt.restHandlerFactory.getRestHandler() }
    private val visitorUtilsLazy by lazy { ServiceLocator.visitorUtils }

    fun getRestHandler(): RestHandler = restHandlerLazy

    fun getVisitorUtils(): VisitorUtils = visitorUtilsLazy

    /**
     * Sends only when session data exists, a user identifier is set, identify has not yet
     * succeeded and API consent is given; a failed send leaves the flag unset, so a later call
     * tries again.
     */
    fun sendSessionUpdate() {
        val util = getVisitorUtils()

        var session = util.getSessionData(getSessionHandler().getSessionName())
        if (session == null || session.isEmpty()) return

        val pref = SdkPreferences.instance

        val identifier = pref.getSessionUserIdentifier()
        if (identifier == null || identifier.isEmpty()) return

        // Once a previous update succeeded, this flag stops every later call here.
        if (pref.isIdentifyDone()) return

        val consent = pref.getConsent()
        if (consent == null || !consent.api) return

        val user =
            JsonUtils.createUserJson(pref.getUserImmutableProps(), pref.getUserProps(), true)
        // Session data is read again right before the request is built.
        session = getVisitorUtils().getSessionData(getSessionHandler().getSessionName())
        val sid = pref.getSessionUserIdentifier()

        val request = AddMoneyListener(session!!, sid, user)
        getRestHandler().send(request, ApiCallback(object : ApiCallback.ResponseListener<SessionResponse> {
            override fun onSuccess(responseBody: SessionResponse) {
                // Marks identify as done so sendSessionUpdate returns early from now on.
                SdkPreferences.instance.setIdentifyDone(true)
            }

            override fun onFailure() {
            }
        }))
    }

    /**
     * Sends referrer data only while the force flag is set and the current session has a check
     * response; success clears the flag, so it is sent once.
     */
    fun sendSessionEnd() {
        val check = getSessionHandler().getCurrentSession()
        val pref = SdkPreferences.instance

        if (!pref.isReferrerUpdateForce() || check == null || check.getCheckResponse() == null) return

        val sid = check.getSessionId()
        val vid = check.getCheckResponse()!!.vid
        var id: AddOrEditFavouriteComponent? = null

        // Both the session id and vid must be non-empty, otherwise nothing is sent and the flag
        // stays set.
        if (!sid.isNullOrEmpty() && !vid.isNullOrEmpty()) {
            id = AddOrEditFavouriteComponent(vid, sid, pref.getReferrerValue(), pref.getReferrerSource())
        }

        if (id == null) return

        getRestHandler().send(id, ApiCallback(object : ApiCallback.ResponseListener<SessionResponse> {
            override fun onSuccess(responseBody: SessionResponse) {
                SdkPreferences.instance.setReferrerUpdateForce(false)
            }

            override fun onFailure() {
            }
        }))
    }

    /**
     * The reply decides the next step: no vid and recording not allowed stores the response only;
     * no vid with recording allowed goes to the failure path; a vid leads to the full setup and a
     * lookup.
     */
    fun createSession(
        delayedInit: Boolean,
        sessionName: String,
    ) {
        val ip = "".let { if (it.isBlank()) null else it }
        val pref = SdkPreferences.instance
        val settings = pref.getSettingKey()
        val data = getVisitorUtils().getSessionData(sessionName)
        val sid = pref.getSessionUserIdentifier()
        val userProps = pref.getUserProps()

        val request = CheckRequest(settings, data, sid, userProps, ip)
        getRestHandler().send(request, ApiCallback(object : ApiCallback.ResponseListener<CheckResponse> {
            override fun onSuccess(responseBody: CheckResponse) {
                // For example, vid null and isRecordingAllowed false land here, so the response is
                // saved without any lookup.
                if (responseBody.vid == null && !responseBody.isRecordingAllowed()
                ) {
                    applySessionResponse(responseBody, delayedInit)
                } else if (responseBody.vid == null) {
                    SessionRestController.handleCheckFailure(this@SessionRestController, delayedInit)
                } else {
                    applyCheckedSession(delayedInit, responseBody, sessionName)
                }
            }

            override fun onFailure() {
                SessionRestController.handleCheckFailure(this@SessionRestController, delayedInit)
            }
        }))
    }

    /**
     * Persists the response, then hands it to exactly one handler chosen by delayedInit.
     */
    private fun applySessionResponse(
        response: CheckResponse,
        delayedInit: Boolean,
    ) {
        SdkPreferences.instance.saveCheckResponse(response)

        if (!delayedInit) getSessionHandler().onCheckResponse(response) else getCacheHandler().setCheckResponse2(response)
    }

    /**
     * Order matters: the response is saved, the vid is tied to the session name, options and
     * rendering mode are applied, an identity update is attempted, the handler is notified, and
     * only then does the lookup start.
     */
    private fun applyCheckedSession(
        delayedInit: Boolean,
        response: CheckResponse,
        sessionName: String,
    ) {
        SdkPreferences.instance.saveCheckResponse(response)

        val vid = response.vid
        if (vid != null) getVisitorUtils().storeSession(vid, sessionName)

        OptionsStore.applyOptions(response.options)
        RenderingModeValidator.applyRenderingModeRestriction(response.options!!.canSwitchRenderingMode)
        sendSessionUpdate()

        if (!delayedInit) getSessionHandler().onCheckResponse(response) else getCacheHandler().setCheckResponse2(response)

        // Starts the lookup only after the handler has the new check response.
        initSession(delayedInit, sessionName)
    }

    /**
     * The first lookup of a session always uses record order "0".
     */
    fun initSession(
        delayedInit: Boolean,
        sessionName: String,
    ) {
        lookupSession(delayedInit, sessionName, "0")
    }

    /**
     * No request is sent, and no callback fires, when there is no current check response or no
     * session data for sessionName.
     */
    fun lookupSession(
        delayedInit: Boolean,
        sessionName: String,
        recordOrder: String,
    ) {
        val check = getCurrentSession(delayedInit)
        var res: Pair<AddMoneyParams, List<Query>>? = null

        if (check != null) {
            // The sid query comes from the cache session name when delayed, else from the visitor
            // key, falling back to the stored init response sid; a null value is sent as an empty
            // sid.
            val value = if (delayedInit) {
                getCacheHandler().getSessionName()
            } else {
                getSessionHandler().getVisitorKey() ?: SdkPreferences.getInitResponse()?.sid
            }
            val setting = SdkPreferences.instance.getSettingKey()
            val data = getVisitorUtils().getSessionData(sessionName)
            if (data != null) {
                val params = AddMoneyParams(
                    setting,
                    data,
                    check.recording?.writerHost
                )
                val list = listOf(
                    Query("lookup", "find"),
                    Query("sid", if (value == null) "" else value)
                )
                res = Pair(params, list)
            }
        }

        // res is non-null only when both guards above passed.
        if (res != null) {
            getRestHandler().send(res.first, res.second, ApiCallback(object : ApiCallback.ResponseListener<PlaySession> {
                override fun onSuccess(responseBody: PlaySession) {
                    // Both rid and sid are required; a reply missing either takes the init
                    // fallback with the same recordOrder.
                    if (responseBody.rid != null && responseBody.sid != null) {
                        // The sid that was sent with the lookup request
                        val sid = res.second.firstOrNull { it.name == "sid" }
                        SessionRestController.handleInitSuccess(
                            this@SessionRestController,
                            delayedInit,
                            recordOrder,
                            responseBody,
                            sid?.value
                        )
                    } else {
                        SessionRestController.handleInitFailure(this@SessionRestController, delayedInit, recordOrder)
                    }
                }

                override fun onFailure() {
                    // A transport failure here uses the check fallback rather than the init
                    // fallback.
                    SessionRestController.handleCheckFailure(this@SessionRestController, delayedInit)
                }
            }))
        }
    }

    companion object {
        private val TAG: String = SessionRestController::class.java.simpleName
        /**
         * Four seconds, i.e. 4000 ms, before a fallback runs.
         */
        private val RETRY_DELAY_MS: Long = TimeUnit.SECONDS.toMillis(4)

        /**
         * Logs when the returned sid differs from the one sent, e.g. sent null and got a value.
         * Non-delayed sessions persist the response and notify the session handler; delayed ones
         * only store it in the cache handler.
         */
        fun handleInitSuccess(
            self: SessionRestController,
            delayedInit: Boolean,
            recordOrder: String,
            response: PlaySession,
            oldSessionId: String?,
        ) {
            if (oldSessionId != response.sid) {
                Logger2.log(
                    1,
                    TAG,
                    "Server returned different SID: lastSid=[" + oldSessionId + "] newSid=[" + response.sid + "]"
                )
            }
            if (!delayedInit) {
                SdkPreferences.setInitResponse(response)
                self.getSessionHandler().onInitResponse(response, recordOrder)
            } else {
                self.getCacheHandler().setInitResponse2(response, recordOrder)
            }
        }

        /**
         * Delayed sessions report an upload error. Non-delayed ones schedule RestInitFallback only
         * if a current session exists and none is active; otherwise nothing happens.
         */
        fun handleInitFailure(self: SessionRestController, delayedInit: Boolean, recordOrder: String) {
            Logger2.log(
                -1,
                TAG,
                "Init rest call failed and trying to fallback!"
            )
            if (delayedInit) {
                self.getCacheHandler().onUploadError()
            } else if (self.getSessionHandler().getCurrentSession() != null && !self.getSessionHandler().hasActiveSessions()) {
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one.
                Handler().postDelayed(RestInitFallback(self, recordOrder), RETRY_DELAY_MS)
            }
        }

        /**
         * Same decision as handleInitFailure, but retries through RestCheckFallback, which takes
         * no record order.
         */
        fun handleCheckFailure(self: SessionRestController, delayedInit: Boolean) {
            Logger2.log(
                -1,
                TAG,
                "Check rest call failed and trying to fallback!"
            )
            if (delayedInit) {
                self.getCacheHandler().onUploadError()
            } else if (self.getSessionHandler().getCurrentSession() != null && !self.getSessionHandler().hasActiveSessions()) {
                Handler().postDelayed(RestCheckFallback(self), RETRY_DELAY_MS)
            }
        }
    }
}
