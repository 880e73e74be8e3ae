/*
 * Turns a RadioGroup's check changes into a cold Flow of checked child indexes. Collecting
 * installs a listener that feeds a one-slot channel. The flow emits each index until collection
 * ends, and then the finally block removes the listener.
 */
package app.ui.radiogroup

import android.widget.RadioGroup
import android.widget.RadioButton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun RadioGroup.itemSelection(): Flow<Int> = flow {
    // With one slot, trySend drops a change that arrives while an earlier index is still waiting
    // to be emitted.
    val channel = Channel<Int>(1)
    val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        // Sends the index of the checked button within the group; a cleared selection (-1) sends -1
        channel.trySend(indexOfChild(findViewById<RadioButton>(checkedId)))
    }
    setOnCheckedChangeListener(onCheckedChangeListener)
    try {
        channel.consumeEach {
            return@consumeEach emit(it)
        }
    } finally {
        setOnCheckedChangeListener(null)
    }
}
