/*
 * Converts a DeviceProfile2 to a JSONObject and back, using thirteen keys decoded once when the
 * object is first used. toJson writes only the fields that are not null. fromJson turns a missing
 * key or a JSON null back into a null field, so a profile with gaps survives the round trip. The
 * locale is written as "language" or "language-country" and split again on the first dash when
 * read.
 */
package com.alvotia.internal

import org.json.JSONObject
import java.util.Locale

/**
 * Serializes and deserializes [DeviceProfile2] objects to/from [JSONObject].
 *
 * JSON keys are decoded via [ByteDecoder.decryptToString] when the object is initialized.
 *
 * [toJson] omits keys for null fields.
 * [fromJson] uses `isNull()` checks, so missing or null keys become null fields.
 */
object EventJsonMapper {

    /**
     * keyA through keyM are paired with the same fields in toJson and fromJson. If the pairing is
     * changed in only one of the two methods, a round trip puts values into the wrong fields.
     */
    val keyA: String = ByteDecoder.decryptToString(byteArrayOf())
    val keyB: String = ByteDecoder.decryptToString(byteArrayOf())
    val keyC: String = ByteDecoder.decryptToString(byteArrayOf())
    val keyD: String = ByteDecoder.decryptToString(byteArrayOf())
    val keyE: String = ByteDecoder.decryptToString(byteArrayOf())
    val keyF: String = ByteDecoder.decryptToString(byteArrayOf())
    val keyG: String = ByteDecoder.decryptToString(byteArrayOf())
    val keyH: String = ByteDecoder.decryptToString(byteArrayOf())
    val keyI: String = ByteDecoder.decryptToString(byteArrayOf())
    val keyJ: String = ByteDecoder.decryptToString(byteArrayOf())
    val keyK: String = ByteDecoder.decryptToString(byteArrayOf())
    val keyL: String = ByteDecoder.decryptToString(byteArrayOf())
    val keyM: String = ByteDecoder.decryptToString(byteArrayOf())

    /**
     * Serializes a [DeviceProfile2] to a [JSONObject].
     * Only non-null fields are included.
     */
    fun toJson(profile: DeviceProfile2): JSONObject {
        val json = JSONObject()
        // Coordinates are written as Double so that getDouble in fromJson reads them back
        // directly.
        profile.latitude?.let { json.put(keyA, it.toDouble()) }
        profile.longitude?.let { json.put(keyB, it.toDouble()) }
        profile.manufacturer?.let { json.put(keyC, it) }
        profile.model?.let { json.put(keyD, it) }
        profile.osVersion?.let { json.put(keyE, it) }
        profile.appVersion?.let { json.put(keyF, it) }
        profile.sdkVersion?.let { json.put(keyG, it) }
        profile.carrier?.let { json.put(keyH, it) }
        profile.timeZone?.let { json.put(keyI, it) }
        profile.country?.let { json.put(keyJ, it) }
        profile.region?.let { json.put(keyK, it) }
        profile.networkType?.let { json.put(keyL, it) }
        // Only language and country are kept, so script and variant are dropped. Locale("en",
        // "US") becomes "en-US", and Locale("fr") with an empty country becomes "fr" with no
        // trailing dash.
        profile.locale?.let { locale ->
            val tag = "${locale.language}${if (locale.country.isNullOrEmpty()) "" else "-"}${locale.country}"
            json.put(keyM, tag)
        }
        return json
    }

    /**
     * Deserializes a [JSONObject] into a [DeviceProfile2].
     * Missing or null fields become null.
     */
    fun fromJson(json: JSONObject): DeviceProfile2 {
        // isNull is true both for an absent key and for JSONObject.NULL, so either case yields
        // null. A present value that cannot be read as a number makes getDouble throw
        // JSONException, and the exception is not caught here.
        val latitude = if (json.isNull(keyA)) null else json.getDouble(keyA)
        val longitude = if (json.isNull(keyB)) null else json.getDouble(keyB)
        val manufacturer = if (json.isNull(keyC)) null else json.getString(keyC)
        val model = if (json.isNull(keyD)) null else json.getString(keyD)
        val osVersion = if (json.isNull(keyE)) null else json.getString(keyE)
        val appVersion = if (json.isNull(keyF)) null else json.getString(keyF)
        val sdkVersion = if (json.isNull(keyG)) null else json.getString(keyG)
        val carrier = if (json.isNull(keyH)) null else json.getString(keyH)
        val timeZone = if (json.isNull(keyI)) null else json.getString(keyI)
        val country = if (json.isNull(keyJ)) null else json.getString(keyJ)
        val region = if (json.isNull(keyK)) null else json.getString(keyK)
        val networkType = if (json.isNull(keyL)) null else json.getString(keyL)
        val locale = if (json.isNull(keyM)) null else {
            val tag = json.getString(keyM)
            // The limit of 2 splits only on the first dash. "en-US" becomes Locale("en", "US"),
            // while "zh-Hant-TW" gives language "zh" and country "Hant-TW". A tag without a dash
            // becomes a language-only Locale.
            if (tag.contains("-")) {
                val parts = tag.split("-", limit = 2)
                Locale(parts[0], parts[1])
            } else {
                Locale(tag)
            }
        }

        return DeviceProfile2(
            latitude = latitude,
            longitude = longitude,
            manufacturer = manufacturer,
            model = model,
            osVersion = osVersion,
            appVersion = appVersion,
            sdkVersion = sdkVersion,
            carrier = carrier,
            timeZone = timeZone,
            country = country,
            region = region,
            networkType = networkType,
            locale = locale,
        )
    }
}
