package com.alvotia.internal

import java.io.File

class DeviceIdCollector(marker: Marker) : CollectorSource {
    private val deviceId by lazy(DeviceIdSupplier)

    override fun getDeviceId() = deviceId

    override fun collect(dispatcher: ConditionalJsonDispatcher, handler: ResultHandler) {
        ResultDispatcher.dispatchResult(runCatching {
            val errorMessage =
                runCatching { File(LazyStrings.textFilePath.value).readText() }.getOrNull()
            DeferredAction(deviceId, errorMessage, NameSupplier(TextValue(errorMessage)))
        }, handler)
    }
}
