/*
 * Forwards user attributes, unique IDs, aliases and events to an SDK instance, picked either as
 * the default instance or by app ID. Each setter wraps its value in an Attribute whose type comes
 * from attributeType. It then hands the Attribute to the controller that ControllerProvider
 * returns for that instance. When no instance is found, each method returns without doing
 * anything. Only the default-instance setUserAttribute overloads and setUserAttributeISODate catch
 * and log failures; the other methods let exceptions from building the attribute or from the
 * controller reach the caller. Events are not tracked inline but are submitted to the instance's
 * task handler.
 */
package app.analytics20

import android.content.Context
import app.attributes.attributeType
import app.events5.ControllerProvider
import app.events5.SdkInstances
import app.events5.TrackEventAction
import app.executor.Task2
import com.moengage.core.internal.model.Attribute
import com.moengage.core.model.GeoLocation
import com.moengage.core.Properties as EventProperties
import logging.Logger2
import model.Gender
import state.isIsoDate
import state.parseIsoStringToDate
import java.util.Locale

@Suppress("unused")
object MoEAnalyticsHelper {

    fun setEmailId(context: Context, value: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value)
    }

    fun setFirstName(context: Context, value: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value)
    }

    fun setLastName(context: Context, value: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", value)
    }

    fun setUserName(context: Context, value: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", value)
    }

    fun setMobileNumber(context: Context, value: String) {
        // Blank values, whether empty or whitespace-only, are dropped here instead of being sent;
        // the email and name setters have no such check.
        if (value.isNotBlank()) {
            setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", value)
        }
    }

    /**
     * The ID goes through the controller's setUniqueId path, not setUserAttribute, and there is no
     * try/catch, so failures reach the caller.
     */
    fun setUniqueId(context: Context, uniqueId: Any) {
        val instance = SdkInstances.getDefaultInstance()

        if (null === instance) {
            return
        }

        val attribute = Attribute(
            "USER_ATTRIBUTE_UNIQUE_ID",
            uniqueId,
            attributeType(uniqueId)
        )
        ControllerProvider.getControllerForInstance(instance).setUniqueId(context, attribute)
    }

    /**
     * Any Throwable from building the attribute or from the controller is caught and logged at
     * level 1 on the instance's logger, so callers never see it.
     */
    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any) {
        val instance = SdkInstances.getDefaultInstance()

        if (null === instance) {
            return
        }

        try {
            val attribute = Attribute(
                attributeName,
                attributeValue,
                attributeType(attributeValue)
            )

            ControllerProvider.getControllerForInstance(instance).setUserAttribute(context, attribute)
        } catch (t: Throwable) {
            instance.logger.log(1, t) {
                "Core_MoEAnalyticsHelper setUserAttribute() : "
            }
        }
    }

    /**
     * Uses the same attribute name as setUniqueId but calls the controller's setAlias; an unknown
     * appId returns silently.
     */
    fun setAlias(context: Context, alias: Any, appId: String) {
        val instance = SdkInstances.getInstanceForAppId(appId) ?: return

        val attribute = Attribute(
            "USER_ATTRIBUTE_UNIQUE_ID",
            alias,
            attributeType(alias)
        )

        ControllerProvider.getControllerForInstance(instance).setAlias(context, attribute)
    }

    fun setUserAttributeISODate(
        context: Context, attributeName: String, attributeValue: String, appId: String
    ) {
        // Blank input returns early, and strings that fail isIsoDate are dropped without a log.
        // Only exceptions are logged, through Logger2, because no instance has been looked up at
        // this point.
        try {
            if (attributeValue.isBlank()) {
                return
            }

            // The parsed value, not the original string, becomes the attribute value, so
            // attributeType classifies the parsed result.
            if (isIsoDate(attributeValue)) {
                setUserAttribute(
                    context, attributeName, parseIsoStringToDate(attributeValue),
                    appId
                )
            }
        } catch (t: Throwable) {
            Logger2.print(1, t) {
                "Core_MoEAnalyticsHelper setUserAttributeISODate() : "
            }
        }
    }

    fun setUserAttribute(context: Context, attributes: Map<String, Any>) {
        val instance = SdkInstances.getDefaultInstance()

        if (null === instance) {
            return
        }

        // An empty map is logged at level 2 and nothing is sent.
        if (attributes.isEmpty()) {
            instance.logger.log(2) {
                "Core_MoEAnalyticsHelper setUserAttribute() : User attribute map cannot be null or empty"
            }
            return
        }

        for (key in attributes.keys) {
            // Each key has its own try, so a failing entry is logged and the loop goes on; for
            // example, with keys "a", " " and "b", only "a" and "b" are sent.
            try {
                if (key.isBlank()) {
                    continue
                }

                // The map lookup returns a nullable value, so a key without a value is skipped.
                val value = attributes[key] ?: continue

                // The name is trimmed, so " city " is sent as "city"; two keys that differ only in
                // surrounding spaces are both sent under the same name, in map iteration order.
                val attribute = Attribute(
                    key.trim(),
                    value,
                    attributeType(value)
                )

                ControllerProvider.getControllerForInstance(instance).setUserAttribute(context, attribute)

            } catch (t: Throwable) {
                instance.logger.log(1, t) {
                    "Core_MoEAnalyticsHelper setUserAttribute() : "
                }
            }
        }
    }

    /**
     * Unlike the default-instance overload, there is no try/catch here, so exceptions from
     * attributeType or the controller reach the caller.
     */
    fun setUserAttribute(context: Context, name: String, value: Any, appId: String) {
        val instance = SdkInstances.getInstanceForAppId(appId) ?: return
        val attribute = Attribute(name, value, attributeType(value))

        ControllerProvider.getControllerForInstance(instance).setUserAttribute(context, attribute)
    }

    fun setUniqueId(context: Context, uniqueId: Any, appId: String) {
        val instance = SdkInstances.getInstanceForAppId(appId) ?: return

        val attribute = Attribute(
            "USER_ATTRIBUTE_UNIQUE_ID",
            uniqueId,
            attributeType(uniqueId)
        )

        ControllerProvider.getControllerForInstance(instance).setUniqueId(context, attribute)
    }

    fun setEmailId(context: Context, value: String, appId: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value, appId)
    }

    fun setFirstName(context: Context, value: String, appId: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value, appId)
    }

    fun setLastName(context: Context, value: String, appId: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", value, appId)
    }

    fun setUserName(context: Context, value: String, appId: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", value, appId)
    }

    /**
     * Lowercasing with Locale.ROOT keeps the result independent of the device locale; a Turkish
     * locale, for example, would turn "I" into a dotless "ı".
     */
    fun setGender(context: Context, gender: model.Gender, appId: String) {
        setUserAttribute(
            context, "USER_ATTRIBUTE_USER_GENDER", gender.toString()
                .lowercase(java.util.Locale.ROOT), appId
        )
    }

    /**
     * The coordinates are sent as one GeoLocation value under "last_known_location", with no range
     * check on latitude or longitude.
     */
    fun setLocation(context: Context, latitude: Double, longitude: Double, appId: String) {
        val geoLocation = GeoLocation(latitude, longitude)
        setUserAttribute(context, "last_known_location", geoLocation, appId)
    }

    fun setMobileNumber(context: Context, value: String, appId: String) {
        if (value.isNotBlank()) {
            setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", value, appId)
        }
    }

    /**
     * The TrackEventAction is wrapped in a Task2 named "TRACK_EVENT" and given to the instance's
     * task handler instead of running here.
     */
    fun trackEvent(context: Context, eventName: String, properties: EventProperties, appId: String) {
        val instance = SdkInstances.getInstanceForAppId(appId) ?: return

        instance.taskHandler.submit(
            Task2("TRACK_EVENT", false) {
                TrackEventAction(instance, context, eventName, properties).execute()
            }
        )
    }

    /**
     * Same as the app-ID overload, but uses the default instance and does nothing when none
     * exists.
     */
    fun trackEvent(context: Context, eventName: String, properties: EventProperties) {
        val instance = SdkInstances.getDefaultInstance() ?: return

        instance.taskHandler.submit(
            Task2("TRACK_EVENT", false) {
                TrackEventAction(instance, context, eventName, properties).execute()
            }
        )
    }
}
