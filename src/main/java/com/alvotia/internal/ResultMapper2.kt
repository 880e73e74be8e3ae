/*
 * Maps a DeviceProfile to the JSON built by RequestJsonBuilder.toJson.
 */
package com.alvotia.internal

internal object ResultMapper2 : Function1<DeviceProfile, Any?> {
    override fun invoke(profile: DeviceProfile): Any? {
        return RequestJsonBuilder.toJson(profile)
    }
}
