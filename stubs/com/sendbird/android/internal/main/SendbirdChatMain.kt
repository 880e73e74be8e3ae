// Stand-in for the Sendbird SDK's SendbirdChatMain (the SDK is not served by any registry): the SDK's
// core, here only its request queue and the stats appended to it. No Sendbird server can be reached
// from this machine, so every request it is given fails, and the stats go nowhere.
package com.sendbird.android.internal.main

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

internal class SendbirdChatMain {
    val requestQueue: RequestQueue = RequestQueue()

    fun appendStat(type: String, data: Map<String, Any?>): Boolean = true

    internal class RequestQueue {
        fun send(request: Any): Future<Response<JsonObject>> =
            CompletableFuture.completedFuture(
                Response.Failure(SendbirdException("No Sendbird server can be reached: ${request.javaClass.simpleName} was not sent.", ERR_REQUEST_FAILED))
            )
    }

    private companion object {
        const val ERR_REQUEST_FAILED = 800220
    }
}
