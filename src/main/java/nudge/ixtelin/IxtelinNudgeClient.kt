/*
 * Implements NudgeClient by forwarding each call to the Ixtelin SDK, logging it first under one
 * fixed tag. initialise reads the app key from NudgeConfigs and starts the SDK with the Android
 * context. setUserAttributes sets the user identifier, then maps the common user attributes to
 * Ixtelin attributes and sends them as custom info. logOutUser sends an empty Attributes object as
 * custom info. triggerEvent maps event attributes the same way and routes them to either the app
 * or the client event call.
 */
package nudge.ixtelin

import android.content.Context
import app.ixtelin.mapping.toIxtelinAttributes
import app.logger2.logger
import app.userinfo.CommonUserAttributes
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import `in`.porter.kmputils.porternudge.exceptions.InvalidAppKeyException
import app.nudge4.NudgeClient
import analytics.IxtelinEvent
import app.nudgeconfig.NudgeConfigs
import nudge.model.UserInfo2

class IxtelinNudgeClient constructor(
    private val context: Context,
    private val nudgeConfigs: NudgeConfigs,
    private val getCommonUserAttributes: CommonUserAttributes
) : NudgeClient {

    private fun log(message: String) {
        logger().info(message = { message }, tag = "AndroidIxtelinNudgeClient")
    }

    override fun initialise() {
        val appKey = nudgeConfigs.appKey
        log("initialise called with key :$appKey")
        // An empty key stops initialisation with InvalidAppKeyException before the SDK is called.
        if (appKey.isEmpty()) {
            throw InvalidAppKeyException("APP Key can't be null")
        }

        IxtelinSDK.initialize(appKey, context)
        log("Ixtelin initialised")
    }

    override fun logOutUser() {
        log("logout called")
        // Sends a freshly built Attributes, with no values set here, as the user's custom info.
        Attributes().also {
            log("setUserAttrs called with attrs: $it")
            IxtelinSDK.setUserCustomInfo(it)
        }
    }

    override fun recordScreenNameEvent(screenName: String) {
        log("record screen name: $screenName")
        IxtelinSDK.trackScreen(screenName)
    }

    override fun setUserAttributes(userInfo: UserInfo2) {
        log("setUser called with id: ${userInfo.getUserId()}")
        IxtelinSDK.setUserIdentifier(userInfo.getUserId())
        // Common attributes come from invoking getCommonUserAttributes with userInfo; only its
        // attrs are mapped.
        getCommonUserAttributes(userInfo).attrs.toIxtelinAttributes().also { ixtelinAttributes: Attributes ->
            log("setUserAttrs called with attrs: $ixtelinAttributes")
            IxtelinSDK.setUserCustomInfo(ixtelinAttributes)
        }
    }

    override fun triggerEvent(
        eventName: String,
        attrs: IxtelinEvent,
        isAppEvent: Boolean
    ) {
        // isAppEvent picks logAppEvent; otherwise the same mapped attributes go to logClientEvent,
        // so triggerEvent("x", attrs, false) calls logClientEvent("x", ...).
        if (isAppEvent) {
            log("app event logged with eventName: $eventName, attributes: $attrs")
            IxtelinSDK.logAppEvent(
                eventName,
                attrs.toIxtelinAttributes()
            )
        } else {
            log("client event logged with eventName: $eventName, attributes: $attrs")
            IxtelinSDK.logClientEvent(
                eventName,
                attrs.toIxtelinAttributes()
            )
        }
    }
}
