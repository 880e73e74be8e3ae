/*
 * Converts campaign payloads between org.json objects and model types, and derives the stored
 * fields of a campaign row from its server JSON. Incoming JSON goes through jsonToCampaignEntity,
 * which validates it, fills type, priority and timing fields, and keeps the whole object as
 * metaPayload text. campaignEntityToCampaign later parses that text again through
 * jsonToCampaignMeta and its helpers for delivery, frequency capping, display rules and context.
 * Campaign state is written and read with the same three keys. Missing mandatory keys throw from
 * getString, getJSONObject or getLong, and unknown enum names throw from valueOf.
 */
package inapp3

import campaign.CampaignContext
import com.moengage.inapp.internal.exceptions.ParseException
import app.inapp.LayoutUtils
import model.Campaign
import model.CampaignMeta
import model.CampaignState
import model.DeliveryControl
import model.DisplayControl
import model.DisplayRules
import model.FrequencyCapping
import model.Trigger
import notification4.Placement
import org.json.JSONObject
import state.ClockUtils
import state.DensityUtils
import state.JsonArrayUtils
import app.style2.CampaignEntity
import nortavan.CurrentState
import nortavan.NortaVanEvent
import nortavan.NortaVanMeta
import types.CampaignSubType
import app.session4.InAppType

class CampaignJsonMapper {

    /**
     * Both keys are mandatory, so a missing screenName or context array throws from getString or
     * getJSONArray.
     */
    internal fun currentStateFromJson(jsonObject: JSONObject): CurrentState {
        val screenName = jsonObject.getString("screenName")
        val contextSet = JsonArrayUtils.jsonArrayToStringSet(jsonObject.getJSONArray("context"))
        return CurrentState(screenName, contextSet)
    }

    internal fun nortaVanEventFromJson(jsonObject: JSONObject): NortaVanEvent {
        val name = jsonObject.getString("name")
        // The nested currentState object is parsed by currentStateFromJson, so its keys are
        // mandatory too.
        val currentState = jsonObject.getJSONObject("currentState")
            .let { currentStateFromJson(it) }
        val attributes = jsonObject.getJSONObject("attributes")
        val timestamp = jsonObject.getString("timestamp")
        return NortaVanEvent(
            name = name,
            attributes = attributes,
            currentState = currentState,
            timestamp = timestamp
        )
    }

    internal fun nortaVanMetaFromJson(jsonObject: JSONObject): NortaVanMeta {
        val campaignId = jsonObject.getString("campaignId")
        val moeCidAttribute = jsonObject.getJSONObject("moe_cid_attr")
        // A missing session start time yields -1 instead of an exception, unlike every other key
        // read here.
        val sessionStartTime = jsonObject.optLong("session_start_time", -1L)
        val nortaVanVersion = jsonObject.getString("test_inapp_version")
        return NortaVanMeta(
            campaignId = campaignId,
            campaignAttributes = moeCidAttribute,
            sessionStartTime = sessionStartTime,
            nortaVanVersion = nortaVanVersion
        )
    }

    /**
     * Every key is optional, so an empty object gives a state with count 0, last show time 0 and
     * not clicked.
     */
    fun campaignStateFromJson(stateJson: JSONObject): CampaignState {
        val numShown = stateJson.optLong("show_count", 0)
        val lastShowTimeEpoch = stateJson.optLong("last_show_time", 0)
        val isDismissed = stateJson.optBoolean("is_clicked", false)

        return CampaignState(
            showCount = numShown,
            lastShowTime = lastShowTimeEpoch,
            isClicked = isDismissed
        )
    }

    /**
     * JSONObject.put returns the same object, so all the chained puts land on payload. The keys
     * match the ones campaignStateFromJson reads.
     */
    fun campaignStateToJson(state: CampaignState): JSONObject {
        val payload = JSONObject()
        payload.put("show_count", state.showCount)
            .put("last_show_time", state.lastShowTime)
            .put("is_clicked", state.isClicked)
        return payload
    }

