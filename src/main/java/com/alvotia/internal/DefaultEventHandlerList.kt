package com.alvotia.internal

internal object DefaultEventHandlerList : () -> List<EventHandler> {
    override fun invoke(): List<EventHandler> {
        return listOf(
            ZeroCounter.INSTANCE,
            OneCounter.INSTANCE,
            IoDispatcherHolder.INSTANCE,
        )
    }
}
