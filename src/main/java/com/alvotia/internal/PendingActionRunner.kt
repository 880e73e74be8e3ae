/*
 * Tracks pending keys in RecordCache and runs the queued callbacks once none remain. dispatch,
 * which invoke also reaches, schedules a CompletionTask for a key. complete removes the start-key
 * entries that match the key; when the set is then empty, it runs each callback and clears the
 * list.
 */
package com.alvotia.internal

import scheduling.CompletionTask

object PendingActionRunner : Function1<String, Unit> {
    @JvmStatic
    fun complete(key: String) {
        val startKey = RecordCache.startKey
        // removeAll drops every entry that KeyMatcher accepts, not just the first.
        startKey.removeAll(KeyMatcher(key))
        // While other keys are still pending, the callbacks stay queued.
        if (startKey.isEmpty()) {
            val callbacks = RecordCache.callbacks
            val size = callbacks.size
            var i = 0
            while (i < size) {
                val item = callbacks[i]
                i++
                val function0 = item as Function0<*>
                try {
                    function0.invoke()
                } catch (e: Exception) {
                    // a failing callback must not keep the others from running
                }
            }
            // Clearing after the loop keeps any callback from running again on a later completion.
            RecordCache.callbacks.clear()
        }
    }

    @JvmStatic
    fun dispatch(key: String) {
        RecordCache.scheduler.schedule(CompletionTask(key))
    }

    override fun invoke(key: String) {
        dispatch(key)
    }
}
