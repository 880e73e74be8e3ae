/*
 * Channel view model that limits its message list to four custom types taken from ContactReason.
 * Those types are added on top of whatever params the base class builds.
 */
package app.chat.viewmodel

import app.support.ContactReason
import com.sendbird.android.params.MessageListParams
import com.sendbird.uikit.vm.ChannelViewModel

class CustomTypeChannelViewModel(
        channelUrl: String,
        params: MessageListParams?
) : ChannelViewModel(channelUrl, params) {

    override fun createMessageListParams(): MessageListParams {
        val params = super.createMessageListParams()

        // Messages whose custom type is not in this list are left out of the loaded list.
        params.setCustomTypes(
                listOf(
                        ContactReason.None.value,
                        ContactReason.CustomMessage.value,
                        ContactReason.Location.value,
                        ContactReason.Contact.value
                ))

        return params
    }

}
