/*
 * Converts template tracking meta to and from JSON using the keys templateName, cardId and
 * widgetId, so both directions must keep these names in step.
 */
package app.push.notification

import actions2.TemplateTrackingMeta
import org.json.JSONException
import org.json.JSONObject
import state.JsonBuilder

/**
 * Creates [TemplateTrackingMeta] from JSON.
 */
@Throws(JSONException::class)
internal fun templateTrackingMetaFromJson(metaJson: JSONObject): TemplateTrackingMeta {
    // getString and getInt throw JSONException when a key is absent or can't be converted, so a
    // partial object fails rather than producing defaults.
    return TemplateTrackingMeta(
        templateName = metaJson.getString("templateName"),
        cardId = metaJson.getInt("cardId"),
        widgetId = metaJson.getInt("widgetId")
    )
}

/**
 * Converts [TemplateTrackingMeta] to JSON.
 */
internal fun templateTrackingMetaToJson(meta: TemplateTrackingMeta): JSONObject {
    return JsonBuilder()
        .putString("templateName", meta.templateName)
        .putInt("cardId", meta.cardId)
        .putInt("widgetId", meta.widgetId)
        .build()
}

/**
 * Converts [TemplateTrackingMeta] to JSON String.
 */
internal fun templateTrackingMetaToJsonString(meta: TemplateTrackingMeta): String {
    return templateTrackingMetaToJson(meta).toString()
}
