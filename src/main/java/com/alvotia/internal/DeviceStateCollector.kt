/*
 * Implements SubmissionStore by gathering external storage state into a DeviceStateSnapshot and
 * handing it to the handler as a Result, paired with a device id. Any Throwable raised while
 * collecting becomes a failed Result instead of propagating. ResultDispatcher2 then delivers
 * either outcome to the handler.
 */
package com.alvotia.internal

import android.os.Environment

class DeviceStateCollector(storageInfo: StorageInfo) : SubmissionStore {

    /**
     * DeviceIdFactory creates the id on first access, and the id is then cached for later calls.
     */
    @JvmField
    val deviceIdLazy = lazy(DeviceIdFactory.INSTANCE)

    override fun getDeviceId(): String = deviceIdLazy.value

    override fun collect(dispatcher: ConditionalJsonDispatcher, handler: ResultHandler2) {
        val result = try {
            val extExists = StorageInfo.externalCreationTime()
            val cacheExists = StorageInfo.downloadCacheCreationTime()
            // Snapshot fields in order: mounted flag, emulation flag, the two creation times, file
            // presence, then total and available bytes.
            val snapshot = DeviceStateSnapshot(
                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED,
                StorageInfo.isExternalStorageEmulated(),
                extExists,
                cacheExists,
                StorageInfo.hasExternalStorageFile(),
                StorageInfo.totalBytes(),
                StorageInfo.availableBytes()
            )
            // The paired id comes from LazyServices.deviceIdProvider, not from deviceIdLazy.
            Result.success(ValueBinding(LazyServices.deviceIdProvider.value, snapshot))
        } catch (t: Throwable) {
            Result.failure(t)
        }
        ResultDispatcher2.dispatchResult(result, handler)
    }
}
