/*
 * Supplies SendbirdChannelFragment whenever Sendbird UIKit needs a channel screen; the fragment
 * reads its channel URL and settings from the argument bundle passed here.
 */
package app.chat.channel

import android.os.Bundle
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.interfaces.providers.ChannelFragmentProvider

class SendbirdChannelFragmentProvider : ChannelFragmentProvider {
    override fun provide(channelUrl: String, args: Bundle): ChannelFragment {
        val fragment = SendbirdChannelFragment()
        fragment.arguments = args
        return fragment
    }
}
