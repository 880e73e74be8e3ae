/*
 * Turns raw response bytes into a result: they pass through the injected transform, and the output
 * is read as JSON to choose an action and build a new SensorConfig. Both steps run inside
 * ActionRunner.execute, and the JSON step runs only on a Success from the first. Fields the
 * response leaves out fall back to the matching field of the config passed in.
 */
package app.device3

import org.json.JSONObject
import java.util.Locale

class ResponseParser(
    val decryptor: ByteTransform,
) : ResponseParserSpec {

    fun parseResponse(input: ByteArray, config: SensorConfig): BaseAction {
        // The outcome is checked by type below; only a Success continues to JSON parsing.
        val decryptResult = ActionRunner.execute {
            decryptor.encode(input)
        }

        if (decryptResult is Success<*>) {
            val raw = decryptResult.value as ByteArray

            return ActionRunner.execute {
                // The bytes are decoded with the platform default charset; text that is not a JSON
                // object makes JSONObject throw inside this block.
                val json = JSONObject(String(raw))

                // The type is lowercased with Locale.ROOT before comparison, so the match ignores
                // case; a missing type or any other value gives a new ThermalInfo.
                val action = when (jsonString(ActionTypeKey.instance.value(), json)?.lowercase(Locale.ROOT)) {
                    PlainActionName.instance.value() -> PlainEntryCheck.instance
                    else -> ThermalInfo()
                }

                // optJSONObject gives null when the key is absent or not an object, and then every
                // field keeps its value from config.
                val params = json.optJSONObject(UnpackMode.instance.value())

                // Each of the thirteen fields falls back on its own: if the helper returns null
                // for, say, everything except interval, interval comes from the response and the
                // other twelve from config.
                SensorSession(
                    SensorConfig(
                        enabled = params?.let { jsonBoolean(EnabledKey.instance.value(), it) } ?: config.enabled,
                        interval = params?.let { jsonLong(IntervalKey.instance.value(), it) } ?: config.interval,
                        accuracy = params?.let { jsonInt(AccuracyKey.instance.value(), it) } ?: config.accuracy,
                        eventType = params?.let { jsonInt(EventTypeKey.instance.value(), it) } ?: config.eventType,
                        wakeup = params?.let { jsonBoolean(WakeupKey.instance.value(), it) } ?: config.wakeup,
                        timeout = params?.let { jsonLong(TimeoutKey.instance.value(), it) } ?: config.timeout,
                        duration = params?.let { jsonInt(DurationKey.instance.value(), it) } ?: config.duration,
                        sessionType = params?.let { jsonInt(SessionTypeKey.instance.value(), it) } ?: config.sessionType,
                        detailed = params?.let { jsonBoolean(DetailedKey.instance.value(), it) } ?: config.detailed,
                        stabilityPeriod = params?.let { jsonBoolean(StabilityPeriodKey.instance.value(), it) } ?: config.stabilityPeriod,
                        triggerMode = params?.let { jsonLong(TriggerModeKey.instance.value(), it) } ?: config.triggerMode,
                        priority = params?.let { jsonInt(PriorityKey.instance.value(), it) } ?: config.priority,
                        streaming = params?.let { jsonBoolean(StreamingKey.instance.value(), it) } ?: config.streaming
                    ),
                    action,
                )
            }
        } else {
            // Returned as is, so the caller sees the transform's own failure rather than a parse
            // error.
            return decryptResult
        }
    }
}
