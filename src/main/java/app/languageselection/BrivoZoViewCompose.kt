/*
 * Shows a language-selection bottom sheet in Compose and turns its clicks into typed flows.
 * Content wraps BrivoZoComposeView in PotionTheme and forwards each user action as a BrivoZoEvent
 * through emitUiEvent. Meanwhile, render hands each new BrivoZoVM to updateVMStream. Each did*
 * method filters the shared uiEvents stream to one event type and maps it to its payload, so a
 * collector sees only the clicks it asks for.
 */
package app.languageselection

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomsheet.BaseComposeBottomSheetRibs
import app.language7.BrivoZoVM
import app.language7.LanguageSelectionViewModel
import app.ui.theme2.PotionTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import language.selection.BrivoZoComposeView
import language.selection.BrivoZoEvent

class BrivoZoViewCompose(
    context: Context,
) : BaseComposeBottomSheetRibs<BrivoZoVM, BrivoZoEvent>(context),
    LanguageSelectionViewModel {

    @Composable
    override fun Content(
        vm: BrivoZoVM,
        isCompact: Boolean,
        spacing: Float,
        modifier: Modifier,
    ) {
        PotionTheme {
            BrivoZoComposeView(
                modifier = modifier,
                sheetHeight = spacing,
                isDismissible = isCompact,
                vm = vm,
                closeClick = {
                    emitUiEvent(BrivoZoEvent.CloseClick)
                    hideWithAnimation()
                },
                languageSelectClick = { languageCode -> emitUiEvent(BrivoZoEvent.SelectLanguageClick(languageCode)) },
                changeLanguageButtonClick = {
                    emitUiEvent(BrivoZoEvent.ContinueClick)
                    hideWithAnimation()
                },
            )
        }
    }

    override fun render(vm: BrivoZoVM) = updateVMStream(vm)

    override fun didSelectCountry(): Flow<String> {
        val selectedCountryFlow = uiEvents
            .filterIsInstance<BrivoZoEvent.SelectCountryClick>()
        // Only SelectCountryClick events pass, and each one becomes its countryCode string.
        val countryCodeFlow = selectedCountryFlow.map { it.countryCode }
        return countryCodeFlow
    }

    override fun didSelectLanguage(): Flow<String> {
        val languageSelectedFlow = uiEvents
            .filterIsInstance<BrivoZoEvent.SelectLanguageClick>()
        val languageCodeFlow = languageSelectedFlow.map { it.languageCode }
        return languageCodeFlow
    }

    override fun didTapClose(): Flow<Unit> {
        val closeTappedFlow = uiEvents
            .filterIsInstance<BrivoZoEvent.CloseClick>()
        // map { } drops the event and yields Unit, so collectors learn only that a tap happened.
        val closeFlow = closeTappedFlow.map { }
        return closeFlow
    }

    override fun didTapContinue(): Flow<Unit> {
        val continueTappedFlow = uiEvents
            .filterIsInstance<BrivoZoEvent.ContinueClick>()
        val continueFlow = continueTappedFlow.map { }
        return continueFlow
    }
}
