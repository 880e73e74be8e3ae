/*
 * Keeps the latest property map in a composite repo started with no sources; each update replaces
 * it wholesale and reset sets it to null.
 */
package app.properties

import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext

class MapPropertyStore(
    coroutineContext: CoroutineContext
) : MapPropertiesHandler, DefaultCompositeRepo<Map<String, Any>?>(emptyList(), coroutineContext) {

    override fun reset() {
        update(null)
    }

    override fun updateProperties(properties: Map<String, Any>) {
        update(properties)
    }
}
