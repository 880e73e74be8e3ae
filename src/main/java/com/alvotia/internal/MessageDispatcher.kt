package com.alvotia.internal

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MessageDispatcher(private val dispatcher: DispatchController) : Lambda<Unit>(1),
    Function1<KeyedMessage, Unit> {

    override fun invoke(msg: KeyedMessage) {
        // Outside the idle state, matching messages post an event and are queued under their key.
        if (dispatcher.state !is IdleState) {
            val key = DispatchController.primaryKey
            if (msg.matches(key)) {
                dispatcher.eventBus.post(ValueWrapper(PrimaryNameEntry.entry))
                (dispatcher.pendingByKey[key] as MutableList<Any?>?)?.add(msg.payload)
            }
            val key2 = DispatchController.defaultKey
            if (msg.matches(key2)) {
                dispatcher.eventBus.post(ValueWrapper(DefaultNameEntry.entry))
                (dispatcher.pendingByKey[key2] as MutableList<Any?>?)?.add(msg.payload)
            }
        }
        else {
            // While idle, matching keys are handed to the pending action runner.
            val key = DispatchController.primaryKey
            if (msg.matches(key)) null
            .also {
                PendingActionRunner.dispatch(key)
            }
            val key5 = DispatchController.defaultKey
            if (msg.matches(key5)) null
            .also {
                PendingActionRunner.dispatch(key5)
            }
        }
    }
}
