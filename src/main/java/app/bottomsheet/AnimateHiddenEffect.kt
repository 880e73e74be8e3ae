/*
 * Animates the sheet's slide offset from its current value to 1, the hidden end.
 */
package app.bottomsheet

import kotlinx.coroutines.CoroutineScope

private class AnimateHiddenEffect(private val ribs: BaseComposeBottomSheetRibs<*, *>) {
    suspend operator fun invoke(scope: CoroutineScope) =
        ribs.animateSlideOffset(from = ribs.slideOffsetState.value, to = 1f)
}
