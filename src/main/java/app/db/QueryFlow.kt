package app.db

import com.squareup.sqldelight.Query
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the query at once and again each time its results change, until the collector stops.
 */
fun <T : Any> Query<T>.toFlow(): Flow<Query<T>> = flow {
    val changes = Channel<Unit>(Channel.CONFLATED)
    changes.trySend(Unit)
    val listener = object : Query.Listener {
        override fun queryResultsChanged() {
            changes.trySend(Unit)
        }
    }
    addListener(listener)
    try {
        for (change in changes) emit(this@toFlow)
    } finally {
        removeListener(listener)
    }
}