    fun deletionTimeForCampaign(campaignJson: JSONObject): Long {
        // 60 days, in seconds
        val defaultDeletionTime = ClockUtils.currentSeconds() + 5184000L
        // A missing expiry_time throws before any time is compared.
        val expiryTimeIso = campaignJson.getString("expiry_time")
        val expiryTimeSeconds = ClockUtils.secondsFromIsoString(expiryTimeIso)
        // Takes the later of the two times. With now at 1,000,000 s the default is 6,184,000, so
        // an expiry of 7,000,000 is kept, while an expiry of 2,000,000 is raised to 6,184,000.
        return defaultDeletionTime.coerceAtLeast(expiryTimeSeconds)
    }

    /**
     * optJSONObject returns null both when trigger is absent and when it is not an object, so
     * either case gives general.
     */
    fun getCampaignType(campaignJson: JSONObject): String {
        //if trigger is available treat as smart else general
        return if (campaignJson.optJSONObject("trigger") != null) {
            "smart"
        } else {
            "general"
        }
    }

    /**
     * Both delivery and its priority are mandatory and throw when absent. jsonToDeliveryControl
     * reads the same priority.
     */
    fun getPriorityForCampaign(campaignJson: JSONObject): Long {
        val deliveryJson = campaignJson.getJSONObject("delivery")
        return deliveryJson.getLong("priority")
    }

    /**
     * Type, status, deletion time and state are taken from the entity as stored, while meta is
     * rebuilt by parsing metaPayload. A payload that fails jsonToCampaignMeta makes this call
     * throw.
     */
    fun campaignEntityToCampaign(entity: CampaignEntity): Campaign {
        return Campaign(
            campaignType = entity.campaignType,
            status = entity.status,
            deletionTime = entity.deletionTime,
            meta = jsonToCampaignMeta(JSONObject(entity.metaPayload)),
            state = entity.state
        )
    }

    fun jsonToCampaignEntity(campaignJson: JSONObject): CampaignEntity {
        // Runs first, so a non-intrusive payload without position throws ParseException before any
        // field is read.
        validateMandatoryCampaignParams(campaignJson)
        // The id is fixed at -1, and the state starts at zero shows, zero last show time and not
        // clicked, whatever the payload holds.
        return CampaignEntity(
            id = -1L,
            campaignId = campaignJson.getString("campaign_id"),
            campaignType = getCampaignType(campaignJson),
            status = campaignJson.getString("status"),
            templateType = campaignJson.getString("template_type"),
            state = CampaignState(0, 0, false),
            priority = getPriorityForCampaign(campaignJson),
            lastUpdatedTime = ClockUtils.secondsFromIsoString(campaignJson.getString("updated_time")),
            deletionTime = deletionTimeForCampaign(campaignJson),
            insertedTimeInSeconds = ClockUtils.currentSeconds(),
            metaPayload = campaignJson.toString()
        )
    }

    fun jsonToCampaignMeta(
        metaJson: JSONObject,
    ): CampaignMeta {
        // The optional keys are display, trigger, campaign_context, inapp_type, orientations and
        // position; they fall back to defaults or null, and every other key throws if missing.
        // Enum names are uppercased first, and position is also trimmed, so " bottom " is looked
        // up as "BOTTOM". A name that matches no constant throws IllegalArgumentException.
        // campaign_sub_type defaults to GENERAL's name.
        return CampaignMeta(
            id = metaJson.getString("campaign_id"),
            name = metaJson.getString("campaign_name"),
            expiryTime = ClockUtils.secondsFromIsoString(metaJson.getString("expiry_time")),
            lastUpdatedTime = ClockUtils.secondsFromIsoString(metaJson.getString("updated_time")),
            displayControl = jsonToDisplayControl(metaJson.optJSONObject("display")),
            templateType = metaJson.getString("template_type"),
            deliveryControl = jsonToDeliveryControl(metaJson.getJSONObject("delivery")),
            trigger = metaJson.takeIf { it.has("trigger") }?.getJSONObject("trigger")?.let { Trigger(it) },
            campaignContext = jsonToCampaignContext(metaJson.optJSONObject("campaign_context")),
            type = if (metaJson.has("inapp_type")) InAppType.valueOf(
                metaJson.getString("inapp_type").uppercase()
            ) else null,
            orientations = if (metaJson.has("orientations")) {
                // Only reached when orientations exists; otherwise an empty set is used.
                LayoutUtils.screenOrientationFromJson(metaJson.getJSONArray("orientations"))
            } else emptySet(),
            subType = CampaignSubType.valueOf(
                metaJson.optString(
                    "campaign_sub_type",
                    CampaignSubType.GENERAL.toString()
                ).uppercase()
            ),
            position = if (metaJson.has("position")) Placement.valueOf(
                metaJson.getString("position")
                    .trim()
                    .uppercase()
            ) else null,
            isTest = metaJson.optBoolean("is_test_campaign", false)
        )
    }

