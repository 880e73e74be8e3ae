/*
 * Renders the language chooser as a bottom sheet, with a grid of the view model's languages and a
 * sticky Continue button below it. The composable keeps no state of its own. Grid picks go to
 * languageSelectClick with the chosen code, Continue goes to changeLanguageButtonClick, and
 * dismissal goes to closeClick, so the selection lives with the caller and the view model.
 */
package language.selection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.language7.BrivoZoVM
import app.ui3.BottomSheet
import app.ui3.Button2
import app.ui3.StickyCta
import commons.testing.testResourceId

@Composable
fun BrivoZoComposeView(
    modifier: Modifier,
    sheetHeight: Float,
    isDismissible: Boolean,
    vm: BrivoZoVM,
    changeLanguageButtonClick: () -> Unit,
    languageSelectClick: (String) -> Unit,
    closeClick: () -> Unit,
) {
    // StickyCta takes a list of button slots. Here the list holds a single button, laid out with
    // horizontal stacking.
    val ctaButtons: List<@Composable () -> Unit> = listOf(
        {
            // The button is always enabled, so Continue can be tapped before any language is
            // picked. It reuses the caller's modifier, widened to full width.
            Button2.Primary.DefaultMedium(
                title = vm.continueButtonText,
                modifier = modifier.fillMaxWidth().testResourceId("btnContinue"),
                enabled = true,
                onClick = { changeLanguageButtonClick() }
            )
        }
    )
    // isDismissible (the sheet is showing) expands the sheet, and closing the sheet goes to
    // closeClick. sheetHeight runs from 0 (hidden) to 1 (shown), while the sheet's progress runs
    // from 0 (shown) to 1 (hidden).
    BottomSheet.Default(
        title = vm.title,
        modifier = modifier.testResourceId("chooseLanguageTitleText"),
        expanded = isDismissible,
        onDismiss = { closeClick() },
        progress = 1f - sheetHeight,
        placement = BottomSheet.Placement.OnBottom(
            content = {
                LanguageGridComposeView(
                    languageList = vm.languages,
                    onLanguageSelected = { languageSelectClick(it) },
                )
            },
        ),
        bottomContent = {
            StickyCta.Default(
                buttons = ctaButtons,
                buttonStacking = StickyCta.ButtonStacking.Horizontal,
                placeholderPosition = StickyCta.PlaceholderPosition.VerticalPlaceholder.PlaceholderTop
            )
        }
    )
}
