/*
 * Builds a Json whose serializers module includes every given module in list order; an empty list
 * gives a module with no registrations.
 */
package json2

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class JsonFactory {
    fun createJson(modules: List<SerializersModule>): Json {
        return Json {
            serializersModule = SerializersModule { modules.forEach { include(it) } }
        }
    }
}
