/*
 * Turns a network Response into a ReactionHandler callback. On success the value is cast to a JSON
 * element, wrapped in a ReactionEvent and passed with a null error. On failure a null event is
 * passed with the failure's error. With a null handler the result is dropped.
 */
package app.reaction

import com.sendbird.android.handler.ReactionHandler
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.shadow.com.google.gson.JsonElement

internal class ReactionResultHandler(
    val reactionHandler: ReactionHandler?,
    type: Int
) : ResponseHandler {

    private val type: Int

    init {
        this.type = type
    }

    override fun onResult(response: Response) {
        // Type 0 gets the same handling as every other type; a response that is neither Success
        // nor Failure triggers no callback.
        when (this.type) {
            0 -> {
                if (response is Response.Success) {
                    val reactionEvent: ReactionEvent = ReactionEvent(response.value as JsonElement)
                    reactionHandler?.onResult(reactionEvent, null)
                } else if (response is Response.Failure) {
                    reactionHandler?.onResult(null, response.e)
                }
                return
            }

        }
        if (response is Response.Success) {
            val reactionEvent2: ReactionEvent = ReactionEvent(response.value as JsonElement)
            reactionHandler?.onResult(reactionEvent2, null)
        } else if (response is Response.Failure) {
            reactionHandler?.onResult(null, response.e)
        }
    }
}
