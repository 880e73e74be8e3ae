package com.alvotia.internal

/**
 * Reference to the collector's onData: while the collector is enabled,
 * stores the data in its map under the data's key.
 */
private class OnDataHandler(private val collector: EventCollector) : (CollectableData) -> Unit {
    override fun invoke(data: CollectableData) {
        if (collector.enabled) {
            collector.store.records.put(data.key, data)
        }
    }
}
