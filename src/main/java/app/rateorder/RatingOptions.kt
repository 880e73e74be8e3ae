/*
 * Turns the adapter's item-selection callback into a Flow of selected item ids.
 */
package app.rateorder

import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

fun RatingReasonAdapter.ratingOptionsChannel(): Flow<Int> {
    val channel = newMutableSharedFlow<Int>()
    // This replaces any listener set earlier, so only the most recently returned flow receives
    // selections.
    this.selectionChangedListener = object :
        RatingReasonAdapter.SelectionChangedListener {
        override fun onItemSelected(itemId: Int) {
            channel.tryEmit(itemId)
        }
    }
    return channel.asSharedFlow()
}
