/*
 * Slides the sheet in by animating its offset from 1, hidden, to 0.
 */
package app.bottomsheet

import kotlinx.coroutines.CoroutineScope

private class AnimateVisibleEffect(private val ribs: BaseComposeBottomSheetRibs<*, *>) {
    suspend operator fun invoke(scope: CoroutineScope) = ribs.animateSlideOffset(from = 1f, to = 0f)
}
