// Stand-in for the Sendbird Chat SDK's RestrictedUsersHandler (the SDK is not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.RestrictedUser

fun interface RestrictedUsersHandler {
    fun onResult(users: List<RestrictedUser>?, e: SendbirdException?)
}
