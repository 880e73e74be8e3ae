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
    // Holds a single button that is always enabled. StickyCta lays this list out horizontally.
    val ctaButtons: List<@Composable () -> Unit> = listOf(
        {
            Button2.Primary.DefaultMedium(
                text = vm.continueButtonText,
                modifier = modifier.fillMaxWidth().testResourceId("btnContinue"),
                isEnabled = true,
                onClick = { changeLanguageButtonClick() }
            )
        }
    )
    // sheetHeight and isDismissible pass through unchanged, and closing the sheet goes to
    // closeClick.
    BottomSheet.Default(
        title = vm.title,
        modifier = modifier.testResourceId("chooseLanguageTitleText"),
        dragIndicator = true,
        isDismissible = isDismissible,
        onCloseClick = { closeClick() },
        sheetHeight = sheetHeight,
        placement = BottomSheet.Placement.OnBottom(
            content = {
                LanguageGridComposeView(
                    languages = vm.languages,
                    onLanguageSelect = { languageSelectClick(it) },
                )
            },
        ),
        footer = {
            StickyCta.Default(
                buttons = ctaButtons,
                stacking = StickyCta.ButtonStacking.Horizontal,
                verticalPlaceholderPosition = StickyCta.PlaceholderPosition.VerticalPlaceholder.PlaceholderTop
            )
        }
    )
}
