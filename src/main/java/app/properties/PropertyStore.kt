/*
 * Keeps the latest MoEngageUserAttributes in a composite repo started with no sources; each update
 * replaces the whole value, and reset clears it to null.
 */
package app.properties

import app.analytics.moengage.MoEngageUserAttributes
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext

class PropertyStore(
    coroutineContext: CoroutineContext
) : PropertiesHandler, DefaultCompositeRepo<MoEngageUserAttributes?>(emptyList(), coroutineContext) {

    override fun reset() {
        update(null)
    }

    override fun updateProperties(properties: MoEngageUserAttributes) {
        update(properties)
    }
}
