/*
 * Customizes the Sendbird UIKit channel screen: it swaps in a toolbar header and a custom message
 * input, installs a message list adapter that can place phone calls, and stamps a custom type on
 * outgoing messages. The fragment is its own main-thread coroutine scope, which collects the input
 * component's click streams and is cancelled in onDestroyView. Quick messages and shared contacts
 * set messageType, call sendUserMessage (whose onBeforeSend hooks copy it into the params), then
 * reset it to None. The attachment bottom sheet routes camera, gallery, document and contact
 * choices, and shows a per-option error toast if opening one fails.
 */
package app.chat.channel

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity
import `in`.porter.customerapp.shared.model.PorterContact
import app.chat.input.SendbirdMessageInputComponent
import app.chat.input.ToolbarChannelHeaderComponent
import app.chat.viewmodel.ChannelViewModelFactory
import app.chat.viewmodel.CustomTypeChannelViewModel
import app.resources.R
import app.sharing.ContactShareController
import app.support.ContactReason
import app.support.TripUiState
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.utils.DialogUtils
import com.sendbird.uikit.vm.ChannelViewModel
import com.sendbird.uikit.widgets.MessageInputView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.chat.ui.ContactMessageAdapter as SendbirdMessageListAdapter
import telephony.CallPhoneFactory

class SendbirdChannelFragment() : ChannelFragment(), CoroutineScope {
    /**
     * CoroutineScope() adds a Job to this context, so the cancel() in onDestroyView stops every
     * coroutine launched from this fragment.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Built on first use in onCreateModule, with this fragment passed as the context.
     */
    private val inputDependency by lazy {
        SendbirdProviderFactory.sendbirdInputDependency(context = this)
    }
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // Custom type stamped on outgoing messages; reset to None after each send.
    private var messageType: ContactReason = ContactReason.None

    /**
     * Held as a Lazy rather than delegated, so callers use .value, and the first .value creates
     * the controller.
     */
    private val contactNavController =
        lazy { SendbirdProviderFactory.sendbirdContactShareController(this) }

    /**
     * Lets the superclass build the module, then replaces its header and input components using
     * values from the arguments.
     */
    override fun onCreateModule(args: Bundle): ChannelModule {
        val module = super.onCreateModule(args)

        // A missing key or a parcelable of another type gives null through the safe cast.
        val customMessageType: TripUiState? =
            args.getParcelable<Parcelable>("custom_message_type") as? TripUiState

        // A missing title falls back to an empty string.
        val windowDisplayName =
            args.getString("window_display_name") ?: ""

        module.headerComponent =
            ToolbarChannelHeaderComponent(
                windowDisplayName = windowDisplayName
            )
        module.inputComponent =
            SendbirdMessageInputComponent(
                coroutineScope = this,
                customMessageProvider = customMessageType,
                customInputProvider = inputDependency
            )
        return module
    }

    /**
     * The view model is stored under the channel URL as its key, so each URL gets its own
     * CustomTypeChannelViewModel in this fragment's store; a missing URL becomes "".
     */
    override fun onCreateViewModel(): ChannelViewModel {
        val args = arguments ?: Bundle()
        val channelUrl = args.getString("KEY_CHANNEL_URL", "")

        val factory = ChannelViewModelFactory(channelUrl)
        return ViewModelProvider(this, factory).get(
            channelUrl,
            CustomTypeChannelViewModel::class.java
        )
    }

    override fun onBeforeReady(
        status: ReadyStatus,
        module: ChannelModule,
        viewModel: ChannelViewModel
    ) {
        super.onBeforeReady(status, module, viewModel)
        // If the channel is not loaded, the default adapter is kept.
        val channel = viewModel.channel ?: return
        val messageListComponent = module.messageListComponent
        // Assumes the host is SendbirdChannelActivity; any other activity makes this cast throw
        // ClassCastException.
        val baseRIBComponent = (activity as SendbirdChannelActivity).baseRIBComponent
        val phoneCaller = CallPhoneFactory().create(requireActivity(), baseRIBComponent.resolvingPermissionChecker())
        // Each phone-number tap launches the call in this fragment's main-thread scope.
        val sendbirdMessageListAdapter = SendbirdMessageListAdapter(
            groupChannel = channel,
            isOnlyReplyToChannel = true,
            callPhone = { phoneNumber -> launch { phoneCaller.invoke(phoneNumber) } }
        )

        messageListComponent.adapter = sendbirdMessageListAdapter
    }

    /**
     * All three hooks copy the current messageType. It stays None except between the assignment
     * and the reset in the click handlers, so typed messages go out tagged with
     * ContactReason.None.value.
     */
    override fun onBeforeSendFileMessage(params: FileMessageCreateParams) {
        super.onBeforeSendFileMessage(params)
        params.customType = messageType.value
    }

    override fun onBeforeSendUserMessage(params: UserMessageCreateParams) {
        super.onBeforeSendUserMessage(params)
        params.customType = messageType.value
    }

    override fun onBeforeUpdateUserMessage(params: UserMessageUpdateParams) {
        super.onBeforeUpdateUserMessage(params)
        params.customType = messageType.value
    }

