// Stand-in for the Sendbird Chat SDK's OpenChannel (the SDK is not served by any registry).
package com.sendbird.android.channel

class OpenChannel internal constructor(url: String) : BaseChannel(url, ChannelType.OPEN)
