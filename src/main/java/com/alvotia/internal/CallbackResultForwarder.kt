package com.alvotia.internal

import com.alvotia.Callback

internal class CallbackResultForwarder(
    private val callback: Callback
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        callback.onCompleted(result.getOrNull())
    }
}
