// Stand-in for the Sendbird Chat SDK's RestrictedUser (the SDK is not served by any registry): a muted
// or banned member of a channel.
package com.sendbird.android.user

class RestrictedUser @JvmOverloads constructor(
    userId: String,
    nickname: String = "",
    profileUrl: String? = null,
) : User(userId, nickname, profileUrl)
