package app.ui.textchanges

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The view's text as it changes, starting with the text it holds when collection starts. The
 * watcher is removed when the collector stops.
 */
fun TextView.textChanges(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s?.toString().orEmpty())
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    trySend(text?.toString().orEmpty())
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * Sets the text the view starts with, cursor at its end, unless it already holds that text: a
 * render that repeats what the user typed leaves the field and its cursor alone.
 */
fun EditText.initText(value: String) {
    if (text?.toString() == value) return
    setText(value)
    setSelection(value.length)
}
