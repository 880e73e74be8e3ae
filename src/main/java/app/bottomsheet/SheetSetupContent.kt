/*
 * Composes the sheet inside the app theme and feeds its view model, visibility and slide-offset
 * flows to Content as state, so each change recomposes it. Closing calls hide. When an animation
 * ends at offset 1, the sheet detaches itself.
 */
package app.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.ui.theme2.PotionTheme
import app.util.time.toPotionLanguage

private class SheetSetupContent(
    private val sheet: BaseComposeBottomSheet<Any, Any>,
) {
    @Composable
    operator fun invoke() {
        PotionTheme(language = sheet.appLanguageRepo.value.toPotionLanguage()) {
            // Until a view model is emitted this returns early, so only the theme is composed.
            val state = sheet.currentViewModel.collectAsState().value ?: return@PotionTheme
            sheet.handlePerformanceTracing()
            sheet.Content(
                vm = state,
                isVisible = sheet.isVisible.collectAsState().value,
                slideOffset = sheet.slideOffset.collectAsState().value,
                onClose = sheet::hide,
                onAnimationComplete = {
                    if (sheet.slideOffset.value == 1f) {
                        // Offset 1 means the hide animation reached its end; completions at any
                        // other offset leave the sheet attached.
                        sheet.removeFromParent()
                    }
                },
                modifier = Modifier.semantics {},
            )
            // Runs once after the first frame has been drawn
            LaunchedEffect(Unit) { withFrameNanos { sheet.measuredHeight } }
        }
    }
}
