// Stand-in for the Sendbird UIKit's FragmentProviders (the UIKit is not served by any registry): the
// factory of the channel screen, which an app may replace.
package com.sendbird.uikit.providers

import android.os.Bundle
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.interfaces.providers.ChannelFragmentProvider

object FragmentProviders {
    @Volatile
    private var channelProvider: ChannelFragmentProvider = ChannelFragmentProvider { channelUrl, args ->
        ChannelFragment().apply {
            arguments = Bundle(args).apply { putString(ChannelFragment.KEY_CHANNEL_URL, channelUrl) }
        }
    }

    @JvmStatic
    fun getChannel(): ChannelFragmentProvider = channelProvider

    @JvmStatic
    fun setChannel(provider: ChannelFragmentProvider) {
        channelProvider = provider
    }
}
