package com.alvotia.internal

class CompositeKeyRecord(
    cacheKey: CacheKey,
    val descriptor: FlagSet2,
    val settings: RecordSettings
) {
    val key: String = cacheKey.keyString()
    val handle: CacheKeyHandle = CacheKeyHandle(cacheKey)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositeKeyRecord) return false
        if (key != other.key) return false
        if (descriptor != other.descriptor) return false
        if (settings != other.settings) return false
        if (handle != other.handle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + descriptor.hashCode()
        result = 31 * result + settings.hashCode()
        result = 31 * result + handle.hashCode()
        return result
    }
}
