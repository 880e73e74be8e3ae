// Stand-in for the Sendbird Chat SDK's Reaction (the SDK is not served by any registry).
package com.sendbird.android.message

data class Reaction(val key: String, val userIds: List<String>, val updatedAt: Long)
