/*
 * Replaces Sendbird's default message input with a custom layout. onCreateView inflates the
 * binding, attaches a text watcher and the send button, then starts panel setup in the supplied
 * scope. requestInputMode(Mode) rebinds the send button for each mode and hides the reply panel in
 * every mode except quote reply. notifyDataChanged then places the context message according to
 * the stored mode. The binding stays null until onCreateView, so most methods do nothing before
 * it, while leftInputClickStream throws.
 */
package app.chat.input

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ui.CustomMessageAdapter
import app.insets.clicks
import app.localization2.LocaleProvider
import app.support.TripUiState
import app.ui.binding.MessageInputBinding
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.widgets.MessageInputView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SendbirdMessageInputComponent(
    private val coroutineScope: CoroutineScope,
    private val customMessageProvider: TripUiState?,
    private val customInputProvider: LocaleProvider?
) : MessageInputComponent(), CoroutineScope {

    /**
     * Every use goes through safe calls. Only onCreateView and leftInputClickStream throw if it is
     * still null.
     */
    private var binding: MessageInputBinding? = null
    /**
     * Built on first access, from either panel setup or customMessageClickStream. With no
     * provider, the adapter gets an empty list.
     */
    private val customMessageAdapter: CustomMessageAdapter by lazy {
        CustomMessageAdapter(customMessageProvider?.provideAdapters(customInputProvider)?.toList() ?: emptyList())
    }
    /**
     * Holds the last mode given to requestInputMode, which notifyDataChanged reads to decide where
     * contextMessage goes. It starts as DEFAULT, so the else branches apply until a mode is
     * requested.
     */
    private var inputMode: MessageInputView.Mode = MessageInputView.Mode.DEFAULT

    val customMessageClickStream: Flow<String>
        get() = customMessageAdapter.customMessageClickStream

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        binding = MessageInputBinding.inflate(LayoutInflater.from(context), parent, false)
        // binding is assigned above before this launch, so initCustomMessagePanel finds it. The
        // coroutine runs in the constructor scope's context and stays suspended in collect while
        // that scope is active.
        launch {
            initCustomMessagePanel(context)
        }
        binding?.let { b ->
            val watcher = InputTextWatcher(b, this)
            b.input.addTextChangedListener(watcher)
        }
        binding?.sendButton?.setOnClickListener {
            onInputRightButtonClicked(it)
        }

        return binding?.root ?: throw IllegalStateException("Binding could not be inflated")
    }

    private suspend fun initCustomMessagePanel(context: Context) {
        binding?.apply {
            customMessagePanel.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            customMessagePanel.adapter = customMessageAdapter

            // collect suspends without returning. Each tap on the panel goes through the String
            // overload and hides the reply panel.
            customMessagePanel.clicks().collect {
                requestInputMode("MODE_CUSTOM_MESSAGE")
            }
        }
    }

    // Hides the reply panel when the custom message panel takes over the input.
    fun requestInputMode(mode: String) {
        // Only this exact literal has any effect. Any other string is ignored.
        if (mode == "MODE_CUSTOM_MESSAGE") {
            binding?.replyPanel?.visibility = View.GONE
        }
    }

    override fun getRootView(): View? = binding?.root

    override fun getEditTextView(): EditText? = binding?.input

    override fun requestInputMode(mode: MessageInputView.Mode) {
        // The previous mode is saved before being overwritten, so onInputModeChanged receives both
        // old and new.
        val oldMode = inputMode
        inputMode = mode
        when (mode) {
            MessageInputView.Mode.EDIT -> {
                binding?.apply {
                    sendButton.setOnClickListener { onEditModeSaveButtonClicked(it) }
                    replyPanel.visibility = View.GONE
                }
            }
            // Quote reply leaves the reply panel's visibility alone. notifyDataChanged shows it
            // once a context message arrives.
            MessageInputView.Mode.QUOTE_REPLY -> {
                binding?.sendButton?.setOnClickListener {
                    onInputRightButtonClicked(it)
                }
            }
            else -> {
                binding?.apply {
                    sendButton.setOnClickListener { onInputRightButtonClicked(it) }
                    replyPanel.visibility = View.GONE
                }
            }
        }
        onInputModeChanged(oldMode, mode)
    }

    override fun notifyDataChanged(contextMessage: BaseMessage?, channel: GroupChannel, initialMessage: String) {
        super.notifyDataChanged(contextMessage, channel, initialMessage)
        // Before onCreateView the base class is still notified, but nothing on screen changes.
        val binding = binding ?: return
        when (inputMode) {
            MessageInputView.Mode.EDIT -> {
                contextMessage?.let { message ->
                    binding.input.setText(message.message)
                }
            }
            MessageInputView.Mode.QUOTE_REPLY -> {
                contextMessage?.let { message ->
                    with(binding.replyPanel) {
                        text = message.message
                        visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // In DEFAULT and any other mode, the input is overwritten with initialMessage,
                // replacing whatever was typed.
                binding.input.setText(initialMessage)
            }
        }
    }

    override fun notifyChannelChanged(channel: GroupChannel) {
        super.notifyChannelChanged(channel)
    }

    /**
     * Because this delegates to the constructor scope, cancelling that scope also stops the panel
     * click collection.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    companion object

    /**
     * Each read builds a new click flow on leftInput. Reading it before onCreateView throws.
     */
    val leftInputClickStream: Flow<Unit>
        get() = binding?.leftInput?.clicks()
            ?: throw IllegalStateException("Binding is not available")
}
