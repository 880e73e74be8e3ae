package com.alvotia.internal

import org.json.JSONObject

object JsonFlagsParser2 : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val typed = obj as JSONObject
        val finalValue = if (typed.isNull(DeviceStateSnapshotJson.finalValueKey))
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        else
            typed.getBoolean(DeviceStateSnapshotJson.finalValueKey)
        val firstValue = typed.isNull(DeviceStateSnapshotJson.firstValueKey).takeIf { !it }
            ?.let { typed.getBoolean(DeviceStateSnapshotJson.firstValueKey) }
        val secondValue = typed.isNull(DeviceStateSnapshotJson.secondValueKey).takeIf { !it }
            ?.let { typed.getLong(DeviceStateSnapshotJson.secondValueKey) }
        val thirdValue = typed.isNull(DeviceStateSnapshotJson.thirdValueKey).takeIf { !it }
            ?.let { typed.getLong(DeviceStateSnapshotJson.thirdValueKey) }
        val fourthValue = typed.isNull(DeviceStateSnapshotJson.fourthValueKey).takeIf { !it }
            ?.let { typed.getBoolean(DeviceStateSnapshotJson.fourthValueKey) }
        val fifthValue = typed.isNull(DeviceStateSnapshotJson.fifthValueKey).takeIf { !it }
            ?.let { typed.getLong(DeviceStateSnapshotJson.fifthValueKey) }
        val sixthValue = typed.isNull(DeviceStateSnapshotJson.sixthValueKey).takeIf { !it }
            ?.let { typed.getLong(DeviceStateSnapshotJson.sixthValueKey) }
        val result = DeviceStateSnapshot(
            finalValue,
            firstValue,
            secondValue,
            thirdValue,
            fourthValue,
            fifthValue,
            sixthValue
        )
        return result
    }
}
