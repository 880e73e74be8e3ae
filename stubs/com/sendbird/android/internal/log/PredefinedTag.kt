// Stand-in for the Sendbird SDK's PredefinedTag (the SDK is not served by any registry): the log areas
// the tree's Sendbird code tags its messages with.
package com.sendbird.android.internal.log

enum class PredefinedTag(val tag: String) {
    DB("DB"),
    CHANNEL_SYNC("CHANNEL_SYNC"),
    MESSAGE_SYNC("MESSAGE_SYNC"),
    CONNECTION("CONNECTION"),
}
