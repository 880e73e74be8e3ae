// Stand-in for the Sendbird Chat SDK's User (the SDK is not served by any registry).
package com.sendbird.android.user

import com.sendbird.android.internal.utils.getStringOrNull

open class User @JvmOverloads constructor(
    val userId: String,
    val nickname: String = "",
    val profileUrl: String? = null,
) {
    /** A user as a server answer describes it. */
    internal constructor(context: com.sendbird.android.internal.main.SendbirdContext, json: com.sendbird.android.shadow.com.google.gson.JsonObject) : this(
        json.getStringOrNull("user_id").orEmpty(),
        json.getStringOrNull("nickname").orEmpty(),
        json.getStringOrNull("profile_url"),
    )

    override fun equals(other: Any?): Boolean = other is User && other.userId == userId

    override fun hashCode(): Int = userId.hashCode()

    override fun toString(): String = "User(userId=$userId, nickname=$nickname)"
}
