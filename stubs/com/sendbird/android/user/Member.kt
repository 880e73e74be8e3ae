// Stand-in for the Sendbird Chat SDK's Member (the SDK is not served by any registry): a user as a
// member of a channel.
package com.sendbird.android.user

class Member @JvmOverloads constructor(
    userId: String,
    nickname: String = "",
    profileUrl: String? = null,
) : User(userId, nickname, profileUrl)
