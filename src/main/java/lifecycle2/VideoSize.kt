/*
 * A width and height pair, compared by value, that is written to and read from a JSONObject under
 * the keys "width" and "height".
 */
package lifecycle2

import json.JsonFactory
import json.JsonName
import json.JsonSerializable
import org.json.JSONObject

class VideoSize(val width: Int, val height: Int): JsonSerializable {
    override fun equals(other: Any?): Boolean {
        return other is VideoSize && other.width == width && other.height == height
    }

    override fun hashCode(): Int {
        return width * 31 + height
    }

    companion object Parser : JsonFactory<VideoSize> {
        override val fields: List<JsonName> = listOf(
            JsonName("width", false),
            JsonName("height", false),
        )

        /**
         * getInt throws if either key is missing or cannot be read as an int.
         */
        override fun fromJson(json: JSONObject): VideoSize {
            return VideoSize(
                width = json.getInt("width"),
                height = json.getInt("height"),
            )
        }
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("width", width)
            put("height", height)
        }
    }
}
