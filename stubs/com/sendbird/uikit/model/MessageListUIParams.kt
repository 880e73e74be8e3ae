// Stand-in for the Sendbird UIKit's MessageListUIParams (the UIKit is not served by any registry):
// how one message of the list is drawn.
package com.sendbird.uikit.model

class MessageListUIParams @JvmOverloads constructor(
    val useMessageGroupUI: Boolean = true,
    val useReverseLayout: Boolean = true,
    val channelConfigShowsProfile: Boolean = true,
)
