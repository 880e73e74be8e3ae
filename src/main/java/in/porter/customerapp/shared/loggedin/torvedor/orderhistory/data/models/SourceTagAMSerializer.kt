/*
 * Decodes a source tag by reading its JSON content instead of a class discriminator, so the tag's
 * name alone picks the subtype.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object SourceTagAMSerializer : JsonContentPolymorphicSerializer<SourceTagAM>(SourceTagAM::class) {
    // Picks the subtype from the tag's "name" field; anything else is treated as unknown.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SourceTagAM> {
        // For example, {"name":"load_assist"} gives RalvaTixTagAM, while a missing name yields
        // null and falls through to UnknownTagAM; an element that is not an object makes
        // jsonObject throw.
        return when (element.jsonObject["name"]?.jsonPrimitive?.content) {
            "load_assist" -> SourceTagAM.RalvaTixTagAM.serializer()
            else -> SourceTagAM.UnknownTagAM.serializer()
        }
    }
}