    /**
     * Returns null when no campaign_context object is given. Otherwise cid is mandatory, and the
     * same object is kept both as payload and as a converted map.
     */
    fun jsonToCampaignContext(jsonObject: JSONObject?): CampaignContext? {
        jsonObject ?: return null
        return CampaignContext(
            campaignId = jsonObject.getString("cid"),
            payload = jsonObject,
            payloadMap = DensityUtils.jsonToMap(jsonObject)
        )
    }

    /**
     * Maps each entity in order, so one entity that fails to parse stops the whole list with its
     * exception.
     */
    fun entityToCampaign(entities: List<CampaignEntity>): List<Campaign> {
        val campaigns = mutableListOf<Campaign>()
        entities.forEach { entity ->
            campaigns.add(campaignEntityToCampaign(entity))
        }
        return campaigns
    }

    /**
     * Priority, fc_meta and the fc_meta fields read in jsonToFrequencyCapping are all mandatory.
     */
    fun jsonToDeliveryControl(deliveryJson: JSONObject): DeliveryControl {
        return DeliveryControl(
            priority = deliveryJson.getLong("priority"),
            frequencyCapping = deliveryJson.getJSONObject("fc_meta").let {
                jsonToFrequencyCapping(it)
            }
        )
    }

    /**
     * All three keys are required and are read with getBoolean and getLong, which throw when a key
     * is missing.
     */
    fun jsonToFrequencyCapping(frequencyJson: JSONObject): FrequencyCapping {
        return FrequencyCapping(
            ignoreGlobalDelay = frequencyJson.getBoolean("ignore_global_delay"),
            maxCount = frequencyJson.getLong("count"),
            delay = frequencyJson.getLong("delay")
        )
    }

    /**
     * Without a display object the result has no screen name, no contexts and a delay of -1. That
     * is the same delay optLong gives when delay is absent.
     */
    fun jsonToDisplayControl(jsonObject: JSONObject?): DisplayControl {
        jsonObject ?: return DisplayControl(DisplayRules(null, setOf()), -1L)
        return DisplayControl(
            displayRule = jsonToRules(jsonObject.optJSONObject("rules")),
            delaySeconds = jsonObject.optLong("delay", -1L)
        )
    }

    /**
     * screen_name falls back to null when absent. contexts is read with optJSONArray, so an absent
     * array is passed on as null.
     */
    fun jsonToRules(jsonObject: JSONObject?): DisplayRules {
        jsonObject ?: return DisplayRules(null, setOf())
        return DisplayRules(
            screenName = jsonObject.optString("screen_name", null),
            contextSet = JsonArrayUtils.jsonArrayToStringSet(jsonObject.optJSONArray("contexts"))
        )
    }

    /**
     * Only non-intrusive templates need position, and other template types pass regardless;
     * template_type itself is mandatory for all.
     */
    @Throws(ParseException::class)
    fun validateMandatoryCampaignParams(campaignJson: JSONObject) {
        val templateType = campaignJson.getString("template_type")
        if (templateType == "NON_INTRUSIVE" && !campaignJson.has("position")) {
            throw ParseException("position is a mandatory param for non-intrusive nudges")
        }
    }
}
