// Stand-in for the Sendbird UIKit's ChannelViewModel (the UIKit is not served by any registry): loads
// the channel of its url from the stand-in chat and keeps the list of its messages up to date.
package com.sendbird.uikit.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams

open class ChannelViewModel(
    val channelUrl: String,
    private val messageListParams: MessageListParams?,
) : ViewModel() {

    var channel: GroupChannel? = null
        private set

    private val messageList = MutableLiveData<List<BaseMessage>>(emptyList())
    private val params by lazy { messageListParams ?: createMessageListParams() }
    private val onChannelChanged: (BaseChannel) -> Unit = { messageList.postValue(it.getMessages(params)) }

    val messages: LiveData<List<BaseMessage>> get() = messageList

    open fun createMessageListParams(): MessageListParams = MessageListParams()

    /** Loads the channel; handler hears whether it could be had. */
    fun authenticate(handler: (Boolean) -> Unit) {
        GroupChannel.getChannel(channelUrl, GroupChannelCallbackHandler { loaded, _ ->
            if (loaded != null) {
                channel = loaded
                loaded.addChangeListener(onChannelChanged)
                messageList.value = loaded.getMessages(params)
            }
            handler(loaded != null)
        })
    }

    fun sendUserMessage(params: UserMessageCreateParams) {
        val current = channel ?: return
        current.sendUserMessage(params, null)
    }

    fun updateUserMessage(messageId: Long, params: UserMessageUpdateParams) {
        channel?.updateUserMessage(messageId, params, null)
    }

    override fun onCleared() {
        channel?.removeChangeListener(onChannelChanged)
        super.onCleared()
    }
}
