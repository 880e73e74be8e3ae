package sendbird.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MembersHandler
import com.sendbird.android.user.Member
import com.sendbird.uikit.interfaces.OnListResultHandler

/**
 * Adapter for [OnListResultHandler] to be used with [MembersHandler].
 *
 * @param handler       The [OnListResultHandler] to adapt.
 * @param mode          The mode of the adapter.
 */
internal class MembersResultAdapter(private val handler: OnListResultHandler<Member>, private val mode: Int) :
    MembersHandler {
    companion object {
        const val MODE_DEFAULT = 0
    }

    /**
     * Called when the result is available.
     *
     * @param members       The list of members.
     * @param e             The [SendbirdException] if an error occurred, null otherwise.
     */
    override fun onResult(members: List<Member>?, e: SendbirdException?) {
        // Both branches forward the same list instance and error unchanged; either may be null.
        when (mode) {
            MODE_DEFAULT -> {
                // The members list is passed uncopied, so the handler and the caller share it.
                handler.onResult(members, e)
            }
            else -> {
                handler.onResult(members, e)
            }
        }
    }
}
