/*
 * Turns a spinner's item selections into a cold flow of positions. Collecting the flow installs a
 * listener that passes positions through a channel, and the listener is removed when collection
 * ends.
 */
package app.ui.spinner

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Spinner.itemSelection(): Flow<Int> = flow<Int> {
    val channel = Channel<Int>()
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The channel is unbuffered, so trySend drops a position if the collector is not
            // waiting for one.
            channel.trySend(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // do nothing
        }
    }
    try {
        channel.consumeEach { position ->
            emit(position)
        }
    } finally {
        onItemSelectedListener = null
    }
}
