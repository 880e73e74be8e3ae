package app.ui.radiogroup

import android.widget.RadioGroup
import app.click.CheckedChangeDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow is cold. Each collection installs its own listener and replaces any earlier one on this
 * group, so only the latest collector receives changes.
 */
fun RadioGroup.itemSelection(): Flow<Int> = flow {
    // A capacity of 1 holds one checked id while emit is still suspended downstream.
    val channel = Channel<Int>(1)
    val onCheckedChangeListener = CheckedChangeDispatcher(1, this@itemSelection, channel)
    setOnCheckedChangeListener(onCheckedChangeListener)
    // consumeEach cancels the channel when collection ends or fails.
    channel.consumeEach {
        return@consumeEach emit(it)
    }
}
