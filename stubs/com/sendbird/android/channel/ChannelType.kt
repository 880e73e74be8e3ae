// Stand-in for the Sendbird SDK's ChannelType (the SDK is not served by any registry).
package com.sendbird.android.channel

enum class ChannelType(val value: String) {
    OPEN("open"),
    GROUP("group"),
    FEED("feed"),
}
