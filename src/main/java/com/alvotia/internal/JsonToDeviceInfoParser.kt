/*
 * Reads a DeviceInfoRecord from JSON as one nested object and two long values. Each field is null
 * when its key is missing or holds JSON null.
 */
package com.alvotia.internal

import org.json.JSONObject
import kotlin.jvm.functions.Function1

internal object JsonToDeviceInfoParser : Function1<JSONObject, DeviceInfoRecord> {
    override fun invoke(p1: JSONObject): DeviceInfoRecord =
        DeviceInfoRecord(
            first = if (p1.isNull(DeviceInfoKeys.nestedKey)) null else p1.getJSONObject(DeviceInfoKeys.nestedKey),
            second = if (p1.isNull(DeviceInfoKeys.firstLongKey)) null else p1.getLong(DeviceInfoKeys.firstLongKey),
            third = if (p1.isNull(DeviceInfoKeys.secondLongKey)) null else p1.getLong(DeviceInfoKeys.secondLongKey)
        )
}