    override fun onBindChannelHeaderComponent(
        headerComponent: ChannelHeaderComponent,
        viewModel: ChannelViewModel,
        channel: GroupChannel?
    ) {
        super.onBindChannelHeaderComponent(headerComponent, viewModel, channel)
        // The close button finishes the whole activity rather than popping the fragment.
        if (headerComponent is ToolbarChannelHeaderComponent) {
            (module.headerComponent as ToolbarChannelHeaderComponent).setNavigationClickListener(
                View.OnClickListener {
                    requireActivity().finish()
                })
        }
    }

    override fun onBindMessageInputComponent(
        inputComponent: MessageInputComponent,
        viewModel: ChannelViewModel,
        channel: GroupChannel?
    ) {
        super.onBindMessageInputComponent(inputComponent, viewModel, channel)
        // Starts two long-lived collectors, one per stream, which run until the scope is
        // cancelled.
        if (inputComponent is SendbirdMessageInputComponent) {
            (module.messageInputComponent as SendbirdMessageInputComponent).also {
                launch { CustomMessageClickHandler().invoke(it) }
                launch { LeftInputClickHandler().invoke(it) }
            }
        }
    }

    /**
     * Detaches the contact controller and cancels the coroutines before the superclass tears the
     * view down.
     */
    override fun onDestroyView() {
        contactNavController.value.detach()
        cancel()
        super.onDestroyView()
    }

    /**
     * Returns without a dialog if the fragment is detached or its activity is finishing, since
     * requireContext and requireActivity would otherwise throw.
     */
    override fun showMediaSelectDialog() {
        if (context == null || fragmentManager == null || activity == null ||
                requireActivity().isFinishing) {
            return
        }
        // Each item's string resource is also its key, and ItemClickHandler compares the key
        // against the same resources.
        val listItems = arrayOf(
            DialogListItem(R.string.sb_text_channel_input_camera, R.drawable.ic_camera_icon),
            DialogListItem(R.string.sb_text_channel_input_gallery, R.drawable.ic_gallery_icon),
            DialogListItem(R.string.sb_text_channel_input_document, R.drawable.ic_file_icon),
            DialogListItem(R.string.sb_text_channel_input_contact, R.drawable.ic_contact_icon)
        )
        DialogUtils.showListBottomDialog(
            requireContext(),
            listItems,
            ItemClickHandler()
        )
    }

    /**
     * Sends each quick-message string from the input component as a user message tagged
     * ContactReason.CustomMessage.
     */
    private inner class CustomMessageClickHandler {
        suspend fun invoke(
            sendbirdMessageInputComponent: SendbirdMessageInputComponent
        ) {
            sendbirdMessageInputComponent.customMessageClickStream.collect { message ->
                val createParams = UserMessageCreateParams()
                createParams.message = message
                // This must be set before sendUserMessage so that onBeforeSendUserMessage copies
                // it into the params. The reset afterwards keeps later typed messages from being
                // tagged.
                messageType = ContactReason.CustomMessage
                sendUserMessage(createParams)

                sendbirdMessageInputComponent.requestInputMode(MessageInputView.Mode.DEFAULT)
                messageType = ContactReason.None
            }
        }
    }

    private inner class LeftInputClickHandler {
        suspend fun invoke(
            sendbirdMessageInputComponent: SendbirdMessageInputComponent
        ) {
            sendbirdMessageInputComponent.leftInputClickStream.collect {
                showMediaSelectDialog()
            }
        }
    }

    /**
     * Receives a contact picked through the share controller and sends it as a comma-joined text
     * message.
     */
    private inner class ContactShareListener :
        ContactShareController.ShareContactListener {
        override fun onShareContact(contact: PorterContact) {
            val messageComp = module.messageInputComponent
            if (messageComp is SendbirdMessageInputComponent) {
                val createParams = UserMessageCreateParams()
                // For example, name "A" and mobile "123" give the message "A,123", tagged
                // ContactReason.Contact.
                createParams.message = contact.name + "," + contact.mobile
                messageType = ContactReason.Contact
                sendUserMessage(createParams)

                messageComp.requestInputMode(MessageInputView.Mode.DEFAULT)
                messageType = ContactReason.None
            }
        }
    }

    /**
     * Any exception from opening the chosen picker is caught and mapped to that option's error
     * toast; an unmatched key does nothing.
     */
    private inner class ItemClickHandler : OnItemClickListener<DialogListItem> {
        override fun onItemClick(view: View, position: Int, item: DialogListItem) {
            val key = item.key
            try {
                if (key == R.string.sb_text_channel_input_camera) {
                    takeCamera()
                } else if (key == R.string.sb_text_channel_input_gallery) {
                    takePhoto()
                } else if (key == R.string.sb_text_channel_input_document) {
                    takeFile()
                } else if (key == R.string.sb_text_channel_input_contact) {
                    contactNavController.value.attach(ContactShareListener())
                }
            } catch (e: Exception) {
                if (key == R.string.sb_text_channel_input_camera) {
                    toastError(R.string.sb_text_error_open_camera)
                } else if (key == R.string.sb_text_channel_input_gallery) {
                    toastError(R.string.sb_text_error_open_gallery)
                } else if (key == R.string.sb_text_channel_input_document) {
                    toastError(R.string.sb_text_error_open_file)
                } else if (key == R.string.sb_text_channel_input_contact) {
                    toastError(R.string.sb_text_error_open_contact)
                }
            }
        }
    }

    companion object
}
