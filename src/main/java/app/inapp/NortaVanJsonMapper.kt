/*
 * Converts NortaVan batch, event, state and meta models into JSONObject payloads with JsonBuilder.
 * A batch becomes its campaign id and attributes plus an events array. Each event is mapped by
 * nortaVanDataPointToJson, which nests its current state through currentStateToJson. Meta has two
 * output forms with different key names.
 */
package app.inapp

import nortavan.NortaVanBatch
import nortavan.NortaVanEvent
import nortavan.CurrentState
import nortavan.NortaVanMeta
import org.json.JSONArray
import org.json.JSONObject
import state.JsonArrayHelper
import state.JsonBuilder

/**
 * Events keep the order in which the batch iterates them, and an empty batch gives an empty events
 * array.
 */
fun batchToJson(nortaVanBatch: NortaVanBatch): JSONObject {
    val builder = JsonBuilder().putString("campaignId", nortaVanBatch.campaignId)
        .putJsonObject("moe_cid_attr", nortaVanBatch.campaignAttributes)
    val events = JSONArray()
    nortaVanBatch.events.forEach {
        events.put(nortaVanDataPointToJson(it))
    }
    return builder.putJsonArray("events", events)
        .build()
}

/**
 * The context set is turned into a JSON array by JsonArrayHelper, so its element order follows the
 * set's iteration.
 */
fun currentStateToJson(currentState: CurrentState): JSONObject {
    return JsonBuilder().putString("screenName", currentState.screenName)
        .putJsonArray("context", JsonArrayHelper.setToJsonArray(currentState.context))
        .build()
}

/**
 * Uses test_cid as the key, unlike campaignId in nortaVanMetaToJson.
 */
fun nortaVanDataPayloadFromMeta(nortaVanMeta: NortaVanMeta): JSONObject {
    return JsonBuilder().putString("test_cid", nortaVanMeta.campaignId)
        .putString("test_inapp_version", nortaVanMeta.nortaVanVersion)
        .build()
}

fun nortaVanDataPointToJson(nortaVanEvent: NortaVanEvent): JSONObject {
    return JsonBuilder().putString("name", nortaVanEvent.name)
        .putJsonObject("currentState", currentStateToJson(nortaVanEvent.currentState))
        .putString("timestamp", nortaVanEvent.timestamp)
        .putJsonObject("attributes", nortaVanEvent.attributes)
        .build()
}

/**
 * Unlike nortaVanDataPayloadFromMeta, this form also carries the campaign attributes and
 * session_start_time as a long.
 */
fun nortaVanMetaToJson(meta: NortaVanMeta): JSONObject {
    return JsonBuilder().putString("campaignId", meta.campaignId)
        .putJsonObject("moe_cid_attr", meta.campaignAttributes)
        .putString("test_inapp_version", meta.nortaVanVersion).putLong(
            "session_start_time",
            meta.sessionStartTime
        )
        .build()
}
