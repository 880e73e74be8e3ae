// Stand-in for the MoEngage SDK's CoreController (the SDK is not served by any registry). No MoEngage
// service can be reached here: the user's unique id, alias and attributes are kept on this device
// (in the preferences that MoECoreHelper.logoutUser clears); tracked events go nowhere.
package app.events5

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.internal.model.Attribute
import sdk.core.InstanceContext

class CoreController(private val sdkInstance: InstanceContext) {

    fun setUniqueId(context: Context, attribute: Attribute) = store(context, attribute)

    fun setUserAttribute(context: Context, attribute: Attribute) = store(context, attribute)

    /** The alias replaces the unique id the user is known by. */
    fun setAlias(context: Context, attribute: Attribute) = store(context, attribute)

    fun trackEvent(context: Context, eventName: String, properties: Properties) {}

    private fun store(context: Context, attribute: Attribute) {
        context.getSharedPreferences("moengage_stand_in", Context.MODE_PRIVATE).edit()
            .putString("${sdkInstance.instanceMeta.instanceId}.${attribute.name}", attribute.value.toString())
            .apply()
    }
}
