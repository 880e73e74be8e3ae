package com.alvotia.internal

import app.dispatch8.DispatchTask

internal class EventTimestampListener(
    private val manager: GeocodeManager,
) : Function1<SdkEvent, Unit> {

    override fun invoke(e: SdkEvent) {
        SyncExecutor.execute(manager, DispatchTask(6, e, manager))
    }

    companion object {
        /** Stores the current time when the event is of the [OneCounter] type. */
        @JvmStatic
        fun recordTimestamp(e: SdkEvent, manager: GeocodeManager) {
            if (e.type == OneCounter) {
                KeyValueStore.instance.put(GeocodeManager.eventTimestampKey, System.currentTimeMillis())
            }
        }
    }
}
