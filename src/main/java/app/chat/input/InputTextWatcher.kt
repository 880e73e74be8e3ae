/*
 * Keeps the send button in step with the message input. On each text change it shows the button
 * only while there is text, then passes the change on to the owning input component.
 */
package app.chat.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.MessageInputBinding

internal class InputTextWatcher(
    private val binding: MessageInputBinding,
    private val component: SendbirdMessageInputComponent
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // Empty text uses GONE, so the button takes no layout space. Any single character makes it
        // VISIBLE again.
        binding.sendButton.visibility = if (charSequence.isNotEmpty()) View.VISIBLE else View.GONE
        component.onInputTextChanged(charSequence, i, i1, i2)
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
