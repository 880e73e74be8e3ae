/*
 * Collects user properties and a user identifier from several input forms, merges changed values
 * into SdkPreferences, and schedules an identify call to the recorder API. Each setter converts
 * its input to a JSONObject and funnels it through applyUserProperties, which writes to either
 * immutable or mutable storage. Any real change clears identifyDone and calls callIdentify, which
 * debounces on the main-thread handler so a burst of updates produces one identify call 750 ms
 * after the last one. Nothing is scheduled unless Smartlook is supported and API consent is
 * granted.
 */
package identify

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.smartlook.sdk.smartlook.analytics.identify.UserProperties
import app.core.ServiceLocator
import smartlook.facade.SmartlookFacade
import graphicsutil.isIncludedIn
import org.json.JSONObject
import app.util4.JsonUtils
import app.util4.Logger2 as Logger
import app.util4.SdkPreferences

class IdentifyManager {

    private val handler = Handler(Looper.getMainLooper())

    fun setUserProperties(userProperties: UserProperties) {
        val jsonObjectPair = userProperties.toJSONObjectPair()
        // Mutable properties are applied before immutable ones; each call may schedule identify,
        // but the debounce collapses them into one.
        applyUserProperties(jsonObjectPair.b(), isImmutable = false)
        applyUserProperties(jsonObjectPair.a(), isImmutable = true)
    }

    fun setUserPropertiesFromBundle(userProperties: Bundle, isImmutable: Boolean) {
        applyUserProperties(
            JsonUtils.bundleToJson(userProperties),
            isImmutable,
        )
    }

    fun setUserPropertiesFromString(userProperties: String, isImmutable: Boolean) {
        applyUserProperties(
            JsonUtils.stringToJson(userProperties),
            isImmutable,
        )
    }

    fun setUserProperty(key: String, value: String, isImmutable: Boolean) {
        val userProperties = JSONObject().apply { put(key, value) }
        applyUserProperties(
            userProperties,
            isImmutable,
        )
    }

    /**
     * Writes only when the incoming object is not already included in the stored set, so repeating
     * the same properties causes no write and no identify call.
     */
    fun applyUserProperties(userProperties: JSONObject?, isImmutable: Boolean) {
        Logger.log(
            -1,
            "Identification",
            "setUserProperties() called with: userProperties = [$userProperties], immutable = [$isImmutable]",
        )
        if (userProperties == null) {
            Logger.log(
                0,
                "Identification",
                "User properties cannot be null/empty!",
            )
            return
        }

        // The inclusion check uses the raw object, while the merge stores this normalized copy.
        val normalizedUserProps = JsonUtils.normalize(userProperties)

        if (isImmutable) {
            val immutableProps = SdkPreferences.instance.userImmutableProps
            if (!userProperties.isIncludedIn(immutableProps)) {
                Logger.log(
                    -1,
                    "Identification",
                    "Immutable user properties updated.",
                )
                SdkPreferences.instance.sessionUserImmutableProps = JsonUtils.mergeJson(
                    immutableProps,
                    normalizedUserProps,
                    true,
                )
                SdkPreferences.instance.identifyDone = false
                callIdentify()
            }
        } else {
            val mutableProps = SdkPreferences.instance.userProps
            if (!userProperties.isIncludedIn(mutableProps)) {
                Logger.log(
                    -1,
                    "Identification",
                    "Mutable user properties updated.",
                )
                SdkPreferences.instance.userProps = JsonUtils.mergeJson(
                    mutableProps,
                    normalizedUserProps,
                    false,
                )
                SdkPreferences.instance.identifyDone = false
                callIdentify()
            }
        }
    }

    private object IdentifyTask : Runnable {
        override fun run() {
            Logger.log(
                -1,
                "Identification",
                "Identify API method called.",
            )
            // Runs on the main looper, and peekRecorderApiHandler is called only when the task
            // fires, not when it is scheduled.
            ServiceLocator.peekRecorderApiHandler().identify()
        }
    }

    fun setUserIdentifier(identifier: String) {
        Logger.log(
            -1,
            "Identification",
            "setUserIdentifier() called with: identifier = [$identifier]",
        )
        // Blank identifiers are logged and dropped without touching stored state.
        if (identifier.isBlank()) {
            Logger.log(
                0,
                "Identification",
                "User identifier cannot be empty/blank!",
            )
            return
        }
        // Setting the current identifier again is ignored, so it neither clears identifyDone nor
        // schedules identify.
        if (identifier != SdkPreferences.instance.sessionUserIdentifier) {
            SdkPreferences.instance.sessionUserIdentifier = identifier
            SdkPreferences.instance.identifyDone = false
            callIdentify()
        }
    }

    private fun callIdentify() {
        Logger.log(
            -1,
            "Identification",
            "callIdentify() called",
        )
        if (SmartlookFacade.isSupported() && SdkPreferences.instance.consent?.api == true) {
            with(handler) {
                // Passing null clears every pending callback on this handler, which restarts the
                // 750 ms delay on each change.
                removeCallbacksAndMessages(null)
                postDelayed(IdentifyTask, 750)
            }
        }
    }
}
