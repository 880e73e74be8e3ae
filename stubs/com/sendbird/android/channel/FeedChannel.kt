// Stand-in for the Sendbird Chat SDK's FeedChannel (the SDK is not served by any registry).
package com.sendbird.android.channel

class FeedChannel internal constructor(url: String) : BaseChannel(url, ChannelType.FEED)
