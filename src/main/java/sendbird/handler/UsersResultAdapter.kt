package sendbird.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.user.User
import com.sendbird.uikit.interfaces.OnListResultHandler

/**
 * Adapter for [OnListResultHandler] with [UsersHandler].
 * @param handler The [OnListResultHandler] to adapt.
 * @param mode The mode to use for the adapter.
 */
internal class UsersResultAdapter(private val handler: OnListResultHandler<User>, private val mode: Int) :
    UsersHandler {
    companion object {
        const val MODE_DEFAULT = 0
    }

    /**
     * Called when the result is available.
     * @param users The list of users.
     * @param e The [SendbirdException] if an error occurred, null otherwise.
     */
    override fun onResult(users: List<User>?, e: SendbirdException?) {
        // Both branches behave alike, copying the list and passing the error as received.
        when (mode) {
            MODE_DEFAULT -> {
                // The copy is shallow: the list is new, the User objects are shared, and null
                // stays null.
                handler.onResult(if (users != null) ArrayList(users) else null, e)
            }
            else -> {
                handler.onResult(if (users != null) ArrayList(users) else null, e)
            }
        }
    }
}
