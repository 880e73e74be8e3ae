/*
 * Models one analytics event and converts it to and from a JSONObject. The short constructor
 * builds a new event with a random id, a creation time, a time relative to the session start, and
 * internal props holding a background flag from the session handler. Subclasses then overwrite
 * fields in their init blocks. The full constructor and fromJson rebuild a stored event, and
 * toJson writes the keys fromJson reads, with screenName under pageUrl and properties under props.
 */
package app.analytics.event2

import app.core.ServiceLocator
import app.util4.JsonUtils
import app.util4.RandomStrings
import graphicsutil.JsonArrayUtils
import json.JsonFactory
import json.JsonSerializable
import org.json.JSONArray
import org.json.JSONObject

open class CustomEvent : JsonSerializable {
  var name: String
  var id: String
  var screenName: String? = null
  lateinit var elements: MutableList<String>
  var value: String? = null
  var time: Long = 0
  var createdAt: Long = 0
  /**
   * Stays -1 unless a caller or subclass sets a duration.
   */
  var duration: Long = -1
  var properties: JSONObject? = null
  var internalProps: JSONObject? = null
  var type: String = "custom"
  var sourceType: String = "mobile"

  /**
   * False for subclasses that set "error" or a view type.
   */
  val isCustomEvent: Boolean
    get() = type == "custom"

  constructor(
    name: String,
    id: String,
    screenName: String,
    elements: List<String>,
    value: String?,
    time: Long,
    createdAt: Long,
    duration: Long,
    properties: JSONObject?,
    internalProps: JSONObject?,
    type: String,
    sourceType: String
  ) {
    this.name = name
    this.id = id
    this.screenName = screenName
    // Copies into a new mutable list, so entries can be appended without touching the list passed
    // in.
    this.elements = elements.toMutableList()
    this.value = value
    this.time = time
    this.createdAt = createdAt
    this.duration = duration
    this.properties = properties
    this.internalProps = internalProps
    this.type = type
    this.sourceType = sourceType
  }

  constructor(name: String, internalProperties: JSONObject?) {
    this.name = name
    id = RandomStrings.instance.randomUrlSafeString()
    elements = ArrayList<String>()
    // The argument fills the user-facing props, not internalProps, which is replaced below.
    properties = internalProperties
    createdAt = System.currentTimeMillis()

    val sessionHandler = ServiceLocator.instance.getSessionHandler3()
    val sessionStart = sessionHandler.getSessionStartTime()
    // time is relative to the session start, 0 when no session has started
    time = if (sessionStart == 0L) {
      0
    } else {
      System.currentTimeMillis() - sessionStart
    }

    // Replaces internalProps with an object holding only isBackground, which is false when
    // getSession returns null.
    this.internalProps = JSONObject().put(
        "isBackground", ServiceLocator.instance.getSessionHandler3().getSession("")?.isInBackground() ?: false
    )
  }

  override fun toJson(): JSONObject {
    val root = JSONObject()

    root.put("name", name)
    root.put("id", id)
    root.put("pageUrl", screenName)
    root.put("elements", JsonUtils.toJsonArray(elements))
    root.put("value", value)
    root.put("time", time)
    root.put("createdAt", createdAt)
    root.put("duration", duration)
    root.put("props", properties)
    root.put("internalProps", internalProps)
    root.put("type", type)
    root.put("sourceType", sourceType)

    return root
  }

  override fun toString(): String {
    return StringBuilder("Event{createdAt=")
        .append(createdAt)
        .append(", time=")
        .append(time)
        .append(", name='").append(name).append('\'')
        .append(", properties=").append(properties)
        .append(", internalProps=").append(internalProps)
        .append(", type='").append(type).append('\'')
        .append(", duration=")
        .append(duration)
        .append("}")
        .toString()
  }

  companion object : JsonFactory<CustomEvent> {
    override fun fromJson(json: JSONObject): CustomEvent {
      val name = json.getString("name")
      val id = json.getString("id")
      // optString gives an empty string for an absent key, so a null screenName that toJson left
      // out comes back as empty rather than null.
      val screenName = json.optString("pageUrl")
      // getJSONArray, getString and getLong throw JSONException when the key is missing, so these
      // fields are required.
      val elements = JsonArrayUtils.toJsonStringList(json.getJSONArray("elements"))
      // A null value also comes back as an empty string.
      val value = json.optString("value")
      val time = json.getLong("time")
      val createdAt = json.getLong("createdAt")
      val duration = json.getLong("duration")
      val properties = json.optJSONObject("props")
      val internalProps = json.optJSONObject("internalProps")
      val type = json.getString("type")
      val sourceType = json.getString("sourceType")

      return CustomEvent(
          name,
          id,
          screenName,
          elements,
          value,
          time,
          createdAt,
          duration,
          properties,
          internalProps,
          type,
          sourceType
      )
    }

    /**
     * A malformed entry throws out of map, so one bad object fails the whole list.
     */
    fun fromJsonArray(json: JSONArray): List<CustomEvent> {
      return JsonArrayUtils.toJsonObjectList(json)
          .map { fromJson(it) }
    }
  }
}
