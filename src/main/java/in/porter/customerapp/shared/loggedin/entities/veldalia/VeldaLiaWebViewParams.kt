/*
 * Wraps a route id for a web view and flattens it into a string map keyed by serial names.
 */
package `in`.porter.customerapp.shared.loggedin.entities.veldalia

import app.json.JsonHolder
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class VeldaLiaWebViewParams(
    @SerialName("route_id") val routeId: String,
) {
    // Round-trips through JSON so the map keys use the serial names.
    fun toMap(): Map<String, String> {
        // Encodes with the shared JsonHolder instance, so its configuration shapes the
        // intermediate text.
        return JsonHolder.json.encodeToString(serializer(), this).let {
            // A String-to-String map decodes cleanly because the single property is a String, so
            // routeId "7" gives {route_id=7}.
            JsonHolder.json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), it)
        }
    }
}
