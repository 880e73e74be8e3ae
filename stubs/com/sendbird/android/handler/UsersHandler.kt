// Stand-in for the Sendbird Chat SDK's UsersHandler (the SDK is not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User

fun interface UsersHandler {
    fun onResult(users: List<User>?, e: SendbirdException?)
}
