// Stand-in for the Sendbird UIKit's ChannelFragment (the UIKit is not served by any registry): the
// chat screen of one channel. It builds its module and view model, shows the channel's messages and
// sends what the user types; the on... methods are the hooks a subclass overrides.
package com.sendbird.uikit.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.vm.ChannelViewModel

open class ChannelFragment : Fragment() {
    private var moduleOrNull: ChannelModule? = null
    private var viewModelOrNull: ChannelViewModel? = null

    val module: ChannelModule get() = checkNotNull(moduleOrNull) { "The module is made in onCreate" }

    val viewModel: ChannelViewModel get() = checkNotNull(viewModelOrNull) { "The view model is made in onCreate" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        moduleOrNull = onCreateModule(args)
        viewModelOrNull = onCreateViewModel()
    }

    open fun onCreateModule(args: Bundle): ChannelModule = ChannelModule(requireContext())

    open fun onCreateViewModel(): ChannelViewModel {
        val channelUrl = arguments?.getString(KEY_CHANNEL_URL).orEmpty()
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                ChannelViewModel(channelUrl, null) as T
        }).get(channelUrl, ChannelViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        module.onCreateView(requireContext(), inflater, arguments)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val module = module
        val viewModel = viewModel
        module.inputComponent.setOnInputRightButtonClickListener {
            val text = module.inputComponent.getEditTextView()?.text?.toString().orEmpty().trim()
            if (text.isNotEmpty()) {
                sendUserMessage(UserMessageCreateParams(text))
                module.inputComponent.getEditTextView()?.setText("")
            }
        }
        viewModel.messages.observe(viewLifecycleOwner) { messages ->
            viewModel.channel?.let { module.messageListComponent.notifyDataSetChanged(it, messages) }
        }
        viewModel.authenticate { loaded ->
            val channel = viewModel.channel
            onBindChannelHeaderComponent(module.headerComponent, viewModel, channel)
            onBindMessageInputComponent(module.inputComponent, viewModel, channel)
            onBeforeReady(if (loaded) ReadyStatus.READY else ReadyStatus.ERROR, module, viewModel)
            if (channel != null) module.messageListComponent.notifyDataSetChanged(channel, viewModel.messages.value.orEmpty())
        }
    }

    protected open fun onBeforeReady(status: ReadyStatus, module: ChannelModule, viewModel: ChannelViewModel) {}

    protected open fun onBindChannelHeaderComponent(headerComponent: ChannelHeaderComponent, viewModel: ChannelViewModel, channel: GroupChannel?) {
        headerComponent.setOnLeftButtonClickListener { activity?.onBackPressed() }
        if (channel != null) headerComponent.notifyChannelChanged(channel)
    }

    protected open fun onBindMessageInputComponent(inputComponent: MessageInputComponent, viewModel: ChannelViewModel, channel: GroupChannel?) {
        if (channel != null) inputComponent.notifyChannelChanged(channel)
    }

    protected open fun onBeforeSendUserMessage(params: UserMessageCreateParams) {}

    protected open fun onBeforeSendFileMessage(params: FileMessageCreateParams) {}

    protected open fun onBeforeUpdateUserMessage(params: UserMessageUpdateParams) {}

    open fun sendUserMessage(params: UserMessageCreateParams) {
        onBeforeSendUserMessage(params)
        viewModel.sendUserMessage(params)
    }

    open fun updateUserMessage(messageId: Long, params: UserMessageUpdateParams) {
        onBeforeUpdateUserMessage(params)
        viewModel.updateUserMessage(messageId, params)
    }

    /** Media can't be picked in the stand-in; a subclass may show its own choices. */
    protected open fun showMediaSelectDialog() {}

    /** Opens the camera app; the picture taken is not sent by the stand-in. */
    protected fun takeCamera() {
        startActivity(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }

    /** Opens the gallery; the picture picked is not sent by the stand-in. */
    protected fun takePhoto() {
        startActivity(Intent(Intent.ACTION_PICK).setType("image/*"))
    }

    /** Opens a file picker; the file picked is not sent by the stand-in. */
    protected fun takeFile() {
        startActivity(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
    }

    protected fun toastError(@StringRes messageRes: Int) {
        context?.let { Toast.makeText(it, messageRes, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        const val KEY_CHANNEL_URL = "KEY_CHANNEL_URL"
    }
}
