/*
 * Composable content that draws a scheme-choice selector from the current scheme-to-image map and
 * the selected scheme, sending taps back through a CardSchemeSelectedHandler. Because both State
 * values are read during composition, the selector recomposes when either of them changes.
 */
package app.card.input

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.dp
import app.checkout.compose.CardComponentViewModel
import app.checkout.compose.SchemeChoiceSelectionView
import card.CardScheme

internal class SchemeChoiceContent(
    private val cardViewModel: CardComponentViewModel,
    private val viewStyleOwner: CardComponentViewModel,
    private val schemeChoices: State<Map<CardScheme, BitmapPainter?>>,
    private val selectedScheme: State<CardScheme?>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val modifier: Modifier = Modifier
            .padding(end = 8.dp)
            .wrapContentHeight()
        // A new handler object is made on each recomposition, and the border colour comes from
        // viewStyleOwner, which can be a different instance from cardViewModel.
        SchemeChoiceSelectionView(
            modifier = modifier,
            cardList = schemeChoices.value,
            onCardSchemeSelected = CardSchemeSelectedHandler(cardViewModel),
            cardScheme = selectedScheme.value,
            selectedBorderColor = viewStyleOwner.viewStyleState.selectedBorderColor
        )
    }
}
