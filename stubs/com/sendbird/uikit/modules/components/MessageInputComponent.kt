// Stand-in for the Sendbird UIKit's MessageInputComponent (the UIKit is not served by any registry):
// the channel screen's text box and send button; the screen is told when the user sends or saves.
package com.sendbird.uikit.modules.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.widgets.MessageInputView

open class MessageInputComponent {
    private var root: LinearLayout? = null
    private var editText: EditText? = null
    private var mode = MessageInputView.Mode.DEFAULT
    private var rightButtonListener: View.OnClickListener? = null

    open fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: Bundle?): View {
        val input = EditText(context).also { editText = it }
        val send = Button(context).apply { text = "Send"; setOnClickListener { onInputRightButtonClicked(it) } }
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }.also { root = it }
    }

    open fun getRootView(): View? = root

    open fun getEditTextView(): EditText? = editText

    fun setOnInputRightButtonClickListener(listener: View.OnClickListener?) {
        rightButtonListener = listener
    }

    protected open fun onInputRightButtonClicked(view: View) {
        rightButtonListener?.onClick(view)
    }

    protected open fun onEditModeSaveButtonClicked(view: View) {}

    /** Called by the input's text watcher on each change of the text. */
    open fun onInputTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    protected open fun onInputModeChanged(before: MessageInputView.Mode, current: MessageInputView.Mode) {}

    open fun requestInputMode(mode: MessageInputView.Mode) {
        val before = this.mode
        this.mode = mode
        onInputModeChanged(before, mode)
    }

    open fun notifyDataChanged(contextMessage: BaseMessage?, channel: GroupChannel, initialMessage: String) {
        val text = if (mode == MessageInputView.Mode.EDIT) contextMessage?.message ?: initialMessage else initialMessage
        getEditTextView()?.setText(text)
    }

    open fun notifyChannelChanged(channel: GroupChannel) {}
}
