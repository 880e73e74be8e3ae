/*
 * Pairs a connection string with a millisecond timestamp as a timed value that round-trips through
 * JSON under the keys "connection" and "time". The timestamp defaults to the current system time
 * and can be replaced later through setTime, while the string stays fixed.
 */
package app.connection

import app.render.TimedValue
import app.util4.JsonUtils
import json.JsonFactory
import json.JsonSerializable
import org.json.JSONObject

class Connection(private val connection: String, private var time : Long = System.currentTimeMillis()) : TimedValue<String>(), JsonSerializable {

    companion object : JsonFactory<Connection> {
        override fun fromJson(json: JSONObject): Connection {
            // The org.json getString and getLong calls throw JSONException when either key is
            // missing.
            return Connection(json.getString("connection"), json.getLong("time"))
        }
    }

    override fun value() = connection

    fun getTime() = time

    override fun setTime(time: Long) {
        this.time = time
    }

    override fun toJson(): JSONObject {
        val jObj = JSONObject()
        jObj.put("connection", connection)
        jObj.put("time", time)
        return jObj
    }

    override fun toString(): String {
        return JsonUtils.toJsonString(toJson()) ?: "undefined"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other is Connection) {
                this.connection == other.connection && this.time == other.time
            } else {
                false
            }
        }
    }

    /**
     * Equality and hash both include the mutable time, so calling setTime on an instance already
     * stored in a hashed collection changes its hash there.
     */
    override fun hashCode(): Int {
        var result = connection.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }
}
