/*
 * Posts a Wi-Fi scan result to the request's dispatcher as a DispatchAdapter built from the
 * result, the request and the callback. The static deliverResult hands a result straight to the
 * callback, a success wrapped in EntryFilter and a failure unchanged.
 */
package com.alvotia.internal

import app.dispatch5.DispatchAdapter

class ResultHandler(
    private val context: LocationRequest2,
    private val callback: Function1<Any?, Any?>
) : Function1<Result<List<WifiScanEntry>>, Unit> {
    override fun invoke(p1: Result<List<WifiScanEntry>>) {
        context.dispatcher.post(DispatchAdapter(p1, 7, context, callback))
    }

    companion object {
        @JvmStatic
        fun deliverResult(ga: Result<List<WifiScanEntry>>, pr: LocationRequest2, l: Function1<Any?, Any?>) {
            ga.exceptionOrNull().also {
                if (it == null) {
                    val j = ga.getOrNull() as List<WifiScanEntry>
                    // Nothing is delivered without a guard or once it is cancelled.
                    if (pr.guard?.cancelled?.get() != false) {
                        return
                    }
                    // compareAndSet only turns active from true to false; a guard that is already
                    // inactive stays false and delivery still goes on.
                    pr.guard?.active?.compareAndSet(true, false)

                    val name = LocationRequest2.nameKey
                    // Falls back to true when the config JSON lacks this key or its value cannot
                    // be read as a boolean.
                    val flag = pr.config.json.get().optBoolean(LocationRequest2.flagKey, true)
                    l.invoke(Result.success(EntryFilter(name, j, flag)))
                } else {
                    if (pr.guard?.cancelled?.get() != false) {
                        return
                    }
                    pr.guard?.active?.compareAndSet(true, false)
                    l.invoke(Result.failure(it))
                }
            }
        }
    }
}
