package app.analytics21

import app.rum.serialization.JsonSerializer
import org.json.JSONException

/**
 * Serializes models using a event mapper to apply any changes before serialization happens
 */
class MappingSerializer<in T>(
  private val eventMapper: EventMapper<T>,
  private val serializer: JsonSerializer<T>
) : JsonSerializer<T> {
  @Throws(JSONException::class)
  override fun serialize(model: T): String? {
    // A null from the mapper drops the event, so the wrapped serializer is not called.
    val mapped = eventMapper.map(model) ?: return null
    return serializer.serialize(mapped)
  }
}
