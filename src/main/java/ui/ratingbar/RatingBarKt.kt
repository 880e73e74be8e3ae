/*
 * Exposes a RatingBar's rating changes as a flow by emitting from a change listener.
 */
package ui.ratingbar

import android.widget.RatingBar
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * RatingBar's rating change stream
 *
 * @receiver RatingBar
 * @return Rating change flow
 */
public fun RatingBar.ratingChanges(): Flow<Float> {
    val ratingSharedFlow = newMutableSharedFlow<Float>()
    // Setting the listener replaces any earlier one, so only the flow from the latest call
    // receives ratings. A rating is lost if tryEmit finds no room.
    onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
        ratingSharedFlow.tryEmit(rating)
    }
    return ratingSharedFlow.asSharedFlow()
}
