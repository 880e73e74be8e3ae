/*
 * Holds one recording's order number and two times passed through TimeFormatter. It is built
 * either directly or from a JSON object with session_start and session_duration values, and toJson
 * writes it back under different keys.
 */
package point

import json.JsonSerializable
import org.json.JSONObject
import app.util4.TimeFormatter

data class RecordData(
    val index: Int,
    val timeStart: String,
    val timeClose: String
) : JsonSerializable {

    /**
     * The session duration, not an end time, is formatted into timeClose. parseInt throws
     * NumberFormatException on a non-numeric order string.
     */
    constructor(
        recordingOrder: String,
        sessionStart: Long,
        sessionDuration: Long
    ) : this(
        Integer.parseInt(recordingOrder),
        TimeFormatter.formatTime(sessionStart),
        TimeFormatter.formatTime(sessionDuration)
    )

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put(KEY_INDEX, index)
            put(KEY_TIME_START, timeStart)
            put(KEY_TIME_END, timeClose)
        }
    }

    companion object Factory {
        private const val KEY_INDEX = "index"
        private const val KEY_TIME_START = "timeStart"
        private const val KEY_TIME_END = "timeClose"
        private const val SESSION_START_KEY = "session_start"
        private const val SESSION_DURATION_KEY = "session_duration"

        /**
         * getLong throws JSONException when either key is absent.
         */
        fun fromRecordJSON(recordingOrder: String, json: JSONObject) = RecordData(
            recordingOrder,
            json.getLong(SESSION_START_KEY),
            json.getLong(SESSION_DURATION_KEY)
        )
    }
}
