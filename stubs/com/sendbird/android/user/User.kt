// Stand-in for the Sendbird Chat SDK's User (the SDK is not served by any registry).
package com.sendbird.android.user

open class User @JvmOverloads constructor(
    val userId: String,
    val nickname: String = "",
    val profileUrl: String? = null,
) {
    override fun equals(other: Any?): Boolean = other is User && other.userId == userId

    override fun hashCode(): Int = userId.hashCode()

    override fun toString(): String = "User(userId=$userId, nickname=$nickname)"
}
