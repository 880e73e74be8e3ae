// Stand-in for the Sendbird SDK's ChannelType (the SDK is not served by any registry).
package com.sendbird.android.channel

enum class ChannelType(val value: String) {
    OPEN("open"),
    GROUP("group"),
    FEED("feed"),
    ;

    companion object {
        @JvmStatic
        fun from(value: String?): ChannelType = values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: GROUP
    }
}
