/*
 * Adds RecyclerView extensions that expose item positions as replaying shared flows. One reports
 * the last fully visible position whenever scrolling stops, and the other reports the last visible
 * position on every scroll callback. Each call registers its own scroll listener.
 */
package app.common2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

fun RecyclerView.lastCompletelyVisibleItemPositionFlow(): Flow<Int> =
    MutableSharedFlow<Int>(replay = 1).also {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter?.apply {
                        // Empty adapters and NO_POSITION results are skipped, so only real indices
                        // are emitted; the layout manager must be a LinearLayoutManager for the
                        // cast to succeed.
                        if (itemCount > 0) {
                            val lastCompletelyVisible = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                            if (lastCompletelyVisible != RecyclerView.NO_POSITION)
                                it.tryEmit(lastCompletelyVisible)
                        }
                    }
                }
            }
        })
    }.asSharedFlow()


fun RecyclerView.lastVisibleItemPositionFlow(): Flow<Int> =
    MutableSharedFlow<Int>(replay = 1).also {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                adapter?.apply {
                    if (itemCount > 0) {
                        // This runs on every scroll delta and counts partly visible items, so the
                        // same index can be emitted many times.
                        val lastCompletelyVisible = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        if (lastCompletelyVisible != RecyclerView.NO_POSITION)
                            it.tryEmit(lastCompletelyVisible)
                    }
                }
            }
        })
    }.asSharedFlow()
