// Stand-in for the Sendbird UIKit's ChannelFragmentProvider (the UIKit is not served by any registry).
package com.sendbird.uikit.interfaces.providers

import android.os.Bundle
import com.sendbird.uikit.fragments.ChannelFragment

fun interface ChannelFragmentProvider {
    fun provide(channelUrl: String, args: Bundle): ChannelFragment
}
