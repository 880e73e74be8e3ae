/*
 * Builds channel view models from untyped arguments, where the first must be the channel URL
 * string and an optional second is the message list params; any other class is passed to the
 * default factory.
 */
package app.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sendbird.android.params.MessageListParams

class ChannelViewModelFactory(vararg args: Any?) : ViewModelProvider.NewInstanceFactory() {

    private val params: List<Any?> = args.asList()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val channelUrl = params[0] as String

        val messageListParams: MessageListParams? = when {
            // A second argument that is null or not MessageListParams makes this cast throw.
            params.size > 1 -> params[1] as MessageListParams
            else -> null
        }

        if (modelClass.isAssignableFrom(CustomTypeChannelViewModel::class.java)) {
            return CustomTypeChannelViewModel(channelUrl, messageListParams) as T
        }

        return super.create(modelClass)
    }
}
