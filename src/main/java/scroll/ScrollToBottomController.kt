/*
 * Renders SubscribedVM and controls scrolling: a scrollability check, taps on scroll-to-bottom as
 * a flow, an imperative scroll, and a scroll-state stream.
 */
package scroll

import app.flow.Renderer2
import app.scroll.ScrollState
import kotlinx.coroutines.flow.Flow

interface ScrollToBottomController : Renderer2<SubscribedVM> {

    suspend fun isContentScrollable(): Boolean

    fun didTapScrollToBottom(): Flow<Unit>

    fun scrollToBottom()

    suspend fun scrollStateStream(): Flow<ScrollState>
}
